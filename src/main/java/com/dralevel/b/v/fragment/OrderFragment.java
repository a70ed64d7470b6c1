/*
 * Order tab. init wires a vertical list to an OrderAdapter over orders and loads them; the backend
 * query replaces the list's contents in place and notifies the adapter. Events with what 100011 or
 * the order-placed label reload it. A tapped row opens OrderInfoActivity with that OrderBean as a
 * Parcelable extra. The EventBus registration spans init to onDestroyView.
 */
package com.dralevel.b.v.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.activity.OrderInfoActivity;
import com.dralevel.b.v.adapter.MGoodAdapter;
import com.dralevel.b.v.adapter.OrderAdapter;
import com.dralevel.b.v.base.BaseFrament;
import com.dralevel.b.v.bean.OrderBean;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.AppUtils;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order tab: the logged-in user's orders for this package. A row opens OrderInfoActivity.
 */
public class OrderFragment extends BaseFrament implements MGoodAdapter.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private OrderAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled, never replaced.
     */
    private List<OrderBean> orders = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        adapter = new OrderAdapter(context, orders);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Logged out: no query runs, and the list keeps its previous rows.
        if (MyApplication.myUser == null) {
            return;
        }
        ProgressUtil.ShowProgress(context);
        // The two ? placeholders take, in order, the user's objectId and this app's package name,
        // both passed after the callback.
        AVQuery.doCloudQueryInBackground("select * from MyOrder where user_id = ? and package_name = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                ProgressUtil.dismiss();
                // On an error only the dialog is closed; the old rows stay.
                if (e == null) {
                    orders.clear();
                    for (AVObject object : avCloudQueryResult.getResults()) {
                        // Each AVObject's toString gives its JSON, which Gson maps onto OrderBean.
                        orders.add(MyGsonUtils.getBeanByJson(object.toString(), OrderBean.class));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }, MyApplication.myUser.getObjectId(), AppUtils.getPackageName(context));
    }

    @Override
    public void OnItemClick(int p) {
        // p is the adapter position, used as an index into orders. The order goes under "list" and
        // travels as its JSON through writeToParcel.
        startActivity(new Intent(context, OrderInfoActivity.class).putExtra("list", orders.get(p)));
    }

    /** Reloads after a login and after an order is placed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Calling equals on the literal gives false for null or non-String data, so such events
        // pass without an exception.
        if (event.getWhat() == 100011 || "下单成功".equals(event.getData())) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
