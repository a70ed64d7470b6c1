/*
 * The account that UserShared stores as JSON and MyApplication.myUser holds while logged in. Gson
 * writes all four fields, className and head included, even though those two have only setters.
 */
package com.dralevel.b.v.bean;

/**
 * The logged-in account as the device keeps it.
 */
public class MyUser {
    private String username;
    private String objectId;
    private String className;
    private String head;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
