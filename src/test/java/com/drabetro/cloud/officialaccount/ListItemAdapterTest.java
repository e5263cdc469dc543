/*
 * Checks that ListItemAdapter, shown in a header/footer RecyclerView, lays out one row per
 * PlatformItem in list order, keeps the bottom strip hidden in each row that has one, and reports
 * a tap with the row's position. The four items differ only in title, appid and whether a source
 * is set.
 */
package com.drabetro.cloud.officialaccount;

import static com.drabetro.cloud.testing.ShownList.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.officialaccount.entity.PlatformItem;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListItemAdapterTest {

    @Test
    public void showsEachStyleWithoutTheSourceLineAndReportsTaps() {
        Activity a = activity();
        RecyclerViewWithHeaderFooter rv = new RecyclerViewWithHeaderFooter(a);
        ListItemAdapter adapter = new ListItemAdapter(a, rv);
        // Gson parses this lenient JSON with single quotes; the Account item has no source, so
        // Gson leaves that field at its default.
        adapter.setItems(json("[{title:'Big',appid:4,source:'S'},{title:'Gallery',appid:2,source:'S'},"
                + "{title:'Account',appid:308},{title:'Right',appid:1,source:'S'}]", PlatformItem[].class));
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener((position, v) -> taps.add(position));
        show(rv, adapter);

        List<String> titles = new ArrayList<>();
        // The 4000-pixel-high layout from show() fits all four rows. The unscrolled list puts
        // child i at item i, so no header row is expected before them.
        for (int i = 0; i < 4; i++) {
            View row = rv.getChildAt(i);
            titles.add(text(row, R.id.news_item_title));
            View bottom = row.findViewById(R.id.news_item_bottom);
            // Row 2 (appid 308) is expected to have no news_item_bottom view at all, while every
            // other row has it GONE. Comparing the two sides as objects lets null stand for a
            // missing view.
            assertEquals(i == 2 ? null : (Object) View.GONE, bottom == null ? null : bottom.getVisibility());
        }
        assertEquals(Arrays.asList("Big", "Gallery", "Account", "Right"), titles);
        // A tap on child 3 should reach the listener as position 3, so the log holds exactly [3].
        rv.getChildAt(3).performClick();
        assertEquals(Arrays.asList(3), taps);
    }
}
