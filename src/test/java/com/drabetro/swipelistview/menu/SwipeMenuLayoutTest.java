/*
 * Drives SwipeMenuLayout directly with synthetic MotionEvents through handleTouch. The row is 1080
 * wide and 100 tall, with a TextView as content and a menu holding one 200-wide view. Tests read
 * content.getLeft() and the menu's left edge to see how far the row slid. swipe() lets the main
 * looper run and calls computeScroll, so a settling scroll ends before its checks. The shared time
 * base t sets event times, so the gap in ms between moves sets the gesture's speed.
 */
package com.drabetro.swipelistview.menu;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import com.drabetro.cloud.testing.ShownList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {

    private SwipeMenuLayout row;
    private View content;
    private long t;

    @Before
    public void showRow() {
        Activity a = ShownList.activity();
        content = new TextView(a);
        SwipeMenuView menu = new SwipeMenuView(a);
        menu.addView(new TextView(a), new ViewGroup.LayoutParams(200, 100));
        row = new SwipeMenuLayout(content, menu, null, null);
        a.setContentView(row);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 100);
    }

    private boolean touch(int action, int ms, int x) {
        // Each event uses y 50, the row's middle, with t as the down time and t plus ms as the
        // event time.
        return row.handleTouch(MotionEvent.obtain(t, t + ms, action, x, 50, 0));
    }

    /** Down at x 500, moves to xs (ms apart), up; the up's answer, once settled. */
    private boolean swipe(int ms, int... xs) {
        // t is reset for each swipe, so each gesture gets a fresh down time.
        t = SystemClock.uptimeMillis();
        touch(ACTION_DOWN, 0, 500);
        for (int i = 0; i < xs.length; i++) {
            touch(ACTION_MOVE, ms * (i + 1), xs[i]);
        }
        // The up event repeats the last move's x and time, so it adds no extra distance or speed.
        boolean answer = touch(ACTION_UP, ms * xs.length, xs[xs.length - 1]);
        // Idling the main looper for a second runs posted frames; computeScroll then brings the
        // row to where the scroll ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.computeScroll();
        return answer;
    }

    @Test
    public void dragSlidesTheMenuInFromTheRightEdge() {
        // Before any touch, the menu lies just past the right edge.
        assertEquals(1080, row.getMenuView().getLeft());
        touch(ACTION_DOWN, 0, 500);
        // A 50-pixel drag to the left is expected to move both views by the full 50, from 0 to -50
        // and from 1080 to 1030, with no slop subtracted.
        touch(ACTION_MOVE, 500, 450);
        assertEquals(-50, content.getLeft());
        assertEquals(1030, row.getMenuView().getLeft());
    }

    @Test
    public void pastHalfTheMenuOrAFlingOpensOtherwiseCloses() {
        // At 1000 ms per move there is no fling. A 90-pixel drag, under half of the 200-pixel
        // menu, closes the row, and the up event answers false. A 110-pixel drag opens it to -200,
        // and the up event answers true.
        assertFalse(swipe(1000, 410));
        assertFalse(row.isMenuOpen());
        assertEquals(0, content.getLeft());

        assertTrue(swipe(1000, 390));
        assertTrue(row.isMenuOpen());
        assertEquals(-200, content.getLeft());

        // From the open state, a slow 60-pixel drag to the right is expected to close the menu.
        assertFalse(swipe(1000, 560));
        assertEquals(0, content.getLeft());

        // Moves at 10 and 20 ms cover 40 pixels, about 2000 pixels per second. That counts as a
        // fling and opens the menu despite the short distance.
        assertTrue(swipe(10, 480, 460));
        assertEquals(-200, content.getLeft());
    }
}
