/*
 * Shows a popup where the user types a top-up amount and submits it through PayDepository. The
 * constructor stores its arguments, inflates the layout and wires a confirm button and a close
 * button, then applies the window settings. Confirming with a non-empty amount builds a parameter
 * map, shows a progress toast, starts the deposit and closes the popup at once, without waiting
 * for the outcome. An empty amount only shows a warning and keeps the popup open. A touch above
 * the title area also closes it.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.PayDepository;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包充值
 */
public class WalletPopupWindow extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private RelativeLayout childView;

    private OnItemClickListener mListener;

    private LinearLayout registerRy;

    private int paymentId;
    /**
     * Performs the deposit request; it is used from the confirm button and must be non-null by
     * then.
     */
    private PayDepository mPayDepository;

    public interface OnItemClickListener {
        void setOnItemClick(View arg0);
    }

    /**
     * Arguments are stored before init so the confirm listener can reach mPayDepository.
     */
    public WalletPopupWindow(Context mContext, int paymentId,PayDepository mPayDepository) {
        super(mContext);
        this.paymentId = paymentId;
        this.mPayDepository=mPayDepository;
        init(mContext);
        setPopupWindow();
    }

    private void init(final Context mContext) {
        // 整个的View视图
        contentView = LayoutInflater.from(mContext).inflate(R.layout.wallet_dialog_config, null);
        registerRy=(LinearLayout) contentView.findViewById(R.id.configRy);
        final LineEditText wallet_p=(LineEditText)contentView.findViewById(R.id.wallet_p);
        Button bonusButton=(Button)contentView.findViewById(R.id.bonusButton);
        bonusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only emptiness is checked; the raw text, including any non-numeric input, is
                // sent as a string.
                String nums=wallet_p.getText().toString();
                if(!StringUtils.isEmpty(nums)){
                    Map<String,Object> params = new HashMap<String,Object>();
                    // The request always uses code 6 and paytype 1, regardless of the
                    // constructor's paymentId.
                    params.put("paymentId", 6);
                    // The token is read from GlobalValue when the button is pressed, so a later
                    // token change is picked up.
                    params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                    params.put("nums", nums);
                    params.put("paytype", 1);  //充值
                    AGUIToast.showToast(mContext, "正在充值中...", 3);
                    // depositMoney is called and the popup dismissed right away; any result
                    // handling belongs to PayDepository.
                    mPayDepository.depositMoney(params);
                    dismiss();
                }else{
                    AGUIToast.showToast(mContext, "充值金额不能为空！", 3);
                }
            }
        });
        Button brak=(Button)contentView.findViewById(R.id.brak);
        brak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

    }

    /**
     *
     *  @Title: setPopupWindow
     *  @Description: 设置PopupWindow
     *  @return void    返回类型
     */
    @SuppressWarnings("deprecation")
    private void setPopupWindow() {
        this.setContentView(contentView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);// 设置宽
        // Full-width window with a fixed height of 800 pixels, focusable so it takes key events
        // such as back.
        this.setHeight(800);// 设置高
        this.setFocusable(true);// 可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景颜色
        // On ACTION_UP, a touch above title_layout's top dismisses the popup; returning true
        // consumes all touches on the content view.
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {

                View view = contentView.findViewById(R.id.title_layout);
                int top = view.getTop();

                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     *  @Title: setOnItemClickListener
     *  @Description: 设置选项点击监听器
     *  @param listener    监听器
     *  @return void    返回类型
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View arg0) {
        // 在这里监听用户点击的选项
        if (mListener != null) {
            // Passes the clicked view on only when a listener has been registered.
            mListener.setOnItemClick(arg0);
        }
    }
}
