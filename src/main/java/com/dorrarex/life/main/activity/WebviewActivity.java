/*
 * Displays a MyWebView, built with this activity as its context, as the entire screen. No
 * reference to the view is kept, so nothing is forwarded to it after creation.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.MyWebView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class WebviewActivity extends AGUIBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MyWebView(this));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
