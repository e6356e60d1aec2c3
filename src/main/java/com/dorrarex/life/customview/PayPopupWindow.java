/*
 * Shows a fixed-height popup where the user chooses how to pay a given price, then reports the
 * choice to the caller through a Handler. The constructor stores the payment code, the two amounts
 * and the handler. It then builds the content view and the option row, and finally applies the
 * window settings. The chosen code lives in paymentId: it starts from the constructor value, the
 * two checkbox listeners change it, and the confirm button sends it as arg1 of a message whose
 * what is 1026.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.widget.AGUIToast;

/**
 * 支付选择框显示控件
 */
public class PayPopupWindow extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private RelativeLayout childView;

    private OnItemClickListener mListener;

    private LinearLayout registerRy;

    /**
     * Selected payment code: 6 checks pro_checkbox on open, and any other value checks
     * weixin_checkbox; the checkbox clicks rewrite it to 6 or 5.
     */
    private int paymentId;
    private double price;
    /**
     * Compared with price to decide whether pro_checkbox or the czhi_discount row is shown, and
     * displayed in tv_dprice after CommUtils.toDecimal formatting.
     */
    private double sxprice;

    /**
     * Receives the confirmation message; it is dereferenced without a null check when the confirm
     * button is pressed.
     */
    private Handler handler;

    public interface OnItemClickListener {
        void setOnItemClick(View arg0);
    }

    /**
     * Fields are assigned before init because setList reads price, sxprice and paymentId, and
     * setPopupWindow needs the contentView that init inflates.
     */
    public PayPopupWindow(Context mContext, int paymentId,double price,double sxprice,Handler handler) {
        super(mContext);
        this.paymentId = paymentId;
        this.price=price;
        this.sxprice=sxprice;
        this.handler=handler;
        init(mContext);
        setPopupWindow();
    }

    private void init(Context mContext) {
        // 整个的View视图
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pay_dialog_config, null);
        registerRy=(LinearLayout) contentView.findViewById(R.id.configRy);
        Button brak=(Button)contentView.findViewById(R.id.brak);
        brak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
        // 动态添加视图
        setList(mContext);

    }
    /**
     *
     *  @Title: setList
     *  @Description: 添加支付方式视图
     *  @param mContext    上下文
     *  @return void    返回类型
     */
    public void setList(Context mContext) {
        // Clearing first lets setList be called again and replace the option row instead of
        // stacking a second copy.
        registerRy.removeAllViews();
        childView = (RelativeLayout) View.inflate(mContext, R.layout.pay_dialog_config_item, null);
        TextView qian=(TextView)childView.findViewById(R.id.text_qian);
        // Plain string concatenation gives Java's default double text, e.g. 12.5 shows "12.5" and
        // 10 shows "10.0", unlike the toDecimal formatting used for tv_dprice.
        qian.setText(price+"");
        final CheckBox pro_checkbox=(CheckBox)childView.findViewById(R.id.pro_checkbox);
        final CheckBox weixin_checkbox=(CheckBox)childView.findViewById(R.id.weixin_checkbox);
        LinearLayout czhi_discount=(LinearLayout)childView.findViewById(R.id.czhi_discount);
        if(price==0){
            weixin_checkbox.setVisibility(View.GONE);
        }
        // Example: price 15 and sxprice 20 hides the discount row and shows pro_checkbox; price 15
        // and sxprice 10, or equal values, go to the else branch.
        if(sxprice>price){
            czhi_discount.setVisibility(View.GONE);
            pro_checkbox.setVisibility(View.VISIBLE);
        }else{
            czhi_discount.setVisibility(View.VISIBLE);
            pro_checkbox.setVisibility(View.GONE);
        }
        TextView tv_dprice=(TextView)childView.findViewById(R.id.tv_dprice);
        tv_dprice.setText("￥"+ CommUtils.getInst().toDecimal(sxprice));

        if(paymentId==6){
            pro_checkbox.setChecked(true);
            weixin_checkbox.setChecked(false);
        }else{
            pro_checkbox.setChecked(false);
            weixin_checkbox.setChecked(true);
        }

        // Acts only when the click leaves this box checked; clicking an already checked box
        // unchecks it and leaves paymentId as it was, so both boxes can end up unchecked.
        pro_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(pro_checkbox.isChecked()){
                    pro_checkbox.setChecked(true);
                    weixin_checkbox.setChecked(false);
                    paymentId=6;//金余额支付
                }
            }
        });

        weixin_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if(weixin_checkbox.isChecked()){
                    pro_checkbox.setChecked(false);
                    weixin_checkbox.setChecked(true);
                    paymentId=5;//微信支付
                }
            }
        });

        // Looked up in contentView, not in the inflated row, so it stays the same across repeated
        // setList calls.
        Button bonusButton=(Button)contentView.findViewById(R.id.bonusButton);
        bonusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // At least one visible or hidden checkbox must be checked; otherwise a toast is
                // shown and the popup stays open.
                if(weixin_checkbox.isChecked()||pro_checkbox.isChecked()){
                    Message msg = new Message();
                    msg.arg1=paymentId;
                    // 通知调用方以所选方式支付
                    msg.what = 1026;
                    handler.sendMessage(msg);
                    // Dismissed only after the message is queued, so the caller receives the
                    // choice even though the window closes.
                    dismiss();
                }else{
                    AGUIToast.normal(mContext, "请选择付款方式再支付！");
                }
            }
        });
        // The row is attached only after all its listeners are wired.
        registerRy.addView(childView);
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
        // Width fills the parent and height is a fixed 1500 pixels; focusable lets the popup take
        // key events such as back.
        this.setHeight(1500);// 设置高
        this.setFocusable(true);// 可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景颜色
        // On ACTION_UP, a touch whose y lies above title_layout's top dismisses the popup;
        // returning true consumes every touch that reaches the content view.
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
            // Forwards the clicked view only when a listener has been set; with none set, clicks
            // are ignored.
            mListener.setOnItemClick(arg0);
        }
    }
}
