/*
 * Adapts a list of image strings to rows, each row an ImageView built in code instead of inflated
 * from a layout. Glide loads the string at each position into that row's view.
 */
package com.dralevel.b.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A good's detail images, one a row.
 */
public class GoodInfoImageAdapter extends RecyclerView.Adapter<GoodInfoImageAdapter.ViewHolder> {
    private final Context context;
    private final List<String> list;

    public GoodInfoImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // With adjustViewBounds and a wrap_content height at full width, each row's height follows
        // the image's aspect ratio.
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ImageView rows.
        Glide.with(context).load(list.get(position)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView view) {
            super(view);
        }
    }
}
