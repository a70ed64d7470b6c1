/*
 * Builds the home screen from several parts: a five-image auto-playing banner and four showcase
 * images, each tied to a fixed product objectId, plus six category tiles and a two-column grid of
 * recommended goods fetched from all_goods. A tap on a banner, a showcase image or a grid item
 * opens GoodInfoActivity with that product's objectId. Category tiles open GoodTypeActivity with a
 * category name instead. init fills the fixed lists, loads the images and sets up the grid, then
 * calls getData, which replaces the grid contents when the query returns rows.
 */
package com.dralevel.b.v.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.activity.GoodInfoActivity;
import com.dralevel.b.v.activity.GoodTypeActivity;
import com.dralevel.b.v.adapter.GlideImageLoader;
import com.dralevel.b.v.adapter.MGoodAdapter;
import com.dralevel.b.v.base.BaseFrament;
import com.dralevel.b.v.bean.BannerBean;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.bean.ShowBean;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFrament implements MGoodAdapter.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.im1)
    ImageView im1;
    @BindView(R.id.im2)
    ImageView im2;
    @BindView(R.id.im3)
    ImageView im3;
    @BindView(R.id.im4)
    ImageView im4;

    /**
     * Banner entries in display order. A banner click uses its position directly as an index into
     * this list, so the list must stay in the order handed to setImages.
     */
    private List<BannerBean> images = new ArrayList<>();
    /**
     * Entries 0 to 3 belong to im1 to im4, both for the image loaded in init and for the click
     * handler; reordering one side means reordering the other.
     */
    private List<ShowBean> showBeans = new ArrayList<>();
    private MGoodAdapter adapter;
    private List<GoodsBean> goodsBeanList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init(View view) {
        // Each banner entry pairs an image with the product objectId opened on click.
        images.add(new BannerBean("https://gd3.alicdn.com/imgextra/i4/3921064778/O1CN01mCsh6J1lAMtsPES7X_!!3921064778.jpg", "5cd4257330863b007021e154"));
        images.add(new BannerBean("https://gd3.alicdn.com/imgextra/i1/1073219533/O1CN01L2Fxhz2KIADHGkdpe_!!1073219533.jpg", "5ccee89f0237d7006f3518ec"));
        images.add(new BannerBean("https://gd1.alicdn.com/imgextra/i1/2200727751836/O1CN018s1ZVU1PQvhN4jxjr_!!2200727751836.jpg", "5cd19c22d376160069771cdd"));
        images.add(new BannerBean("https://gd1.alicdn.com/imgextra/i1/0/O1CN01NsQII31Ti71HUXwsl_!!0-item_pic.jpg", "5cd02c3d7b968a0072db0ff6"));
        images.add(new BannerBean("https://gd1.alicdn.com/imgextra/i4/2496450278/TB2_iI0ntrJ8KJjSspaXXXuKpXa_!!2496450278.jpg", "5cd0314d7b968a0072db5ca1"));

        // Each showcase entry holds a title, an image and a product objectId.
        showBeans.add(new ShowBean("夏季黄色短袖t恤", "https://gd1.alicdn.com/imgextra/i1/266923241/O1CN011ZoQ6WwMzs2J4nw_!!266923241.jpg", "5ccee9b1d3761600695c489c"));
        showBeans.add(new ShowBean("领袖情侣衬衫", "https://gd1.alicdn.com/imgextra/i1/1665684494/O1CN01UZe8jy1j4IQkuHgrN_!!1665684494.jpg", "5ccee79a7b968a0072cea3ce"));
        showBeans.add(new ShowBean("帆布包", "https://gd2.alicdn.com/imgextra/i2/4232086835/O1CN01kAfzbn20MTcxEj9sq_!!4232086835.jpg", "5cd2d9d443e78c006582fe79"));
        showBeans.add(new ShowBean("蕾丝连衣裙", "https://gd3.alicdn.com/imgextra/i3/2628255520/O1CN01Rn2Nk61qeCntEGyvy_!!2628255520.jpg", "5ccfa904d3761600696245d3"));

        // Indexes 0 to 3 require all four showcase entries above to be present.
        Glide.with(context).load(showBeans.get(0).getImage()).into(im1);
        Glide.with(context).load(showBeans.get(1).getImage()).into(im2);
        Glide.with(context).load(showBeans.get(2).getImage()).into(im3);
        Glide.with(context).load(showBeans.get(3).getImage()).into(im4);

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(true);
        // Pages advance every 3000 milliseconds while auto-play is on.
        banner.setDelayTime(3000);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int po) {
                open(GoodInfoActivity.class, images.get(po).getObjectId());
            }
        });
        adapter = new MGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // Removals finish at once without animation.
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
        // The linear manager above only supplies the divider's orientation; this two-column
        // vertical grid is the layout the list actually uses, so goods appear two per row.
        rvList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        ProgressUtil.ShowProgress(context);
        AVQuery<AVObject> avQuery = new AVQuery<>("all_goods");
        // A substring match: any Recommend value containing 1, such as 1 or 10, is selected.
        avQuery.whereContains("Recommend", "1");
        avQuery.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                ProgressUtil.dismiss();
                // A null or empty result leaves the previous goods on screen, and a failure says
                // so. The spinner is dismissed either way.
                if (list != null) {
                    if (list.size() != 0) {
                        goodsBeanList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            goodsBeanList.add(MyGsonUtils.getBeanByJson(list.get(i).toString(), GoodsBean.class));
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else if (e != null) {
                    show("操作失败");
                }
            }
        });
    }

    @Override
    public void OnItemClick(int p) {
        // Grid goods open by their own objectId.
        open(GoodInfoActivity.class, goodsBeanList.get(p).getObjectId());
    }

    @OnClick({R.id.im1, R.id.im2, R.id.im3, R.id.im4, R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im1:
                open(GoodInfoActivity.class, showBeans.get(0).getObjectId());
                break;
            case R.id.im2:
                open(GoodInfoActivity.class, showBeans.get(1).getObjectId());
                break;
            case R.id.im3:
                open(GoodInfoActivity.class, showBeans.get(2).getObjectId());
                break;
            case R.id.im4:
                open(GoodInfoActivity.class, showBeans.get(3).getObjectId());
                break;
            // Each category tile passes a fixed name as the argument to open: l1 women's wear, l2
            // men's wear, l3 bags and cases, l4 toys, l5 cleaning and l6 daily goods.
            case R.id.l1:
                open(GoodTypeActivity.class, "女装");
                break;
            case R.id.l2:
                open(GoodTypeActivity.class, "男装");
                break;
            case R.id.l3:
                open(GoodTypeActivity.class, "包箱");
                break;
            case R.id.l4:
                open(GoodTypeActivity.class, "玩具");
                break;
            case R.id.l5:
                open(GoodTypeActivity.class, "保洁");
                break;
            case R.id.l6:
                open(GoodTypeActivity.class, "日用品");
                break;
        }
    }
}
