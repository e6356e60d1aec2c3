/*
 * Displays a KangComboPayView as the full content. No reference to the view is kept, so nothing
 * here can reach it after onCreate, and the remaining hooks do nothing.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.KangComboPayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class KangComboPayActivity extends AGUIBaseActivity {
    private final static String TAG = KangComboPayActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the flag is set before the base class's creation runs.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new KangComboPayView(this));
    }

    /**
     * Only calls super; there is no per-resume refresh.
     */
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
}
