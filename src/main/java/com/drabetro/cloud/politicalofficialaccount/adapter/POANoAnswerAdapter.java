/*
 * Shows a list of questions that have had no answer, one row per PlatformQAEntity.
 * onCreateViewHolder inflates the poa_no_answer_item layout with the stored context and wraps it
 * in a NoAnswerViewHolder. onBindViewHolder takes the entity at the row's position and hands it to
 * that holder's bind. bind fills in the avatar, nickname, question text and date, and shows or
 * hides the image hint.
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
import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;
import com.wondertek.cj_yun.R;

/**
 * 无人回答问题列表adapter
 */
public class POANoAnswerAdapter extends BaseRecyclerViewAdapter<PlatformQAEntity> {

    /**
     * Looks up the five child views once, when the row is inflated, so that rebinding a recycled
     * row only sets their content.
     */
    class NoAnswerViewHolder extends BaseRecyclerViewViewHolder {

        TextView dateView;
        ImageView avatarView;
        TextView nicknameView;
        TextView questionView;
        TextView questionHintView;

        public NoAnswerViewHolder(View itemView) {
            // The listener argument is null, so this adapter gives the base holder no item click
            // listener.
            super(itemView, null);
            avatarView = (ImageView) itemView.findViewById(R.id.platform_ask_img);
            nicknameView = (TextView) itemView.findViewById(R.id.platform_ask_name);
            questionView = (TextView) itemView.findViewById(R.id.platform_question);
            dateView = (TextView) itemView.findViewById(R.id.platform_ask_date);
            questionHintView = (TextView) itemView.findViewById(R.id.paltform_question_img_hint);
        }

        public void bind(PlatformQAEntity entity) {
            ImageLoaderUtils.displayImage(entity.getMemberAvatar(), avatarView, ImageOptionsUtils.getListOptions(16));
            nicknameView.setText(entity.getNickname());
            questionView.setText(entity.getQuestion());
            dateView.setText(entity.getCreatedStr());
            // Both branches set the visibility because holders are reused. A row that showed the
            // hint must hide it again when it is rebound to a question without thumbnails. GONE
            // also removes the space the hint takes up.
            if (entity.isHasQuestionThumbs()) {
                questionHintView.setVisibility(View.VISIBLE);
            } else {
                questionHintView.setVisibility(View.GONE);
            }
        }
    }

    public POANoAnswerAdapter(Context context) {
        super();
        // Stored in the inherited field; onCreateViewHolder inflates rows from it.
        this.context = context;
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poa_no_answer_item, parent, false);
        // Every holder made here is a NoAnswerViewHolder, which is what lets onBindViewHolder cast
        // without a check.
        return new NoAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        // The position indexes items directly, so it must lie within the list.
        PlatformQAEntity item = items.get(position);
        NoAnswerViewHolder vh = (NoAnswerViewHolder) holder;
        vh.bind(item);
    }
}
