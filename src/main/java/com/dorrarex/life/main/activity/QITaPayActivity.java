/*
 * Screen built around a QiTaPayView, which it keeps in a field so results can be passed back to
 * it. onCreate builds and installs the view, and onActivityResult hands each result from a
 * launched activity to that same view after the base class has seen it.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.QiTaPayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class QITaPayActivity extends AGUIBaseActivity{

    private static final String TAG = "QITaPayActivity";
    /**
     * Assigned once in onCreate and read only by onActivityResult.
     */
    private QiTaPayView qiTaPayView;
    @Override
    public void initData() {


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        qiTaPayView = new QiTaPayView(this);
        setContentView(qiTaPayView);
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
        // The field stays null until onCreate has run; in that case the check skips forwarding
        // instead of throwing.
        if (qiTaPayView != null) {
            qiTaPayView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
