// Stand-in for the LeanCloud SDK's SignUpCallback: called once with the outcome of a sign-up.
package com.avos.avoscloud;

public abstract class SignUpCallback extends SaveCallback {
}
