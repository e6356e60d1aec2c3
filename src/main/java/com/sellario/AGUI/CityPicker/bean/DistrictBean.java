/*
 * Holds only a district name, fixed at construction.
 */
package com.sellario.AGUI.CityPicker.bean;

/**
 * 区县
 */
public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
