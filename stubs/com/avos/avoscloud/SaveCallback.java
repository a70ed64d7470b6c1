// Stand-in for the LeanCloud SDK's SaveCallback: called once with the outcome of a save.
package com.avos.avoscloud;

public abstract class SaveCallback {
    public abstract void done(AVException e);
}
