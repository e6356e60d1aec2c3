/*
 * Uses a XiangOrderView as the screen content. Unlike the pay activities that keep their view,
 * this one has no onActivityResult override, so the view gets no results forwarded from here.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.XiangOrderView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class MOrderPayActivity extends AGUIBaseActivity {
    private final static String TAG = "MOrderPayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the flag is already set while the base class's creation
        // step runs.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new XiangOrderView(this));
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
}
