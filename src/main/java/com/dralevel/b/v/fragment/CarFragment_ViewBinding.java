/*
 * Connects CarFragment's fields to views in its layout and routes taps on the select-all icon and
 * the buy button to onViewClicked. Each lookup throws if the id is missing or the view has the
 * wrong type, and the quoted description goes into the error message. The two clickable views are
 * kept in fields so unbind can remove their listeners. unbind clears every bound field and throws
 * IllegalStateException if called a second time.
 */
package com.dralevel.b.v.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralevel.b.v.R;

public class CarFragment_ViewBinding implements Unbinder {
  private CarFragment target;

  private View allView;
  private View buyView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", ImageView.class);
    allView = view;
    // The debouncing listener drops taps that arrive in quick succession until its posted reset
    // runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numT = Utils.findRequiredViewAsType(source, R.id.num, "field 'numT'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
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
    CarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call fail the check above.
    this.target = null;

    target.rvList = null;
    target.no = null;
    target.all = null;
    target.numT = null;
    target.price = null;
    target.buy = null;

    allView.setOnClickListener(null);
    allView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
