/*
 * Binds MyAddressActivity's list and empty-state image by id and routes clicks on the add view to
 * onViewClicked, failing with the quoted description if any id is missing. unbind clears both
 * fields and the click listener, and throws if called twice.
 */
package com.dralevel.b.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View addView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Searches from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
    // The add view has no field; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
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
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.no = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
