/*
 * Chooses the picker's columns: year, month and day, or year and month only, where the day is then
 * taken as 1.
 */
package com.sellario.AGUI.TimePicker.data;

/**
 * 选择器显示的列
 */
public enum Type {
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
