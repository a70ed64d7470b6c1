/*
 * Loads one goods record from the cloud class "all_goods", using the object ID passed in the
 * intent extra "data". It parses the record with Gson into a GoodsBean and uses it to fill the
 * banner, the text fields and a column of detail images. The bean is kept in goodsBean and also
 * wrapped in a one-item list. The buy and add-to-cart clicks do nothing until that fetch has set
 * goodsBean. After that, with no logged-in user they open LoginActivity; otherwise they either
 * start BuyActivity with the list or save a "car" record and post a MessageEvent on EventBus.
 */
package com.dralevel.b.v.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.avos.avoscloud.SaveCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.adapter.GoodBannerImageLoader;
import com.dralevel.b.v.adapter.GoodInfoImageAdapter;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.AppUtils;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;
import com.dralevel.b.v.view.zoomView.view.ZoomPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodInfoActivity extends BaseActivity{
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.by)
    TextView by;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built over listImage itself, so listImage is refilled in place and announced
     * with notifyDataSetChanged rather than replaced.
     */
    private GoodInfoImageAdapter adapter;
    private List<String> listImage=new ArrayList<>();
    private String objectID;
    /**
     * Stays null until the background fetch succeeds; the click handlers and addCar depend on it
     * being set.
     */
    private GoodsBean goodsBean;
    @BindView(R.id.price_b)
    TextView priceB;

    @Override
    public void initData() {
        setTitle("商品详情");
        // The "data" extra holds the objectId of the goods record that getData looks up.
        objectID=getIntent().getStringExtra("data");

        adapter=new GoodInfoImageAdapter(context,listImage);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // This item animator marks a removal as finished at once and returns false, so removed
        // rows vanish without a remove animation.
        recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder viewHolder) {
                dispatchRemoveFinished(viewHolder);
                return false;
            }
        });
        // A vertical grid with a span count of 1 lays the images out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The fetch starts before the banner listener is attached; the listener reads goodsBean
        // only when a click happens.
        getData();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the zoom popup over all banner images, starting at the one that was
                // clicked.
                new ZoomPopupWindow(context).showMatchScreenImages(goodsBean.getServerData().getBanner(),position);
            }
        });
    }

    /**
     * Fetches the record by objectID in the background and fills every view in the callback. A
     * progress indicator covers the wait.
     */
    private void getData() {
        ProgressUtil.ShowProgress(context);
        AVQuery<AVObject> query=new AVQuery<>("all_goods");
        query.getInBackground(objectID, new GetCallback<AVObject>() {
            @Override
            public void done(AVObject avObject, AVException e) {
                // The progress indicator is dismissed on every callback, before the result is
                // checked.
                ProgressUtil.dismiss();
                // A null object (lookup failed or nothing found) leaves goodsBean, the list and
                // all views unchanged; e is not read.
                if (avObject!=null){
                    // avObject.toString() supplies the JSON that Gson maps onto GoodsBean.
                    goodsBean= MyGsonUtils.getBeanByJson(avObject.toString(),GoodsBean.class);
                    // The list is cleared first so it always holds exactly one bean, the current
                    // goods.
                    list.clear();
                    list.add(goodsBean);
                    // The image loader is set before setImages and start. Autoplay then turns
                    // pages every 3000 ms.
                    banner.setImageLoader(new GoodBannerImageLoader());
                    banner.setImages(goodsBean.getServerData().getBanner());
                    banner.isAutoPlay(true);
                    banner.setDelayTime(3000);
                    banner.start();
                    by.setText("运费:免运费");
                    name.setText(goodsBean.getServerData().getDescribe());
                    price.setText("¥ "+goodsBean.getServerData().getPrice());
                    sales.setText("销量："+goodsBean.getServerData().getSales());
                    stock.setText("库存："+goodsBean.getServerData().getStock());
                    priceB.setText("¥ "+goodsBean.getServerData().getPrice());
                    // Cleared before addAll, so a repeated fetch replaces the detail images
                    // instead of appending them.
                    listImage.clear();
                    listImage.addAll(goodsBean.getServerData().getGood_info());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Both buttons share this handler, which switches on the view id. Each branch requires a
     * fetched goodsBean and a logged-in MyApplication.myUser, and opens the login screen when
     * there is no user.
     */
    @OnClick({R.id.buy, R.id.add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy://购买
                if (goodsBean!=null){
                    if (MyApplication.myUser==null){
                        open(LoginActivity.class,"首页");
                    }else{
                        // The one-item list goes to BuyActivity as a parcelable array list under
                        // the key "data".
                        startActivity(new Intent(context,BuyActivity.class).putParcelableArrayListExtra("data",list));
                    }
                }
                break;
            case R.id.add_car://加入购物车
                if (goodsBean!=null){
                    if (MyApplication.myUser==null){
                        open(LoginActivity.class,"首页");
                    }else{
                        addCar();
                    }
                }
                break;
        }
    }

    /**
     * Builds a new "car" record from the current user and a snapshot of the goods fields, with
     * quantity 1, then saves it in the background. The caller guarantees that myUser and goodsBean
     * are non-null.
     */
    private void addCar() {
        ProgressUtil.ShowProgress(context);
        AVObject object = new AVObject("car");
        object.put("user_id", MyApplication.myUser.getObjectId());
        object.put("good_id", goodsBean.getObjectId());
        object.put("good_image", goodsBean.getServerData().getImage());
        object.put("good_name", goodsBean.getServerData().getDescribe());
        object.put("good_stock", goodsBean.getServerData().getStock());
        // Every call creates a new AVObject, so each tap saves a separate record with quantity 1.
        object.put("good_number", 1);
        object.put("good_price", goodsBean.getServerData().getPrice());
        object.put("package_name", AppUtils.getPackageName(context));
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                ProgressUtil.dismiss();
                if (e==null){
                    show("已加入购物车");
                    // A MessageEvent with code 1 is posted only after a successful save.
                    EventBus.getDefault().post(new MessageEvent<>("加入购物车",1));
                }else{
                    show("操作失败");
                }
            }
        });
    }

    /**
     * The one-element list handed to BuyActivity; getData rebuilds it on each successful fetch.
     */
    private ArrayList<GoodsBean> list=new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_good_info;
    }

}
