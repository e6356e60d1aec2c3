/*
 * Builds the screen from a single KanPayView and keeps it in a field so that results from
 * activities started on the view's behalf reach it through onActivityResult. The other hooks are
 * empty.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.KanPayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 *
 * 功能描述：结算页面
 */
public class KanPayActivity extends AGUIBaseActivity {
    private final static String TAG = KanPayActivity.class.getSimpleName();

    private KanPayView kanPayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees the immersion setting during
        // its own creation step.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        kanPayView = new KanPayView(this);
        setContentView(kanPayView);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void widgetOnClick(View v) {
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * super runs first, then the unchanged arguments go to the view; if kanPayView is still null
     * the result is not forwarded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(kanPayView != null) {
            kanPayView.onActivityResult(requestCode,resultCode,data);
        }
    }
}
