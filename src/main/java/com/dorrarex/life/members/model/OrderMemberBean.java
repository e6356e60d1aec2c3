/*
 * Data holder for an order-list response: a result code, message and a list of DataBean orders.
 * Each order has an sn string, a paid amount, a creation time as preformatted text and its own
 * list of OrderGoodsBaseLsBean goods entries (name and image path). Accessors only store and
 * return references; nothing here sorts, copies or validates the lists.
 */
package com.dorrarex.life.members.model;

import java.util.List;

public class OrderMemberBean {
    private int result;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sn;
        /**
         * Held as a double, so totals built by adding values can carry binary rounding error: 0.1
         * + 0.2 yields 0.30000000000000004.
         */
        private double paymoney;
        /**
         * A String rather than a date type, so ordering or comparing orders by time requires
         * parsing; its format is whatever text was stored.
         */
        private String createTimeStr;
        private List<OrderGoodsBaseLsBean> orderGoodsBaseLs;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public double getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(double paymoney) {
            this.paymoney = paymoney;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public List<OrderGoodsBaseLsBean> getOrderGoodsBaseLs() {
            return orderGoodsBaseLs;
        }

        public void setOrderGoodsBaseLs(List<OrderGoodsBaseLsBean> orderGoodsBaseLs) {
            this.orderGoodsBaseLs = orderGoodsBaseLs;
        }

        public static class OrderGoodsBaseLsBean {
            private String name;
            private String imgSrc;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            public void setImgSrc(String imgSrc) {
                this.imgSrc = imgSrc;
            }
        }
    }
}
