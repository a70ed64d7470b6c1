/*
 * Gson target for a MyOrder row. It is passed to OrderInfoActivity as a Parcelable extra that is
 * really its JSON string. address and good_list stay raw JSON strings, which readers must parse
 * again with MyGsonUtils.
 */
package com.dralevel.b.v.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralevel.b.v.utils.MyGsonUtils;

/**
 * One MyOrder row as its AVObject JSON gives it; address and good_list are JSON themselves. It
 * travels between screens as its JSON.
 */
public class OrderBean implements Parcelable {
    private String objectId;
    private String createdAt;
    private ServerDataBean serverData;

    public String getCreatedAt() {
        return createdAt;
    }

    public ServerDataBean getServerData() {
        return serverData;
    }

    public static class ServerDataBean {
        /** "1" placed, "2" received, "3" cancelled. */
        private String type;
        private String address;
        private String good_list;
        private String t_price;
        private int number;
        private String user_id;
        private String package_name;

        public String getType() {
            return type;
        }

        public String getAddress() {
            return address;
        }

        public String getGood_list() {
            return good_list;
        }

        public String getT_price() {
            return t_price;
        }

        public int getNumber() {
            return number;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same scheme as GoodsBean: one JSON string goes out here.
        dest.writeString(MyGsonUtils.toJson(this));
    }

    /**
     * Gson rebuilds the bean, nested serverData included, from the string written above.
     */
    public static final Creator<OrderBean> CREATOR = MyGsonUtils.creator(OrderBean.class);
}
