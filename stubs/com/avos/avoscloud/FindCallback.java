// Stand-in for the LeanCloud SDK's FindCallback: called once with the outcome of a backend call.
package com.avos.avoscloud;

public abstract class FindCallback<T extends AVObject> {
    public abstract void done(java.util.List<T> list, AVException e);
}
