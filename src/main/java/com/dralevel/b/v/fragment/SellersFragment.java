/*
 * Hot tab. init sets up a two-column grid over goodsBeanList and loads every all_goods row. The
 * callback parses each row with Gson, sorts by sales from high to low and notifies the adapter. A
 * tapped cell opens GoodInfoActivity with that good's objectId.
 */
package com.dralevel.b.v.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.adapter.MGoodAdapter;
import com.dralevel.b.v.base.BaseFrament;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Hot tab: every good in the Home grid's form, best sellers first.
 */
public class SellersFragment extends BaseFrament implements MGoodAdapter.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private MGoodAdapter adapter;
    /**
     * Shared with the adapter, so it is refilled in place.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void init(View view) {
        adapter = new MGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        ProgressUtil.ShowProgress(context);
        new AVQuery<AVObject>("all_goods").findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                ProgressUtil.dismiss();
                // list is null on failure, and the grid keeps what it had.
                if (list == null) {
                    return;
                }
                goodsBeanList.clear();
                for (AVObject object : list) {
                    goodsBeanList.add(MyGsonUtils.getBeanByJson(object.toString(), GoodsBean.class));
                }
                Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean o1, GoodsBean o2) {
                        // Parses sales as integers and orders them high to low: with o1 at "5" and
                        // o2 at "12", the result is 12 - 5 = 7, so the 12 comes first.
                        return Integer.valueOf(o2.getServerData().getSales()) - Integer.valueOf(o1.getServerData().getSales());
                    }
                });
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnItemClick(int p) {
        open(GoodInfoActivity.class, goodsBeanList.get(p).getObjectId());
    }
}
