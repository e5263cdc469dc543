/*
 * Reuses the card-slide news adapter with its own item layout, adding a location area to each
 * card. The base class binds the shared card content. This class then attaches a location click
 * handler that reports the view and bound position to an OnLocationClickListener.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wondertek.cj_yun.R;

public class PoliticianCardSlideNewsViewAdapter extends CardSlideNewsViewAdapter {
    protected OnLocationClickListener locationListener;
    public PoliticianCardSlideNewsViewAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the listener; onCreateViewHolder passes it to each new holder, so it should be
     * set before holders are created.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder here always builds PoliticianViewHolder.
        super.onBindViewHolder(holder, position);
        PoliticianViewHolder viewHolder = (PoliticianViewHolder) holder;
        viewHolder.locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setLocationListener also affects rows
                // bound earlier.
                OnLocationClickListener listener = locationListener;
                if (listener != null) {
                    listener.onClick2(v, position);
                }
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.politician_slide_view_item, parent, false);
        return new PoliticianViewHolder(view, itemClickListener);
    }

    public static class PoliticianViewHolder extends SimpleViewHolder {
        public LinearLayout locationView;

        public PoliticianViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            locationView = (LinearLayout) itemView.findViewById(R.id.politician_location);
        }
    }
    public void setLocationListener(OnLocationClickListener locationListener) {
        this.locationListener = locationListener;
    }
    public interface OnLocationClickListener{
        void onClick2(View view, int position);
    }
}
