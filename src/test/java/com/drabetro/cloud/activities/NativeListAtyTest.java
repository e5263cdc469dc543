/*
 * Robolectric tests for the native news list screen, served by a local JDK HttpServer whose /list
 * handler records each query string and answers from a queue. Each test queues JSON pages,
 * launches the activity with the extras it reads, then idles the main looper until rows or state
 * text appear. The tests cover paging until a page reports no next one, pull-to-refresh restarting
 * at page 1, a row tap opening LinkActivity, the empty and failed first-page states with retry,
 * and a failed later page that keeps its rows and retries the same page number.
 */
package com.drabetro.cloud.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.wondertek.cj_yun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NativeListAtyTest {

    private HttpServer server;
    /** Answers in order: "500" fails the request, anything else is the JSON body. */
    private final Deque<String> answers = new ArrayDeque<>();
    /**
     * The query string of every request in arrival order, used to check page numbers and count
     * calls.
     */
    private final Deque<String> queries = new ArrayDeque<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port, which launch reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/list", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // An empty queue also fails, so any request beyond those planned gets a 500.
            String answer = answers.isEmpty() ? "500" : answers.poll();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length matches the body bytes, so even a 500 sends its text as the body.
            exchange.sendResponseHeaders(answer.equals("500") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Each title also serves as the item's contentid and url path; page(true, "a") gives one item
     * in lists with isNextpage true.
     */
    private static String page(boolean next, String... titles) {
        StringBuilder items = new StringBuilder();
        for (String title : titles) {
            if (items.length() > 0) items.append(',');
            items.append("{\"title\":\"").append(title).append("\",\"contentid\":\"").append(title)
                    .append("\",\"url\":\"http://127.0.0.1/").append(title).append("\",\"source\":\"Desk\"}");
        }
        return "{\"list\":{\"isNextpage\":" + next + ",\"lists\":[" + items + "]}}";
    }

    private NativeListAty launch() {
        // list_type 3 and list_show_type "1" come back in the query as listType=3 and
        // listShowType=1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeListAty.class)
                .putExtra("title", "Local news").putExtra("list_type", 3).putExtra("list_show_type", "1")
                .putExtra("trs_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/list");
        // setup runs create, start and resume, so the first request is sent here.
        return Robolectric.buildActivity(NativeListAty.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s; each round runs the main-looper work that the
        // response handling posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held in time.
        assertTrue(condition.getAsBoolean());
    }

    /** Pulls the screen's refresh layout down (refresh) or up (load more) and lets it settle. */
    private static void pull(NativeListAty activity, boolean down) {
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
        // Asserted true, so a pull that the layout does not start fails right here.
        assertTrue(down ? refresh.autoRefresh() : refresh.autoLoadMore());
        // Advances the main looper by two seconds so the pull's timed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String rowTitle(NativeListAty activity, int row) {
        RecyclerViewWithHeaderFooter list = activity.findViewById(R.id.rvTrs);
        // Measured and laid out by hand so the list creates its child rows without a window pass;
        // a height of 4000 px fits every row these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(row).findViewById(R.id.news_item_title)).getText().toString();
    }

    private static String stateText(NativeListAty activity) {
        View loading = activity.findViewById(R.id.loading_view);
        // Child 0 of the overlay is LoadingView's state text; "content" means the overlay is
        // hidden.
        return loading.getVisibility() == View.VISIBLE
                ? ((TextView) ((android.view.ViewGroup) loading).getChildAt(0)).getText().toString() : "content";
    }

    @Test
    public void pagesRowsAndOpensTappedRow() throws Exception {
        answers.add(page(true, "a", "b"));
        answers.add(page(false, "c"));
        NativeListAty activity = launch();
        RecyclerViewWithHeaderFooter list = activity.findViewById(R.id.rvTrs);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Local news", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        // The first request asks for page 1 with a page size of 20.
        assertEquals("pageNo=1&pageSize=20&listShowType=1&listType=3", queries.peekLast());
        assertEquals("content", stateText(activity));
        assertEquals("b", rowTitle(activity, 1));

        pull(activity, false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("c", rowTitle(activity, 2));
        assertTrue(queries.peekLast().startsWith("pageNo=2&"));

        // The last page said there is no next one: load-more asks for nothing.
        pull(activity, false);
        // No request is expected, so there is nothing to wait on; the sleep gives any stray
        // request time to arrive before counting.
        Thread.sleep(200);
        // Two requests: page 1 and page 2.
        assertEquals(2, queries.size());

        answers.add(page(false, "d"));
        // Refresh drops the rows and asks for page 1 again, which now holds only d.
        pull(activity, true);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("d", rowTitle(activity, 0));

        list.getChildAt(0).performClick();
        // Reads the intent recorded by the shadow; no activity actually starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1/d", started.getStringExtra("url"));
    }

    @Test
    public void emptyAndFailedFirstPagesShowTheirStatesAndRetry() throws Exception {
        // An empty lists array leads to the empty state.
        answers.add(page(false));
        NativeListAty empty = launch();
        // Waits until the request has been served and the overlay has left the loading text.
        waitFor(() -> queries.size() == 1 && !stateText(empty).equals(empty.getString(R.string.loading)));
        assertEquals(empty.getString(R.string.load_empty), stateText(empty));

        // A fresh activity whose first request gets a 500.
        answers.add("500");
        NativeListAty failed = launch();
        waitFor(() -> stateText(failed).equals(failed.getString(R.string.load_failed)));
        answers.add(page(false, "e"));
        // A tap on the failed overlay retries, and the queued page answers it.
        failed.findViewById(R.id.loading_view).performClick();
        waitFor(() -> stateText(failed).equals("content"));
        assertEquals("e", rowTitle(failed, 0));
    }

    @Test
    public void laterPageFailureKeepsRows() throws Exception {
        answers.add(page(true, "a"));
        // Page 2 fails while page 1's row stays.
        answers.add("500");
        NativeListAty activity = launch();
        RecyclerViewWithHeaderFooter list = activity.findViewById(R.id.rvTrs);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        pull(activity, false);
        waitFor(() -> queries.size() == 2);
        // Seeing the request is not enough; the sleep and idle let the failure handling finish
        // before the state is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("content", stateText(activity));
        assertEquals("a", rowTitle(activity, 0));

        // Trying again asks for the page that failed, not the one after it.
        answers.add(page(false, "b"));
        pull(activity, false);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The retry asks for page 2 again.
        assertTrue(queries.peekLast().startsWith("pageNo=2&"));
    }
}
