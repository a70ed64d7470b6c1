package com.dralevel.b.v.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MyGsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T getBeanByJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> getBeanListData(String json, TypeToken<List<T>> type) {
        return gson.fromJson(json, type.getType());
    }

    public static String toJson(Object bean) {
        return gson.toJson(bean);
    }
}
