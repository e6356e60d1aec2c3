/*
 * Builds a date picker dialog entirely in code that sits along the bottom of the screen: a toolbar
 * with cancel, title and confirm, above number pickers for year, month and, in YEAR_MONTH_DAY
 * mode, day. The pickers start on today's date. In day mode one shared listener on the year and
 * month pickers recomputes how many days the chosen month has. Confirm turns the picked values
 * into epoch milliseconds at midnight in the default time zone, passes them to the callback if one
 * is set, then dismisses. Type and callback come from Builder and must be set before the view is
 * created.
 */
package com.sellario.AGUI.TimePicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellario.AGUI.TimePicker.data.Type;
import com.sellario.AGUI.TimePicker.listener.OnDateSetListener;
import com.sellario.AGUI.utils.ScreenHelper;

import java.util.Calendar;

/**
 * 底部弹出的年-月(-日)选择对话框，默认选中今天
 */
public class TimePickerDialog extends DialogFragment {
    /**
     * Inclusive bounds of the year picker.
     */
    private static final int MIN_YEAR = 1950;
    private static final int MAX_YEAR = 2100;

    /**
     * Read only in onCreateView; changing it afterwards neither adds nor removes the day column.
     */
    private Type type = Type.YEAR_MONTH_DAY;
    private OnDateSetListener callBack;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar; the toolbar built below takes its place.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(getContext());
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = createButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = createButton("选择日期");
        title.setTextColor(Color.parseColor("#333333"));
        TextView sure = createButton("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDateSet(TimePickerDialog.this, getSelectedMillis());
                }
                dismiss();
            }
        });
        toolbar.addView(cancel);
        // Width 0 with weight 1 gives the title all remaining width, pushing cancel and confirm to
        // the two edges.
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolbar.addView(sure);
        root.addView(toolbar);

        Calendar now = Calendar.getInstance();
        LinearLayout pickers = new LinearLayout(getContext());
        pickers.setGravity(Gravity.CENTER);
        yearPicker = createPicker(pickers, MIN_YEAR, MAX_YEAR, now.get(Calendar.YEAR));
        // Calendar months are zero-based, so the picker shows 1 to 12 and adds 1 here;
        // getSelectedMillis subtracts it again.
        monthPicker = createPicker(pickers, 1, 12, now.get(Calendar.MONTH) + 1);
        if (type == Type.YEAR_MONTH_DAY) {
            dayPicker = createPicker(pickers, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar calendar = Calendar.getInstance();
                    // clear() zeros every field so only the year and month set next matter; day 1
                    // is just a valid anchor for getActualMaximum.
                    calendar.clear();
                    calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                    // Moving from day 31 of a 31-day month to February of a non-leap year sets the
                    // maximum to 28, and NumberPicker pulls a value above the new maximum down to
                    // it.
                    dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            };
            yearPicker.setOnValueChangedListener(updateDays);
            monthPicker.setOnValueChangedListener(updateDays);
        }
        root.addView(pickers);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is styled
        // only when one exists.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Replaces the window background with transparency; full width with bottom gravity
            // then places the content along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView createButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#E8453C"));
        int padding = ScreenHelper.dp2px(getContext(), 14);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private NumberPicker createPicker(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling rather than typing.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private long getSelectedMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // In YEAR_MONTH mode dayPicker stays null and the day is fixed to 1; picker month 3
        // becomes Calendar month 2, and with clear() the time is midnight in the default time
        // zone.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker != null ? dayPicker.getValue() : 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Writes straight into the fields of one dialog instance; build() returns that same instance
     * on every call.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder(Activity activity) {
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
