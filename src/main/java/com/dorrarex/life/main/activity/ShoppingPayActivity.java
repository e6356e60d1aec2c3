/*
 * Keeps its ShoppingPayView in a field so results from other activities can reach it. onCreate
 * builds and installs the view, and onActivityResult passes each result on after the base class
 * handles it; onResume only defers to the base.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.ShoppingPayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class ShoppingPayActivity extends AGUIBaseActivity {

    private static final String TAG = "ShoppingPayActivity";
    private ShoppingPayView shoppingPayView;

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        shoppingPayView = new ShoppingPayView(this);
        setContentView(shoppingPayView);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    protected void onResume() {
        super.onResume();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on onCreate having assigned shoppingPayView before any result arrives; if the
        // field were still null, this call would throw a NullPointerException.
        shoppingPayView.onActivityResult(requestCode,resultCode,data);
    }
}
