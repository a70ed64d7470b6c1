/*
 * Adapts CarGoodsBean items to item_car rows. For each row it picks the tick image from
 * getIsCheck, loads the product image with Glide, and prefixes the price and the count. Tick taps
 * and row taps both send the holder's current adapter position to the one listener. The adapter
 * never changes isCheck itself, so the listener must update the item and notify the adapter for
 * the tick image to change.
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
import com.dralevel.b.v.bean.CarGoodsBean;

import java.util.List;

/**
 * Cart rows: tick, image, name, ¥ price and number. The tick calls check, the rest of the row
 * OnItemClick.
 */
public class CarGoodAdapter extends RecyclerView.Adapter<CarGoodAdapter.ViewHolder> {
    private final Context context;
    private final List<CarGoodsBean> list;
    /**
     * Set through setOnItemClickListener before the first tap, since both handlers call it
     * unchecked.
     */
    private OnClickListener listener;

    public CarGoodAdapter(Context context, List<CarGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void OnItemClick(int position);

        void check(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CarGoodsBean good = list.get(position);
        // Only an isCheck of 1 picks R.mipmap.checked; any other value picks R.mipmap.check.
        holder.check.setImageResource(good.getIsCheck() == 1 ? R.mipmap.checked : R.mipmap.check);
        // Glide ties the load to the context and replaces any earlier request on the recycled
        // ImageView, so a stale image does not land in a reused row.
        Glide.with(context).load(good.getServerData().getGood_image()).into(holder.image);
        holder.name.setText(good.getServerData().getGood_name());
        holder.price.setText("¥ " + good.getServerData().getGood_price());
        // For example, a good_number of 3 shows "x3".
        holder.number.setText("x" + good.getServerData().getGood_number());
        // The tick has its own listener, so a tap on it is handled there and does not also fire
        // the row's OnItemClick.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, and can be -1 while the row
                // is being removed.
                listener.check(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView check;
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView number;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.check);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            number = view.findViewById(R.id.number);
        }
    }
}
