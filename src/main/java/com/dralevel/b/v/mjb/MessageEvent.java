package com.dralevel.b.v.mjb;

/**
 * Posted on EventBus between screens: data is a label or an object, what tells its kind.
 */
public class MessageEvent<T> {
    private final T data;
    private final int what;

    public MessageEvent(T data, int what) {
        this.data = data;
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public int getWhat() {
        return what;
    }
}
