/*
 * Static facade over MMKV key-value storage, covering ints, strings, floats, longs, doubles,
 * booleans, bytes, Parcelables and string sets. The static initializer runs MMKV.initialize before
 * any accessor can execute. Each call reopens its store by id in multi-process mode with
 * CRYPT_KEY. The store is either the shared default store or the one named by spName. The import
 * methods move SharedPreferences XML files into the default store and then remove the source
 * files.
 */
package com.sellario.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Set;

public class KVUtils {
    /**
     * Encryption key passed to every store opened by getDefaultMMKV and getMMKVByName.
     */
    private static final String CRYPT_KEY = "YOUR_MMKV_CRYPT_KEY";

    /**
     * Store id used by every overload that takes no spName.
     */
    private static final String DEFAULT_NAME = "XJJMMKV";

    static {
        // 初始化 mmkv
        MMKV.initialize(Utils.getApp());
        //增加了对 sp 文件夹的初始化
        MMKV.initialize(PathUtils.getInternalAppSpPath());
    }


    /**
     * 储存Int值
     * <p>
     * 注意：MMKV 是基于文件实现，在 commit()和 apply()上是没有区别的，都是直接写入到文件。
     */
    public static void putInt(String key, int value) {
        getDefaultMMKV().encode(key, value);
    }

    public static int getInt(String key) {
        // With no default given, decodeInt returns 0 for a missing key, the same as getInt(key,
        // 0).
        return getDefaultMMKV().decodeInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        return getDefaultMMKV().decodeInt(key, defaultValue);
    }

    /**
     * String
     */
    public static void putString(String key, String value) {
        getDefaultMMKV().encode(key, value);
    }

    public static String getString(String key) {
        // Passes "" explicitly as the fallback, so a missing key never yields null here.
        // getStringBySpName(spName, key) differs: it calls decodeString without a fallback.
        return getDefaultMMKV().decodeString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getDefaultMMKV().decodeString(key, defaultValue);
    }

    /**
     * Float
     */
    public static void putFloat(String key, float value) {
        getDefaultMMKV().encode(key, value);
    }

    public static float getFloat(String key) {
        return getDefaultMMKV().decodeFloat(key);
    }

