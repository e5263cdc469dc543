/*
 * Checks the consult adapters. Three selection adapters go through tapRows, which binds North
 * (unselected) and South (selected, bottom line off). It then taps both and reports each row's
 * name, light background, check icon and bottom-line visibility. Other tests cover file tiles and
 * audio, news titles, and ConsultFragmentPagerAdapter following a new fragment list.
 */
package com.drabetro.cloud.consult.adapter;

import static com.drabetro.cloud.testing.ShownList.*;
import static java.util.Arrays.asList;
import static android.view.View.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.drabetro.cloud.broken.views.BrokeAudioView;
import com.drabetro.cloud.consult.entity.*;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ConsultAdaptersTest {

    private static final String ROWS = "[{name:'North'},{name:'South',selected:true,isBottomVisible:false}]";
    private final List<Integer> taps = new ArrayList<>();
    private final Activity a = activity();

    /**
     * Records each adapter position tapped, across every adapter in the test.
     */
    private RecyclerView bindTapped(RecyclerView rv, RecyclerViewHeaderFooterAdapter<?> adapter) {
        adapter.setOnItemClickListener((position, view) -> taps.add(position));
        return bind(a, rv, adapter);
    }

    /** Taps row i, which spans the list; gives its name, light background?, check and divider visibility. */
    private String tapRow(RecyclerView rv, int i) {
        View row = row(rv, i);
        View line = row.findViewById(R.id.bottom_line);
        // Each row must span the full list width before it is tapped.
        assertEquals(rv.getWidth(), row.getWidth());
        row.performClick();
        // Visibilities print as View constants, 0 for VISIBLE and 8 for GONE; the divider part is
        // added only when the row has a bottom line.
        return text(row.findViewById(R.id.tv_name)) + " "
                + (((ColorDrawable) row.getBackground()).getColor() == a.getColor(R.color.color_f9f9f9)) + " "
                + row.findViewById(R.id.select_icon).getVisibility() + (line == null ? "" : " " + line.getVisibility());
    }

    private <T> List<String> tapRows(RecyclerViewHeaderFooterAdapter<T> adapter, List<T> items) {
        adapter.setItems(items);
        RecyclerView rv = bindTapped(new RecyclerView(a), adapter);
        return asList(tapRow(rv, 0), tapRow(rv, 1));
    }

    @Test
    public void selectionRowsMarkTheSelectedOneAndFollowTheDividerFlag() {
        // North shows no light background and a hidden check (8), while South shows both. The
        // department rows add a bottom line, visible for North and hidden for South because its
        // isBottomVisible is false.
        assertEquals(asList("North false 8", "South true 0"),
                tapRows(new AreaListAdapter(a), json(ROWS, ConsultQuestionAreaEntity[].class)));
        assertEquals(asList("North false 8", "South true 0"),
                tapRows(new ConsultQuestionAreaListAdapter(a), json(ROWS, ConsultQuestionAreaEntity[].class)));
        assertEquals(asList("North false 8 0", "South true 0 8"),
                tapRows(new ConsultDepartmentListAdapter(a), json(ROWS, ConsultDepartmentEntity[].class)));
        // Each of the three adapters records 0 and then 1.
        assertEquals(asList(0, 1, 0, 1, 0, 1), taps);
    }

    @Test
    public void fileRowsShowTilesAndAudioWithoutDelete() {
        RecyclerView rv = new RecyclerView(a);
        ConsultFileListAdapter adapter = new ConsultFileListAdapter(a, rv);
        adapter.setItems(json("[{type:2,path:'/1.jpg'},{type:4,path:'/v.mp4'},{type:3,path:'/a.m4a',audioTime:61}]",
                BrokeMediaIndex[].class));
        bindTapped(rv, adapter);
        // The image tile is 360 pixels wide.
        assertEquals(360, row(rv, 0).findViewById(R.id.rl_image_item).getWidth());
        assertEquals(VISIBLE, visibility(rv, 1, R.id.news_item_center_tag));
        assertEquals(GONE, visibility(rv, 1, R.id.iv_delete));
        // The audio row wraps BrokeAudioView as its second child; 61 seconds reads 01:01, and the
        // delete child is hidden.
        BrokeAudioView audio = (BrokeAudioView) ((ViewGroup) row(rv, 2)).getChildAt(1);
        assertEquals("Audio 01:01", text(audio.getChildAt(0)));
        assertEquals(GONE, audio.getChildAt(1).getVisibility());
        row(rv, 2).performClick();
        assertEquals(asList(2), taps);
    }

    @Test
    public void newsRowsShowTitles() {
        ConsultNewsListAdapter adapter = new ConsultNewsListAdapter(a);
        adapter.setItems(json("[{title:'Water bills'},{title:'School places'}]", ConsultNewsItem[].class));
        RecyclerView rv = bindTapped(new RecyclerView(a), adapter);
        assertEquals("School places", text(row(rv, 1)));
        row(rv, 1).performClick();
        assertEquals(asList(1), taps);
    }

    @Test
    public void pagerShowsPagesAndFollowsANewList() {
        // The pager gets a generated id and is placed in a FragmentActivity, because fragment
        // pager adapters add their pages through the support fragment manager into the pager's id.
        FragmentActivity fa = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(fa);
        pager.setId(View.generateViewId());
        fa.setContentView(pager);
        ConsultFragmentPagerAdapter adapter = new ConsultFragmentPagerAdapter(fa.getSupportFragmentManager());
        Fragment first = page(), second = page(), third = page();
        adapter.setFragments(asList(first, second));
        pager.setAdapter(adapter);
        layout(pager);
        // Both pages are added to the manager, and the first page's view is the pager's first
        // child.
        assertEquals(asList(first, second), fa.getSupportFragmentManager().getFragments());
        assertEquals(first.getView(), pager.getChildAt(0));

        // In the new list first moves to index 1 and third takes index 0. The manager now holds
        // first and third, the current item follows first to 1, and third's view is attached to
        // the pager.
        adapter.setFragments(asList(third, first));
        layout(pager);
        assertEquals(asList(first, third), fa.getSupportFragmentManager().getFragments());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(pager, third.getView().getParent());
    }

    private static Fragment page() {
        // Every page inflates consult_area_item_view through Fragment's layout constructor.
        return new Fragment(R.layout.consult_area_item_view);
    }
}
