// Stand-in for the LeanCloud SDK's LogInCallback: called once with the outcome of a backend call.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {
    public abstract void done(T user, AVException e);
}
