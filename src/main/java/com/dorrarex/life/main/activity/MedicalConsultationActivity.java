/*
 * Builds the screen from a MedicalConsultationView and keeps it in a field. The only work beyond
 * setup is handing activity results to that view.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.MedicalConsultationView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

/**
 *
 * 功能描述：图文 远程页面
 */
public class MedicalConsultationActivity extends AGUIBaseActivity {
    private final static String TAG = MedicalConsultationActivity.class.getSimpleName();

    private MedicalConsultationView medicalConsultationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees the immersion flag during creation.
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);

        medicalConsultationView = new MedicalConsultationView(this);
        setContentView(medicalConsultationView);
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
     * super runs first, then the unchanged request code, result code and data go to the view; a
     * null view means the result is dropped here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(medicalConsultationView != null) {
            medicalConsultationView.onActivityResult(requestCode,resultCode,data);
        }
    }
}
