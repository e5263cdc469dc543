/*
 * Checks news adapters on BoundListTest's shared list. Important news has category rows, special
 * sections are cut at five items with expander rows, and the personal feed mixes a divider,
 * services and news. Slide and card carousels are also covered, including the appid-to-tag labels
 * they share. The rows and tags helpers turn all laid-out children into one string, so each
 * assertion compares a whole list at once.
 */
package com.drabetro.cloud.adapters;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.ImportantNews;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.PersonalNewItem;
import com.wondertek.cj_yun.R;

import org.junit.Test;

import java.util.Arrays;

import base.app.common.utils.ScreenUtils;

public class NewsListAdaptersTest extends BoundListTest {

    /** Each row's title, + for other rows; every row is tapped when tap is set. */
    private String rows(boolean tap) {
        // Layout comes first so that the children reflect any data change since the last show.
        layout();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = view(i, R.id.news_item_title);
            TextView header = view(i, R.id.news_item_category_title);
            // Each row contributes its news title if it has one, else its category title, else
            // "+", followed by a space; the trailing space is trimmed at the end.
            s.append(title != null ? title.getText() : header != null ? header.getText() : "+").append(' ');
            // A row is tapped only after its text has been read.
            if (tap) row(i).performClick();
        }
        return s.toString().trim();
    }

    @Test
    public void importantShowsCategoryRowsThatTakeNoTaps() {
        FiveImportantNewsAapdter adapter = new FiveImportantNewsAapdter(a, rv);
        adapter.setItems(list("[{'categoryName':'Top'},{'title':'A'},{'title':'B','appid':4}]", ImportantNews.class));
        adapter.setOnItemClickListener(taps);
        show(adapter);
        assertEquals("Top", text(0, R.id.category_title));
        // The category row has neither title id that rows looks for, so it shows as "+". Only
        // positions 1 and 2 record taps, so the category row takes no tap.
        assertEquals("+ A B", rows(true));
        assertEquals(Arrays.asList(1, 2), taps);
    }

    /** Section S1 with news n1..n{first}, then S2 with the next {second}. */
    private void special(int first, int second, int mode) {
        // For example, first=7 and second=6 give S1, n1..n7, then S2 inserted before n8, then
        // n8..n13, with each contentid equal to its number.
        String json = "[{'title':'S1'}";
        for (int i = 1; i <= first + second; i++) {
            json += (i == first + 1 ? ",{'title':'S2'}" : "") + ",{'title':'n" + i + "','contentid':'" + i + "'}";
        }
        FiveSpecialNewsAdapter adapter = new FiveSpecialNewsAdapter(a, rv);
        adapter.setData(list(json + "]", NewItem.class), Arrays.asList("S1", "S2"), mode);
        adapter.setOnItemClickListener(taps);
        adapter.setOnLoadMoreListener(taps);
        show(adapter);
    }

    @Test
    public void specialCutsSectionsAtFiveAndExpandsOnTapOrInMode2() {
        special(7, 6, 1);
        // Each section shows at most five news followed by a "+" expander row. S1 shows n1..n5
        // with its expander at row 6 (marked ▼), and S2 at row 7 shows n8..n12 with its expander
        // at row 13.
        assertEquals("S1 n1 n2 n3 n4 n5 + S2 n8 n9 n10 n11 n12 +", rows(false));
        assertEquals("▼", text(6, R.id.load_more_icon));
        // Tapping section row 0 records nothing and news row 1 records 1. Expander row 13 records
        // "more" and reveals n13, which leaves S2 with no expander.
        row(0).performClick();
        row(1).performClick();
        row(13).performClick();
        assertEquals("S1 n1 n2 n3 n4 n5 + S2 n8 n9 n10 n11 n12 n13", rows(false));
        // Expanding S1 records "more" again and reveals n6 and n7.
        row(6).performClick();
        String all = "S1 n1 n2 n3 n4 n5 n6 n7 S2 n8 n9 n10 n11 n12 n13";
        assertEquals(all, rows(false));
        assertEquals(Arrays.asList(1, "more", "more"), taps);
        // Mode 2 shows every news item from the start, with no expanders.
        special(7, 6, 2);
        assertEquals(all, rows(false));
    }

    @Test
    public void personalShowsDividerServicesAndNews() {
        // taps serves both as the constructor's listener and as the item listener. A service tap
        // records its name (Tax) and a news tap records its position (2).
        FivePersonalAdapter adapter = new FivePersonalAdapter(a, rv, taps);
        adapter.setItems(list("[{'part_name':'Mine'},{'service':{'services':{'showServices':"
                + "[{'name':'Bus'},{'name':'Tax'}]}}},{'newItem':{'title':'N'}}]", PersonalNewItem.class));
        adapter.setOnItemClickListener(taps);
        show(adapter);
        // The divider row's title uses an id from the player module's R, and its vertical line
        // takes the theme colour.
        assertEquals("Mine", text(0, com.zt.player.R.id.title));
        assertEquals(ActivityUtils.getThemeColor(a), ((ColorDrawable) view(0, R.id.vertical_line).getBackground()).getColor());
        // Row 1's first child holds one TextView per service.
        ViewGroup services = (ViewGroup) ((ViewGroup) row(1)).getChildAt(0);
        assertEquals("Bus", ((TextView) services.getChildAt(0)).getText().toString());
        services.getChildAt(1).performClick();
        // All three rows are tapped, but only the news row at position 2 records a tap.
        assertEquals("+ + N", rows(true));
        assertEquals(Arrays.asList("Tax", 2), taps);
    }

    @Test
    public void slideShowsTitleSourceAndTag() {
        FiveSlideNewsViewAdapter adapter = new FiveSlideNewsViewAdapter(a);
        adapter.setOnItemClickListener(taps);
        adapter.setItems(a, list("[{'title':'S','appid':4},{'source':'Daily','poster_id':3}]", NewItem.class));
        show(adapter);
        // Row 0 has no source and shows "Editor's pick", with appid 4 giving the Video tag. Row 1
        // has an empty title, shows source Daily, and its tag is hidden.
        assertEquals("S Editor's pick Video  Daily", texts(R.id.five_slide_title, R.id.five_slide_source, R.id.five_slide_tag));
        assertEquals(View.GONE, view(1, R.id.five_slide_tag).getVisibility());
        row(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void cardFillsTheWidthAloneAndNarrowsAmongOthers() {
        CardSlideNewsViewAdapter adapter = new CardSlideNewsViewAdapter(a);
        adapter.setOnItemClickListener(taps);
        adapter.setItems(a, list("[{'title':'C','appid':4}]", NewItem.class));
        show(adapter);
        // A video card shows its title and a ▶ icon.
        assertEquals("C ▶", texts(R.id.tv_title_card_slide, R.id.tv_tag_ic_card_slide));
        int screen = ScreenUtils.getScreenWidth(a);
        // A lone card fills the screen width with no elevation.
        assertEquals(screen, row(0).getWidth());
        assertEquals(0f, ((CardView) row(0)).getCardElevation(), 0f);
        adapter.addAll(list("[{'title':'D'}]", NewItem.class));
        layout();
        // With a second card added, each card narrows by 24dp on both sides.
        assertEquals(screen - 2 * a.getResources().getDimensionPixelSize(R.dimen.DIMEN_24DP), row(0).getWidth());
        row(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void politicianCardReportsLocationTaps() {
        PoliticianCardSlideNewsViewAdapter adapter = new PoliticianCardSlideNewsViewAdapter(a);
        adapter.setOnItemClickListener(taps);
        adapter.setLocationListener(taps);
        adapter.setItems(a, list("[{'title':'A'},{'title':'B'}]", NewItem.class));
        show(adapter);
        assertEquals("B", text(1, R.id.tv_title_card_slide));
        // The location view's first child holds the "Location" label. A location tap reports
        // "location 1" and a card tap reports position 0.
        assertEquals("Location", ((TextView) ((ViewGroup) view(1, R.id.politician_location)).getChildAt(0)).getText().toString());
        view(1, R.id.politician_location).performClick();
        row(0).performClick();
        assertEquals(Arrays.asList("location 1", 0), taps);
    }

    /** The label each appid's tag shows, - where it is hidden; the last item is an ad poster. */
    private String tags(BaseRecyclerViewAdapter<NewItem> adapter, int tagId) {
        String json = "[";
        // Fourteen appids, including -9 and 99, come before the final ad poster item.
        for (int appid : new int[]{2, 8, -9, 4, 10, 5, 11, 12, 3, 13, 308, 700, 1, 99}) json += "{'appid':" + appid + "},";
        adapter.setItems(a, list(json + "{'appid':4,'poster_id':1,'has_ident':true}]", NewItem.class));
        show(adapter);
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tag = view(i, tagId);
            // isShown also needs every ancestor to be visible, and hidden tags print as "-".
            s += (tag.isShown() ? tag.getText() : "-") + " ";
        }
        return s;
    }

    @Test
    public void slideAndCardTagsFollowOneTable() {
        // Read in order against the appids: 2 Gallery, 8 Vote, -9 Top, 4 Video, 10 Special, 5
        // Audio, 11 Live, 12 Activity, 3 Link, 13 Survey, 308 Account, 700 Official, 1 Hot, 99
        // hidden, and the poster Ad.
        String table = "Gallery Vote Top Video Special Audio Live Activity Link Survey Account Official Hot - Ad ";
        assertEquals(table, tags(new FiveSlideNewsViewAdapter(a), R.id.five_slide_tag));
        assertEquals(table, tags(new CardSlideNewsViewAdapter(a), R.id.tv_tag_card_slide));
    }
}
