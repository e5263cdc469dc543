/*
 * Checks several adapters on the list that BoundListTest provides: RongMei live rows, TV broadcast
 * dates in two modes, the service menu, search history and hot sections, and splash ad pages for
 * images and video. Each test feeds entities built from JSON and shows the adapter. It then reads
 * texts, colours, visibilities and sizes from the bound rows and compares the reports collected in
 * taps. The splash helper polls the main looper, because the pages report their load results back
 * later through the listener.
 */
package com.drabetro.cloud.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.SearchHistoryHotItem;
import com.drabetro.cloud.entities.ServiceListEntity;
import com.drabetro.cloud.entities.SplashAdEntity;
import com.drabetro.cloud.entities.TvBroadcastDateEntity;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import base.app.common.utils.ScreenUtils;
import xyz.doikki.videoplayer.player.VideoView;

public class ListRowAdaptersTest extends BoundListTest {

    /**
     * The explicit type argument lets the generic view helper return a TextView, whose current
     * text colour is read.
     */
    private int color(int row, int id) {
        return this.<TextView>view(row, id).getCurrentTextColor();
    }

    @Test
    public void rongMeiShowsNotStartedLiveAndEndedRows() {
        // live_is_start 0, 1 and 2 select "Not started" with the start time, "Live now" with the
        // end time, and "Ended" with the end time.
        RongMeiAdapter adapter = new RongMeiAdapter(a);
        adapter.setViewHolderListener(taps);
        adapter.setItems(a, list("[{'live_is_start':0,'live_starttime':'9:00'},{'live_is_start':1,'live_endtime':'10:00'},"
                + "{'title':'C','live_is_start':2,'live_endtime':'11:00'}]", NewItem.class));
        show(adapter);
        assertEquals("Not started 9:00 start Live now 10:00 end Ended 11:00 end", texts(R.id.tv_tag, R.id.tv_time));
        // The first two tags have drawable backgrounds, checked by resource id; the ended tag has
        // a plain colour background.
        assertEquals(Arrays.asList(R.drawable.shangyue_live_begin_start, R.drawable.shangyue_live, a.getColor(R.color.color_80333333)),
                Arrays.asList(shadowOf(view(0, R.id.tv_tag).getBackground()).getCreatedFromResId(),
                        shadowOf(view(1, R.id.tv_tag).getBackground()).getCreatedFromResId(),
                        ((ColorDrawable) view(2, R.id.tv_tag).getBackground()).getColor()));
        // The image spans the screen less a 15dp margin on each side; for example, a 1080-pixel
        // screen with a 45-pixel margin gives 990.
        int side = a.getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
        assertEquals(ScreenUtils.getScreenWidth(a) - 2 * side, view(0, R.id.iv_img).getWidth());
        row(2).performClick();
        assertEquals(Arrays.asList(2), taps);
    }

    /** The first day is selected and spans any clock; the second is long after it. */
    private void tvDates(int mode) {
        TvBroadcastDateAdapter adapter = new TvBroadcastDateAdapter(a, list("[{'week':'Mon','day':'1','day_dot':'1.',"
                + "'selected':true,'endTime':9000000000},{'week':'Tue','day':'2','day_dot':'2.','startTime':9000000000}]",
                TvBroadcastDateEntity.class), mode);
        // Row taps report the adapter position into taps.
        adapter.setViewHolderListener(taps);
        show(adapter);
    }

    @Test
    public void tvDatesMarkTheSelectedDayAndTodayAndMode2UsesDottedDays() {
        tvDates(1);
        // In mode 1 the first day's week label shows Today in place of Mon, and the day shows its
        // plain number.
        assertEquals("Today 1 Tue 2", texts(R.id.week, R.id.day));
        int theme = ActivityUtils.getThemeColor(a);
        // The selected day takes the theme colour for both labels; the other day uses 333333 for
        // the week and 666666 for the day.
        assertEquals(Arrays.asList(theme, theme, a.getColor(R.color.color_333333), a.getColor(R.color.color_666666)),
                Arrays.asList(color(0, R.id.week), color(0, R.id.day), color(1, R.id.week), color(1, R.id.day)));
        assertEquals(View.VISIBLE, view(0, R.id.select_line).getVisibility());
        assertEquals(View.GONE, view(1, R.id.select_line).getVisibility());
        row(1).performClick();
        assertEquals(Arrays.asList(1), taps);

        // Mode 2 shows day_dot, paints the selected day white and the other week ababab, and hides
        // both the select line and the week-day space.
        tvDates(2);
        assertEquals("Today 1. Tue 2.", texts(R.id.week, R.id.day));
        assertEquals(Arrays.asList(Color.WHITE, a.getColor(R.color.color_ababab)), Arrays.asList(color(0, R.id.day), color(1, R.id.week)));
        assertEquals(View.GONE, view(0, R.id.select_line).getVisibility());
        assertEquals(View.GONE, view(0, R.id.week_day_space).getVisibility());
    }

