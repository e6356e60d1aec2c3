/*
 * Displays a HonusDetailView and hands every activity result to it, while handler messages,
 * pointer-capture changes and the remaining base-class hooks fall into empty overrides.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.dorrarex.life.main.view.HonusDetailView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class HonusDetailActivity extends AGUIBaseActivity {
    private static final String TAG = "HonusDetailActivity";
    /**
     * Set once in onCreate and read only when relaying results.
     */
    private HonusDetailView honusDetailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        honusDetailView = new HonusDetailView(this);
        setContentView(honusDetailView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs before the relay so base-class result handling is kept; the null check covers
        // a result arriving before the view exists.
        if (honusDetailView != null) {
            honusDetailView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Ignores every message it receives; results reach the view only through onActivityResult.
     */
    @Override
    public void processHandlerMessage(Message msg) {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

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
    public void onViewDestroy() {

    }
}
