package com.dralevel.b.v.adapter;

import android.content.Context;

import com.dralevel.b.v.bean.GoodsBean;

import java.util.List;

/**
 * The goods of an order, each with the number bought.
 */
public class OrderGoodAdapter extends MGoodAdapter {

    public OrderGoodAdapter(Context context, List<GoodsBean> list) {
        super(context, list);
    }

    @Override
    protected String note(GoodsBean.ServerDataBean good) {
        return "x" + good.getNumber();
    }
}
