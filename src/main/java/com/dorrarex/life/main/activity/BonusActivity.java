/*
 * Hosts a BonusView as the screen content and forwards activity results to it; the remaining
 * base-class hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.BonusView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class BonusActivity extends AGUIBaseActivity {

    /**
     * Kept so results can be forwarded; null until onCreate assigns it.
     */
    private BonusView bonusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        bonusView = new BonusView(this);
        setContentView(bonusView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result arriving before onCreate has built the view; the view
        // receives the same request code, result code and possibly null Intent as this activity.
        if (bonusView != null) {
            bonusView.onActivityResult(requestCode, resultCode, data);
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
