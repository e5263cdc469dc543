/*
 * Shows a satisfaction ranking of POARankItem entries. Position 0 gets view type 111 and a "first"
 * row with a theme-coloured background and the satisfaction label. Every other position gets its
 * one-based rank as its view type, and bindItemViewHolder passes that rank to the other holder,
 * which prints it and draws a coloured circle badge for ranks 2 and 3. The label is read when a
 * row is bound, so setSatisfactionLabel affects rows bound after the call.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.ShapeUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POARankItem;
import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

public class POAConsultRankAdapter extends RecyclerViewHeaderFooterAdapter<POARankItem> {
  /**
   * Starts as R.string.satisfaction from the constructor's Context; setSatisfactionLabel can
   * replace it.
   */
  private String satisfactionLabel;

  public POAConsultRankAdapter(Context context) {
    super(context);
    satisfactionLabel = context.getResources().getString(R.string.satisfaction);
  }

  @Override
  public RecyclerViewWithHeaderFooter.RecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view;
    // Type 111 marks the first row; every other type, including each rank number, uses the
    // "others" layout.
    if (viewType != 111) {
      view = LayoutInflater.from(context).inflate(R.layout.poa_consult_rank_others_item_view,
              parent, false);
      return new POAConsultRankOtherViewHolder(parent.getContext(), view);
    } else {
      view = LayoutInflater.from(context).inflate(R.layout.poa_consult_rank_first_item_view,
              parent, false);
      return new POAConsultRankFirstViewHolder(parent.getContext(), view);
    }
  }

  @Override
  public void bindItemViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, int position) {
    // The branch is on position rather than type; it agrees with getItemType, which returns 111
    // only for position 0.
    if (position == 0) {
      ((POAConsultRankFirstViewHolder) holder).bindData(items.get(position));
    } else {
      ((POAConsultRankOtherViewHolder) holder).bindData(items.get(position), getItemType(position));
    }
  }

  public void setSatisfactionLabel(String satisfactionLabel) {
    this.satisfactionLabel = satisfactionLabel;
  }

  /**
   * Example: position 0 gives 111, 1 gives 2, 2 gives 3 and 5 gives 6. The branches for 1 and 2
   * return the same as position + 1, so every position after the first returns its one-based rank.
   */
  @Override
  public int getItemType(int position) {
    if (position == 0) {
      return 111;
    } else if (position == 1) {
      return 2;
    } else if (position == 2) {
      return 3;
    } else {
      return position + 1;
    }
  }

  class POAConsultRankFirstViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
    private RelativeLayout background;
    private TextView rankView;
    private TextView nameView;
    private TextView fractionView;

    public POAConsultRankFirstViewHolder(Context context, View itemView) {
      super(itemView);
      background = (RelativeLayout) itemView.findViewById(R.id.rl_background);
      rankView = (TextView) itemView.findViewById(R.id.first_icon);
      nameView = (TextView) itemView.findViewById(R.id.group_name);
      fractionView = (TextView) itemView.findViewById(R.id.fraction);

      // Theme colours are set once at creation because they do not depend on the item bound later.
      rankView.setTextColor(ActivityUtils.getThemeColor(context));

      // The background is built once from DIMEN_10DP and the theme colour and stays with this
      // holder for every bind.
      background.setBackground(ShapeUtils.createRectangleGradientDrawable(context.getResources().getDimension(R.dimen.DIMEN_10DP),
              ActivityUtils.getThemeColor(context)));
    }

    public void bindData(final POARankItem poaRankEntity) {
      nameView.setText(poaRankEntity.getName());
      // Example: a label of "Satisfaction" and a rate of 98 give "Satisfaction：98%", with a
      // full-width colon.
      fractionView.setText(satisfactionLabel + "：" + poaRankEntity.getRate() + "%");
    }
  }

  class POAConsultRankOtherViewHolder extends RecyclerViewWithHeaderFooter.RecyclerViewHolder {
    private TextView rankView;
    private TextView nameView;
    private TextView fractionView;
    private Context context;

    public POAConsultRankOtherViewHolder(Context context, View itemView) {
      super(itemView);
      this.context = context;
      rankView = (TextView) itemView.findViewById(R.id.first_icon);
      nameView = (TextView) itemView.findViewById(R.id.group_name);
      fractionView = (TextView) itemView.findViewById(R.id.fraction);
    }

    public void bindData(final POARankItem poaRankEntity, final int rank) {
      nameView.setText(poaRankEntity.getName());
      // The other rows show only the rate and percent sign, without the label.
      fractionView.setText(poaRankEntity.getRate() + "%");
      // rank is the view type from getItemType, so the row at position 4 shows "5".
      rankView.setText(rank + "");

      // The same pixel size is used for width and height, so the badge fits a square of
      // DIMEN_20DP.
      int rectangleWidth = context.getResources().getDimensionPixelSize(R.dimen.DIMEN_20DP);

      // Every branch sets both the text colour and the background, and default clears the
      // background, so the holder never keeps a badge from an earlier bind.
      switch (rank) {
        case 2:
          // Both gradient stops use the same colour, giving a solid fill, so the LEFT_RIGHT
          // orientation has no visible effect.
          int color = context.getResources().getColor(R.color.color_f15d1c);
          rankView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
          rankView.setBackground(ShapeUtils
                  .createCircleGradientDrawable(rectangleWidth, rectangleWidth,
                  new int[]{color, color}, GradientDrawable.Orientation.LEFT_RIGHT));
          break;
        case 3:
          color = context.getResources().getColor(R.color.color_fdaa57);
          rankView.setTextColor(context.getResources().getColor(R.color.color_ffffff));
          rankView.setBackground(ShapeUtils
                  .createCircleGradientDrawable(rectangleWidth, rectangleWidth,
                  new int[]{color, color}, GradientDrawable.Orientation.LEFT_RIGHT));
          break;
        default:
          rankView.setTextColor(context.getResources().getColor(R.color.color_333333));
          rankView.setBackground(null);
          break;
      }
    }
  }
}
