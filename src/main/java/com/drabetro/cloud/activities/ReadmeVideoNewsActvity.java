package com.drabetro.cloud.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A readme section's own page: the "title" extra as its title, then the other extras it was
 * opened with (module_menu_id, menu_id, content_id, readIdList, pageSource), one a line.
 */
public class ReadmeVideoNewsActvity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = LinkActivity.titledPage(this);
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"module_menu_id", "menu_id", "content_id", "readIdList", "pageSource"}) {
            text.append(key).append(": ").append(getIntent().getExtras().get(key)).append('\n');
        }
        TextView extrasView = new TextView(this);
        extrasView.setText(text);
        root.addView(extrasView);
        setContentView(root);
    }
}
