/*
 * Shows UpPwdView as the entire content, with the immersion bar turned on before the base
 * onCreate. The view is built with this activity, so every AGUIBaseActivity hook here is empty.
 */
package com.dorrarex.life.members.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.UpPwdView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class UpPwdActivity extends AGUIBaseActivity {

    private static final String TAG = "UpPwdActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new UpPwdView(this));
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

    @Override
    protected void onResume() {
        // Only forwards to the base class; the activity does no refresh work of its own on resume.
        super.onResume();
    }
}
