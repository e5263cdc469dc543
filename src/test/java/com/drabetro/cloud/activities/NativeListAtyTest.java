package com.drabetro.cloud.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cytero.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeListAtyTest {

    @Test
    public void showsFailedStateWithoutServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeListAty.class)
                .putExtra("title", "News").putExtra("trs_url", "http://127.0.0.1:1/list");
        ActivityController<NativeListAty> controller = Robolectric.buildActivity(NativeListAty.class, intent).setup();
        NativeListAty activity = controller.get();
        for (int i = 0; i < 50 && activity.findViewById(R.id.loading_view).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerViewWithHeaderFooter rv = activity.findViewById(R.id.rvTrs);
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
