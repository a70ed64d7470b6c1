/*
 * Full-screen image viewer in a PopupWindow whose whole content is a ViewPager.
 * showMatchScreenImages installs a new adapter over the given image URLs, jumps to the starting
 * page and shows the window over the activity's decor view. Each page is an ImageView that Glide
 * loads, and a tap on it dismisses the window.
 */
package com.dralevel.b.v.view.zoomView.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows images full screen, one a page, on black. A tap on an image closes it.
 */
public class ZoomPopupWindow extends PopupWindow {
    private final Context context;
    private final ViewPager pager;

    public ZoomPopupWindow(Context context) {
        // The ViewPager is created inside the super call because that call must come first;
        // focusable true lets the popup take touch and key input.
        super(new ViewPager(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        // Gets back the pager handed to super.
        pager = (ViewPager) getContentView();
        pager.setBackgroundColor(Color.BLACK);
    }

    public void showMatchScreenImages(final List<String> images, int position) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(context);
                Glide.with(context).load(images.get(index)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // The pager does not add pages itself; the adapter must add the view it returns.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index refers to its pages; false skips the scroll
        // animation.
        pager.setCurrentItem(position, false);
        // context must be an Activity, or this cast throws ClassCastException.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
