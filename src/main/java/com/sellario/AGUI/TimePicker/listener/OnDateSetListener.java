/*
 * Receives the confirmed date from TimePickerDialog as epoch milliseconds, along with the dialog
 * that produced it.
 */
package com.sellario.AGUI.TimePicker.listener;

import com.sellario.AGUI.TimePicker.TimePickerDialog;

/**
 * 点击确定后回调所选日期（当天0点的毫秒数）
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
