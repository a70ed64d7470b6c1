/*
 * Takes the trimmed phone-number and password fields and prompts for the first empty one.
 * Otherwise it signs up a new AVUser in the background, using the phone number as username.
 * Success shows a message and finishes; failure shows the SDK's error message and keeps the form.
 */
package com.dralevel.b.v.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;
import com.dralevel.b.v.R;
import com.dralevel.b.v.base.BaseActivity;
import com.dralevel.b.v.utils.ProgressUtil;

/**
 * Creates an account (phone number and password) through AVUser, then goes back to Login.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.pass)
    EditText pass;

    @Override
    public void initData() {
        setTitle("Register");
    }

    @OnClick(R.id.register)
    public void onViewClicked(View view) {
        String username = name.getText().toString().trim();
        String password = pass.getText().toString().trim();
        // Only emptiness is checked here. Any other rule on username or password is left to the
        // sign-up call, whose message is shown on failure.
        if ("".equals(username)) {
            show("Please enter your phone number");
            return;
        }
        if ("".equals(password)) {
            show("Please input a password");
            return;
        }
        // The callback dismisses this dialog on both outcomes.
        ProgressUtil.ShowProgress(this);
        AVUser user = new AVUser();
        user.setUsername(username);
        user.setPassword(password);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                ProgressUtil.dismiss();
                if (e == null) {
                    show("Registration successful");
                    finish();
                } else {
                    // The exception's message is shown as the SDK gives it, and the form stays
                    // filled for another try.
                    show(e.getMessage());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }
}
