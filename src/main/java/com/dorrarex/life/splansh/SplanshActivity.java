/*
 * Shows a launch screen, then after a fixed delay opens the main screen and closes itself.
 * onCreate sets the status bar options before the base class's onCreate runs. initData then
 * schedules the switch on the base class's handler.
 */
package com.dorrarex.life.splansh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.MainActivity;
import com.dorrarex.life.R;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 * 启动页面
 *
 */
public class SplanshActivity extends AGUIBaseActivity {
    /**
     * 页面跳转时间
     */
    private static final int DELAY_TIMES = 1500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        setUseAloneStatebarFontMode(true);
        setStatusBarLightMode();
        super.onCreate(savedInstanceState);
        // A set FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was only brought forward, so
        // this screen finishes at once and never inflates its layout.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splansh);
    }
    @Override
    public void initView() {

    }

    @Override
    public void widgetOnClick(View v) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // After 1500 ms the main screen starts and this one finishes, so pressing back from the
        // main screen does not return here.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.class);
                finish();
            }
        },DELAY_TIMES);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
