/*
 * Wires MainActivity's annotated fields and click handler to views from its layout, as ButterKnife
 * generates for @BindView and @OnClick. The constructor looks up each view by id and fails with
 * the quoted description if one is missing, and five tabs route clicks to onViewClicked through
 * debouncing listeners. unbind reverses all of it and may run only once.
 */
package com.dralevel.b.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbWeixinView;

  private View rbWoView;

  private View rbFaxianView;

  private View rbJiuView;

  private View rbOrderView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id isn't
    // found or the view has a different type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.fl_id, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rb_weixin, "field 'rbWeixin' and method 'onViewClicked'");
    target.rbWeixin = Utils.castView(view, R.id.rb_weixin, "field 'rbWeixin'", RadioButton.class);
    rbWeixinView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wo, "field 'rbWo' and method 'onViewClicked'");
    target.rbWo = Utils.castView(view, R.id.rb_wo, "field 'rbWo'", RadioButton.class);
    rbWoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_faxian, "field 'rbFaxian' and method 'onViewClicked'");
    target.rbFaxian = Utils.castView(view, R.id.rb_faxian, "field 'rbFaxian'", RadioButton.class);
    rbFaxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jiu, "field 'rbJiu' and method 'onViewClicked'");
    target.rbJiu = Utils.castView(view, R.id.rb_jiu, "field 'rbJiu'", RadioButton.class);
    rbJiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgZu = Utils.findRequiredViewAsType(source, R.id.rg_zu, "field 'rgZu'", RadioGroup.class);
    // rb_order is looked up only for its click handler; MainActivity has no field for it.
    view = Utils.findRequiredView(source, R.id.rb_order, "method 'onViewClicked'");
    rbOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.rbWeixin = null;
    target.rbWo = null;
    target.rbFaxian = null;
    target.rbJiu = null;
    target.rgZu = null;

    // Listeners are removed as well as the fields nulled, so the views no longer hold a reference
    // back to the activity.
    rbWeixinView.setOnClickListener(null);
    rbWeixinView = null;
    rbWoView.setOnClickListener(null);
    rbWoView = null;
    rbFaxianView.setOnClickListener(null);
    rbFaxianView = null;
    rbJiuView.setOnClickListener(null);
    rbJiuView = null;
    rbOrderView.setOnClickListener(null);
    rbOrderView = null;
  }
}
