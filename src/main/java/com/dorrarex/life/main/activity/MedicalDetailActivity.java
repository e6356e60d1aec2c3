/*
 * Shows a MedicalDetailView and, in initData, starts a CollectDepository request tied to this
 * activity's handler. The view is kept in a field so activity results can be forwarded to it. The
 * depository and the view are not linked in this class.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.view.MedicalDetailView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 *
 * 功能描述：商品详情页面
 */
public class MedicalDetailActivity extends AGUIBaseActivity {
    private final static String TAG = MedicalDetailActivity.class.getSimpleName();
    /**
     * Created in initData rather than onCreate, with this activity's handler passed in.
     */
    private CollectDepository collectDepository;
    private MedicalDetailView medicalDetailView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already present during the base class's
        // creation.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        medicalDetailView = new MedicalDetailView(this);
        setContentView(medicalDetailView);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * getInfo is called immediately after construction, so the request starts as soon as this hook
     * runs.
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
    /**
     * Calls super, then passes the same three arguments to the view; the null check skips
     * forwarding when the view does not exist yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(medicalDetailView != null) {
            medicalDetailView.onActivityResult(requestCode,resultCode,data);
        }
    }
}
