/*
 * Shows a payment popup without a balance label or back button. The user enters an amount, a
 * payment id comes from what is available or from the radio group, and confirming posts a
 * PAY_JJFW_SUCCESS message to the caller's Handler. paymentId starts at 0 and init presets it: to
 * 5 when the isWeixinAvilible check passes, and then to 6 when moneys is nonzero, so 6 wins when
 * both apply. Unlike JJFWPayPopupWindow, any non-empty text is posted without parsing or a balance
 * check. The constructor must call init before setPopupWindow, because init creates the view that
 * the popup installs.
 */
package com.dorrarex.life.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.StringUtils;

public class JJFWPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Message.what value shared with JJFWPayPopupWindow, so one handler can treat messages from
     * both popups alike.
     */
    public static final int PAY_JJFW_SUCCESS = 2111;
    private LinearLayout registerRy;
    private OnItemClickListener mListener;
    private View view;
    private RelativeLayout childView;
    private RadioGroup radioGroup;
    private Activity context;
    private double moneys;
    private Handler handler;
    /**
     * 0 means no payment id has been chosen; the confirm button refuses to post while it stays 0.
     * It stays 0 when both radio options are hidden and init presets nothing.
     */
    private int paymentId = 0;
    private boolean weixin;
    public JJFWPopupWindow(Activity context, PayDepository mPayDepository, double moneys, Handler handler) {
        super(context);
        this.context = context;
        this.mPayDepository = mPayDepository;
        this.moneys = moneys;
        this.handler = handler;
        init(context);
        setPopupWindow();
    }


    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    private PayDepository mPayDepository;

    /**
     * Runs once from the constructor. It inflates the layout, sets the option visibility and the
     * preset payment id, and wires the radio group and the confirm button.
     */
    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.jjfw_dialog_config, null);
        registerRy = (LinearLayout) view.findViewById(R.id.configRy);
        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb2);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb1);
         // The app check comes before the balance check, so a nonzero moneys overrides it. With
         // both available, paymentId ends at 6.
         weixin = CommUtils.getInst().isWeixinAvilible(context);
         if(weixin){
            paymentId=5;
            rb2.setVisibility(View.VISIBLE);
         }else {
            rb2.setVisibility(View.GONE);
         }
        // A balance of exactly 0 hides this option and leaves paymentId at whatever the app check
        // set, either 5 or 0.
        if (moneys != 0) {
            paymentId = 6;
            rb1.setVisibility(View.VISIBLE);
        } else {
            rb1.setVisibility(View.GONE);
        }
        final LineEditText wallet_p = (LineEditText) view.findViewById(R.id.wallet_p);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        Button button2 = (Button) view.findViewById(R.id.bonusButton);
        // Ids rb1 and rb2 map to 5 and 6. Any other id, including -1 after the check is cleared,
        // keeps the preset or last value.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int id) {
                        if (id == R.id.rb1) {
                            paymentId = 5;
                        } else if (id == R.id.rb2) {
                            paymentId = 6;
                        }

                    }
                });


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // s is final because the dialog callbacks below capture it.
                final String s = wallet_p.getText().toString();
                // Only the zero id and the app check for id 5 are validated before the amount.
                if (paymentId == 0) {
                    AGUIToast.showToast(context, "请选择支付方式，再付款！", 3);
                    return;
                }
                if(!weixin&&paymentId==5){
                    AGUIToast.showToast(context, "请安装微信在支付！", 3);
                    return;
                }
                // An empty amount opens a dialog. Its positive button closes both windows and
                // opens MyWalletActivity for a result; its negative button checks s again and
                // posts only when it is non-empty, otherwise it shows a toast.
                if (StringUtils.isEmpty(s)) {
                    new AGUIDialog.Builder(ActivityUtils.getTopActivity())
                            .asType(1)
                            .setTitle("提示")
                            .setContent("输入金额不能为空！\n 是否直接充值？")
                            .setCancelableOutSide(false)
                            .setCancelable(true)
                            .setPositiveButton("充值金额", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    dismiss();
                                    Intent intent_me=new Intent();
                                    intent_me.setClass(ActivityUtils.getTopActivity(), MyWalletActivity.class);
                                    ActivityUtils.getTopActivity().startActivityForResult(intent_me,999);
                                }
                            })
                            .setNegativeButton("微信支付", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    if (!StringUtils.isEmpty(s)) {
                                        Message message = Message.obtain();
                                        message.what = PAY_JJFW_SUCCESS;
                                        message.obj = s;
                                        message.arg1=paymentId;
                                        message.arg2=1;
                                        handler.sendMessage(message);
                                        dismiss();
                                    }else {
                                        AGUIToast.showToast(context, "充值金额不能为空！", 3);
                                    }

                                }
                            })
                            .show();
                } else{
                    // Any non-empty text is posted as typed, for example "abc" as well as "12.5".
                    // The payment id goes in arg1 and a fixed 1 in arg2, and then the popup
                    // closes.
                    Message message = Message.obtain();
                    message.what = PAY_JJFW_SUCCESS;
                    message.obj = s;
                    message.arg1=paymentId;
                    message.arg2=1;
                    handler.sendMessage(message);
                    dismiss();
                }
            }
        });
    }


    /**
     * Same window setup as the other pay popup: full width, fixed pixel height, focusable,
     * animated, with a transparent background.
     */
    private void setPopupWindow() {
        this.setContentView(this.view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(1300); // 设置弹出窗口的高
        this.setFocusable(true); // 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        // Every event is consumed so that ACTION_UP arrives. A release above the top of
        // title_layout dismisses the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(R.id.title_layout).getTop();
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

    /**
     * Stores the callback used by onClick; passing null turns forwarding off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }
}
