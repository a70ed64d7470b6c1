/*
 * Me tab. init registers the fragment on EventBus and shows the name from MyApplication.myUser,
 * and a what 100011 event runs showUser again. Logout wipes the saved account, the shared user and
 * the shown name, then posts an event. Registration lasts from init to onDestroyView, so each new
 * view registers again.
 */
package com.dralevel.b.v.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralevel.b.v.R;
import com.dralevel.b.v.activity.MyAddressActivity;
import com.dralevel.b.v.base.BaseFrament;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.UserShared;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Me tab: the logged-in user's name, the way to the addresses, and log out.
 */
public class MyFragment extends BaseFrament {
    @BindView(R.id.name)
    TextView name;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        showUser();
    }

    private void showUser() {
        // While logged out, the name field keeps whatever it already shows.
        if (MyApplication.myUser != null) {
            name.setText(MyApplication.myUser.getUsername());
        }
    }

    @OnClick({R.id.address, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                startActivity(new Intent(context, MyAddressActivity.class));
                break;
            case R.id.logout:
                // Clears the whole "user" preferences file, not only the account key.
                new UserShared(context).clear();
                MyApplication.myUser = null;
                name.setText("");
                // Posted with what 0 for other subscribers; this class itself reacts only to what
                // 100011.
                EventBus.getDefault().post(new MessageEvent<>("退出登录", 0));
                break;
        }
    }

    /** Shows the name after a login. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events with any other what, such as the logout one above, are ignored here.
        if (event.getWhat() == 100011) {
            showUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checks registration first, so nothing is unregistered when init never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
