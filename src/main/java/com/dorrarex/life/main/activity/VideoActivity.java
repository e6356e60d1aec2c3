/*
 * Shows a VideoXView as the whole screen and tells it when the activity is paused. Unlike the
 * other screens here, it does not turn on the immersion bar.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.VideoXView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class VideoActivity extends AGUIBaseActivity {

    private VideoXView mVideoXView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoXView = new VideoXView(this);
        setContentView(mVideoXView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is set in onCreate, which always runs before onPause, so the view is present
        // when it is told the screen left the foreground.
        mVideoXView.onPause();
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
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
