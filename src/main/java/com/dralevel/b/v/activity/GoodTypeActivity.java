/*
 * Lists the goods whose "type" field contains the category title passed in the intent extra
 * "data". Four tabs reorder that same list in place. getData fills goodsBeanList, which the
 * adapter shows, and also fills unsortedList as a copy. Tabs 1 to 3 sort goodsBeanList through
 * getList, and tab 0 copies unsortedList back. An item click opens GoodInfoActivity with the
 * objectId at that position in the current order.
 */
package com.dralevel.b.v.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.adapter.TypeGoodAdapter;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.GoodsBean;
import com.dralevel.b.v.utils.MyGsonUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodTypeActivity extends BaseActivity implements TypeGoodAdapter.OnClickListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private TypeGoodAdapter adapter;
    /**
     * This is the adapter's backing list, so it is only ever cleared, refilled or sorted, never
     * reassigned.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * The title serves both as the page title and as the query filter value.
     */
    String title;

    @Override
    public void initData() {
        title = getIntent().getStringExtra("data");
        setTitle(title);

        adapter = new TypeGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder viewHolder) {
                dispatchRemoveFinished(viewHolder);
                return false;
            }
        });
        //设置分割线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(linearLayoutManager);
        // The divider takes its orientation from the linear manager, which is vertical.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_line));
        rvList.addItemDecoration(dividerItemDecoration);

        // This single-column grid replaces the linear manager set above, while the divider
        // decoration stays attached to the view.
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

        // The order in which the tabs are added fixes their positions, 0 to 3, which the switch
        // below relies on.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("库存"));

        // Only a tab change acts; tapping the already selected tab again does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://排序
                        // Tab 0 restores the fetch order kept in unsortedList, since the other
                        // tabs sort goodsBeanList in place.
                        goodsBeanList.clear();
                        goodsBeanList.addAll(unsortedList);
                        adapter.notifyDataSetChanged();
                        break;
                    case 1://排序
                        getList(1);
                        break;
                    case 2://排序
                        getList(2);
                        break;
                    case 3://排序
                        getList(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getData();
    }

    /**
     * Sorts goodsBeanList in place: type 1 by sales, highest first; type 2 by price, lowest first;
     * type 3 by stock, highest first. Any other type only refreshes. Collections.sort is stable,
     * so ties keep the order left by the previous sort. Example for sales 5 and 12: comparing them
     * returns 12 - 5 = 7, so 12 comes first.
     */
    public void getList(int type) {
        if (type==1){//销量
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    //销量排序
                    return (Integer.valueOf(o2.getServerData().getSales()) - Integer.valueOf(o1.getServerData().getSales()));
                }
            });
        }else if (type==2){//价格
            // Double.compare orders ascending. For prices 9.9 and 19.9 it returns a negative
            // value, so 9.9 is placed first.
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    //价格排序
                    return Double.compare(Double.valueOf(o1.getServerData().getPrice()), Double.valueOf(o2.getServerData().getPrice()));
                }
            });
        }else if (type==3){//库存
            Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean o1, GoodsBean o2) {
                    //库存排序
                    return (Integer.valueOf(o2.getServerData().getStock()) - Integer.valueOf(o1.getServerData().getStock()));
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Queries "all_goods" for records whose type contains title and rebuilds both lists from the
     * result. The selected tab is not reapplied.
     */
    private void getData() {
        ProgressUtil.ShowProgress(context);
        AVQuery<AVObject> query = new AVQuery<>("all_goods");
        // whereContains matches a substring, so a title that appears inside a longer type value
        // also matches.
        query.whereContains("type", title);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                ProgressUtil.dismiss();
                // A null or empty result returns early. The previous lists and display are left as
                // they were, and the error is not checked.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Both lists are cleared before refilling, so a repeated fetch does not duplicate
                // entries.
                unsortedList.clear();
                goodsBeanList.clear();
                for (int i = 0; i < list.size(); i++) {
                    goodsBeanList.add(MyGsonUtils.getBeanByJson(list.get(i).toString(), GoodsBean.class));
                }
                // unsortedList keeps the server order as it was before any tab sort.
                unsortedList.addAll(goodsBeanList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The copy that tab 0 restores from.
     */
    private List<GoodsBean> unsortedList = new ArrayList<>();

    @Override
    public void OnItemClick(int position) {
        // Position indexes the list in its current sorted order, so the opened goods is the row
        // the user sees.
        open(GoodInfoActivity.class, goodsBeanList.get(position).getObjectId());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_type;
    }
}
