package com.dralevel.b.v.mjb;

import android.app.Application;

import com.dralevel.b.v.bean.MyUser;
import com.dralevel.b.v.utils.UserShared;

/**
 * Holds the logged-in user, null while logged out.
 */
public class MyApplication extends Application {
    public static MyUser myUser;
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Loads the account saved on the device into myUser (null when none is saved). */
    public static void loadUser() {
        myUser = new UserShared(instance).getAccount();
    }
}
