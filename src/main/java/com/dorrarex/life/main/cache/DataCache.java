/*
 * Keeps one static, thread-safe map from primary category names to their integer type ids, shared
 * across the process.
 */
package com.dorrarex.life.main.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DataCache {

    /** 主营类型名称到类型id  如果为null 要点击时再重新获取 */
    public static ConcurrentMap<String,Integer> sPrimaryTypeMap = new ConcurrentHashMap<String,Integer>();

}
