/*
 * Shows a RushProductPurchaseDetailsView as the screen content; onCreate is the only override with
 * a body, so nothing else in the activity shapes the screen.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.RushProductPurchaseDetailsView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class RushProductPurchaseDetailsActivity extends AGUIBaseActivity{

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The flag comes before super.onCreate so it is set during base setup.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new RushProductPurchaseDetailsView(this));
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
