/*
 * Uses a JuJiaDetailView as the entire content under an immersion bar; none of the overridden
 * hooks do anything, so the view and base class hold all behaviour.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.JuJiaDetailView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class JuJiaDetailActivity extends AGUIBaseActivity {
    private static final String TAG = "JuJiaDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to precede super.onCreate for the flag to be set when the base class's onCreate
        // runs.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new JuJiaDetailView(this));
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {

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
