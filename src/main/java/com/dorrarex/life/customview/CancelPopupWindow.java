/*
 * Popup that collects a cancellation reason for one order and hands it to the CollectDepository
 * passed in. The constructor stores the order id and depository before init builds the views,
 * because the submit handler reads both. setPopupWindow then installs the inflated view, the
 * sizing and the touch handler that closes the window.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.StringUtils;

public class CancelPopupWindow extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private OnItemClickListener mListener;
    private RelativeLayout childView;
    private LinearLayout registerRy;
    private CollectDepository mPayDepository;
    private String order_id;

    /**
     * 初始化
     */
    public CancelPopupWindow(Context context,String id, CollectDepository payDepository) {
        super(context);
        order_id = id;
        mPayDepository = payDepository;
        init(context);
        setPopupWindow();
    }

    /**
     * 初始化显示的View
     */
    private void init(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.cancel_dialog_config, null);
        registerRy = contentView.findViewById(R.id.configRy);
        final EditText reason_p = contentView.findViewById(R.id.reason_p);
        Button but = contentView.findViewById(R.id.bonusButton);
        // An empty reason keeps the window open and shows a hint. Any non-empty text is sent with
        // the stored order id, and the window closes as soon as cancel returns.
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String icCart = reason_p.getText().toString();
                if (!StringUtils.isEmpty(icCart)) {
                    AGUIToast.showToast(context, "正在提交中...", 3);
                    mPayDepository.cancel(order_id,icCart);
                    dismiss();
                } else {
                    AGUIToast.showToast(context, "请填写理由再提交", 3);
                }
            }
        });
        // The back button only closes the window, so nothing is sent.
        Button breakBtn = contentView.findViewById(R.id.brak);
        breakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置窗口的相关属性
     */
    private void setPopupWindow() {
        this.setContentView(contentView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // The height is a fixed 900 pixels whatever the screen size, while the width fills the
        // parent.
        this.setHeight(900);// 设置弹出窗口的高
        // Focus is needed so the reason EditText can take keyboard input.
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// 设置背景透明
        // Treats a finger lifted above the top of title_layout as a tap outside the panel and
        // closes the window. Returning true consumes every touch on the root view.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.title_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public interface OnItemClickListener {
        void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Forwards a click to the listener set through setOnItemClickListener, and does nothing if
     * none was set.
     */
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }

}
