/*
 * Base for adapter tests: each instance builds a resumed Activity and a
 * RecyclerViewWithHeaderFooter. show makes the list the content view, gives it a vertical
 * LinearLayoutManager and the adapter, then measures and lays it out at 1080 by 4000 so that rows
 * exist as children. row, view, text and texts then read from those children. Taps implements many
 * adapters' listener interfaces and records each callback's argument in one list, so a test can
 * compare the whole sequence of taps.
 */
package com.drabetro.cloud.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytero.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.drabetro.cloud.entities.PersonalServiceItemEntity;
import com.drabetro.cloud.entities.SearchHistoryHotItem;
import com.drabetro.cloud.views.ServiceListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Adapters bound to a laid-out RecyclerView in an Activity; entities come from JSON with ' for ". */
@RunWith(RobolectricTestRunner.class)
public abstract class BoundListTest {
    /**
     * A single recorder shared by every listener in a test, so the order of taps across adapters
     * is kept.
     */
    final Taps taps = new Taps();
    /**
     * Built per test, since JUnit creates a new instance for each test method.
     */
    final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    final RecyclerViewWithHeaderFooter rv = new RecyclerViewWithHeaderFooter(a);

    static <T> List<T> list(String json, Class<T> type) {
        // Every ' becomes " so tests can write JSON without escapes, which also changes any
        // apostrophe inside a value; [{'name':'Bus'}] parses as [{"name":"Bus"}].
        return new Gson().fromJson(json.replace('\'', '"'), TypeToken.getParameterized(List.class, type).getType());
    }

    void show(RecyclerView.Adapter<?> adapter) {
        a.setContentView(rv);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        // Laid out right after the adapter is set so that children exist without waiting for a
        // frame.
        layout();
    }

    /**
     * Call again after the data changes so the child rows reflect it.
     */
    void layout() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    View row(int i) {
        // The index is the child's laid-out order on screen, not its adapter position.
        return rv.getChildAt(i);
    }

    <T extends View> T view(int row, int id) {
        return row(row).findViewById(id);
    }

    String text(int row, int id) {
        return this.<TextView>view(row, id).getText().toString();
    }

    /** The texts of the given views, row by row. */
    String texts(int... ids) {
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each text is followed by a space; texts(title) over rows a and b gives "a b" after
            // trim.
            for (int id : ids) s += text(i, id) + " ";
        }
        return s.trim();
    }

    /** Records what each listener is handed, in order. */
    static class Taps extends ArrayList<Object> implements BaseRecyclerViewAdapter.OnItemClickListener,
            RecyclerViewHeaderFooterAdapter.OnItemClickListener, ServiceMenuAdapter.ItemClickListener,
            PoliticianCardSlideNewsViewAdapter.OnLocationClickListener, SearchHistoryHotAdapter.ActionListener,
            SearchHistoryHotAdapter.ContentClickListener, ServiceListView.OnPersonalServiceClickListener,
            FiveSpecialNewsAdapter.OnLoadMoreListener, SplashAdAdapter.OnReady {
        public void onItemClick(View v, int i) { add(i); }
        public void itemClick(int i, View v) { add(i); }
        public void onItemClick(int i) { add(i); }
        /**
         * The prefix tells a location tap apart from a plain index tap.
         */
        public void onClick2(View v, int i) { add("location " + i); }
        public void onAction(SearchHistoryHotItem item) { add(item.categoryName); }
        public void onContentClick(String text) { add(text); }
        public void onServiceClick(PersonalServiceItemEntity s) { add(s.getName()); }
        public void onLoadMore() { add("more"); }
        /**
         * Type 1 at 200 by 100 records "1 200x100".
         */
        public void onBitmapReady(int type, int w, int h) { add(type + " " + w + "x" + h); }
        public void onVideoReady() { add("video"); }
        public void onError(int type) { add("error " + type); }
    }
}
