// Stand-in for the LeanCloud SDK's GetCallback: called once with the outcome of a backend call.
package com.avos.avoscloud;

public abstract class GetCallback<T extends AVObject> {
    public abstract void done(T object, AVException e);
}
