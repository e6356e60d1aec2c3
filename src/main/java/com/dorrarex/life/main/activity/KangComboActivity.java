/*
 * Shows a KangComboView and, in initData, creates a CollectDepository bound to this activity's
 * handler and starts its getInfo request. No reference to the view is kept.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.view.KangComboView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class KangComboActivity extends AGUIBaseActivity {
    private final static String TAG = KangComboActivity.class.getSimpleName();

    private CollectDepository collectDepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new KangComboView(this));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The depository is built with getHandler(), so it is tied to this activity's handler, and
     * getInfo is called immediately after construction.
     */
    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getInfo();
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
