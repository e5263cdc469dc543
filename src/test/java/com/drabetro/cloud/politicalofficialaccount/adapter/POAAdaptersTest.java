/*
 * Exercises the POA list adapters one test at a time. Each test fills an adapter from lenient JSON
 * through Gson, attaches it to one RecyclerViewWithHeaderFooter laid out at 1080 by 4000 inside a
 * Robolectric Activity, and reads rows back as strings through texts() and shown(). Taps from any
 * listener are appended to the shared taps builder, so an assertion compares the whole log of that
 * test. JUnit 4 builds a new instance for each test method, so the Activity, the list and the log
 * start fresh every time.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.consult.entity.ConsultDepartmentEntity;
import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;
import com.drabetro.cloud.politicalofficialaccount.entity.*;
import com.drabetro.cloud.politicalofficialaccount.utils.POASearchHistoryItemUtils;
import com.google.gson.Gson;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class POAAdaptersTest {
    /**
     * setup() drives the Activity through create, start and resume, so setContentView and the
     * later layout pass work on it.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The same list is handed to POAInfoListAdapter and POARecommendListAdapter through their
     * constructors as well as through setAdapter.
     */
    private final RecyclerViewWithHeaderFooter rv = new RecyclerViewWithHeaderFooter(a);
    private final StringBuilder taps = new StringBuilder();
    /**
     * Shared service data: A sets the notification flag, B sets isBottomVisible to false, and C
     * sets neither. This lets the three service tests check both flags row by row.
     */
    private static final String NAMES = "[{name:A,hasNewNotification:true},{name:B,isBottomVisible:false},{name:C}]";

    /**
     * The result is copied into an ArrayList, so an adapter that keeps and edits the list does not
     * hit the fixed-size list that Arrays.asList returns. The search-history removal needs this.
     */
    private static <T> List<T> list(Class<T[]> type, String json) {
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, type)));
    }

    /**
     * The layout manager goes in before the adapter, and the explicit layout() makes the rows
     * exist at once instead of waiting for a frame.
     */
    private void show(RecyclerView.Adapter<?> adapter) {
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        layout();
    }

    /**
     * Exact specs of 1080 by 4000 are tall enough that every row of these short lists is laid out,
     * so getChildCount equals the number of rows shown. Tests call this again after changing data,
     * because a notify only requests a new layout.
     */
    private void layout() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /**
     * Uses the child index, which matches the adapter position because the list is never scrolled.
     * A row lacking the id gives null, and texts() or shown() then throw.
     */
    private View view(int row, int id) {
        return rv.getChildAt(row).findViewById(id);
    }

    /** The text of view id in every row, joined by commas. */
    private String texts(int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // A row whose text is empty leaves an empty slot; in the noAnswer test, "today," means
            // the second date is blank.
            s.append(i > 0 ? "," : "").append(((TextView) view(i, id)).getText());
        }
        return s.toString();
    }

    /** V or G per row for view id. */
    private String shown(int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // INVISIBLE also counts as G, so only VISIBLE gives V.
            s.append(view(i, id).getVisibility() == View.VISIBLE ? 'V' : 'G');
        }
        return s.toString();
    }

    /**
     * Appends the bare position, so a tap on row 1 logs "1". Taps at positions of two or more
     * digits would run together.
     */
    private RecyclerViewHeaderFooterAdapter.OnItemClickListener tapLog() {
        return new RecyclerViewHeaderFooterAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, View view) {
                taps.append(position);
            }
        };
    }

    @Test
    public void accountListCapsRowsAndHidesTheLastShownDivider() {
        POAAccountListAdapter adapter = new POAAccountListAdapter(a);
        // The Gson JSON has four accounts and no cap set yet, so all four are expected to show.
        adapter.setItems(list(POAAccountEntity[].class, "[{name:A},{name:B},{name:C},{name:D}]"));
        adapter.setOnItemClickListener(tapLog());
        show(adapter);
        assertEquals("A,B,C,D", texts(R.id.tv_name));
        // Only the last shown row is expected to hide its divider, giving VVVG for four rows.
        assertEquals("VVVG", shown(R.id.bottom_line));
        rv.getChildAt(1).performClick();
        assertEquals("1", taps.toString());

        // With a cap of 3, only A to C should show, and the hidden divider moves to C even though
        // D still exists in the data.
        adapter.setMaxItemCount(3);
        adapter.notifyDataSetChanged();
        layout();
        assertEquals("A,B,C", texts(R.id.tv_name));
        assertEquals("VVG", shown(R.id.bottom_line));

        adapter.setMaxItemCount(5);
        // No notifyDataSetChanged follows here. The test relies on addItems to refresh the list,
        // which also picks up the raised cap of 5: D reappears, E is added, and only E hides its
        // divider.
        adapter.addItems(list(POAAccountEntity[].class, "[{name:E}]"));
        layout();
        assertEquals("A,B,C,D,E", texts(R.id.tv_name));
        assertEquals("VVVVG", shown(R.id.bottom_line));
    }

    @Test
    public void homeModules() {
        POAAdapter adapter = new POAAdapter(a);
        adapter.setItems(list(POAHomeItemEntity[].class, "[{name:Guide},{name:Services}]"));
        show(adapter);
        assertEquals("Guide,Services", texts(R.id.tv_name));
    }

    @Test
    public void consultDetail() {
        POAConsultDetailAdapter adapter = new POAConsultDetailAdapter(a);
        adapter.setItems(list(POAConsultDetailItemEntity[].class, "[{content:Q},{content:R}]"));
        show(adapter);
        assertEquals("Q,R", texts(R.id.tv_name));
    }

    @Test
    public void rankNumbersRowsAndBadgesTheSecondAndThird() {
        POAConsultRankAdapter adapter = new POAConsultRankAdapter(a);
        // D's rate of 60.5 checks that a fractional rate keeps its decimal, while 90, 80 and 70
        // are expected without a trailing .0.
        adapter.setItems(list(POARankItem[].class, "[{name:A,rate:90},{name:B,rate:80},{name:C,rate:70},{name:D,rate:60.5}]"));
        show(adapter);
        assertEquals("A,B,C,D", texts(R.id.group_name));
        // first_icon shows the 1-based rank, so row 0 reads 1.
        assertEquals("1,2,3,4", texts(R.id.first_icon));
        // Only the first row is expected to carry the label and full-width colon; later rows show
        // just the percentage.
        assertEquals("Satisfaction：90%,80%,70%,60.5%", texts(R.id.fraction));
        int theme = ActivityUtils.getThemeColor(a);
        // The top row is expected to paint rl_background as a GradientDrawable in the Activity's
        // theme color.
        GradientDrawable first = (GradientDrawable) view(0, R.id.rl_background).getBackground();
        assertEquals(theme, first.getColor().getDefaultColor());
        // Index 0 is never read, because the loop starts at row 1; it only lets the row number
        // index the array directly.
        int[] badges = {0, a.getColor(R.color.color_f15d1c), a.getColor(R.color.color_fdaa57)};
        for (int row = 1; row <= 2; row++) {
            TextView icon = (TextView) view(row, R.id.first_icon);
            // Rows 1 and 2 expect a gradient badge whose two colors are both the badge color, with
            // white rank text.
            assertArrayEquals(new int[]{badges[row], badges[row]}, ((GradientDrawable) icon.getBackground()).getColors());
            assertEquals(a.getColor(R.color.color_ffffff), icon.getCurrentTextColor());
        }
        TextView plain = (TextView) view(3, R.id.first_icon);
        // From the fourth row on, the rank has no badge and uses dark text.
        assertNull(plain.getBackground());
        assertEquals(a.getColor(R.color.color_333333), plain.getCurrentTextColor());
    }

    @Test
    public void rankSpinnerMarksTheSelected() {
        POAConsultRankSpinnerAdapter adapter = new POAConsultRankSpinnerAdapter(a);
        adapter.setItems(list(ConsultDepartmentEntity[].class, "[{name:A},{name:B,selected:true}]"));
        show(adapter);
        assertEquals("A,B", texts(R.id.tv_name));
        // Only the entry with selected set to true shows its check icon.
        assertEquals("GV", shown(R.id.select_icon));
        // Rows are expected to fill the full 1080-pixel width of the list.
        assertEquals(1080, rv.getChildAt(0).getWidth());
    }

    @Test
    public void detail() {
        POADetailAdapter adapter = new POADetailAdapter(a);
        adapter.setItems(list(POAInfoItemEntity[].class, "[{title:T1},{title:T2}]"));
        show(adapter);
        assertEquals("T1,T2", texts(R.id.tv_name));
    }

    @Test
    public void detailServicesShowDotAndDividerFlags() {
        POADetailServiceListAdapter adapter = new POADetailServiceListAdapter(a);
        adapter.setItems(list(POAServiceEntity[].class, NAMES));
        show(adapter);
        assertEquals("A,B,C", texts(R.id.tv_name));
        // Only A has hasNewNotification set, so only the first dot shows.
        assertEquals("VGG", shown(R.id.notification_point));
        // Unlike the account list, this adapter keeps C's divider as the last row and hides only
        // B's, following isBottomVisible.
        assertEquals("VGV", shown(R.id.bottom_line));
    }

    @Test
    public void infoList() {
        POAInfoListAdapter adapter = new POAInfoListAdapter(a, rv);
        adapter.setItems(list(POAInfoItemEntity[].class, "[{title:T1},{title:T2}]"));
        show(adapter);
        assertEquals("T1,T2", texts(R.id.tv_name));
    }

    @Test
    public void notifications() {
        POAMyNotificationAdapter adapter = new POAMyNotificationAdapter(a);
        adapter.setItems(list(ConsultNewsItem[].class, "[{title:N1},{title:N2}]"));
        show(adapter);
        assertEquals("N1,N2", texts(R.id.tv_name));
    }

    @Test
    public void noAnswer() {
        POANoAnswerAdapter adapter = new POANoAnswerAdapter(a);
        adapter.setItems(a, list(PlatformQAEntity[].class,
                "[{nickname:Ann,question:Q1,createdStr:today,hasQuestionThumbs:true},{nickname:Bo,question:Q2}]"));
        show(adapter);
        assertEquals("Ann,Bo", texts(R.id.platform_ask_name));
        assertEquals("Q1,Q2", texts(R.id.platform_question));
        // Bo has no createdStr, so the second date is expected to be empty.
        assertEquals("today,", texts(R.id.platform_ask_date));
        assertEquals("VG", shown(R.id.paltform_question_img_hint));
    }

    @Test
    public void recommendList() {
        // This constructor takes the RecyclerView first and the Context second, the reverse of
        // POAInfoListAdapter.
        POARecommendListAdapter adapter = new POARecommendListAdapter(rv, a);
        adapter.setItems(list(POASearchResultItemEntity[].class, "[{name:A},{name:B}]"));
        adapter.setOnItemClickListener(tapLog());
        show(adapter);
        assertEquals("A,B", texts(R.id.tv_name));
        rv.getChildAt(1).performClick();
        assertEquals("1", taps.toString());
    }

    @Test
    public void searchHistoryCapsRowsAndHandsTapAndRemoval() {
        POASearchHistoryAdapter adapter = new POASearchHistoryAdapter(a);
        adapter.setItems(list(String[].class, "[x,y,z]"));
        adapter.setListener(new POASearchHistoryItemUtils.HistoryItemListener() {
            @Override
            public void onItemClick(String history) {
                taps.append("tap ").append(history);
            }

            @Override
            public void onItemRemoved(String history) {
                taps.append(", removed ").append(history);
            }
        });
        // A limit of 2 shows only x and y out of three entries.
        adapter.setLimit(2);
        show(adapter);
        assertEquals("x,y", texts(R.id.tv_name));
        // The row tap reports y through onItemClick. The delete button in row 0 then reports x
        // through onItemRemoved and drops it from the data, so with the limit of 2 the rows become
        // y and z.
        rv.getChildAt(1).performClick();
        view(0, R.id.history_delete).performClick();
        // No notify is called here; the test expects the removal to refresh the list by itself.
        layout();
        assertEquals("y,z", texts(R.id.tv_name));
        assertEquals(Arrays.asList("y", "z"), adapter.getItems());
        // The removal text starts with a comma, so the log reads as one sentence in event order.
        assertEquals("tap y, removed x", taps.toString());
    }

    @Test
    public void serviceAdapterHidesTheLastDivider() {
        // An empty anonymous subclass is what gets instantiated; nothing is overridden, and this
        // adapter takes no Context.
        POAServiceAdapter adapter = new POAServiceAdapter() {
        };
        adapter.setItems(list(POAServiceItemEntity[].class, "[{name:A},{name:B},{name:C}]"));
        show(adapter);
        assertEquals("A,B,C", texts(R.id.tv_name));
        assertEquals("VVG", shown(R.id.bottom_line));
        // Adding D should let the former last row, C, regain its divider, so the last-row check is
        // made again on rebind.
        adapter.addItems(list(POAServiceItemEntity[].class, "[{name:D}]"));
        layout();
        assertEquals("VVVG", shown(R.id.bottom_line));
    }

    @Test
    public void serviceModulesHideTheLastDivider() {
        POAServiceModuleAdapter adapter = new POAServiceModuleAdapter(a);
        adapter.setItems(list(POAServiceItemEntity[].class, "[{name:A},{name:B}]"));
        show(adapter);
        assertEquals("A,B", texts(R.id.tv_name));
        assertEquals("VG", shown(R.id.bottom_line));
        // As with POAServiceAdapter, C takes over the hidden divider and B regains its own.
        adapter.addItems(list(POAServiceItemEntity[].class, "[{name:C}]"));
        layout();
        assertEquals("VVG", shown(R.id.bottom_line));
    }

    @Test
    public void serviceItemsEndWithTheExtraRow() {
        POAServiceItemAdapter adapter = new POAServiceItemAdapter(a);
        adapter.setItems(list(POAServiceEntity[].class, NAMES));
        adapter.setOnItemClickListener(tapLog());
        show(adapter);
        // After the three services, the adapter is expected to add one extra row titled All
        // services, making four rows.
        assertEquals("A,B,C,All services", texts(R.id.tv_name));
        assertEquals("VGGG", shown(R.id.notification_point));
        // The extra row hides both its dot and its divider; B still hides its divider because of
        // isBottomVisible.
        assertEquals("VGVG", shown(R.id.bottom_line));
        // A tap on the extra row reaches the listener with position 3, one past the last data
        // item.
        rv.getChildAt(3).performClick();
        assertEquals("3", taps.toString());
    }

    @Test
    public void serviceSearchList() {
        POAServiceSearchListAdapter adapter = new POAServiceSearchListAdapter(a);
        adapter.setItems(list(POAServiceEntity[].class, NAMES));
        show(adapter);
        assertEquals("A,B,C", texts(R.id.tv_name));
        assertEquals("VGG", shown(R.id.notification_point));
    }

    @Test
    public void slideNews() {
        POASlideNewsViewAdapter adapter = new POASlideNewsViewAdapter(a);
        // This adapter's setItems also takes the Context, and its listener gets the view before
        // the index.
        adapter.setItems(a, list(NewItem[].class, "[{title:S1},{title:S2}]"));
        adapter.setListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int index) {
                taps.append(index);
            }
        });
        show(adapter);
        assertEquals("S1,S2", texts(R.id.poa_slide_title));
        rv.getChildAt(1).performClick();
        assertEquals("1", taps.toString());
    }
}
