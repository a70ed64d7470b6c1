/*
 * Attaches LoginActivity's name and password fields and routes the logo and register clicks to
 * onViewClicked, looking views up by id in a source view. By default that source is the window's
 * decor view. unbind nulls the fields and detaches both listeners, and throws if it is called
 * again.
 */
package com.dralevel.b.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

public class LoginActivity_ViewBinding implements Unbinder
{
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private LoginActivity target;
    private View logoView;
    private View registerView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source)
    {
        this.target = target;

        View view;
        // These lookups throw if the id is missing or is not an EditText.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
        // logoView keeps the logo view so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.logo, "method 'onViewClicked'");
        logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // Both clickable views share one handler; it tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LoginActivity target = this.target;
        // Rejects a second unbind, so the listener views below are never detached twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.pass = null;

        // Detaching the listeners keeps clicks from reaching the activity once its fields are
        // nulled.
        logoView.setOnClickListener(null);
        logoView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
