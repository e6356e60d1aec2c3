/*
 * A named province whose mutable cityList starts empty; getCityList returns the live list, so
 * callers fill it by adding to it directly.
 */
package com.sellario.AGUI.CityPicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceBean {
    private final String name;
    private final List<CityBean> cityList = new ArrayList<>();

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }
}
