package appbase.core.util.text;

import android.content.Context;
import android.widget.TextView;

import com.wondertek.cj_yun.R;

public class ReadedTitleUtils {

    /** A read title is greyed, an unread one keeps the normal title colour. */
    public static void applyReadedStyle(Context context, boolean isReaded, TextView titleView) {
        titleView.setTextColor(context.getResources().getColor(isReaded ? R.color.color_ababab : R.color.color_333333));
    }
}
