/*
 * Runs a resend countdown on a Button or a TextView. Each constructor builds a CountDownTimer that
 * rewrites the view's text on every tick, then on finish re-enables the view, restores
 * defaultString and calls the finish listener if one is set. The start method must match the
 * constructor used: startBtn touches only button and startTextView only textView, and the other
 * field stays null. endText cancels the timer and discards it, so the helper cannot be started
 * again.
 */
package com.dorrarex.life.members.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

/**
 * 按钮倒计时帮助类
 */
public class CountDownButtonHelper {

    private Button button;

    private CountDownTimer countDownTimer;
    private OnFinishListener listener;
    private TextView textView;
    private OnStartListener startListener;

    public CountDownButtonHelper(final Button button, final String defaultString, int time, int interval) {
        this.button = button;
        // The tick interval is 10 ms shorter so each tick lands just before a whole second. Adding
        // 15 ms before dividing keeps the displayed seconds from dropping early: 59990 ms shows
        // (59990+15)/1000 = 60.
        countDownTimer = new CountDownTimer(time * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText("(" + (millisUntilFinished + 15) / 1000 + "秒)" + defaultString);
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);

                if (CountDownButtonHelper.this.listener != null) {
                    CountDownButtonHelper.this.listener.finish();
                }
            }
        };
    }
    public CountDownButtonHelper(final TextView button, final String defaultString, int time, int interval) {
        this.textView = button;
        countDownTimer = new CountDownTimer(time * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The tick colour differs from the #FFFFFF that onFinish restores, so the colour
                // shows whether the countdown is still running.
                button.setText((millisUntilFinished + 15) / 1000 + "秒后重发");
                button.setTextColor(Color.parseColor("#EEEEEE"));
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setTextColor(Color.parseColor("#FFFFFF"));
                button.setText(defaultString);

                if (CountDownButtonHelper.this.listener != null) {
                    CountDownButtonHelper.this.listener.finish();
                }
            }
        };
    }

    /**
     * In this variant the tick colour comes from txConlor and defaultString follows the seconds.
     * Color.parseColor throws on a malformed colour string at the first tick.
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, int time, int interval,String txConlor) {
        this.textView = button;
        countDownTimer = new CountDownTimer(time * 1000, interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 15) / 1000 + "秒后"+defaultString);
                button.setTextColor(Color.parseColor(txConlor));
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setTextColor(Color.parseColor("#FFFFFF"));
                button.setText(defaultString);

                if (CountDownButtonHelper.this.listener != null) {
                    CountDownButtonHelper.this.listener.finish();
                }
            }
        };
    }




    /**
     * 启动
     */
    public void startBtn() {
        // Disables the view before starting so it cannot be tapped again until onFinish re-enables
        // it.
        button.setEnabled(false);
        countDownTimer.start();
    }
    /**
     * 启动
     */
    public void startTextView() {
        textView.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * After cancel, onFinish never fires, so the view stays disabled unless the caller re-enables
     * it.
     */
    public void endText(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    public void setOnStartListener(OnStartListener onStartListener) {
        this.startListener = onStartListener;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.listener = onFinishListener;
    }

    /**
     * 结束回调
     */
    public interface OnFinishListener {
        void finish();
    }

    /**
     * 开始时回调
     */
    public interface OnStartListener {
        void startTextView();
    }
}
