/*
 * Counts down to a target timestamp and reports the remaining time on each tick, split into days,
 * hours, minutes and seconds. start replaces any running timer and onDestroy cancels it. Both act
 * on the single mTimer field, so one instance tracks one countdown at a time.
 */
package com.dorrarex.life.utils;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

/**
 * 倒计时工具类
 * 
 *
 */
public class CountDownUtil {

    public interface OnCountDownCallBack {

        /**
         * 倒计时
         * 
         * @param day
         * @param hour
         * @param minute
         * @param second
         */
        public void onProcess(int day, int hour, int minute, int second);

        /**
         * 完成
         */
        public void onFinish();

    }

    private CountDownTimer mTimer;

    /**
     * Tick period in milliseconds, used for every timer this instance creates.
     */
    private int interval=1000;


    private CountDownTimer getTimer(long total, long interval, final OnCountDownCallBack cb) {
        return new CountDownTimer(total, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds by repeated division and subtraction. For
                // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Seconds are
                // truncated, so 1999 ms reports 1.
                int day = (int) (millisUntilFinished / DateUtils.DAY_IN_MILLIS);
                millisUntilFinished = millisUntilFinished - (day * DateUtils.DAY_IN_MILLIS);
                int hour = (int) (millisUntilFinished / DateUtils.HOUR_IN_MILLIS);
                millisUntilFinished = millisUntilFinished - (hour * DateUtils.HOUR_IN_MILLIS);
                int minute = (int) (millisUntilFinished / DateUtils.MINUTE_IN_MILLIS);
                millisUntilFinished = millisUntilFinished - (minute * DateUtils.MINUTE_IN_MILLIS);
                int second = (int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS);

                if (cb != null) {
                    cb.onProcess(day, hour, minute, second);
                }
            }

            @Override
            public void onFinish() {
                if (cb != null) {
                    cb.onFinish();
                }
            }
        };
    }

    /**
     * serverdata is an absolute time in milliseconds, and the timer length is its difference from
     * System.currentTimeMillis().
     */
    public void start(long serverdata, final OnCountDownCallBack cb) {
        long curdata = System.currentTimeMillis();
        // Cancelling the previous timer first keeps two timers from calling back at the same time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = getTimer(serverdata - curdata, interval, cb);
        // A target already in the past calls onFinish immediately and the timer is never started,
        // although it is still kept in mTimer. A difference of exactly zero starts the timer.
        if (serverdata < curdata) {
            if (cb != null) {
                cb.onFinish();
            }
        } else {
            mTimer.start();
        }
    }

    public void onDestroy(){
        if(mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
    }
}
