package com.dralevel.b.v.utils;

import android.content.Context;

public class AppUtils {
    /** Rows of the shared backend are tagged with this, so each app sees only its own. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
