/*
 * Maps news item styles to layouts and view holders for official-account lists. getViewHolder
 * inflates a layout from the view type, and bindItem recomputes the style from the item and casts
 * the holder to match. The type given to getViewHolder must therefore equal getNewsItemStyle of
 * the item later bound to that holder, or the cast fails with a ClassCastException. The
 * big-picture, right-picture and gallery holders are subclasses that run the inherited bind and
 * then switch their bottom view to the official-account style.
 */
package com.drabetro.cloud.officialaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.NewsListPlatformViewHolder;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class ListItemUtils extends FiveNewsItemUtils {

  public static void bindItem(RecyclerViewWithHeaderFooter recyclerView,
                              RecyclerViewWithHeaderFooter.RecyclerViewHolder holder,
                              NewItem item) {
    // The style is taken from the item, not from the holder's view type, so a holder built for
    // another style would fail its cast here.
    switch (getNewsItemStyle(item)) {
      case STYLE_BIG_PIC:
        ((ListItemUtils.OfficalBigPicViewHolder) holder).bindData(recyclerView, item);
        break;
      case STYLE_GALLERY:
        ((ListItemUtils.OfficalGalleryViewHolder) holder).bindData(recyclerView, item);
        break;
      // The platform holder takes no recyclerView and gets no official-account bottom styling.
      case STYLE_PLATFORM:
        ((NewsListPlatformViewHolder) holder).bindData(item);
        break;
      // Every style other than big picture, gallery and platform ends up here, matching the
      // default branch of getViewHolder, which inflates the right-picture layout.
      default:
        ((ListItemUtils.OfficalRightPicViewHolder) holder).bindData(recyclerView, item);
        break;
    }
  }

  public static RecyclerViewWithHeaderFooter.RecyclerViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
    View view;
    // Each branch inflates into the parent with attachToRoot false, so the parent supplies layout
    // params and the RecyclerView attaches the view itself.
    switch (viewType) {
      case STYLE_BIG_PIC:
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.five_news_item_sytle_big_pic, viewGroup, false);
        return new ListItemUtils.OfficalBigPicViewHolder(view);
      case STYLE_GALLERY:
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.five_news_item_sytle_gallery_pic, viewGroup, false);
        return new ListItemUtils.OfficalGalleryViewHolder(view);
      case STYLE_PLATFORM:
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_news_list_paltform, viewGroup, false);
        // Unlike the other holders, the platform holder also takes the parent's Context.
        return new NewsListPlatformViewHolder(viewGroup.getContext(), view);
      default:
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.five_news_item_sytle_right_pic, viewGroup, false);
        return new ListItemUtils.OfficalRightPicViewHolder(view);
    }
  }

  /**
   * Built by getViewHolder for STYLE_BIG_PIC and bound through bindItem.
   */
  public static class OfficalBigPicViewHolder extends BigPicViewHolder {

    public OfficalBigPicViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem newItem) {
      // The inherited bind runs first, so setOfficialAccountStyle is applied on top of whatever it
      // set on bottomView.
      super.bindData(recyclerView, newItem);
      bottomView.setOfficialAccountStyle();
    }
  }

  public static class OfficalRightPicViewHolder extends RightPicViewHolder {

    public OfficalRightPicViewHolder(View view) {
      super(view);
    }

    @Override
    public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem newItem) {
      super.bindData(recyclerView, newItem);
      // Same order as the big-picture holder: base bind first, then the official-account style on
      // the inherited bottomView.
      bottomView.setOfficialAccountStyle();
    }
  }

  public static class OfficalGalleryViewHolder extends GalleryViewHolder {

    public OfficalGalleryViewHolder(View view) {
      super(view);
    }

    @Override
    public void bindData(RecyclerViewWithHeaderFooter recyclerView, NewItem newItem) {
      super.bindData(recyclerView, newItem);
      // The style is re-applied on every bind because a recycled holder goes through
      // super.bindData again.
      bottomView.setOfficialAccountStyle();
    }
  }
}
