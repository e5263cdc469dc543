/*
 * Checks two adapters from the broke package: the edit list of picked images, videos and audio,
 * and the tip list of content strings. Each is bound through ShownList, and all taps are collected
 * into one list with a label for the listener that fired.
 */
package com.drabetro.cloud.broken.adapters;

import static com.drabetro.cloud.testing.ShownList.*;
import static java.util.Arrays.asList;
import static android.view.View.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.entities.*;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BrokeAdaptersTest {

    private final List<String> taps = new ArrayList<>();

    @Test
    public void editListShowsImageVideoAudioAndHandsOnTaps() {
        Activity a = activity();
        BrokeEditRecyclerViewAdapter adapter = new BrokeEditRecyclerViewAdapter(a);
        adapter.setItems(a, json("[{type:9,path:'/1.jpg'},{type:4,path:'/v.mp4'},{type:3,path:'/a.m4a',audioTime:8}]",
                BrokeMediaIndex[].class));
        // View taps and delete taps use separate listeners, told apart here by their labels.
        adapter.setViewClickListener((v, index) -> taps.add("view " + index));
        adapter.setItemListener((v, position) -> taps.add("delete " + position));
        RecyclerView rv = bind(a, adapter);

        // The type-9 image has no centre tag, the video shows one, and the 8-second audio reads
        // 00:08.
        assertEquals(GONE, visibility(rv, 0, R.id.news_item_center_tag));
        assertEquals(VISIBLE, visibility(rv, 1, R.id.news_item_center_tag));
        BrokeAudioView audio = (BrokeAudioView) row(rv, 2);
        assertEquals("Audio 00:08", text(audio.getChildAt(0)));

        // Tapping the image row reports view 0, the video's delete icon reports delete 1, and the
        // audio's delete child reports delete 2.
        row(rv, 0).performClick();
        row(rv, 1).findViewById(R.id.iv_delete).performClick();
        audio.getChildAt(1).performClick();
        assertEquals(asList("view 0", "delete 1", "delete 2"), taps);
    }

    @Test
    public void tipListShowsTipTextsAndHandsOnTaps() {
        Activity a = activity();
        AdapterBrokeContent adapter = new AdapterBrokeContent(a, new NewsBrokeSettingItem(), false);
        adapter.setItems(json("[{content:'Road flooded'},{content:'Bus late'}]", BrokeItem[].class));
        adapter.setOnItemClickListener((position, view) -> taps.add("tip " + position));
        RecyclerView rv = bind(a, adapter);

        // Each tip row is itself a TextView limited to three lines.
        TextView tip = (TextView) row(rv, 1);
        assertEquals("Bus late", text(tip));
        assertEquals(3, tip.getMaxLines());
        tip.performClick();
        assertEquals(asList("tip 1"), taps);
    }
}
