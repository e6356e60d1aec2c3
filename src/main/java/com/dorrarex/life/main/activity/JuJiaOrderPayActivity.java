/*
 * Hosts a JuJiaOrderView as the whole screen and passes activity results on to it. The view is
 * kept in a field only so that onActivityResult can reach it later, and every other lifecycle hook
 * is empty.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.JuJiaOrderView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class JuJiaOrderPayActivity extends AGUIBaseActivity {
    private final static String TAG = JuJiaOrderPayActivity.class.getSimpleName();

    private JuJiaOrderView juJiaOrderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The immersion flag is set before super.onCreate so it is already in place while the base
        // class's creation step runs.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        juJiaOrderView = new JuJiaOrderView(this);
        setContentView(juJiaOrderView);
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Calls super first, then forwards the same request code, result code and data unchanged; the
     * null check skips forwarding when no view has been created yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(juJiaOrderView != null) {
            juJiaOrderView.onActivityResult(requestCode,resultCode,data);
        }
    }
}
