/*
 * Shows a KangItemComboView as the whole content. The activity keeps no reference to the view and
 * holds no state of its own, so its hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.KangItemComboView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class KangItemComboActivity extends AGUIBaseActivity {
    private final static String TAG = KangItemComboActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate to be in place during the base class's creation.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new KangItemComboView(this));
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
