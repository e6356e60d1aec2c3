/*
 * Wraps an int result, a message and a list of DataBean goods entries. Each entry has two int ids,
 * a name, an image string, price and mktprice as strings, and an is_use int. Only DataBean
 * implements Serializable, so single entries can go through Java serialization but the wrapper
 * cannot.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;
import java.util.List;

public class BounsGoodsNewBean {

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

    /**
     * Static, so it keeps no hidden reference to the wrapper and can be serialized alone. No
     * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing a field makes older serialized entries fail to read.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int goodsid;
        private String goodsname;
        private String imgSrc;
        /**
         * Prices are text: Double.parseDouble("9.90") yields 9.9, while null throws
         * NullPointerException and empty text throws NumberFormatException.
         */
        private String price;
        private String mktprice;
        private int is_use;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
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

        public String getMktprice() {
            return mktprice;
        }

        public void setMktprice(String mktprice) {
            this.mktprice = mktprice;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }
    }
}
