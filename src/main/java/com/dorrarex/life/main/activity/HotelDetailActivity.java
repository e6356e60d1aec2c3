/*
 * Shows a HotelDetailView full-screen and routes runtime-permission results to PermissionUtils, so
 * that utility sees each answer; all other hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.HotelDetailView;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.CommonUtils.PermissionUtils;

public class HotelDetailActivity extends AGUIBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new HotelDetailView(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first to keep the base handling; the same request code, permission names and
        // grant results then go to PermissionUtils, where grantResults lines up with permissions
        // by index.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {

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
