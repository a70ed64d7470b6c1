// Stand-in for the LeanCloud SDK's AVQuery: queries and CQL run against the in-memory backend
// (AVOSCloud). CQL knows "select * from C [where k = ? and ...]" and "delete from C where k = ?".
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AVQuery<T extends AVObject> {
    private static final Pattern CQL = Pattern.compile(
            "\\s*(select \\* |delete )from (\\w+)(?: where (\\w+\\s*=\\s*\\?(?:\\s+and\\s+\\w+\\s*=\\s*\\?)*))?\\s*",
            Pattern.CASE_INSENSITIVE);
    private final String className;
    private final List<String[]> contains = new ArrayList<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public void whereContains(String key, String substring) {
        contains.add(new String[]{key, substring});
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        List<T> found = new ArrayList<>();
        for (AVObject object : AVOSCloud.table(className)) {
            boolean match = true;
            for (String[] condition : contains) {
                Object value = object.get(condition[0]);
                match &= value != null && value.toString().contains(condition[1]);
            }
            if (match) {
                found.add((T) object);
            }
        }
        callback.done(found, null);
    }

    @SuppressWarnings("unchecked")
    public void getInBackground(String objectId, GetCallback<T> callback) {
        for (AVObject object : AVOSCloud.table(className)) {
            if (object.getObjectId().equals(objectId)) {
                callback.done((T) object, null);
                return;
            }
        }
        callback.done(null, new AVException("Object is not found."));
    }

    public static void doCloudQueryInBackground(String cql, CloudQueryCallback<AVCloudQueryResult> callback, Object... values) {
        Matcher m = CQL.matcher(cql);
        if (!m.matches()) {
            callback.done(null, new AVException("Unsupported CQL: " + cql));
            return;
        }
        String[] keys = m.group(3) == null ? new String[0] : m.group(3).split("\\s*=\\s*\\?(\\s+and\\s+)?");
        if (keys.length != values.length) {
            callback.done(null, new AVException("Expected " + keys.length + " values, got " + values.length));
            return;
        }
        List<AVObject> found = new ArrayList<>();
        for (AVObject object : AVOSCloud.table(m.group(2))) {
            boolean match = true;
            for (int i = 0; i < keys.length; i++) {
                Object value = "objectId".equals(keys[i].trim()) ? object.getObjectId() : object.get(keys[i].trim());
                // Values match by their text in this stub, so 1 and "1" are equal, unlike the
                // server, which compares typed values.
                match &= value != null && value.toString().equals(String.valueOf(values[i]));
            }
            if (match) {
                found.add(object);
            }
        }
        if (m.group(1).trim().equalsIgnoreCase("delete")) {
            AVOSCloud.table(m.group(2)).removeAll(found);
        }
        callback.done(new AVCloudQueryResult(found), null);
    }
}
