/*
 * Binds official-account platforms into card rows, each showing name, description, avatar, a
 * background banner and a follow button. Each card gets fixed side margins, and its banner is
 * sized from the screen width at a 16:9 ratio. Taps on the follow button go to the
 * OnFollowClickListener with the bound position. Taps on the whole row go to the
 * OnItemClickListener that the view holder receives when it is created.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import base.app.common.utils.ImageLoaderUtils;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;
import com.drabetro.cloud.views.IndividuationPlatformView;
import com.cytero.librarys.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wondertek.cj_yun.R;

import base.app.common.utils.ScreenUtils;

public class IndividuationPlatformAdapter extends BaseRecyclerViewAdapter<PlatformDetailEntity> {
    private OnItemClickListener viewHolderListener;
    private IndividuationPlatformView.OnFollowClickListener followClickListener;
    public IndividuationPlatformAdapter(Context context){
        this.context = context;
    }
    public void setOnFollowClickListener(IndividuationPlatformView.OnFollowClickListener onFollowClickListener) {
        this.followClickListener = onFollowClickListener;
    }
    /**
     * The row listener is handed to the holder here, so setViewHolderListener must be called
     * before holders are created for it to reach them.
     */
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.individuation_platform_item, parent, false);
        return new SimpleViewHolder(view, viewHolderListener);
    }

    public void setViewHolderListener(OnItemClickListener viewHolderListener) {
        this.viewHolderListener = viewHolderListener;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, final int position) {
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).getAccountName());
        viewHolder.descView.setText(items.get(position).getDesc());
        ImageLoader.getInstance().displayImage(items.get(position).getAvatar(),viewHolder.avatarView, ImageOptionsUtils.getHeadOptions());
        // The banner width is the screen width less twice DIMEN_58DP. The height is computed by
        // dividing by 16 before multiplying by 9, so the integer division truncates first.
        int width = ScreenUtils.getScreenWidth(context);
        RecyclerView.LayoutParams cardViewParams = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
        RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) viewHolder.bannerView.getLayoutParams();
        cardViewParams.setMargins(
                (int) context.getResources().getDimension(R.dimen.DIMEN_10DP),
                0,
                (int) context.getResources().getDimension(R.dimen.DIMEN_10DP),
                0);
            //  banner图的宽度由DIMEN_58DP的值决定
        params.width = (int)(width - context.getResources().getDimension(R.dimen.DIMEN_58DP) * 2);
        // For example, a 732 px wide banner gives 732 / 16 = 45, then 45 * 9 = 405 px high,
        // slightly under the exact 411.75.
        params.height = params.width / 16 * 9;
        viewHolder.bannerView.setLayoutParams(params);
        viewHolder.cardView.setLayoutParams(cardViewParams);
        // Uses the default background when bgmode is 0 or no image URL is set; otherwise the URL
        // is loaded with the same drawable as placeholder.
        if(items.get(position).getBgmode() == 0 || StringUtils.isEmpty(items.get(position).getBgimg())){
            viewHolder.bannerView.setImageResource(R.drawable.platform_home_default_bg);
        }else{
            ImageLoaderUtils.displayImage(context, items.get(position).getBgimg(),
                    viewHolder.bannerView, R.drawable.platform_home_default_bg, ImageOptionsUtils.getListOptions(1));
        }
        //判断是否关注了，展示关注按钮
        if(items.get(position).getIssubscribed() == 0){
            //未关注
            viewHolder.followView.setVisibility(View.VISIBLE);
        }else{
            // The follow button appears only when issubscribed is 0, meaning the platform is not
            // yet followed.
            viewHolder.followView.setVisibility(View.GONE);
        }
        // The listener is read when the click happens, so setting it after binding still takes
        // effect; the reported position is the one captured at bind time.
        viewHolder.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followClickListener != null) {
                    followClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public static class SimpleViewHolder extends BaseRecyclerViewViewHolder {

        public TextView nameView;
        public TextView descView;
        public ImageView bannerView;
        public ImageView followView;
        public ImageView avatarView;
        public CardView cardView;
        public SimpleViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            nameView = (TextView) itemView.findViewById(R.id.individuation_platform_name_tv);
            descView = (TextView) itemView.findViewById(R.id.individuation_platform_introduction_tv);
            bannerView = (ImageView) itemView.findViewById(R.id.individuation_platform_iv);
            followView = (ImageView) itemView.findViewById(R.id.individuation_platform_follow_iv);
            avatarView = (ImageView) itemView.findViewById(R.id.individuation_platform_user_icon);
            cardView = (CardView) itemView.findViewById(R.id.individuation_platform_item);
        }

    }
}
