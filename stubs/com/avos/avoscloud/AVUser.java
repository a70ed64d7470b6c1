// Stand-in for the LeanCloud SDK's AVUser: accounts are rows of the in-memory backend's _User table.
package com.avos.avoscloud;

public class AVUser extends AVObject {

    public AVUser() {
        super("_User");
    }

    public String getUsername() {
        return (String) get("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    /** Stores the new account, refusing a name that is taken. The callback runs at once. */
    public void signUpInBackground(SignUpCallback callback) {
        if (find(getUsername()) != null) {
            callback.done(new AVException("Username has already been taken."));
        } else {
            saveInBackground(callback);
        }
    }

    public static void logInInBackground(String username, String password, LogInCallback<AVUser> callback) {
        AVUser user = find(username);
        if (user == null) {
            callback.done(null, new AVException("Could not find user."));
        } else if (!user.get("password").equals(password)) {
            callback.done(null, new AVException("The username and password mismatch."));
        } else {
            callback.done(user, null);
        }
    }

    private static AVUser find(String username) {
        for (AVObject user : AVOSCloud.table("_User")) {
            if (username.equals(user.get("username"))) {
                return (AVUser) user;
            }
        }
        return null;
    }
}
