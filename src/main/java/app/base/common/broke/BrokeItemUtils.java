package app.base.common.broke;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.broken.entities.BrokeItem;
import com.drabetro.cloud.broken.entities.NewsBrokeSettingItem;

/**
 * Rows of a news tips list. Every tip has the same row: its text.
 */
public class BrokeItemUtils {

    public static final int TYPE_TIP = 0;

    public static int getItemType(BrokeItem item) {
        return TYPE_TIP;
    }

    public static RecyclerViewWithHeaderFooter.RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return new RecyclerViewWithHeaderFooter.RecyclerViewHolder(textView);
    }

    /** A list shows the first three lines of a tip; showDetail shows all of it. */
    public static void bindViewHolder(RecyclerViewWithHeaderFooter.RecyclerViewHolder holder, BrokeItem item,
                                      NewsBrokeSettingItem settingItem, boolean showDetail) {
        TextView textView = (TextView) holder.itemView;
        textView.setMaxLines(showDetail ? Integer.MAX_VALUE : 3);
        textView.setText(item.getContent());
    }
}
