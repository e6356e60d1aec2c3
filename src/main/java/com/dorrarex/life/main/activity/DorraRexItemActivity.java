/*
 * Sets a DorraRexItemView as the screen with the immersion bar enabled, and in initData gives the
 * activity's handler to a new CollectDepository and calls its getInfo; every other hook is empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.view.DorraRexItemView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 * Hosts DorraRexItemView and loads data through a CollectDepository.
 */
public class DorraRexItemActivity extends AGUIBaseActivity {
    private static final String TAG = "DorraRexItemActivity";
    private CollectDepository collectDepository;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new DorraRexItemView(this));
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
        // Any message the depository posts through this handler is processed by the base activity,
        // since this class overrides no message handling.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getInfo();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onViewDestroy() {

    }
}
