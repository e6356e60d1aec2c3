package com.sellario.AGUI.CityPicker.Interface;

import com.sellario.AGUI.CityPicker.bean.CityBean;
import com.sellario.AGUI.CityPicker.bean.DistrictBean;
import com.sellario.AGUI.CityPicker.bean.ProvinceBean;

/**
 * 城市选择结果回调
 */
public abstract class OnCityItemClickListener {

    /**
     * 选完一组省市区（ShowType.PRO_CITY时district为null）
     */
    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    /**
     * 未选完就关闭了选择器
     */
    public void onCancel() {
    }
}
