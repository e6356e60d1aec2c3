/*
 * Describes a nested result: an int result, a message and a DingBean whose list holds DateResult
 * entries, each with an order id, a name, an exinfo string and a creation time. It shares its
 * simple name with CreatePayBean.DataBean.OrderBean in the main Model package, so code that uses
 * both must qualify one of them.
 */
package com.dorrarex.life.im.model;

import java.util.List;

public class OrderBean {
    private int result;
    private String message;
    private DingBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DingBean getData() {
        return data;
    }

    public void setData(DingBean data) {
        this.data = data;
    }

    public static class DingBean {
        /**
         * Null until set, so a caller must check for null before looping over it.
         */
        private List<DateResult> result;

        public List<DateResult> getResult() {
            return result;
        }

        public void setResult(List<DateResult> result) {
            this.result = result;
        }

        public static class DateResult {
            private int order_id;
            private String name;
            private String exinfo;
            /**
             * Held as a long, unlike the int order_id, so values above 2,147,483,647 fit without
             * overflow.
             */
            private long create_time;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getExinfo() {
                return exinfo;
            }

            public void setExinfo(String exinfo) {
                this.exinfo = exinfo;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }
    }
}
