/*
 * Plain data holder for one room entry: a name, a price, a second numeric rate, an image path and
 * two string ids, each read and written only through its getter and setter. It implements
 * Serializable, and every field is a String or a double, so a whole instance can be written by
 * Java serialization, for example as a Serializable extra.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;

public class HotelRoomBean implements Serializable {

    private String name;
    /**
     * Price is a double, so decimal amounts such as 0.1 are stored with binary rounding.
     */
    private double price;
    private double goodsrate;
    private String imgpath;
    private String goodsid;
    private String specid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getGoodsrate() {
        return goodsrate;
    }

    public void setGoodsrate(double goodsrate) {
        this.goodsrate = goodsrate;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }
}
