/*
 * Attaches GoodInfoActivity's view fields and its buy and add-to-cart click handling by looking up
 * ids in a source view, and undoes both in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. Both click views route to the same onViewClicked method,
 * which tells them apart by id. unbind nulls the fields and detaches the listeners. A second
 * unbind call throws.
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
import com.youth.banner.Banner;

public class GoodInfoActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the activity until unbind; null afterwards, which is how a second unbind is detected.
     */
    private GoodInfoActivity target;
    /**
     * The click views are kept so that unbind can remove their listeners.
     */
    private View addCarView;
    private View buyView;

    @UiThread
    public GoodInfoActivity_ViewBinding(GoodInfoActivity target)
    {
        // Uses the whole window content as the source view for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodInfoActivity_ViewBinding(final GoodInfoActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the stated
        // type; the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.by = Utils.findRequiredViewAsType(source, R.id.by, "field 'by'", TextView.class);
        target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
        target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.priceB = Utils.findRequiredViewAsType(source, R.id.price_b, "field 'priceB'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_car, "method 'onViewClicked'");
        addCarView = view;
        // The ButterKnife debouncing listener drops a second click that arrives in quick
        // succession, so one tap does not start two purchases or two cart saves.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
        buyView = view;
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
        GoodInfoActivity target = this.target;
        // Clearing twice is rejected, so target must be non-null when unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.name = null;
        target.price = null;
        target.by = null;
        target.sales = null;
        target.stock = null;
        target.recyclerView = null;
        target.priceB = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are now
        // null.
        addCarView.setOnClickListener(null);
        addCarView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }
}
