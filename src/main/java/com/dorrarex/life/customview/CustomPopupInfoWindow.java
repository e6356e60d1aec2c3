/*
 * Full-screen popup that shows a title and an HTML text body, closed by its button or by a tap
 * above the panel. The constructor stores title and content before init runs, since init reads
 * both to fill the title bar and the text view. setPopupWindow then attaches the view and sets its
 * sizing, focus, animation and touch handling.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.sellario.AGUI.widget.CustomTitleBar;

public class CustomPopupInfoWindow extends PopupWindow implements View.OnClickListener {
    private View mPopView;
    private OnItemClickListener mListener;
    private String title;
    private String content;
    /**
     * 初始化
     */
    public CustomPopupInfoWindow(Context context,String html,String titles) {
        super(context);
        this.content = html;
        this.title = titles;
        init(context);
        setPopupWindow();
    }

    /**
     * 初始化显示的View
     */
    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.info_dialog_config, null);
        CustomTitleBar title_bar = mPopView.findViewById(R.id.title_bar);
        title_bar.setTitle(title);
        TextView item_content_text_view= mPopView.findViewById(R.id.item_content_text_view);
        // The content is parsed as HTML, so tags become styling instead of showing as text.
        item_content_text_view.setText(Html.fromHtml(content));
        // The only button just closes the window.
        Button bonusButton = mPopView.findViewById(R.id.bonusButton);
        bonusButton.setOnClickListener(new View.OnClickListener() {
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
        this.setContentView(mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        // Both dimensions fill the parent, unlike the fixed-height popups in this package.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));// 设置背景透明
        // Lifting a finger above the top of title_layout dismisses the window, and every touch on
        // the root view is consumed.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mPopView.findViewById(R.id.title_layout).getTop();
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
        public void setOnItemClick(View v);
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Forwards a click to the registered listener if there is one.
     */
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
}
