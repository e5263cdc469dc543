/*
 * Runs the native list screen once under Robolectric with native graphics, taking the intent
 * extras from system properties, then reports what it shows. It waits until the loading text is
 * gone or about ten seconds pass, then allows another half second. It lays the whole window out at
 * 1080 by 1920 and prints the title, any state text and each row title. Finally it saves the drawn
 * window as a PNG.
 */
package com.drabetro.cloud.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts NativeListAty as a user would, with the extras from start.sh; prints the rows it shows
 * and writes a screenshot. Not part of the test suite (start.sh runs it by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NativeListStart {

    @Test
    public void start() throws Exception {
        // A missing list_type gives 0, while a value that is not a number throws
        // NumberFormatException before launch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeListAty.class)
                .putExtra("title", System.getProperty("title", ""))
                .putExtra("list_type", Integer.parseInt(System.getProperty("list_type", "0")))
                .putExtra("trs_url", System.getProperty("trs_url", ""))
                .putExtra("list_show_type", System.getProperty("list_show_type", ""));
        NativeListAty activity = Robolectric.buildActivity(NativeListAty.class, intent).setup().get();
        View loading = activity.findViewById(R.id.loading_view);
        TextView state = (TextView) ((android.view.ViewGroup) loading).getChildAt(0);
        // Stops once the overlay hides or shows another text, such as empty or failed; at most 100
        // rounds of 100 ms.
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE
                && state.getText().toString().equals(activity.getString(R.string.loading)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra settle after the wait, for work posted after the state changed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // Measured by hand so the window has a size before it is drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.title_view)).getText());
        // The state is printed only while the overlay still shows.
        if (loading.getVisibility() == View.VISIBLE) {
            System.out.println("State: " + state.getText());
        }
        RecyclerViewWithHeaderFooter list = activity.findViewById(R.id.rvTrs);
        // Only rows laid out within 1920 px are children, so rows below that are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.news_item_title)).getText());
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        // The path comes from the screenshot property and defaults to a file under target.
        String out = System.getProperty("screenshot", "target/native_list.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }
}
