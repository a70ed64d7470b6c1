package com.dralevel.b.v.adapter;

import android.content.Context;

import com.dralevel.b.v.bean.GoodsBean;

import java.util.List;

/**
 * The rows of one category, in the form of the Home grid's.
 */
public class TypeGoodAdapter extends MGoodAdapter {

    public TypeGoodAdapter(Context context, List<GoodsBean> list) {
        super(context, list);
    }

    public interface OnClickListener extends MGoodAdapter.OnClickListener {
    }
}
