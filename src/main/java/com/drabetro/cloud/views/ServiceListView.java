/*
 * Reuses MultipleTextView's chip flow but replaces its string listener with one that receives the
 * whole service entity. setList clears the chips and adds one for each service through addText,
 * and each handler captures its own service. The listener field is read at tap time, so it can be
 * set in any order relative to the list.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;

import com.drabetro.cloud.entities.PersonalServiceItemEntity;

import java.util.List;

/**
 * Shows the user's services by name; a tap hands that service to the listener.
 */
public class ServiceListView extends MultipleTextView {

    public interface OnPersonalServiceClickListener {
        void onServiceClick(PersonalServiceItemEntity service);
    }

    /**
     * Separate from the parent's listener; chips added here never call that one.
     */
    private OnPersonalServiceClickListener listener;

    public ServiceListView(Context context) {
        super(context, null);
    }

    /**
     * This overloads the parent's setter rather than overriding it; the argument's type picks
     * which listener is set.
     */
    public void setOnItemClickListener(OnPersonalServiceClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<PersonalServiceItemEntity> list) {
        removeAllViews();
        for (final PersonalServiceItemEntity service : list) {
            addText(service.getName(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onServiceClick(service);
                    }
                }
            });
        }
    }
}
