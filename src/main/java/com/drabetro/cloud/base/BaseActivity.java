/*
 * Base for activities that give a layout id and fill in optional hooks. Each hook runs once per
 * onCreate after the content view is set, so views can be looked up in all three.
 */
package com.drabetro.cloud.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Sets the layout from getLayoutId, then runs initData, initView and afterViewInit in that order.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks run so they can use it.
        activity = this;
        setContentView(getLayoutId());
        initData(savedInstanceState);
        initView();
        afterViewInit();
    }

    public abstract int getLayoutId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void afterViewInit() {
    }

    @Override
    public void onClick(View v) {
    }
}
