/*
 * Data holder for a list response: a recordsTotal count next to a list of DataBean goods entries.
 * The two are stored independently and neither is checked against the other. Getters return fields
 * as set, which is null or 0 when unset.
 */
package com.dorrarex.life.members.model;

import java.util.List;

public class FavoriteVo {
    private int recordsTotal;
    private List<DataBean> data;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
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
        /**
         * price is a String while buy_count and typeflag are ints, so arithmetic on the price
         * needs parsing first; an unset price is null, not zero.
         */
        private String price;
        private int buy_count;
        private String big;
        private int typeflag;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public int getTypeflag() {
            return typeflag;
        }

        public void setTypeflag(int typeflag) {
            this.typeflag = typeflag;
        }
    }
}
