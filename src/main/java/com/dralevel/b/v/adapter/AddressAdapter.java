/*
 * Adapts a list of Address items to item_address rows, reading each row's texts from
 * getServerData. Taps on a row and on its delete view both report holder.getAdapterPosition() to
 * the one listener set through setOnItemClickListener. That position therefore reflects moves and
 * removals made since the row was bound. The adapter keeps the caller's list reference, so the
 * caller's changes to it show after a notify call.
 */
package com.dralevel.b.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralevel.b.v.R;
import com.dralevel.b.v.bean.Address;

import java.util.List;

/**
 * Address rows: name, phone and address. A tap calls choose, the delete control delete.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private final Context context;
    private final List<Address> list;
    /**
     * Must be set before any tap, because both click handlers call it without a null check.
     */
    private OnClickListener listener;

    public AddressAdapter(Context context, List<Address> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void delete(int position);

        void choose(int position);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind sets fresh click listeners, replacing those left on a recycled view.
        Address.ServerDataBean address = list.get(position).getServerData();
        holder.name.setText(address.getName());
        holder.phone.setText(address.getPhone());
        holder.address.setText(address.getAddress());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and the listener receives that value as is.
                listener.delete(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.choose(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks its four views up once per holder, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView address;
        final TextView delete;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            address = view.findViewById(R.id.address);
            delete = view.findViewById(R.id.delete);
        }
    }
}
