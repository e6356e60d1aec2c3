/*
 * Shows a SojournComboView and, in initData, starts a CollectDepository request tied to this
 * activity's handler. The view is installed in onCreate after the immersion bar flag and base
 * setup; the repository is kept in a field and not used again here.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.view.SojournComboView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class SojournComboActivity extends AGUIBaseActivity{

    private static final String TAG = "SojournComboActivity";
    private CollectDepository collectDepository;

    @Override
    public void initData() {
        // A new repository is built each time initData runs, replacing any earlier one in the
        // field.
        collectDepository=new CollectDepository(getHandler());
        collectDepository.getInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new SojournComboView(this));
    }


    @Override
    public void onViewDestroy() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

    }
}
