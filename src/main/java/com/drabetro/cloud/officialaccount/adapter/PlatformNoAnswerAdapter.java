/*
 * Lists PlatformQAEntity questions in a recycler view, one layout per row. onCreateViewHolder
 * inflates that layout into a PlatformNoAnswerViewHolder, and onBindViewHolder casts to it and
 * fills the avatar, nickname, question text, date and an image hint. The Context set in the
 * constructor is used for every inflation.
 */
package com.drabetro.cloud.officialaccount.adapter;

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

public class PlatformNoAnswerAdapter extends BaseRecyclerViewAdapter<PlatformQAEntity> {
  public PlatformNoAnswerAdapter(Context context) {
    // The inherited context field is set directly, and onCreateViewHolder inflates with it, so it
    // must not be null.
    this.context = context;
  }

  @Override
  public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder ignores viewType and only ever returns this holder
    // type.
    PlatformNoAnswerViewHolder viewHolder = (PlatformNoAnswerViewHolder) holder;
    viewHolder.bindData(items.get(position));
  }

  @Override
  public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.platform_no_answer_item, parent, false);
    return new PlatformNoAnswerViewHolder(view);
  }

  class PlatformNoAnswerViewHolder extends BaseRecyclerViewViewHolder {
    ImageView avatarView;
    TextView nicknameView;
    TextView questionView;
    TextView dateView;
    TextView questionImgHint;

    /**
     * Views are looked up once here and reused on every bind of this recycled holder.
     */
    public PlatformNoAnswerViewHolder(View itemView) {
      super(itemView, null);
      avatarView = (ImageView) itemView.findViewById(R.id.platform_ask_img);
      nicknameView = (TextView) itemView.findViewById(R.id.platform_ask_name);
      questionView = (TextView) itemView.findViewById(R.id.platform_question);
      dateView = (TextView) itemView.findViewById(R.id.platform_ask_date);
      questionImgHint = (TextView) itemView.findViewById(R.id.paltform_question_img_hint);
    }

    public void bindData(PlatformQAEntity platformQAEntity) {
      // The avatar is loaded asynchronously into avatarView by ImageLoaderUtils.
      ImageLoaderUtils.displayImage(platformQAEntity.getMemberAvatar(), avatarView, ImageOptionsUtils.getListOptions(16));
      nicknameView.setText(platformQAEntity.getNickname());
      questionView.setText(platformQAEntity.getQuestion());
      dateView.setText(platformQAEntity.getCreatedStr());
      // Both branches set visibility because holders are recycled: without the GONE branch, a row
      // reused from a question with thumbnails would keep showing the hint.
      if (platformQAEntity.isHasQuestionThumbs()) {
        questionImgHint.setVisibility(View.VISIBLE);
      } else {
        questionImgHint.setVisibility(View.GONE);
      }
    }
  }
}
