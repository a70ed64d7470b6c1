// Stand-in for the LeanCloud SDK's CloudQueryCallback: called once with the outcome of a backend call.
package com.avos.avoscloud;

public abstract class CloudQueryCallback<T> {
    public abstract void done(T result, AVException e);
}
