/*
 * A named city whose cityList holds DistrictBean entries and starts empty; getCityList returns the
 * live list, so adding to it changes the city.
 */
package com.sellario.AGUI.CityPicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市及其区县
 */
public class CityBean {
    private final String name;
    private final List<DistrictBean> cityList = new ArrayList<>();

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
