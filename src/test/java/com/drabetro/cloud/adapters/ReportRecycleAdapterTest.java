/*
 * Checks ReportRecycleAdapter's media rows. The media type picks the view type, video rows show a
 * centre tag, and audio rows use BrokeAudioView with a mm:ss duration. The last row shows no
 * delete button and, if it is a video, no centre tag either. The delete listener reports the row's
 * current position together with the item type, even after earlier rows are removed.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.testing.ShownList.*;
import static java.util.Arrays.asList;
import static android.view.View.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ReportRecycleAdapterTest {

    private final List<String> deletes = new ArrayList<>();
    /**
     * The test removes entries from this list and then notifies the adapter, so it relies on the
     * adapter reading this same list.
     */
    private List<BrokeMediaIndex> items;

    private RecyclerView show(String json) {
        Activity a = activity();
        ReportRecycleAdapter adapter = new ReportRecycleAdapter(a);
        items = json(json, BrokeMediaIndex[].class);
        adapter.setItems(a, items);
        // Each delete is recorded as "position:type".
        adapter.setActionListener((v, position, type) -> deletes.add(position + ":" + type));
        return bind(a, adapter);
    }

    @Test
    public void showsVideoAudioAndUploadRowsAndReportsDeletes() {
        RecyclerView rv = show("[{type:4,path:'/v.mp4'},{type:3,path:'/a.m4a',audioTime:75},{type:2}]");
        assertEquals(3, rv.getChildCount());
        assertEquals(VISIBLE, visibility(rv, 0, R.id.news_item_center_tag));
        BrokeAudioView audio = (BrokeAudioView) row(rv, 1);
        // An audioTime of 75 seconds shows as 01:15.
        assertEquals("Audio 01:15", text(audio.getChildAt(0)));
        assertEquals(GONE, visibility(rv, 2, R.id.iv_delete));
        row(rv, 0).findViewById(R.id.iv_delete).performClick();
        // The audio view's second child is its delete control.
        audio.getChildAt(1).performClick();
        assertEquals(asList("0:4", "1:3"), deletes);
    }

    @Test
    public void mediaTypesPickRowsLastVideoIsUploadTileDeleteGivesCurrentPosition() {
        RecyclerView rv = show("[{type:7,path:'/1.jpg'},{type:3,path:'/a.m4a'},{type:2},{type:4,path:'/v.mp4'}]");
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        // Type 7 (an image) gets view type 2, the same as type 2.
        assertEquals(asList(2, 3, 2, 4), asList(adapter.getItemViewType(0),
                adapter.getItemViewType(1), adapter.getItemViewType(2), adapter.getItemViewType(3)));
        assertEquals(VISIBLE, visibility(rv, 2, R.id.iv_delete));
        assertEquals(GONE, visibility(rv, 3, R.id.iv_delete));
        assertEquals(GONE, visibility(rv, 3, R.id.news_item_center_tag));

        // After the first item is removed, the audio row at 0 and the type-2 row at 1 report their
        // new positions, not the ones they were bound with.
        items.remove(0);
        adapter.notifyItemRemoved(0);
        layout(rv);
        ((BrokeAudioView) row(rv, 0)).getChildAt(1).performClick();
        row(rv, 1).findViewById(R.id.iv_delete).performClick();
        assertEquals(asList("0:3", "1:2"), deletes);
    }
}
