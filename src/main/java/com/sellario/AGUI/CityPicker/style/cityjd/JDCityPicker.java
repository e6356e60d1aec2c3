/*
 * A bottom popup for choosing a province, a city and, in the three-level mode, a district from a
 * JSON asset. init stores the activity and parses the asset into the provinces tree.
 * showCityPicker then builds a fresh popup, and level, province and city track progress as the
 * user taps rows. Each tap either descends through showLevel or ends through finishSelect. Without
 * a prior init, showCityPicker returns without showing anything.
 */
package com.sellario.AGUI.CityPicker.style.cityjd;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellario.AGUI.CityPicker.Interface.OnCityItemClickListener;
import com.sellario.AGUI.CityPicker.bean.CityBean;
import com.sellario.AGUI.CityPicker.bean.DistrictBean;
import com.sellario.AGUI.CityPicker.bean.ProvinceBean;
import com.sellario.AGUI.utils.ScreenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 京东样式的省-市-区选择器：底部弹出，上方标签显示已选层级，点击标签可回到该层重选。
 * 地区数据来自assets/china_city_data.json。
 */
public class JDCityPicker {
    private static final String TAG = "JDCityPicker";
    private static final String DATA_FILE = "china_city_data.json";
    private static final int COLOR_SELECTED = Color.parseColor("#E8453C");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private Activity activity;
    /**
     * init loads data only while this list is empty, so a load that added nothing is retried on
     * the next init.
     */
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    private PopupWindow popupWindow;
    private final TextView[] tabs = new TextView[3];
    private ArrayAdapter<String> adapter;
    /**
     * Current list depth: 0 for provinces, 1 for the chosen province's cities, 2 for the chosen
     * city's districts.
     */
    private int level;
    private ProvinceBean province;
    private CityBean city;
    /**
     * Reset to false on each show, so a completed pick from an earlier popup does not suppress
     * onCancel for the next one.
     */
    private boolean selected;

    public void init(Activity activity) {
        this.activity = activity;
        if (provinces.isEmpty()) {
            loadData();
        }
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        selected = false;
        province = null;
        city = null;
        // A focusable popup with a new content view on each show, which also replaces tabs and
        // adapter; a background is set alongside outside-touchable so outside taps dismiss it.
        popupWindow = new PopupWindow(createContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!selected && listener != null) {
                    listener.onCancel();
                }
            }
        });
        // showLevel uses adapter and tabs, so it can only run after createContentView has built
        // them.
        showLevel(0);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // One 12dp padding value is shared by the title and the tabs; the tabs use half of it
        // vertically.
        int padding = ScreenHelper.dp2px(activity, 12);

        TextView title = new TextView(activity);
        title.setText("所在地区");
        title.setTextSize(16);
        title.setTextColor(COLOR_NORMAL);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);

        LinearLayout tabRow = new LinearLayout(activity);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(activity);
            tab.setTextSize(14);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tabs above the current level react. Tapping tab 0 at level 2 reloads
                    // the province list, and the old city stays in its field until a new city is
                    // picked.
                    if (tabLevel < level) {
                        showLevel(tabLevel);
                    }
                }
            });
            tabs[i] = tab;
            tabRow.addView(tab);
        }
        root.addView(tabRow);

        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(position);
            }
        });
        // The list height is fixed at 300dp, so the wrap-content popup keeps the same size across
        // levels.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenHelper.dp2px(activity, 300)));
        return root;
    }

    /**
     * position indexes the names that showLevel built in bean-list order, so get(position) returns
     * the matching bean.
     */
    private void onItemSelected(int position) {
        if (level == 0) {
            province = provinces.get(position);
            showLevel(1);
        } else if (level == 1) {
            city = province.getCityList().get(position);
            // In PRO_CITY mode a city tap ends selection with a null district, so level 2 is never
            // shown.
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                finishSelect(null);
            } else {
                showLevel(2);
            }
        } else {
            finishSelect(city.getCityList().get(position));
        }
    }

    private void finishSelect(DistrictBean district) {
        // Must be set before dismiss(), because dismiss runs the dismiss listener, which checks
        // this flag to decide whether to call onCancel.
        selected = true;
        popupWindow.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    /**
     * 显示某一级的列表，并刷新标签：已选的层级显示名称，当前层级显示"请选择"
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        List<String> names = new ArrayList<>();
        if (newLevel == 0) {
            for (ProvinceBean bean : provinces) {
                names.add(bean.getName());
            }
        } else if (newLevel == 1) {
            for (CityBean bean : province.getCityList()) {
                names.add(bean.getName());
            }
        } else {
            for (DistrictBean bean : city.getCityList()) {
                names.add(bean.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
        for (int i = 0; i < tabs.length; i++) {
            if (i < newLevel) {
                // Tab 0 shows the province and tab 1 the city; only tabs below newLevel reach this
                // branch, so city is not read at level 1. At level 2 the tabs read the province,
                // the city and the placeholder.
                tabs[i].setText(i == 0 ? province.getName() : city.getName());
                tabs[i].setTextColor(COLOR_NORMAL);
                tabs[i].setVisibility(View.VISIBLE);
            } else if (i == newLevel) {
                tabs[i].setText("请选择");
                tabs[i].setTextColor(COLOR_SELECTED);
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(View.GONE);
            }
        }
    }

    private void loadData() {
        try {
            // Reads the whole asset into memory first, because the JSONArray constructor parses
            // from a complete string.
            InputStream in = activity.getAssets().open(DATA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // Expected shape: an array of provinces with name and cityList, each city with a name
            // and its own cityList of districts with a name. Missing lists are skipped, and
            // missing names become empty strings through optString.
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceBean provinceBean = new ProvinceBean(p.optString("name"));
                JSONArray cityArray = p.optJSONArray("cityList");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityBean cityBean = new CityBean(c.optString("name"));
                    JSONArray districtArray = c.optJSONArray("cityList");
                    for (int k = 0; districtArray != null && k < districtArray.length(); k++) {
                        JSONObject d = districtArray.getJSONObject(k);
                        cityBean.getCityList().add(new DistrictBean(d.optString("name")));
                    }
                    provinceBean.getCityList().add(cityBean);
                }
                provinces.add(provinceBean);
            }
        } catch (Exception e) {
            // Any read or parse failure is only logged; provinces keeps whatever was added before
            // the failure, which may be nothing.
            Log.e(TAG, "load city data failed: " + e.getMessage());
        }
    }
}
