/*
 * Robolectric tests for FiveIndividuationAdapter, using the ShownList helpers to build an
 * activity, parse JSON and lay out a RecyclerView. The first test binds a service block, a news
 * block and a platform block, taps into each, and checks that the single listener gets the type,
 * row position, index within the block and a follow flag. The second checks which block
 * getItemType picks for each entity.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.testing.ShownList.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.entities.IndividuationListEntity;
import com.drabetro.cloud.views.FiveIndividuationNewsView;
import com.drabetro.cloud.views.IndividuationPlatformView;
import com.drabetro.cloud.views.IndividuationScrollView;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FiveIndividuationAdapterTest {

    @Test
    public void showsEachBlockAndReportsItsTapsWithTypeEntityIndexAndFollowFlag() {
        Activity a = activity();
        FiveIndividuationAdapter adapter = new FiveIndividuationAdapter(a);
        adapter.setItems(json("[{service:[{name:'Bus'},{name:'Water'}]},{lists:[{title:'Flood'}]},"
                + "{ctmedia:[{accountName:'City'}]}]", IndividuationListEntity[].class));
        List<String> taps = new ArrayList<>();
        // Each tap is recorded as type,position,index,follow.
        adapter.setOnItemClickListener((type, v, position, index, follow) -> taps.add(type + "," + position + "," + index + "," + follow));
        RecyclerView rv = show(new RecyclerView(a), adapter);

        // The scroll view's only child is the LinearLayout row of service cells.
        ViewGroup services = (ViewGroup) ((IndividuationScrollView) rv.getChildAt(0)).getChildAt(0);
        assertEquals("Water", ((TextView) services.getChildAt(1)).getText().toString());
        services.getChildAt(1).performClick();
        FiveIndividuationNewsView news = (FiveIndividuationNewsView) rv.getChildAt(1);
        assertEquals("Flood", text(news, R.id.news_item_title));
        // Taps the first news item in the news block.
        news.getChildAt(0).performClick();
        View card = ((IndividuationPlatformView) rv.getChildAt(2)).getChildAt(0);
        assertEquals("City", text(card, R.id.individuation_platform_name_tv));
        // The follow icon and then the same card, giving follow true and then false.
        card.findViewById(R.id.individuation_platform_follow_iv).performClick();
        card.performClick();

        // Service cell 1 in row 0 is type 1, news item 0 in row 1 is type 2, and card 0 in row 2
        // is type 3, reported twice: once for follow, once for the card.
        assertEquals(Arrays.asList("1,0,1,false", "2,1,0,false", "3,2,0,true", "3,2,0,false"), taps);
    }

    @Test
    public void blockIsTheFirstNonEmptyOfServiceListsCtmedia() {
        FiveIndividuationAdapter adapter = new FiveIndividuationAdapter(activity());
        // Entities: all three non-empty; service empty; service missing and lists empty; all three
        // empty.
        adapter.setItems(json("[{service:[{}],lists:[{}],ctmedia:[{}]},{service:[],lists:[{}],ctmedia:[{}]},"
                + "{lists:[],ctmedia:[{}]},{service:[],lists:[],ctmedia:[]}]", IndividuationListEntity[].class));
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) types[i] = adapter.getItemType(i);
        // service wins over lists, and lists over ctmedia; an empty list counts as absent, and
        // with none non-empty the type is 0.
        assertEquals("[1, 2, 3, 0]", Arrays.toString(types));
    }
}
