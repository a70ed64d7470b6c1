/*
 * Fills the activity's four view fields by id. It puts one debounced listener on each of the
 * address and submit views, and each listener forwards the clicked view to onViewClicked, which
 * switches on its id. R.id.address serves both as a bound field and as a click source.
 */
package com.dralevel.b.v.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

/**
 * Binds BuyActivity's views and routes address and submit to onViewClicked.
 */
public class BuyActivity_ViewBinding implements Unbinder {
  private BuyActivity target;

  /**
   * Two slots, in the same order as the ids array: address, then submit.
   */
  private final View[] clickViews = new View[2];

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    // Searches the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The price field is bound to R.id.total, so the field name and the view id differ.
    target.price = Utils.findRequiredViewAsType(source, R.id.total, "field 'price'", TextView.class);
    int[] ids = {R.id.address, R.id.submit};
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Butter Knife's DebouncingOnClickListener ignores a click that comes right after another,
      // before its posted reset runs. This keeps a quick double tap on submit from reaching
      // onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyActivity target = this.target;
    // Nulling target before clearing the fields is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.recyclerView = null;
    target.number = null;
    target.price = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
