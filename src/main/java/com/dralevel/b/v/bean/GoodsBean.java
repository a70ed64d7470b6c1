/*
 * Gson target for an all_goods object; nested serverData holds the good's details, the banner
 * image list and the good_info list. To pass between screens it is Parcelable, but instead of
 * writing each field it writes the whole object as one JSON string. CREATOR rebuilds it through
 * MyGsonUtils.creator with Gson, so the parcel holds exactly what Gson writes for the current
 * fields.
 */
package com.dralevel.b.v.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralevel.b.v.utils.MyGsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One all_goods object as its AVObject JSON gives it. It travels between screens as its JSON.
 */
public class GoodsBean implements Parcelable {
    @SerializedName("@type")
    private String javaType;
    private String objectId;
    private String updatedAt;
    private String createdAt;
    private String className;
    private ServerDataBean serverData;

    public GoodsBean(String javaType, String objectId, String updatedAt, String createdAt, String className, ServerDataBean serverData) {
        this.javaType = javaType;
        this.objectId = objectId;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.className = className;
        this.serverData = serverData;
    }

    public String getObjectId() {
        return objectId;
    }

    public ServerDataBean getServerData() {
        return serverData;
    }

    public static class ServerDataBean {
        @SerializedName("@type")
        private String javaType;
        private String image;
        private String type;
        private String price;
        private String describe;
        private int postage;
        private int number;
        private String name;
        private String sales;
        private String stock;
        /**
         * The capital R matches the JSON key as written, since Gson uses the field name as the
         * key.
         */
        private String Recommend;
        private List<String> banner;
        private List<String> good_info;

        public ServerDataBean(String javaType, String image, String type, String price, String describe, int postage, int number,
                              String name, String sales, String stock, String Recommend, List<String> banner, List<String> good_info) {
            this.javaType = javaType;
            this.image = image;
            this.type = type;
            this.price = price;
            this.describe = describe;
            this.postage = postage;
            this.number = number;
            this.name = name;
            this.sales = sales;
            this.stock = stock;
            this.Recommend = Recommend;
            this.banner = banner;
            this.good_info = good_info;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getDescribe() {
            return describe;
        }

        /** How many are bought: a good bought from its detail page, not the cart, counts once. */
        public int getNumber() {
            // Math.max lifts 0 or less to 1: a stored number of 0 gives 1, and 3 gives 3. A count
            // missing from the JSON leaves the int at 0, so it still counts as one.
            return Math.max(number, 1);
        }

        public String getSales() {
            return sales;
        }

        public String getStock() {
            return stock;
        }

        public List<String> getBanner() {
            return banner;
        }

        public List<String> getGood_info() {
            return good_info;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the single JSON string that CREATOR reads back; flags is not used.
        dest.writeString(MyGsonUtils.toJson(this));
    }

    /**
     * Parcelable needs this static field named CREATOR; it parses the string back into a GoodsBean
     * with Gson.
     */
    public static final Creator<GoodsBean> CREATOR = MyGsonUtils.creator(GoodsBean.class);
}
