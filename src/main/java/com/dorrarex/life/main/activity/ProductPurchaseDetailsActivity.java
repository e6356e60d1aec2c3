/*
 * Hosts a ProductPurchaseDetailsView as the full content of a screen; every lifecycle hook besides
 * onCreate is empty, so the view does all display and interaction.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.ProductPurchaseDetailsView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class ProductPurchaseDetailsActivity extends AGUIBaseActivity{

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before super.onCreate so the flag is already set while the base class runs its
        // own setup.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new ProductPurchaseDetailsView(this));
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
