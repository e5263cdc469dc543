package base.app.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.librarys.utils.BgTool;
import com.wondertek.cj_yun.R;

/**
 * Tag labels of news items by appid, the same table as the slide list's. -2 stands for an ad, a
 * poster item with has_ident.
 */
public class TagUtils {

    private static final int[] APPIDS = {2, 8, -9, 4, 10, 5, 11, 12, 3, 13, 308, 700, 1, -2};
    private static final int[] LABELS = {R.string.gallery, R.string.vote, R.string.stick, R.string.video,
            R.string.special, R.string.audio, R.string.live, R.string.activity, R.string.link, R.string.survey,
            R.string.platform_account, R.string.political_official_account, R.string.hot_article, R.string.ad};

    /**
     * Shows the appid's label in tagView, or hides tagLayout when the appid has none. A video tag
     * also shows the play glyph in tagIconView. color is a colour resource id when isColorRes is
     * true, else the colour itself.
     */
    public static void setTagView(Context context, LinearLayout tagLayout, TextView tagView, TextView tagIconView,
                                  int appid, int color, boolean isColorRes) {
        int label = 0;
        for (int i = 0; i < APPIDS.length; i++) {
            if (APPIDS[i] == appid) {
                label = LABELS[i];
            }
        }
        tagLayout.setVisibility(label == 0 ? View.GONE : View.VISIBLE);
        if (label == 0) {
            return;
        }
        BgTool.setTextColorAndIcon(context, tagView, label, color, isColorRes);
        tagIconView.setVisibility(appid == 4 ? View.VISIBLE : View.GONE);
        if (appid == 4) {
            BgTool.setTextColorAndIcon(context, tagIconView, R.string.text_icon_play, color, isColorRes);
        }
    }
}
