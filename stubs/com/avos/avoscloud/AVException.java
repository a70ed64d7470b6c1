// Stand-in for the LeanCloud SDK's AVException: a failed backend call, with its message.
package com.avos.avoscloud;

public class AVException extends Exception {
    public AVException(String message) {
        super(message);
    }
}
