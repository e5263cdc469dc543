/*
 * Lists reading sections of two kinds, chosen by each entry's type string. "circle" entries render
 * as a horizontal ReadmeScrollView. Every other entry renders as a titled block with a "more" link
 * and a grid of its items. The read-id list and menu id given through setReadIds are passed to
 * each scroll view, to each grid adapter and to the activity that "more" opens. setReadIds should
 * therefore be called before rows are bound.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.drabetro.cloud.activities.LinkActivity;
import com.drabetro.cloud.activities.ReadmeVideoNewsActvity;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.ReadmeNewsItemEntity;
import com.drabetro.cloud.views.ReadmeScrollView;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import java.util.ArrayList;

public class ReadmeAdapter extends RecyclerViewHeaderFooterAdapter<ReadmeNewsItemEntity> {

    /**
     * Read-id list and menu id shared with child views and launched screens; null and 0 until
     * setReadIds runs.
     */
    private ArrayList<String> readIds;
    private int menuId;
    private String pageSource;

    public ReadmeAdapter(Context context, String pageSource) {
        super(context);
        this.pageSource = pageSource;
    }

    public void setReadIds(ArrayList<String> readIds, int menuId) {
        this.readIds = readIds;
        this.menuId = menuId;
    }

    /**
     * Only the exact string "circle" maps to type 400; any other value, including null, maps to
     * 401.
     */
    @Override
    public int getItemType(int position) {
        String type = items.get(position).getType();
        if ("circle".equals(type)) {
            return 400;
        } else {
            return 401;
        }
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The same 400/401 split picks the holder here and in bindItemViewHolder, which keeps the
        // casts there valid.
        if (viewType == 400) {
            return new ScrollViewHolder(new ReadmeScrollView(context, pageSource));
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.readme_video_news_layout, null);
            return new SectionViewHolder(view);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        ReadmeNewsItemEntity item = items.get(position);
        if (getItemType(position) == 400) {
            ScrollViewHolder scrollViewHolder = (ScrollViewHolder) viewHolder;
            scrollViewHolder.bind(item);
        } else {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
            sectionViewHolder.bind(item);

        }

    }


    private class ScrollViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {

        ReadmeScrollView scrollView;

        ScrollViewHolder(ReadmeScrollView itemView) {
            super(itemView);
            this.scrollView = itemView;
        }

        void bind(ReadmeNewsItemEntity item) {
            scrollView.setData(item, readIds);
        }
    }

    private class SectionViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
        TextView titleView;
        View moreLayout;
        GridView gridView;
        View lineView;

        SectionViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(com.zt.player.R.id.title);
            moreLayout = itemView.findViewById(R.id.more_layout);
            gridView = (GridView) itemView.findViewById(R.id.gridview);
            lineView = itemView.findViewById(R.id.line);
        }

        void bind(final ReadmeNewsItemEntity item) {
            lineView.setBackgroundColor(ActivityUtils.getThemeColor(context));
            titleView.setText(item.getPart_name());
            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // "More" opens the section's web link in LinkActivity only when the status is
                    // "enable" and a link is set. Otherwise it opens ReadmeVideoNewsActvity with
                    // the module menu id, the page menu id, the content id and the read-id list.
                    if ("enable".equals(item.getStatus()) && !TextUtils.isEmpty(item.getLink())) {
                        intent.setClass(context, LinkActivity.class);
                        intent.putExtra("title", item.getPart_name());
                        intent.putExtra("url", item.getLink());
                        intent.putExtra("pageSource", pageSource);
                    } else {
                        intent.setClass(context, ReadmeVideoNewsActvity.class);
                        intent.putExtra("module_menu_id", item.getMenu_id());
                        intent.putExtra("menu_id", menuId);
                        intent.putExtra("content_id", item.getContent_id());
                        intent.putExtra("title", item.getPart_name());
                        intent.putStringArrayListExtra("readIdList", readIds);
                        intent.putExtra("pageSource", pageSource);
                    }
                    context.startActivity(intent);
                }
            });
            // A new grid adapter is built on every bind, each time getting the current read ids
            // and menu id.
            final ReadmeItemListAdapter adapter = new ReadmeItemListAdapter(context, pageSource);
            adapter.setReadIds(readIds, menuId);
            adapter.setItems(context, item.getLists());

            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NewItem newItem = new NewItem();
                    newItem.setContentid(item.getContent_id());
                    // The tapped tile's title is greyed straight away, then its position is passed
                    // to the grid adapter's selectItem.
                    TextView title = (TextView) view.findViewById(com.zt.player.R.id.title);
                    if (title != null) {
                        title.setTextColor(context.getResources().getColor(com.zt.player.R.color.color_999999));
                    }
                    adapter.selectItem(position);
                }
            });
        }
    }


}
