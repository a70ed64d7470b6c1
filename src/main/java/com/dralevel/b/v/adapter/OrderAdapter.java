/*
 * Adapts OrderBean items to item_order rows. Each row shows the creation time as given, a status
 * word looked up from the order's type, and the total prefixed with ¥. It reuses MGoodAdapter's
 * OnClickListener type, and a tap sends the row's current adapter position.
 */
package com.dralevel.b.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralevel.b.v.R;
import com.dralevel.b.v.bean.OrderBean;

import java.util.List;

/**
 * Order rows: time placed, status and ¥ total.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Indexed by the order's type string parsed as an int. Index 0 maps to an empty string, so the
     * type must be "0" to "3".
     */
    private static final String[] STATUS = {"", "待收货", "已收货", "已取消"};
    private final Context context;
    private final List<OrderBean> list;
    private MGoodAdapter.OnClickListener listener;

    public OrderAdapter(Context context, List<OrderBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(MGoodAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        OrderBean order = list.get(position);
        holder.time.setText(order.getCreatedAt());
        // For example, type "2" gives STATUS[2], "已收货". A non-numeric type makes parseInt throw
        // NumberFormatException.
        holder.status.setText(STATUS[Integer.parseInt(order.getServerData().getType())]);
        holder.price.setText("¥ " + order.getServerData().getT_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap, since it is called without a null check.
                listener.OnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView status;
        final TextView price;

        ViewHolder(View view) {
            super(view);
            time = view.findViewById(R.id.time);
            status = view.findViewById(R.id.status);
            price = view.findViewById(R.id.price);
        }
    }
}
