/*
 * The banner library passes each page's item as path. A non-BannerBean item throws
 * ClassCastException at the cast; otherwise Glide loads that item's getImage value.
 */
package com.dralevel.b.v.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dralevel.b.v.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads Home's banner pages, whose items are BannerBean.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(((BannerBean) path).getImage()).into(imageView);
    }
}
