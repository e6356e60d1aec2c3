/*
 * Shows a popup where the user enters an amount, picks a payment id with a radio group and
 * confirms. A valid choice is posted to the caller's Handler as a PAY_JJFW_SUCCESS message, and
 * then the popup closes. The constructor stores the balance and handler, init inflates the layout
 * and wires the listeners, and setPopupWindow then installs that view, so init has to run first.
 * paymentId is shared state: it starts at 5, the radio listener switches it between 5 and 6, and
 * the confirm button reads it. An empty amount opens a dialog instead, which can send the user to
 * MyWalletActivity.
 */
package com.dorrarex.life.customview;

import android.app.Activity;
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
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class JJFWPayPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Message.what value posted by the confirm button, so the handler can tell these messages
     * apart from others it receives. JJFWPopupWindow declares the same value.
     */
    public static final int PAY_JJFW_SUCCESS = 2111;
    private LinearLayout registerRy;
    private OnItemClickListener mListener;
    private View view;
    private RelativeLayout childView;
    private RadioGroup radioGroup;
    private Activity context;
    /**
     * Balance from the caller. It is shown in the label, hides one radio option when zero, and
     * caps the amount when paymentId is 6.
     */
    private double moneys;
    private Handler handler;
    /**
     * Starts at 5, so a payment id is already set if the user never touches the radio group. After
     * that, only the radio listener changes it.
     */
    private int paymentId = 5;
    private boolean weixin;
    private List<ActlistimgBean.DataBean> resultBeans;
    /**
     * Order matters: init fills view, and setPopupWindow installs it as content. Swapping the two
     * calls would install a null view.
     */
    public JJFWPayPopupWindow(Activity context, PayDepository mPayDepository, double moneys, Handler handler, List<ActlistimgBean.DataBean> resultBeans) {
        super(context);
        this.context = context;
        this.mPayDepository = mPayDepository;
        this.moneys = moneys;
        this.handler = handler;
        this.resultBeans=resultBeans;
        init(context);
        setPopupWindow();
    }


    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    private PayDepository mPayDepository;

    private void init(final Activity context) {
        view = LayoutInflater.from(context).inflate(R.layout.jjfw_pay_dialog_config, null);
        registerRy = (LinearLayout) view.findViewById(R.id.configRy);
        // rb1 holds the view with id rb2 and rb2 the view with id rb1. In the listener below, id
        // rb1 maps to paymentId 5 and id rb2 maps to 6.
        final RadioButton rb1 = (RadioButton) view.findViewById(R.id.rb2);
        final RadioButton rb2 = (RadioButton) view.findViewById(R.id.rb1);
        TextView moneys1 = (TextView) view.findViewById(R.id.moneys);
        moneys1.setText("还剩余：" + moneys);
        // The result is kept in weixin so the confirm handler can refuse paymentId 5 without
        // asking again.
        weixin = CommUtils.getInst().isWeixinAvilible(context);
        if (weixin) {
            paymentId = 5;
            rb2.setVisibility(View.VISIBLE);
        } else {
            rb2.setVisibility(View.GONE);
        }
        // The exact comparison means any nonzero balance, negative included, keeps this option
        // visible. Only a balance of exactly 0 hides it.
        if (moneys != 0) {

            rb1.setVisibility(View.VISIBLE);
        } else {
            rb1.setVisibility(View.GONE);
        }
        final LineEditText wallet_p = (LineEditText) view.findViewById(R.id.wallet_p);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        Button button2 = (Button) view.findViewById(R.id.bonusButton);
        // Only ids rb1 and rb2 change paymentId. Any other id, including -1 when the group's check
        // is cleared, leaves the last value in place.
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
                // Checks run in a fixed order: payment id, app availability for id 5, empty text,
                // number parsing, then balance. The first one that fails shows a toast or dialog
                // and returns, so nothing is posted.
                String s = wallet_p.getText().toString();
                if (paymentId == 0) {
                    AGUIToast.showToast(context, "请选择支付方式，再付款！", 4);
                    return;
                }
                if(!weixin&&paymentId==5){
                    AGUIToast.showToast(context, "请安装微信在支付！", 4);
                    return;
                }

                // An empty amount posts nothing. The dialog either closes itself and this popup
                // and opens MyWalletActivity for a result, or only closes itself.
                if (StringUtils.isEmpty(s)) {
                    new AGUIDialog.Builder(ActivityUtils.getTopActivity())
                            .asType(1)
                            .setTitle("提示")
                            .setContent(" 金额不能为空！\n 是否直接充值？")
                            .setCancelableOutSide(false)
                            .setCancelable(true)
                            .setPositiveButton("充值金额", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    // This dismiss() belongs to the popup, called from inside the
                                    // dialog callback, so both windows close.
                                    dismiss();
                                    Intent intent_me=new Intent();
                                    intent_me.setClass(ActivityUtils.getTopActivity(), MyWalletActivity.class);
                                    ActivityUtils.getTopActivity().startActivityForResult(intent_me,999);
                                }
                            })
                            .setNegativeButton("取 消", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    // Parsing only validates the text; the raw string s is what gets posted, not
                    // amount. For example, " 12.5" parses because Double.parseDouble trims
                    // whitespace, while the posted obj keeps the spaces.
                    double amount;
                    try {
                        amount = Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        AGUIToast.showToast(context, "请输入正确的金额！", 4);
                        return;
                    }
                    // The balance limit applies only to paymentId 6. With moneys 50, an amount of
                    // 80 is refused for 6 but goes through for 5.
                    if(amount>moneys&&paymentId==6){
                        AGUIToast.showToast(context, "对不起！余额不足，请选择微信支付", 3);
                        return;
                    }
                    // obj carries the amount text, arg1 the payment id and arg2 a fixed 1. The
                    // message is sent before the popup closes.
                    Message message = Message.obtain();
                    message.what = PAY_JJFW_SUCCESS;
                    message.obj = s;
                    message.arg1 = paymentId;
                    message.arg2 = 1;
                    handler.sendMessage(message);
                    dismiss();
                }
            }
        });
        Button brak = (Button) view.findViewById(R.id.brak);
        brak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * Width fills the parent, while height is a fixed pixel count, not a layout constant.
     */
    private void setPopupWindow() {
        this.setContentView(this.view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(1300); // 设置弹出窗口的高
        this.setFocusable(true); // 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        // Returning true for every event, ACTION_DOWN included, is what lets the later ACTION_UP
        // reach this listener. A release whose y lies above the top of title_layout closes the
        // popup, so the area above the title works as a tap-to-dismiss zone.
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
