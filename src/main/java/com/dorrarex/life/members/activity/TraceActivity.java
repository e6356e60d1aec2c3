/*
 * Hosts a TraceView as the whole content of the activity. The view is built in onCreate with this
 * activity as its context, and every AGUIBaseActivity hook is left empty because the view handles
 * its own content.
 */
package com.dorrarex.life.members.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.TraceView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class TraceActivity extends AGUIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        // The view is created in code rather than inflated from a layout resource.
        setContentView(new TraceView(TraceActivity.this));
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
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }
}
