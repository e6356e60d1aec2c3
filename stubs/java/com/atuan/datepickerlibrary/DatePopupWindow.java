// Stand-in for DatePickerLibrary (com.atuan.datepickerlibrary), not served by the Maven registry here.
// A bottom PopupWindow listing the days from the given date to the end of the sixth month: the first tap picks
// the start day, the second (later) tap the end day, then the listener gets both as "yyyy-MM-dd".
// group = months after the first month, child = day of month - 1.
package com.atuan.datepickerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatePopupWindow extends PopupWindow {
    private static final int MONTHS = 6;
    private final List<Calendar> days = new ArrayList<>();
    private final DateOnClickListener listener;
    private int start = -1;
    private int end = -1;

    public interface DateOnClickListener {
        void getDate(String startStr, String endStr, int startGroup, int startChild, int endGroup, int endChild);
    }

    private DatePopupWindow(Builder builder) {
        super(builder.activity);
        listener = builder.listener;
        Calendar day = Calendar.getInstance();
        day.setTime(builder.date);
        Calendar last = (Calendar) day.clone();
        last.add(Calendar.MONTH, MONTHS - 1);
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        List<String> labels = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        while (!day.after(last)) {
            days.add((Calendar) day.clone());
            labels.add(format.format(day.getTime()) + "  周" + "日一二三四五六".charAt(day.get(Calendar.DAY_OF_WEEK) - 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (builder.startGroup >= 0 && builder.endGroup >= 0) {
            start = indexOf(builder.startGroup, builder.startChild);
            end = indexOf(builder.endGroup, builder.endChild);
            if (start < 0 || end <= start) {
                start = end = -1;
            }
        } else if (builder.initDay && days.size() > 1) {
            start = 0;
            end = 1;
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(builder.activity, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                boolean edge = position == start || position == end;
                boolean inside = start >= 0 && position > start && position < end;
                view.setBackgroundColor(edge ? 0xFF3F8CFF : inside ? 0xFFDCE9FF : Color.TRANSPARENT);
                view.setTextColor(edge ? Color.WHITE : Color.BLACK);
                view.setText(getItem(position) + (position == start ? "  入住" : position == end ? "  离店" : ""));
                return view;
            }
        };
        ListView listView = new ListView(builder.activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (start < 0 || end >= 0 || position <= start) {
                start = position;
                end = -1;
                adapter.notifyDataSetChanged();
                return;
            }
            end = position;
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.getDate(text(start), text(end), group(start), child(start), group(end), child(end));
            }
            dismiss();
        });
        if (start > 0) {
            listView.setSelection(start);
        }

        TextView title = new TextView(builder.activity);
        title.setText("请选择入住和离店日期");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        int padding = (int) (12 * builder.activity.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(builder.activity.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private int indexOf(int group, int child) {
        for (int i = 0; i < days.size(); i++) {
            if (group(i) == group && child(i) == child) {
                return i;
            }
        }
        return -1;
    }

    private int group(int index) {
        Calendar first = days.get(0);
        Calendar day = days.get(index);
        return (day.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - first.get(Calendar.MONTH);
    }

    private int child(int index) {
        return days.get(index).get(Calendar.DAY_OF_MONTH) - 1;
    }

    private String text(int index) {
        return new SimpleDateFormat(CalendarUtil.PATTERN, Locale.CHINA).format(days.get(index).getTime());
    }

    public static class Builder {
        private final Activity activity;
        private final Date date;
        private final View parent;
        private int startGroup = -1;
        private int startChild = -1;
        private int endGroup = -1;
        private int endChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Activity activity, Date date, View parent) {
            this.activity = activity;
            this.date = date;
            this.parent = parent;
        }

        /** Reopens on an earlier pick; -1 values mean none. */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        /** true: with no earlier pick, today and tomorrow start selected. */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePopupWindow builder() {
            DatePopupWindow window = new DatePopupWindow(this);
            window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
