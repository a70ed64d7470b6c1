/*
 * Lists the current user's saved shipping addresses from a cloud table, lets rows be deleted, and
 * in picker mode returns a chosen address to the caller. initData reads the type extra, attaches
 * the adapter and runs getAddress, which reruns whenever an "添加地址" EventBus message arrives.
 * AddressAdapter calls back into delete and choose with a row position; both index cList, which
 * getAddress clears and refills in place so the adapter keeps seeing the same list.
 */
package com.dralevel.b.v.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.adapter.AddressAdapter;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.Address;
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

public class MyAddressActivity extends BaseActivity implements AddressAdapter.OnClickListener {
    @BindView(R.id.gridView)
    RecyclerView gridView;
    @BindView(R.id.no)
    ImageView no;
    private List<Address> cList = new ArrayList<>();
    private AddressAdapter adapter;
    /**
     * Set from the type extra, so it is null when the caller passes none; only "1" enables picking
     * in choose.
     */
    private String type="0";
    @Override
    public void initData() {
        setTitle("收货地址");
        EventBus.getDefault().register(this);
        type=getIntent().getStringExtra("type");
        adapter = new AddressAdapter(this, cList);

        gridView.setHasFixedSize(true);
        gridView.setNestedScrollingEnabled(false);
        // animateRemove reports the removal finished at once, so removed rows vanish without an
        // animation.
        gridView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }

        });
        // Span count 1 with vertical orientation lays the items out as a plain list.
        gridView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        getAddress();
    }

    /**
     * Shows a progress dialog and queries rows matching the current user's objectId and this app's
     * package name; MyApplication.myUser must be non-null or the call throws before any query
     * starts.
     */
    public void getAddress() {
        ProgressUtil.ShowProgress(this);
        AVQuery.doCloudQueryInBackground(" select * from MyAddress where userID = ? and package_name = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                ProgressUtil.dismiss();
                if (e == null) {
                    // Cleared only on success, so a failed query leaves the previous rows on
                    // screen.
                    cList.clear();
                    if (avCloudQueryResult.getResults() == null || avCloudQueryResult.getResults().size() == 0) {
                    } else {
                        for (int i = 0; i < avCloudQueryResult.getResults().size(); i++) {
                            // Each row becomes an Address by parsing its toString() output as
                            // JSON.
                            cList.add(MyGsonUtils.getBeanByJson(avCloudQueryResult.getResults().get(i).toString(), Address.class));
                        }
                    }
                    // The empty-state image shows when no rows came back and hides otherwise.
                    if(cList.size() == 0){
                        no.setVisibility(View.VISIBLE);
                    }else{
                        no.setVisibility(View.GONE);
                    }
                } else {
                    e.printStackTrace();
                }
                // Runs on the error path too, where the list is unchanged.
                adapter.notifyDataSetChanged();
            }
        },MyApplication.myUser.getObjectId(), AppUtils.getPackageName(context));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Reloads the list after an address was added elsewhere; other messages are ignored.
        if (event.getData().equals("添加地址")) {
            getAddress();
        }
    }

    @OnClick(R.id.add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                open(AddAddressActivity.class);
                break;
        }
    }
    public void Toast(String text){
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void delete(int position) {
        // The row itself is kept for the callback, so a reload or another delete before it
        // returns can't make it drop a different row.
        final Address address = cList.get(position);
        ProgressUtil.ShowProgress(this);
        String sql =  "delete from MyAddress where objectId=?";
        AVQuery.doCloudQueryInBackground(sql, new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, AVException e) {
                if (e == null) {
                    cList.remove(address);
                    adapter.notifyDataSetChanged();
                } else {
                  // On failure the row stays and a toast reports it; the progress dialog closes in
                  // both cases.
                  Toast("操作失败");
                }
                ProgressUtil.dismiss();
            }
        }, address.getObjectId());
    }

    @Override
    public void choose(int position) {
      if("1".equals(type)){
          // Picker mode posts the chosen Address with code 10001 for the caller to receive, then
          // closes; in any other mode a tap does nothing.
          EventBus.getDefault().post(new MessageEvent<>(cList.get(position),10001));
          finish();
      }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
