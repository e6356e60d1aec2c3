/*
 * Shows a MemberCodeView as the whole screen. The activity holds no fields and all of its hooks
 * are empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.MemberCodeView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 *
 * 功能描述：扫码页面
 */
public class MemberCodeActivity extends AGUIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the base class's creation step already sees it.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new MemberCodeView(this));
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
