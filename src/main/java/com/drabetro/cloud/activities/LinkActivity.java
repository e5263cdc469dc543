package com.drabetro.cloud.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.drabetro.cloud.views.TitleView;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class LinkActivity extends Activity {

    /** A page under a title bar that shows the activity's "title" extra; the caller adds the rest. */
    static LinearLayout titledPage(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleView titleView = new TitleView(activity, null);
        titleView.setTitle(activity.getIntent().getStringExtra("title"));
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * activity.getResources().getDisplayMetrics().density)));
        return root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = titledPage(this);
        WebView webView = new WebView(this);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
