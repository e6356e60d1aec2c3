/*
 * Shows a CreatePayView and relays activity results to it, so the view handles whatever a launched
 * screen returns; onResume only calls through and the other hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.CreatePayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class CreatePayActivity extends AGUIBaseActivity {
    private static final String TAG = "CreatePayActivity";

    /**
     * Assigned once in onCreate and used only to relay onActivityResult.
     */
    private CreatePayView createPayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        createPayView = new CreatePayView(this);
        setContentView(createPayView);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against a callback before the view exists; data may be null when the launched
        // screen set no result Intent, and the view must accept that.
        if (createPayView != null) {
            createPayView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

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
