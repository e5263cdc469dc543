/*
 * Binds two PlatformDetailEntity cards through the ShownList helpers and checks their name and
 * description texts. The follow icon must show only on the card without issubscribed set to 1. The
 * icon slot must hold a drawable even without an avatar. Follow taps and card taps must reach
 * their separate listeners with the item index.
 */
package com.drabetro.cloud.adapters;

import static com.drabetro.cloud.testing.ShownList.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.officialaccount.entity.PlatformDetailEntity;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndividuationPlatformAdapterTest {

    @Test
    public void showsCardsWithFollowOnlyForUnfollowedAndReportsTaps() {
        Activity a = activity();
        IndividuationPlatformAdapter adapter = new IndividuationPlatformAdapter(a);
        List<String> taps = new ArrayList<>();
        // Both listeners write into one list of labelled strings, so the order and origin of every
        // tap can be checked together.
        adapter.setOnFollowClickListener((v, i) -> taps.add("follow" + i));
        adapter.setViewHolderListener((v, i) -> taps.add("card" + i));
        adapter.setItems(a, json("[{accountName:'City',desc:'City news'},{accountName:'Port',issubscribed:1}]",
                PlatformDetailEntity[].class));
        RecyclerView rv = show(new RecyclerView(a), adapter);

        View city = rv.getChildAt(0);
        View port = rv.getChildAt(1);
        assertEquals("City", text(city, R.id.individuation_platform_name_tv));
        assertEquals("City news", text(city, R.id.individuation_platform_introduction_tv));
        assertEquals(View.VISIBLE, city.findViewById(R.id.individuation_platform_follow_iv).getVisibility());
        assertEquals(View.GONE, port.findViewById(R.id.individuation_platform_follow_iv).getVisibility());
        // No avatar: the round slot shows the placeholder.
        assertNotNull(((ImageView) city.findViewById(R.id.individuation_platform_user_icon)).getDrawable());
        // Only City's follow icon and the whole Port card are tapped, giving follow0 and then
        // card1.
        city.findViewById(R.id.individuation_platform_follow_iv).performClick();
        port.performClick();
        assertEquals(Arrays.asList("follow0", "card1"), taps);
    }
}
