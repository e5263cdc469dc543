/*
 * Checks ReadmeAdapter's two row kinds and its more navigation. A circle entry binds its items as
 * one row of cells. Every other entry, even an empty one, binds as a titled section with a grid.
 * Title colours follow the shared read-id list, and tapping a grid cell appends that cell's id to
 * it. The second test taps each section's more button and reads the started intent from
 * Robolectric's shadow activity.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.testing.ShownList.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.activities.LinkActivity;
import com.drabetro.cloud.activities.ReadmeVideoNewsActvity;
import com.drabetro.cloud.entities.ReadmeNewsItemEntity;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadmeAdapterTest {

    /**
     * Opaque ARGB title colours for read and unread items.
     */
    private static final int READ = 0xff999999;
    private static final int UNREAD = 0xff333333;

    private final Activity a = activity();
    /**
     * The list is seeded with c1 and handed to the adapter, so ids the adapter marks as read
     * appear here.
     */
    private final ArrayList<String> readIds = new ArrayList<>(Arrays.asList("c1"));

    private RecyclerView bind(String json) {
        ReadmeAdapter adapter = new ReadmeAdapter(a, "home");
        // The 7 passed here comes back as the menu_id extra of the video-list intent.
        adapter.setReadIds(readIds, 7);
        adapter.setItems(json(json, ReadmeNewsItemEntity[].class));
        return show(new RecyclerView(a), adapter);
    }

    private static int color(ViewGroup cells, int i) {
        return ((TextView) cells.getChildAt(i)).getCurrentTextColor();
    }

    @Test
    public void circleIsARowOfItemsOtherTypesASectionWhoseTappedCellIsMarkedRead() {
        RecyclerView rv = bind("[{type:'circle',lists:[{title:'A',contentid:'c1'},{title:'B',contentid:'c2'}]},"
                + "{type:'video',part_name:'Videos',lists:[{title:'C',contentid:'c3'},{title:'D',contentid:'c4'}]},{}]");
        // The circle entry gets view type 400; the video entry and the empty entry both get 401.
        assertEquals(Arrays.asList(400, 401, 401), Arrays.asList(rv.getAdapter().getItemViewType(0),
                rv.getAdapter().getItemViewType(1), rv.getAdapter().getItemViewType(2)));
        // The circle row's first child holds one TextView per item, and A (c1) is coloured as
        // read.
        ViewGroup circle = (ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(0);
        assertEquals("B", ((TextView) circle.getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList(READ, UNREAD), Arrays.asList(color(circle, 0), color(circle, 1)));

        View section = rv.getChildAt(1);
        assertEquals("Videos", text(section, R.id.title));
        GridView grid = section.findViewById(R.id.gridview);
        assertEquals("D", ((TextView) grid.getChildAt(1)).getText().toString());
        // Tapping cell D marks it read and appends c4 after c1, while C stays unread.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList(UNREAD, READ), Arrays.asList(color(grid, 0), color(grid, 1)));
        assertEquals(Arrays.asList("c1", "c4"), readIds);
    }

    @Test
    public void moreOpensTheLinkOfAnEnabledSectionElseItsVideoList() {
        // Web is enabled and has a link. V1 is enabled but its link is empty. V2 has a link but no
        // status.
        RecyclerView rv = bind("[{part_name:'Web',status:'enable',link:'http://x'},"
                + "{part_name:'V1',status:'enable',link:'',menu_id:3,content_id:'k'},{part_name:'V2',link:'http://x'}]");
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rv.getChildAt(i).findViewById(R.id.more_layout).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tap started.
            Intent intent = shadowOf(a).getNextStartedActivity();
            opened.add(intent.getComponent().getShortClassName() + " " + intent.getStringExtra("title"));
            if (i == 0) {
                assertEquals(LinkActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(Arrays.asList("http://x", "home"),
                        Arrays.asList(intent.getStringExtra("url"), intent.getStringExtra("pageSource")));
            } else if (i == 1) {
                assertEquals(ReadmeVideoNewsActvity.class.getName(), intent.getComponent().getClassName());
                // For V1, module_menu_id comes from menu_id 3, menu_id comes from the 7 given to
                // setReadIds, and the read list and page source are passed along.
                assertEquals(Arrays.asList(3, 7, "k", readIds, "home"), Arrays.asList(intent.getIntExtra("module_menu_id", 0),
                        intent.getIntExtra("menu_id", 0), intent.getStringExtra("content_id"),
                        intent.getStringArrayListExtra("readIdList"), intent.getStringExtra("pageSource")));
            }
        }
        assertEquals(Arrays.asList("com.drabetro.cloud.activities.LinkActivity Web",
                "com.drabetro.cloud.activities.ReadmeVideoNewsActvity V1",
                "com.drabetro.cloud.activities.ReadmeVideoNewsActvity V2"), opened);
    }
}
