/*
 * Shows the signed-in user's shopping cart rows for this app's package, lets the user tick rows
 * one by one or all at once, and sends the ticked rows to checkout. getData loads rows from the
 * car table. Every tick change goes through isCheckAll, which recomputes the quantity, the price
 * total and the select-all icon from the rows. EventBus messages reload the cart. After an order
 * succeeds, the rows last sent to checkout, kept in list, are deleted one by one. The fragment
 * registers with EventBus in init and unregisters in onDestroyView.
 */
package com.dralevel.b.v.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.activity.BuyActivity;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.adapter.CarGoodAdapter;
import com.dralevel.b.v.base.BaseFrament;
import com.dralevel.b.v.bean.CarGoodsBean;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.AppUtils;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFragment extends BaseFrament implements CarGoodAdapter.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.no)
    ImageView no;
    @BindView(R.id.all)
    ImageView all;
    @BindView(R.id.num)
    TextView numT;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.buy)
    TextView buy;

    /**
     * Cart rows backing the adapter; a row's isCheck is 1 when ticked and 0 otherwise.
     */
    private List<CarGoodsBean> carGoodsBeans = new ArrayList<>();
    private CarGoodAdapter adapter;
    /**
     * Mirrors the select-all icon. It is set only by isCheckAll, and the select-all click reads it
     * to decide whether to tick or untick every row.
     */
    private boolean isAll = false;
    /**
     * Sum of good_number over the ticked rows, not the count of ticked rows; buy refuses to
     * proceed while it is 0.
     */
    private int number = 0;
    /**
     * Sum of good_price over the ticked rows; each price is added once, not multiplied by
     * good_number.
     */
    private double allPrice = 0;
    /**
     * Ticked rows handed to checkout. They are kept after buy so the order-success event can
     * delete the same rows from the car table.
     */
    private ArrayList<GoodsBean> list = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.fragment_car;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        adapter = new CarGoodAdapter(context, carGoodsBeans);
        adapter.setOnItemClickListener(this);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // Removals finish at once without animation; returning false tells the list that nothing
        // is pending.
        rvList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_line));
        rvList.addItemDecoration(decoration);
        // The linear manager above only supplies the divider's orientation; this one-column
        // vertical grid replaces it and is the manager the list actually uses.
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Without a signed-in user nothing is queried, and the current rows and totals stay as
        // they are.
        if (MyApplication.myUser == null) {
            return;
        }
        ProgressUtil.ShowProgress(context);
        // The two ? placeholders take the user's objectId and the app package name, in that order,
        // from the arguments after the callback.
        AVQuery.doCloudQueryInBackground(" select * from car where user_id = ? and package_name = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                ProgressUtil.dismiss();
                // Any exception in this block, including one from a null result object, is caught
                // below and shows the empty image.
                try {
                    if (avCloudQueryResult.getResults() != null) {
                        // Clearing first keeps list index i equal to result index i, so
                        // setIsCheck(0) reaches the row just added.
                        carGoodsBeans.clear();
                        if (avCloudQueryResult.getResults().size() != 0) {
                            Log.e("!!!!!!!", avCloudQueryResult.getResults().get(0).toString());
                            for (int i = 0; i < avCloudQueryResult.getResults().size(); i++) {
                                carGoodsBeans.add(MyGsonUtils.getBeanByJson(avCloudQueryResult.getResults().get(i).toString(), CarGoodsBean.class));
                                carGoodsBeans.get(i).setIsCheck(0);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The reloaded rows are unchecked, so the totals and select-all follow them.
                    isCheckAll();
                    // The empty image shows only when no rows came back; with 3 rows it is hidden.
                    if (carGoodsBeans.size() == 0) {
                        no.setVisibility(View.VISIBLE);
                    } else {
                        no.setVisibility(View.GONE);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    no.setVisibility(View.VISIBLE);
                }
            }
        }, MyApplication.myUser.getObjectId(), AppUtils.getPackageName(context));
    }

    @Override
    public void OnItemClick(int p) {
        // Opens the product screen with the good_id stored in the cart row, not the row's own
        // objectId.
        open(GoodInfoActivity.class, carGoodsBeans.get(p).getServerData().getGood_id());
    }

    @OnClick({R.id.all, R.id.buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                // When every row is ticked (isAll true) this unticks all of them; otherwise it
                // ticks all, including any that were already ticked.
                for (int i = 0; i < carGoodsBeans.size(); i++) {
                    if (isAll) {
                        carGoodsBeans.get(i).setIsCheck(0);
                    } else {
                        carGoodsBeans.get(i).setIsCheck(1);
                    }
                }
                adapter.notifyDataSetChanged();
                isCheckAll();
                break;
            case R.id.buy:
                // Tests the summed quantity, so a single ticked row whose good_number is 0 still
                // gets the please-select message.
                if (number == 0) {
                    show("请选择要购买的商品");
                } else {
                    list.clear();
                    for (int i = 0; i < carGoodsBeans.size(); i++) {
                        if (carGoodsBeans.get(i).getIsCheck() == 1) {

                            // Copies a ticked cart row into a GoodsBean, filling fields a cart row
                            // does not hold with empty strings, 0 and nulls. The row's objectId is
                            // kept so the row can be deleted after the order.
                            list.add(new GoodsBean(carGoodsBeans.get(i).getJavaType(), carGoodsBeans.get(i).getObjectId(), carGoodsBeans.get(i).getUpdatedAt(), carGoodsBeans.get(i).getCreatedAt(), carGoodsBeans.get(i).getClassName(), new GoodsBean.ServerDataBean(carGoodsBeans.get(i).getServerData().getJavaType(), carGoodsBeans.get(i).getServerData().getGood_image(), "", carGoodsBeans.get(i).getServerData().getGood_price(), carGoodsBeans.get(i).getServerData().getGood_name(),0, carGoodsBeans.get(i).getServerData().getGood_number(), carGoodsBeans.get(i).getServerData().getGood_name(), "", "", "", null, null)));

                        }
                    }
                    // The rows travel as a parcelable array list under the key data.
                    startActivity(new Intent(context, BuyActivity.class).putParcelableArrayListExtra("data", list));
                }
                break;
        }

    }

    @Override
    public void check(int p) {
        // Toggles one row between 0 and 1, then refreshes the list and recomputes the totals.
        if (carGoodsBeans.get(p).getIsCheck() == 0) {
            carGoodsBeans.get(p).setIsCheck(1);
        } else {
            carGoodsBeans.get(p).setIsCheck(0);
        }
        adapter.notifyDataSetChanged();
        isCheckAll();
    }

    /**
     * Recounts from scratch on each call, with j counting ticked rows to decide the select-all
     * icon. Two ticked rows with good_number 2 and 1 and prices 10 and 5.5 give a quantity of 3
     * and ¥15.50. With no rows, j and size are both 0, so the icon shows checked and isAll becomes
     * true.
     */
    private void isCheckAll() {
        // "0.00" keeps two decimals and the integer part: 12.5 + 3.25 prints 15.75, and 0.5
        // prints 0.50.
        DecimalFormat df1 = new DecimalFormat("0.00");
        int j = 0;
        number = 0;
        allPrice = 0;
        for (int i = 0; i < carGoodsBeans.size(); i++) {
            if (carGoodsBeans.get(i).getIsCheck() == 1) {
                j++;
                number += carGoodsBeans.get(i).getServerData().getGood_number();
                allPrice += Double.valueOf(carGoodsBeans.get(i).getServerData().getGood_price());
            }
        }
        if (j == carGoodsBeans.size()) {
            all.setImageResource(R.mipmap.checked);
            isAll = true;
        } else {
            all.setImageResource(R.mipmap.check);
            isAll = false;
        }
        numT.setText("商品数量:" + number);
        price.setText("¥" + df1.format(allPrice));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//所有回调都在主线程执行
    public void Event(MessageEvent event) {
        // The add-to-cart text and what 100011 both reload the cart; the order-success text is
        // checked only when neither matched.
        if (event.getData().equals("加入购物车")) {
            getData();
        } else if (event.getWhat() == 100011) {
            getData();
        } else if (event.getData().equals("下单成功")) {
            for (int i = 0; i < list.size(); i++) {
                // One delete is sent per row in list, and each successful delete reloads the cart,
                // so two ordered rows trigger two reloads. A failed delete leaves its row in place
                // and skips that reload.
                AVQuery.doCloudQueryInBackground("delete from car where objectId = ?", new CloudQueryCallback<AVCloudQueryResult>() {
                    @Override
                    public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                        if (e == null) {
                            getData();
                        }
                    }
                }, list.get(i).getObjectId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so a destroyed view stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
