// Stand-in for the LeanCloud SDK's AVObject: a row of a table of the in-memory backend (AVOSCloud).
package com.avos.avoscloud;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AVObject {
    private final String className;
    String objectId;
    private String createdAt;
    private String updatedAt;
    final Map<String, Object> serverData = new LinkedHashMap<>();

    public AVObject(String className) {
        this.className = className;
    }

    public void put(String key, Object value) {
        serverData.put(key, value);
    }

    public Object get(String key) {
        return serverData.get(key);
    }

    public String getObjectId() {
        return objectId;
    }

    public String getClassName() {
        return className;
    }

    /** Stores the row; a new one gets its objectId and createdAt. The callback runs at once. */
    public void saveInBackground(SaveCallback callback) {
        updatedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        if (createdAt == null) {
            createdAt = updatedAt;
            if (objectId == null) {
                objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            }
            AVOSCloud.table(className).add(this);
        }
        if (callback != null) {
            // The callback always gets no error in this stub, unlike the SDK, where a failed save
            // passes an AVException.
            callback.done(null);
        }
    }

    @Override
    public String toString() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("@type", "java.util.concurrent.ConcurrentHashMap");
        data.putAll(serverData);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("@type", getClass().getName());
        json.put("objectId", objectId);
        json.put("updatedAt", updatedAt);
        json.put("createdAt", createdAt);
        json.put("className", className);
        json.put("serverData", data);
        return new Gson().toJson(json);
    }
}
