/*
 * Obtains a device position through the AMap location client and keeps the city name from it.
 * getLocationHelper hands out one shared instance, and init must run first: it builds the client,
 * registers this object as its listener and requests a fix, while startLocation does nothing until
 * then. Each successful fix with a non-empty city updates the in-memory city, saves it under
 * "location_city" through KVUtils and posts it on the "global_bus_key" LiveEventBus channel.
 * getCity falls back to the saved value when no city is held in memory.
 */
package com.dorrarex.life.location;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.XlogLib.Logger;

public class LocationHelper implements AMapLocationListener {
    private static final String TAG = "LocationHelper";

    private static LocationHelper locationHelper;
    private AMapLocationClient mLocationClient = null;
    private String city; // 城市

    private LocationHelper() {
    }

    /**
     * 获取单例
     *
     * @return LocationHelper
     */
    public static LocationHelper getLocationHelper() {
        if (locationHelper == null) {
            synchronized (LocationHelper.class) {
                if (locationHelper == null) {
                    locationHelper = new LocationHelper();
                }
            }
        }
        return locationHelper;
    }

    public void init() {
        mLocationClient = new AMapLocationClient(Utils.getApp());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single fix per start instead of continuous updates, so each later fix needs
        // another startLocation call.
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(true);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    public String getCity() {
        // Covers both null and empty: before the first good fix, or after a fix that had no city,
        // the value saved under "location_city" is returned, or "" if none was saved.
        if (StringUtils.isEmpty(city)) {
            return KVUtils.getString("location_city", "");
        }
        return city;
    }


    public void startLocation() {
        if (null != mLocationClient) {
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            // Zero is treated as success; any other code only logs the code and info, leaving city
            // and the saved value untouched.
            if (location.getErrorCode() == 0) {
                int locationType = location.getLocationType();
                String province = location.getProvince();
                // Overwritten even when the fix carries no city; nothing is then saved or posted,
                // so getCity answers with the last saved name instead.
                city = location.getCity();
                if (!StringUtils.isEmpty(city)) {
                    KVUtils.putString("location_city", city);
                    Message msg = Message.obtain();
                    msg.what = 5000;
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    msg.setData(bundle);
                    LiveEventBus.get("global_bus_key").post(msg);
                }

                Logger.i(TAG, "location " + "locationType: " + locationType + ", province: " + province + ", city: " + city);
            } else {
                Logger.e(TAG, "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        }
    }
}
