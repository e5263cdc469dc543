/*
 * Shows service menu entries, each as a name plus an icon that Glide loads from getBig_ico.
 * setItems swaps in a new list and redraws every row. A tap on a row reports that row's position
 * to the ItemClickListener, which looks the entry up itself.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drabetro.cloud.entities.ServiceListEntity;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Starts empty so nothing is shown before setItems. setItems keeps the caller's list rather
     * than a copy.
     */
    List<ServiceListEntity> items = new ArrayList<>();
    protected ItemClickListener itemClickListener;

    public ServiceMenuAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ServiceListEntity> items) {
        // A null list is ignored, keeping the current entries.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ServiceMenuAdapter.ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).getName());
        Glide.with(context).
                load(items.get(position).getBig_ico()).
                into(viewHolder.iconView);

        // Captures the position at bind time. It stays correct as long as the list only changes
        // through setItems, whose notifyDataSetChanged rebinds every row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setItemClickListener is called are dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.service_menu_item_layout, parent, false);
        return new ServiceMenuAdapter.ViewHolder(view);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView  nameView;
        ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.tv_menu);
            this.iconView = itemView.findViewById(R.id.iv_menu);
        }
    }
}
