/*
 * Holds one ShowType that defaults to three levels. Builder.build is the only way to create an
 * instance because the constructor is private, and setShowType can switch it to two levels
 * afterwards.
 */
package com.sellario.AGUI.CityPicker.style.cityjd;

/**
 * 京东样式城市选择器的配置
 */
public class JDCityConfig {

    public enum ShowType {
        /**
         * 省、市两级
         */
        PRO_CITY,
        /**
         * 省、市、区三级
         */
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
