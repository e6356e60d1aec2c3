/*
 * Data holder for a goods-list response: a result code, message text and a list of DataBean items,
 * each with an id, name, image path and two prices. The accessors only read or write fields, so a
 * missing list stays null rather than empty.
 */
package com.dorrarex.life.members.model;

import java.util.List;

public class AllBounsGoodsBean {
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
        private int goods_id;
        private String name;
        private String imgSrc;
        /**
         * A String while ratePrice is a double, so the two prices can't be compared or combined
         * without first parsing price.
         */
        private String price;
        private double ratePrice;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getRatePrice() {
            return ratePrice;
        }

        public void setRatePrice(double ratePrice) {
            this.ratePrice = ratePrice;
        }
    }
}
