/*
 * Finds the tab layout and the rv_list RecyclerView under the decor view or a given root and
 * stores them in tabLayout and rvList. unbind nulls both fields again.
 */
package com.dralevel.b.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

/**
 * Binds GoodTypeActivity's sort tabs and list. It has no click handlers.
 */
public class GoodTypeActivity_ViewBinding implements Unbinder {
  private GoodTypeActivity target;

  @UiThread
  public GoodTypeActivity_ViewBinding(GoodTypeActivity target) {
    // Searches the window's decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodTypeActivity_ViewBinding(GoodTypeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The rvList field maps to R.id.rv_list. A missing id or a wrong view type makes Utils throw
    // IllegalStateException naming the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvList = null;
  }
}
