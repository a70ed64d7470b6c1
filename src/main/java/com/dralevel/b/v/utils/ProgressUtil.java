package com.dralevel.b.v.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a backend call runs.
 */
public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void ShowProgress(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
