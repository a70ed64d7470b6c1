package com.dralevel.b.v.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralevel.b.v.bean.MyUser;

/**
 * Keeps the logged-in account on the device, as JSON in SharedPreferences.
 */
public class UserShared {
    private final SharedPreferences preferences;

    public UserShared(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public void saveAccount(MyUser user) {
        preferences.edit().putString("account", MyGsonUtils.toJson(user)).apply();
    }

    /** The saved account, or null when there is none. */
    public MyUser getAccount() {
        String json = preferences.getString("account", null);
        return json == null ? null : MyGsonUtils.getBeanByJson(json, MyUser.class);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
