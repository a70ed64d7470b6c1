/*
 * Signs a user in through AVUser once the trimmed name and password are both non-empty. A
 * successful login copies username, objectId, class name and head into a MyUser, saves it with
 * UserShared, reloads MyApplication's user, posts a MessageEvent with the incoming "data" extra
 * and code 100011, and finishes. Failures show a message for two known server error texts. The
 * register button opens RegisterActivity.
 */
package com.dralevel.b.v.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.bean.MyUser;
import com.dralevel.b.v.mjb.MessageEvent;
import com.dralevel.b.v.mjb.MyApplication;
import com.dralevel.b.v.utils.ProgressUtil;
import com.dralevel.b.v.utils.UserShared;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pass)
    EditText pass;
    /**
     * The caller's "data" extra is carried back unchanged in the success event, so whoever listens
     * can tell where the login started.
     */
    private String type;

    @Override
    public void initData() {
        setTitle("Login");
        type = getIntent().getStringExtra("data");
    }

    @OnClick({R.id.logo, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logo:
                String username = name.getText().toString().trim();
                String password = pass.getText().toString().trim();
                // The check runs after trim, so input made only of spaces counts as empty.
                if ("".equals(username)) {
                    show("Please enter your phone number");
                    return;
                }
                if ("".equals(password)) {
                    show("Please input a password");
                    return;
                }
                // The indicator is dismissed at the end of the callback on both the success and
                // failure paths.
                ProgressUtil.ShowProgress(this);
                AVUser.logInInBackground(username, password, new LogInCallback<AVUser>() {
                    @Override
                    public void done(AVUser avUser, AVException e) {
                        if (e == null) {//null登录成功
                            MyUser myUser = new MyUser();
                            myUser.setUsername(avUser.getUsername());
                            myUser.setObjectId(avUser.getObjectId());
                            myUser.setClassName(avUser.getClassName());
                            // A missing or empty "head" value is stored as "default".
                            String head = (String) avUser.get("head");
                            if (head != null && !"".equals(head)) {
                                myUser.setHead(head);
                            } else {
                                myUser.setHead("default");
                            }
                            new UserShared(LoginActivity.this).saveAccount(myUser);
                            show("Successful login");
                            MyApplication.loadUser();
                            EventBus.getDefault().post(new MessageEvent<>(type, 100011));
                            finish();
                            Log.e("!!!!!!!!", "avUser:" + avUser.getObjectId());
                        } else {//登录失败
                            // Errors are matched by exact message text; any other message shows
                            // nothing and is only logged.
                            if (e.getMessage().equals("The username and password mismatch.")) {//密码错误
                                show("Password error");
                            } else if (e.getMessage().equals("Could not find user.")) {//手机号未注册
                                show("The user is not registered");
                            }
                            Log.e("!!!!!!!!", "e:" + e.getMessage());
                        }
                        // On success this runs after finish(), because dismissal is the last step
                        // of the callback.
                        ProgressUtil.dismiss();
                    }
                });
                break;
            case R.id.register:
                open(RegisterActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
