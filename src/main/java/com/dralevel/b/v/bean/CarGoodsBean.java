/*
 * Gson target for one cart row. The good's fields sit in serverData, while objectId, the
 * timestamps and className are top-level keys. isCheck is outside the JSON and changes only
 * through setIsCheck.
 */
package com.dralevel.b.v.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One car row as its AVObject JSON gives it. isCheck (1 ticked, 0 not) lives on the device only.
 */
public class CarGoodsBean {
    @SerializedName("@type")
    private String javaType;
    private String objectId;
    private String updatedAt;
    private String createdAt;
    private String className;
    private ServerDataBean serverData;
    /**
     * A freshly parsed row has 0 here, unticked, until setIsCheck changes it.
     */
    private int isCheck;

    public String getJavaType() {
        return javaType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getClassName() {
        return className;
    }

    public ServerDataBean getServerData() {
        return serverData;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public static class ServerDataBean {
        @SerializedName("@type")
        private String javaType;
        private String good_id;
        private String good_image;
        private String good_name;
        private String good_price;
        private int good_number;
        private String good_stock;
        private String user_id;
        private String package_name;

        public String getJavaType() {
            return javaType;
        }

        public String getGood_id() {
            return good_id;
        }

        public String getGood_image() {
            return good_image;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getGood_price() {
            return good_price;
        }

        public int getGood_number() {
            return good_number;
        }
    }
}