    @Test
    public void serviceMenuReportsTheTappedPosition() {
        ServiceMenuAdapter adapter = new ServiceMenuAdapter(a);
        adapter.setItemClickListener(taps);
        // Only the first service has an icon URL, yet both names are bound.
        adapter.setItems(list("[{'name':'Bus','big_ico':'http://127.0.0.1:1/bus.png'},{'name':'Tax'}]", ServiceListEntity.class));
        show(adapter);
        assertEquals("Bus Tax", texts(R.id.tv_menu));
        row(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void searchHistoryHotShowsCategoriesAndWords() {
        SearchHistoryHotAdapter adapter = new SearchHistoryHotAdapter(a);
        // The action button reports its row's category name and a word tap reports the word, both
        // into the same taps list.
        adapter.setActionListener(taps);
        adapter.setContentClickListener(taps);
        // Category rows alternate with word rows. Hot has no actionId, so its button is hidden.
        // The isVisible false row collapses to zero height. actionId 1 shows ✕ and actionId 2
        // shows More.
        adapter.setItems(list("[{'categoryName':'History','actionId':1,'categoryId':1},{'contents':['a','b']},"
                + "{'categoryName':'Hot'},{'contents':['c'],'isVisible':false},{'categoryName':'Topics','actionId':2}]", SearchHistoryHotItem.class));
        show(adapter);
        assertEquals("History ✕", text(0, R.id.category_name) + " " + text(0, R.id.btn_action));
        view(0, R.id.btn_action).performClick();
        // Row 1 holds one child view per word, here a and b.
        ViewGroup words = (ViewGroup) row(1);
        assertEquals(2, words.getChildCount());
        words.getChildAt(1).performClick();
        assertEquals(View.GONE, view(2, R.id.btn_action).getVisibility());
        assertEquals(0, row(3).getHeight());
        assertEquals("More", text(4, R.id.btn_action));
        assertEquals(Arrays.asList("History", "b"), taps);
    }

    /** Shows one splash page and waits for its report. */
    private void splash(SplashAdEntity ad) throws InterruptedException {
        SplashAdAdapter adapter = new SplashAdAdapter(a);
        // The listener is a plain field, assigned directly rather than through a setter.
        adapter.listener = taps;
        adapter.setData(Collections.singletonList(ad));
        show(adapter);
        // Polls up to 50 times, 50 ms apart (about 2.5 s), and idles the main looper each time
        // until taps grows past its size on entry. On timeout it returns anyway, so a missing
        // report shows up only as a failed assertion.
        for (int n = taps.size(), i = 0; i < 50 && taps.size() == n; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void splashImagePageReportsEntitySizeOrError() throws Exception {
        // An image page from a real project PNG reports its index and the entity's 640x960 size
        // and hides the mute icon. A missing file reports "error 0".
        splash(new SplashAdEntity(new File("src/main/res/drawable/ad_mute.png").toURI().toString(), 0, 640, 960, null));
        assertEquals(View.GONE, view(0, R.id.iv_mute).getVisibility());
        splash(new SplashAdEntity("file:///missing.png", 0, 640, 960, null));
        assertEquals(Arrays.asList("0 640x960", "error 0"), taps);
    }

    @Test
    public void splashVideoPlaysMutedAndMuteTapTogglesSound() throws Exception {
        String url = "http://127.0.0.1:1/ad.mp4";
        // MediaInfo gives the fake URL a 1000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare it. The create listener captures the shadow so an error
        // can be raised later.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);
        splash(new SplashAdEntity("", 1, 0, 0, url));
        VideoView video = (VideoView) this.<ViewGroup>view(0, R.id.video_container).getChildAt(0);
        ImageView mute = view(0, R.id.iv_mute);
        // The video starts muted; tapping the mute icon unmutes it and swaps the icon to
        // ad_volume.
        assertEquals(true, video.isMute());
        mute.performClick();
        assertEquals(false, video.isMute());
        assertEquals(R.drawable.ad_volume, shadowOf(mute.getDrawable()).getCreatedFromResId());
        // The error callback is reported as "error 1", after the "video" report that splash waited
        // for.
        player[0].invokeErrorListener(1, 0);
        assertEquals(Arrays.asList("video", "error 1"), taps);

        // Binding the page again replaces its player and releases the old one.
        rv.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals(1, this.<ViewGroup>view(0, R.id.video_container).getChildCount());
        assertEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());
    }
}
