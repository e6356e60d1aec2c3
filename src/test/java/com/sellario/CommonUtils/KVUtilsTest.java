/*
 * Writes a string holding non-ASCII text through KVUtils and an int into the store named "user",
 * empties MMKV's static INSTANCES map, then expects both values back unchanged from fresh reads.
 */
package com.sellario.CommonUtils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KVUtilsTest {

    @Test
    public void valueSurvivesStoreRestart() throws Exception {
        KVUtils.putString("token", "令牌-abc");
        // The int goes through the overload that takes a store name, so the read below must name
        // the same store, "user", to find it.
        KVUtils.putInt("user", "lv_id", 3);
        // the stand-in caches open stores; dropping them makes the next call reopen from the files
        Field instances = MMKV.class.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        assertEquals("令牌-abc", KVUtils.getString("token"));
        assertEquals(3, KVUtils.getInt("user", "lv_id"));
    }
}
