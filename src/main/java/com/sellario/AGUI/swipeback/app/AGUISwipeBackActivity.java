/*
 * Activity base class that installs a swipe-back layout: the layout is created in onCreate and
 * attached in onPostCreate, after the subclass's onCreate has had the chance to set its content
 * view, so that content is what gets moved.
 */
package com.sellario.AGUI.swipeback.app;

import android.os.Bundle;

import com.sellario.AGUI.swipeback.AGUISwipeBackLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * 支持边缘滑动返回的activity
 */
public class AGUISwipeBackActivity extends RxAppCompatActivity {
    private AGUISwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new AGUISwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
    }

    /**
     * Exposes the layout so subclasses can turn the gesture off or change the tracked edge.
     */
    public AGUISwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
