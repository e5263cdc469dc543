/*
 * Binds two PlatformQAEntity records through PlatformNoAnswerAdapter in a plain RecyclerView. It
 * checks the asker name, question and date shown in the first row, and that the image hint is
 * visible only for the record whose hasQuestionThumbs is true.
 */
package com.drabetro.cloud.officialaccount.adapter;

import static com.drabetro.cloud.testing.ShownList.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;
import com.wondertek.cj_yun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlatformNoAnswerAdapterTest {

    @Test
    public void showsQuestionsWithTheImageHintOnlyForThoseWithPictures() {
        Activity a = activity();
        PlatformNoAnswerAdapter adapter = new PlatformNoAnswerAdapter(a);
        // This adapter's setItems takes the Context as well as the list. The second record omits
        // createdStr and hasQuestionThumbs, so Gson leaves both at their Java defaults.
        adapter.setItems(a, json("[{nickname:'Li',question:'When?',createdStr:'Today',hasQuestionThumbs:true},"
                + "{nickname:'Wu',question:'Where?'}]", PlatformQAEntity[].class));
        // show() treats the RecyclerView's own context, here the Activity, as the window to lay it
        // out in.
        RecyclerView rv = show(new RecyclerView(a), adapter);

        View li = rv.getChildAt(0);
        assertEquals(Arrays.asList("Li", "When?", "Today"), Arrays.asList(text(li, R.id.platform_ask_name),
                text(li, R.id.platform_question), text(li, R.id.platform_ask_date)));
        assertEquals(View.VISIBLE, li.findViewById(R.id.paltform_question_img_hint).getVisibility());
        // The record without pictures is expected to hide the hint with GONE rather than
        // INVISIBLE.
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.paltform_question_img_hint).getVisibility());
    }
}
