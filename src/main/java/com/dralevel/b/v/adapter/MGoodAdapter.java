/*
 * Adapts GoodsBean items to item_good rows using each item's getServerData. The row's last text
 * comes from the overridable note method. Subclasses replace it to show something else in that
 * slot, while the rest of the binding stays shared. A row tap sends the holder's current adapter
 * position to the listener, if one is set.
 */
package com.dralevel.b.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralevel.b.v.R;
import com.dralevel.b.v.bean.GoodsBean;

import java.util.List;

/**
 * Rows of goods: image, describe, ¥ price and, below them, sales.
 */
public class MGoodAdapter extends RecyclerView.Adapter<MGoodAdapter.ViewHolder> {
    private final Context context;
    private final List<GoodsBean> list;
    /**
     * May stay null; taps are then ignored by the check in onBindViewHolder.
     */
    private OnClickListener listener;

    public MGoodAdapter(Context context, List<GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /** The last line of a row. */
    protected String note(GoodsBean.ServerDataBean good) {
        // For example, sales of 120 give "销量:120". OrderGoodAdapter shows "x" and the number
        // instead.
        return "销量:" + good.getSales();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_good, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GoodsBean.ServerDataBean good = list.get(position).getServerData();
        // Glide replaces any earlier request on the recycled ImageView.
        Glide.with(context).load(good.getImage()).into(holder.image);
        holder.describe.setText(good.getDescribe());
        holder.price.setText("¥ " + good.getPrice());
        // note is called on every bind with the same ServerDataBean used for the other texts.
        holder.note.setText(note(good));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView describe;
        final TextView price;
        final TextView note;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            describe = view.findViewById(R.id.describe);
            price = view.findViewById(R.id.price);
            note = view.findViewById(R.id.note);
        }
    }
}
