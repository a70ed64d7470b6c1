/*
 * Wraps one shared Gson to parse JSON into beans and write beans as JSON. It also builds
 * Parcelable creators that read a bean back from a JSON string stored in a parcel.
 */
package com.dralevel.b.v.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Array;
import java.util.List;

public class MyGsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Takes a TypeToken, since a Class object cannot carry a list's element type.
     */
    public static <T> List<T> getBeanListData(String json, TypeToken<List<T>> type) {
        return gson.fromJson(json, type.getType());
    }

    public static String toJson(Object bean) {
        return gson.toJson(bean);
    }

    /** Reads back a bean that its writeToParcel wrote as toJson(this). */
    public static <T> Parcelable.Creator<T> creator(final Class<T> cls) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                // Reads the one string that writeToParcel wrote.
                return getBeanByJson(in.readString(), cls);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // Array.newInstance makes a real array of cls, so the cast to T[] holds at
                // runtime.
                return (T[]) Array.newInstance(cls, size);
            }
        };
    }
}