    public static float getFloat(String key, float defaultValue) {
        return getDefaultMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * Long
     */
    public static void putLong(String key, long value) {
        getDefaultMMKV().encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        // Reads through the SharedPreferences-style getLong instead of decodeLong. This group has
        // no one-argument long getter, so callers must always supply a default.
        return getDefaultMMKV().getLong(key, defaultValue);
    }


    /**
     * Double
     */
    public static void putDouble(String key, double value) {
        getDefaultMMKV().encode(key, value);
    }

    public static double getDouble(String key) {
        return getDefaultMMKV().decodeDouble(key);
    }

    public static double getDouble(String key, double defaultValue) {
        return getDefaultMMKV().decodeDouble(key, defaultValue);
    }

    /**
     * Boolean
     */
    public static void putBool(String key, boolean value) {
        getDefaultMMKV().encode(key, value);
    }

    public static boolean getBool(String key) {
        // A missing key reads as false.
        return getDefaultMMKV().decodeBool(key);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return getDefaultMMKV().decodeBool(key, defaultValue);
    }


    /**
     * Bytes
     */
    public static void putBytes(String key, byte[] value) {
        getDefaultMMKV().encode(key, value);
    }

    public static byte[] getBytes(String key) {
        // Returns null when the key is absent.
        return getDefaultMMKV().decodeBytes(key);
    }

    /**
     * Parcelable
     */
    public static void putParcelable(String key, Parcelable value) {
        getDefaultMMKV().encode(key, value);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        // Returns null when the key is absent or cannot be decoded as tClass.
        return getDefaultMMKV().decodeParcelable(key, tClass);
    }

    public static <T extends Parcelable> T getParcelable(String key, Class<T> tClass, T defaultValue) {
        return getDefaultMMKV().decodeParcelable(key, tClass, defaultValue);
    }

    /**
     * SetString
     */
    public static void putSetString(String key, Set<String> values) {
        getDefaultMMKV().encode(key, values);
    }

    public static Set<String> getSetString(String key) {
        // Returns null for a missing key. Use the two-argument overload to get a fallback set
        // instead.
        return getDefaultMMKV().decodeStringSet(key);
    }

    public static Set<String> getSetString(String key, Set<String> defaultValue) {
        return getDefaultMMKV().decodeStringSet(key, defaultValue);
    }

//==========以文件名存

    /**
     * 储存Int值
     * <p>
     * 注意：MMKV 是基于文件实现，在 commit()和 apply()上是没有区别的，都是直接写入到文件。
     */
    public static void putInt(String spName, String key, int value) {
        // Same as the default-store putInt, but aimed at the store whose id is spName. MMKV
        // creates that store on its first open.
        getMMKVByName(spName).encode(key, value);
    }

    public static int getInt(String spName, String key) {
        return getMMKVByName(spName).decodeInt(key);
    }

    public static int getInt(String spName, String key, int defaultValue) {
        return getMMKVByName(spName).decodeInt(key, defaultValue);
    }

    /**
     * String
     */
    public static void putString(String spName, String key, String value) {
        getMMKVByName(spName).encode(key, value);
    }

    /**
     * Named differently from getString because getString(String, String) already means key plus
     * default for the default store. Without the suffix the two overloads would have identical
     * signatures.
     */
    public static String getStringBySpName(String spName, String key) {
        // decodeString without a fallback returns null when the key is missing.
        return getMMKVByName(spName).decodeString(key);
    }

    public static String getStringBySpName(String spName, String key, String defaultValue) {
        return getMMKVByName(spName).decodeString(key, defaultValue);
    }

    /**
     * Float
     */
    public static void putFloat(String spName, String key, float value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static float getFloat(String spName, String key) {
        return getMMKVByName(spName).decodeFloat(key);
    }

    public static float getFloat(String spName, String key, float defaultValue) {
        return getMMKVByName(spName).decodeFloat(key, defaultValue);
    }

    /**
     * Long
     */
    public static void putLong(String spName, String key, long value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static long getLong(String spName, String key, long defaultValue) {
        // Like the default-store variant, this goes through getLong with a caller-supplied
        // default.
        return getMMKVByName(spName).getLong(key, defaultValue);
    }

    /**
     * Double
     */
    public static void putDouble(String spName, String key, double value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static double getDouble(String spName, String key) {
        return getMMKVByName(spName).decodeDouble(key);
    }

    public static double getDouble(String spName, String key, double defaultValue) {
        return getMMKVByName(spName).decodeDouble(key, defaultValue);
    }

    /**
     * Boolean
     */
    public static void putBool(String spName, String key, boolean value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static boolean getBool(String spName, String key) {
        return getMMKVByName(spName).decodeBool(key);
    }

    public static boolean getBool(String spName, String key, boolean defaultValue) {
        return getMMKVByName(spName).decodeBool(key, defaultValue);
    }


    /**
     * Bytes
     */
    public static void putBytes(String spName, String key, byte[] value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static byte[] getBytes(String spName, String key) {
        return getMMKVByName(spName).decodeBytes(key);
    }

    /**
     * Parcelable
     */
    public static void putParcelable(String spName, String key, Parcelable value) {
        getMMKVByName(spName).encode(key, value);
    }

    public static <T extends Parcelable> T getParcelable(String spName, String key, Class<T> tClass) {
        return getMMKVByName(spName).decodeParcelable(key, tClass);
    }

    public static <T extends Parcelable> T getParcelable(String spName, String key, Class<T> tClass, T defaultValue) {
        return getMMKVByName(spName).decodeParcelable(key, tClass, defaultValue);
    }

    /**
     * SetString
     */
    public static void putSetString(String spName, String key, Set<String> values) {
        getMMKVByName(spName).encode(key, values);
    }

    public static Set<String> getSetString(String spName, String key) {
        return getMMKVByName(spName).decodeStringSet(key);
    }

    public static Set<String> getSetString(String spName, String key, Set<String> defaultValue) {
        return getMMKVByName(spName).decodeStringSet(key, defaultValue);
    }

    public static void removeValueByKey(String key) {
        // Removes the key from the default store only. Entries with the same key in named stores
        // are untouched.
        getDefaultMMKV().removeValueForKey(key);
    }

    public static void removeValueByKey(String spName, String key) {
        // Affects only the store named spName.
        getMMKVByName(spName).removeValueForKey(key);
    }

    /**
     * Copies one SharedPreferences file into the default store, not into a store named spName. The
     * source path is the sp directory path followed directly by spName and ".xml". For spName
     * "settings", the method looks for that directory plus "settings.xml". When the file does not
     * exist, nothing happens.
     */
    public static void importSharedPreferences(String spName) {
        //准备工作
        MMKV defaultMMKV = getDefaultMMKV();
        //getSharedPreferences模式导入
        String SP_DIR_PATH = PathUtils.getInternalAppSpPath() + spName + ".xml";
        File file = new File(SP_DIR_PATH);
        //判断是否存在
        if (FileUtils.isFileExists(file)) {
            SharedPreferences sharedPreferences = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
            // Import comes first, so the values are already in MMKV before the preferences are
            // cleared and their file is deleted.
            defaultMMKV.importFromSharedPreferences(sharedPreferences);
            // Empties the cached SharedPreferences for spName before its XML file is removed
            // below.
            sharedPreferences.edit().clear().apply();
            //删除已导入的 sp 文件
            file.delete();
        }
    }

    /**
     * Imports every entry in the sp directory, using each file's name without extension. A missing
     * or empty directory is a no-op. Every file lands in the single default store, so a key
     * present in two files keeps the value from the file imported later in listFiles order.
     */
    public static void importAllSharedPreferences() {
        String SP_DIR_PATH = PathUtils.getInternalAppSpPath();
        File file = new File(SP_DIR_PATH);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    KVUtils.importSharedPreferences(FileUtils.getFileNameNoExtension(files[i]));
                }
            }
        }
    }


    /**
     * 获取默认mmkv
     */
    private static MMKV getDefaultMMKV() {
        // Looked up again on every accessor call instead of being cached in a field. MMKV returns
        // its existing instance for an id it has already opened.
        return MMKV.mmkvWithID(DEFAULT_NAME, MMKV.MULTI_PROCESS_MODE, CRYPT_KEY);
    }

    /**
     * 按名称获取mmkv
     */
    private static MMKV getMMKVByName(String mmkvName) {
        // The spName ids from the public overloads arrive here unchanged. Each distinct name
        // becomes its own encrypted multi-process store.
        return MMKV.mmkvWithID(mmkvName, MMKV.MULTI_PROCESS_MODE, CRYPT_KEY);
    }

    /**
     * Reports the directory MMKV is using after the initialization done in the static block.
     */
    public static String getRootDir() {
        return MMKV.getRootDir();
    }


}
