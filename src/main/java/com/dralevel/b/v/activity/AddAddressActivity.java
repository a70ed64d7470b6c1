/*
 * Reads the three trimmed fields and stops at the first empty one with a prompt. Otherwise it
 * saves them, with the user's object id and the app's package name, as one MyAddress object in the
 * background. Butter Knife's generated binding fills the three fields and routes the save tap
 * here.
 */
package com.dralevel.b.v.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.AppUtils;
import com.dralevel.b.v.utils.ProgressUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves a new MyAddress row for the logged-in user, then posts "添加地址" and closes.
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    EditText address;

    @Override
    public void initData() {
        setTitle("添加地址");
    }

    @OnClick(R.id.save)
    public void onViewClicked(View view) {
        String n = name.getText().toString().trim();
        String p = phone.getText().toString().trim();
        String a = address.getText().toString().trim();
        // Checks run in field order, so with both name and phone empty only the name prompt
        // appears. Because of the trim above, a field holding only spaces counts as empty.
        if ("".equals(n)) {
            show("请输入收货人");
            return;
        }
        if ("".equals(p)) {
            show("请输入手机号");
            return;
        }
        if ("".equals(a)) {
            show("请输入收货地址");
            return;
        }
        // The callback dismisses this dialog on both outcomes.
        ProgressUtil.ShowProgress(this);
        AVObject object = new AVObject("MyAddress");
        object.put("name", n);
        object.put("phone", p);
        object.put("address", a);
        // MyApplication.myUser must be set before this screen saves, since getObjectId is called
        // on it directly.
        object.put("userID", MyApplication.myUser.getObjectId());
        object.put("package_name", AppUtils.getPackageName(context));
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                ProgressUtil.dismiss();
                // Only a null exception counts as success. On failure the activity stays open with
                // the entered text, so the user can tap save again.
                if (e == null) {
                    EventBus.getDefault().post(new MessageEvent<>("添加地址", 0));
                    finish();
                } else {
                    show("操作失败");
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }
}
