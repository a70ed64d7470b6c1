/*
 * Binding for MainFragment. The constructor looks up each required view in the inflated root,
 * stores it in the fragment's fields and wires ten views to onViewClicked; unbind reverses that
 * exactly once. im1 to im4 are both fields and click targets, while l1 to l6 only get listeners,
 * so onViewClicked must tell them apart by view id.
 */
package com.dralevel.b.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;
import com.youth.banner.Banner;

/**
 * Connects MainFragment's banner, grid and featured images, and routes the featured images and the
 * six category shortcuts to onViewClicked; unbind undoes it.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MainFragment target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private final View[] clickViews = new View[10];

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1' and method 'onViewClicked'", ImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2' and method 'onViewClicked'", ImageView.class);
    target.im3 = Utils.findRequiredViewAsType(source, R.id.im3, "field 'im3' and method 'onViewClicked'", ImageView.class);
    target.im4 = Utils.findRequiredViewAsType(source, R.id.im4, "field 'im4' and method 'onViewClicked'", ImageView.class);
    // The array's length must match clickViews' size of 10; an eleventh id would throw
    // ArrayIndexOutOfBoundsException.
    int[] ids = {R.id.im1, R.id.im2, R.id.im3, R.id.im4, R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6};
    for (int i = 0; i < ids.length; i++) {
      // Throws if the id is not in the layout, so every slot is filled before unbind walks them.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener ignores further clicks until the previous click's re-enable has
      // run on the main thread, so a double tap reaches onViewClicked once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, so onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvList = null;
    target.im1 = null;
    target.im2 = null;
    target.im3 = null;
    target.im4 = null;

    // Clearing the listeners drops their reference to target, so the views no longer call into a
    // fragment whose view is gone.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
