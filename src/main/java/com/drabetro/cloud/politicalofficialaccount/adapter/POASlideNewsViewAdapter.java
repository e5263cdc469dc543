/*
 * Fills a slide strip of news items, each showing a thumbnail and a title. onCreateViewHolder
 * inflates poa_slide_view_item and builds a FiveSlideViewHolder around it. The holder receives the
 * listener that is stored when the row is created. onBindViewHolder casts the holder, reads the
 * NewItem at that position and sets the title and image.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.app.common.utils.ImageLoaderUtils;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.NewItem;
import com.wondertek.cj_yun.R;

public class POASlideNewsViewAdapter extends BaseRecyclerViewAdapter<NewItem> {

    /**
     * Read only in onCreateViewHolder, so setListener has to run before rows are created.
     * Otherwise those holders keep the earlier value.
     */
    protected OnItemClickListener listener;

    public POASlideNewsViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the image and title views, looked up once per inflated row.
     */
    public class FiveSlideViewHolder extends BaseRecyclerViewViewHolder {

        private ImageView thumbView;
        private TextView titleView;

        public FiveSlideViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            thumbView = (ImageView) itemView.findViewById(R.id.poa_slide_image);
            titleView = (TextView) itemView.findViewById(R.id.poa_slide_title);
        }

    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poa_slide_view_item, parent, false);
        // Every holder made here is a FiveSlideViewHolder, which makes the cast in
        // onBindViewHolder hold.
        return new FiveSlideViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        FiveSlideViewHolder fiveSlideViewHolder = (FiveSlideViewHolder) holder;
        NewItem item = items.get(position);
        // A null entry returns before any view is touched.
        if (item == null) return;
        fiveSlideViewHolder.titleView.setText(item.getTitle());
        // The image is loaded with list options, which ImageOptionsUtils.getListOptions builds
        // from the argument 15.
        ImageLoaderUtils.displayImage(item.getThumb(), fiveSlideViewHolder.thumbView, ImageOptionsUtils.getListOptions(15));
    }

    public void setListener(OnItemClickListener listener) {
        // Affects only holders created after this call.
        this.listener = listener;
    }
}
