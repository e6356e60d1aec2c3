package com.sellario.CommonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON helpers on fastjson. The from* readers return null / false / 0 for empty input or a
 * missing key; nested objects are returned by fromString as their JSON text.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static String fromString(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? null : object.getString(key);
    }

    public static boolean formBoolean(String json, String key) {
        JSONObject object = parse(json);
        return object != null && object.getBooleanValue(key);
    }

    public static int formInteger(String json, String key) {
        JSONObject object = parse(json);
        return object == null ? 0 : object.getIntValue(key);
    }

    private static JSONObject parse(String json) {
        return StringUtils.isEmpty(json) ? null : JSON.parseObject(json);
    }
}
