/*
 * initData reads the goods list from the intent and totals the item count and price once. It shows
 * them through an OrderGoodAdapter list. The address row opens MyAddressActivity. An Address
 * arriving by EventBus is kept in addressBean and shown in the address view. Submit needs that
 * address and saves a MyOrder object holding the address and goods as JSON, along with the
 * formatted total and the count. The activity registers with EventBus in initData and unregisters
 * in onDestroy.
 */
package com.dralevel.b.v.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.adapter.OrderGoodAdapter;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.Address;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.AppUtils;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Places one order for the goods passed as the "data" extra, to an address chosen in
 * MyAddressActivity. Posts "下单成功" once the order is saved.
 */
public class BuyActivity extends BaseActivity {
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.total)
    TextView price;
    private ArrayList<GoodsBean> list;
    /**
     * Null until an event with what 10001 arrives; submit refuses to save while it is null.
     */
    private Address addressBean;
    /**
     * Sum of every good's number, added to once per good in initData.
     */
    private int count;
    /**
     * Total price as text with two decimals. It is set in initData and saved as t_price.
     */
    private String total;

    @Override
    public void initData() {
        setTitle("确认订单");
        EventBus.getDefault().register(this);
        // The "data" extra must be present, since the loop below iterates the list without a null
        // check.
        list = getIntent().getParcelableArrayListExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new OrderGoodAdapter(context, list));
        // Each good adds price times number. For example, prices "12.5" and "3" with numbers 2 and
        // 1 give count 3 and sum 28.0, shown as "28.00". Double.valueOf throws on a price that is
        // not a number.
        double sum = 0;
        for (GoodsBean good : list) {
            count += good.getServerData().getNumber();
            sum += Double.valueOf(good.getServerData().getPrice()) * good.getServerData().getNumber();
        }
        // The "0.00" pattern keeps two decimals and at least one integer digit, so 0.5 prints as
        // 0.50. DecimalFormat rounds half-even by default.
        total = new DecimalFormat("0.00").format(sum);
        number.setText("共" + count + "件商品");
        price.setText("合计:¥ " + total);
    }

    @OnClick({R.id.address, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                // The address comes back by EventBus rather than as an activity result, so this
                // activity must stay registered while MyAddressActivity is open.
                startActivity(new Intent(context, MyAddressActivity.class).putExtra("type", "1"));
                break;
            case R.id.submit:
                if (addressBean == null) {
                    show("请选择收货地址");
                    return;
                }
                ProgressUtil.ShowProgress(context);
                AVObject order = new AVObject("MyOrder");
                order.put("user_id", MyApplication.myUser.getObjectId());
                order.put("package_name", AppUtils.getPackageName(context));
                // OrderAdapter shows type "1" as its STATUS[1] text, "待收货".
                order.put("type", "1");
                // The address and the goods are stored as JSON text inside the order.
                order.put("address", MyGsonUtils.toJson(addressBean));
                order.put("good_list", MyGsonUtils.toJson(list));
                // Both values were computed once in initData, so they reflect the goods as they
                // were when the screen opened.
                order.put("t_price", total);
                order.put("number", count);
                order.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        ProgressUtil.dismiss();
                        if (e == null) {
                            show("下单成功");
                            EventBus.getDefault().post(new MessageEvent<>("下单成功", 0));
                            finish();
                        } else {
                            show("操作失败");
                        }
                    }
                });
                break;
        }
    }

    /** Takes the address chosen in MyAddressActivity (what 10001). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events with any other what value are ignored here.
        if (event.getWhat() == 10001) {
            // The data of a 10001 event must be an Address, or this cast throws.
            addressBean = (Address) event.getData();
            address.setText(addressBean.getServerData().getName() + "  " + addressBean.getServerData().getPhone() + "\n" + addressBean.getServerData().getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the case where initData never registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy;
    }
}
