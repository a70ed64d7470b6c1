/*
 * Gson target for one MyAddress row; the address fields sit inside serverData, as the backend's
 * JSON nests them.
 */
package com.dralevel.b.v.bean;

/**
 * One MyAddress row as its AVObject JSON gives it.
 */
public class Address {
    private String objectId;
    /**
     * Holds the row's own fields; objectId sits beside it at the top level.
     */
    private ServerDataBean serverData;

    public String getObjectId() {
        return objectId;
    }

    public ServerDataBean getServerData() {
        return serverData;
    }

    public static class ServerDataBean {
        private String name;
        private String phone;
        private String address;
        private String userID;
        private String package_name;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
