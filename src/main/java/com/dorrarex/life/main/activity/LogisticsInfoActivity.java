/*
 * Sets a LogisticsView as the whole screen. The activity stores nothing and all of its hooks,
 * including click handling, are empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.LogisticsView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class LogisticsInfoActivity extends  AGUIBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is in place during the base class's creation.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new LogisticsView(this));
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
