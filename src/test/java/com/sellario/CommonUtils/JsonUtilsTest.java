/*
 * Checks that JsonUtils.fromJson fills a nested bean with public fields, including a list of
 * objects inside an inner object.
 */
package com.sellario.CommonUtils;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class JsonUtilsTest {

    /**
     * The fields mirror the JSON keys, where "result" is an int at the top level and a list inside
     * data.
     */
    public static class GoodsBean {
        public int result;
        public DataBean data;

        public static class DataBean {
            public int lv_id;
            public List<ResultBean> result;
        }

        public static class ResultBean {
            public int goods_id;
            public String name;
            public double price;
        }
    }

    @Test
    public void parsesNestedBeanWithList() {
        GoodsBean bean = JsonUtils.fromJson("{\"result\":1,\"data\":{\"lv_id\":3,\"result\":["
                + "{\"goods_id\":7,\"name\":\"枸杞\",\"price\":19.9},{\"goods_id\":8,\"name\":\"红枣\",\"price\":5}]}}",
                GoodsBean.class);
        assertEquals(1, bean.result);
        assertEquals(3, bean.data.lv_id);
        assertEquals(2, bean.data.result.size());
        assertEquals("枸杞", bean.data.result.get(0).name);
        // A JSON integer such as the second item's price of 5 also has to fit a double field.
        assertEquals(19.9, bean.data.result.get(0).price, 0);
        assertEquals(8, bean.data.result.get(1).goods_id);
    }
}
