/*
 * Shows one order's details: status, delivery address, goods list, total, item count and creation
 * time, all read from the OrderBean passed in the list extra. The address and goods are held on
 * the order as JSON strings and parsed here with MyGsonUtils before the views are filled.
 */
package com.dralevel.b.v.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralevel.b.v.R;
import com.dralevel.b.v.adapter.OrderGoodAdapter;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.Address;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.bean.OrderBean;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pprice)
    TextView price;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.number)
    TextView number;
    private OrderBean orderBean;
    private Address addressBean;
    private ArrayList<GoodsBean> list = new ArrayList<>();
    private OrderGoodAdapter adapter;
    @Override
    public void initData() {
        setTitle("订单详情");
        // The extra must hold an OrderBean; a missing one makes the next line throw on null.
        orderBean = getIntent().getParcelableExtra("list");
        // Types 1, 2 and 3 set the status text and hide the bottom bar; any other value leaves
        // both as the layout has them. getType() must be non-null since equals is called on it.
        if (orderBean.getServerData().getType().equals("1")) {
            add.setText("待收货");
            bottom.setVisibility(View.GONE);
        } else if (orderBean.getServerData().getType().equals("2")) {
            add.setText("已收货");
            bottom.setVisibility(View.GONE);
        }else if (orderBean.getServerData().getType().equals("3")) {
            add.setText("已取消");
            bottom.setVisibility(View.GONE);
        }
        // The parsed address feeds name, num and address below, so a null result makes those lines
        // throw.
        addressBean = MyGsonUtils.getBeanByJson(orderBean.getServerData().getAddress(), Address.class);
        // The TypeToken keeps the List<GoodsBean> element type past erasure so Gson builds
        // GoodsBean objects rather than maps.
        list.addAll(MyGsonUtils.getBeanListData(orderBean.getServerData().getGood_list(), new TypeToken<List<GoodsBean>>() {
        }));
        adapter = new OrderGoodAdapter(context,list);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Removals finish at once without an animation.
        recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        price.setText("合计:¥ " + orderBean.getServerData().getT_price());
        time.setText("下单时间： " + orderBean.getCreatedAt());
        // The count comes from the order's number field, not from the size of list.
        number.setText("共计" + orderBean.getServerData().getNumber() + "件商品");
        name.setText(addressBean.getServerData().getName());
        num.setText(addressBean.getServerData().getPhone());
        address.setText(addressBean.getServerData().getAddress());

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.confirm:
                break;
        }
    }
}
