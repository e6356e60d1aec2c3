/*
 * Covers content with a white full-size panel that shows a status message for one of four states.
 * Each showView call discards the previous panel and builds a new vertical layout, then makes the
 * view visible and passes the panel to the handler for further changes. dimiss only hides the view
 * and leaves the last panel in place.
 */
package com.sellario.AGUI.layout.emptyview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态视图：加载中、无网络、无数据、加载失败。默认隐藏，showView显示对应状态，dimiss隐藏。
 */
public class AGUIEmptyView extends FrameLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_NETWORK = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_ERROR = 4;

    public AGUIEmptyView(Context context) {
        this(context, null);
    }

    public AGUIEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AGUIEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden until showView is called.
        setVisibility(GONE);
    }

    /**
     * @param state   STATE_LOADING/STATE_NO_NETWORK/STATE_EMPTY/STATE_ERROR
     * @param handler 无网络和加载失败时点击回调其onClickRetry
     */
    public void showView(int state, final ViewHandler handler) {
        // Clears the previous state's panel so repeated calls do not stack panels.
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView tips = new TextView(getContext());
        tips.setTextColor(Color.parseColor("#999999"));
        tips.setTextSize(15);
        tips.setGravity(Gravity.CENTER);
        // Only the loading state adds a spinner. STATE_EMPTY and any unknown state value fall
        // through to the no-data text.
        switch (state) {
            case STATE_LOADING:
                content.addView(new ProgressBar(getContext()));
                tips.setText("加载中...");
                break;
            case STATE_NO_NETWORK:
                tips.setText("网络不可用，点击重试");
                break;
            case STATE_ERROR:
                tips.setText("加载失败，点击重试");
                break;
            default:
                tips.setText("暂无数据");
                break;
        }
        content.addView(tips);
        // Retry clicks are wired only for the no-network and error states, and only with a
        // non-null handler; STATE_EMPTY with a handler gets no retry.
        if (handler != null && (state == STATE_NO_NETWORK || state == STATE_ERROR)) {
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.onClickRetry();
                }
            });
        } else {
            // 拦截点击，避免穿透到下面的列表
            content.setClickable(true);
        }
        setBackgroundColor(Color.WHITE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(VISIBLE);
        // handleView runs last, after the panel is attached and visible, so the handler can
        // restyle or extend it for any state.
        if (handler != null) {
            handler.handleView(state, content);
        }
    }

    public void dimiss() {
        setVisibility(GONE);
    }
}
