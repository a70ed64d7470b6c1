// Stand-in for the LeanCloud SDK's AVOSCloud and its backend (neither is served): the backend's
// tables live in memory, loaded from avoscloud-data.json the first time an application initializes.
package com.avos.avoscloud;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVOSCloud {
    public static Context applicationContext;
    static final Map<String, List<AVObject>> tables = new HashMap<>();
    private static Context loadedFor;

    /**
     * appId and appKey are ignored in this stub, unlike the SDK, which uses them to reach the
     * app's backend.
     */
    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context.getApplicationContext();
        if (loadedFor == applicationContext) {
            return;
        }
        loadedFor = applicationContext;
        tables.clear();
        Map<String, List<Map<String, Object>>> data = new Gson().fromJson(
                new InputStreamReader(AVOSCloud.class.getResourceAsStream("/avoscloud-data.json"), java.nio.charset.StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, Object>>>>() {
                }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> table : data.entrySet()) {
            for (Map<String, Object> row : table.getValue()) {
                AVObject object = "_User".equals(table.getKey()) ? new AVUser() : new AVObject(table.getKey());
                object.objectId = (String) row.remove("objectId");
                object.serverData.putAll(row);
                object.saveInBackground(null);
            }
        }
    }

    static List<AVObject> table(String className) {
        List<AVObject> rows = tables.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(className, rows);
        }
        return rows;
    }
}
