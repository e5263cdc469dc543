/*
 * Tests FiveNewsItemAdapter under Robolectric, building the items from JSON through Gson. One test
 * checks how headers, items and footers map to adapter positions and view types. It also checks
 * that removeItem takes a position that counts the headers, while getItem takes a data index. The
 * other test checks that duplicates are dropped on both set and add, and that an item recorded as
 * read shows a greyed title once the list is laid out.
 */
package com.drabetro.cloud.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cytero.librarys.utils.AppUtil;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.entities.NewItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FiveNewsItemAdapterTest {

    /**
     * The anonymous TypeToken subclass keeps the generic ArrayList<NewItem> type, which erasure
     * would otherwise lose. Gson's lenient parsing through fromJson(String) accepts the
     * single-quoted JSON used in these tests.
     */
    private static List<NewItem> items(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<NewItem>>() {}.getType());
    }

    @Test
    public void headersItemsAndFootersTakeTheirPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewWithHeaderFooter list = new RecyclerViewWithHeaderFooter(activity);
        FiveNewsItemAdapter adapter = new FiveNewsItemAdapter(activity, list);
        adapter.addHeaderView(new TextView(activity));
        adapter.addHeaderView(new TextView(activity));
        adapter.addFooterView(new TextView(activity));
        adapter.setItems(items("[{'contentid':'1','appid':2},{'contentid':'2','appid':4},{'contentid':'3','appid':308},{'contentid':'4'}]"));

        // Two headers, four items and one footer give 7 positions.
        assertEquals(7, adapter.getItemCount());
        // Positions 0 and 1 are headers and position 6 is the footer, and the header type differs
        // from the footer type.
        assertEquals(579999999, adapter.getItemViewType(1));
        // Item rows 2 to 5 take their type from appid: 2 gives 0, 4 gives 2, 308 gives 4, and no
        // appid gives 1.
        assertEquals(0, adapter.getItemViewType(2));
        assertEquals(2, adapter.getItemViewType(3));
        assertEquals(4, adapter.getItemViewType(4));
        assertEquals(1, adapter.getItemViewType(5));
        assertEquals(579999998, adapter.getItemViewType(6));

        // An adapter position that counts the headers: 3 is item 1.
        adapter.removeItem(3);
        // Removing item 1 (contentid 2) shifts contentid 3 down to data index 1, and the count
        // drops from 7 to 6.
        assertEquals("3", adapter.getItem(1).getContentid());
        assertEquals(6, adapter.getItemCount());
    }

    @Test
    public void duplicatesAreDroppedAndReadItemsGreyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerViewWithHeaderFooter list = new RecyclerViewWithHeaderFooter(activity);
        // The layout manager and setAdapter are needed so that measure and layout create real rows
        // whose title colours can be read.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        FiveNewsItemAdapter adapter = new FiveNewsItemAdapter(activity, list);
        list.setAdapter(adapter);
        // Of these four entries, setItems keeps three: one entry is dropped as a duplicate.
        List<NewItem> first = items("[{'contentid':'1','title':'one'},{'contentid':'1','title':'again'},{'title':'x'},{'title':'x'}]");
        // The first item is recorded as read before the items are set, and the adapter later
        // reports it as read.
        AppUtil.addReadedItem(activity, first.get(0));
        adapter.setItems(first);
        assertEquals(3, adapter.getDataCount());
        // contentid 1 is already present, so only 'two' is appended, at data index 3.
        adapter.addItems(items("[{'contentid':'1'},{'contentid':'2','title':'two'}]"));
        assertEquals(4, adapter.getDataCount());
        assertEquals("two", adapter.getItem(3).getTitle());

        // The exact 1080x4000 size must hold all four rows, because child 3 is read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Child 0 is the read item and child 3 is the unread 'two'.
        TextView read = list.getChildAt(0).findViewById(R.id.news_item_title);
        TextView unread = list.getChildAt(3).findViewById(R.id.news_item_title);
        assertTrue(adapter.getItem(0).getIsReaded());
        assertEquals(activity.getResources().getColor(R.color.color_ababab), read.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.color_333333), unread.getCurrentTextColor());
    }
}
