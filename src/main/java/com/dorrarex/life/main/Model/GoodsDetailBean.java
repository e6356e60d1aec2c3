/*
 * Describes goods details. The wrapper carries an int result, a message, one DataBean and a list
 * of DataBean. Each DataBean holds scalar goods fields plus four nested parts: a gallery list, a
 * price list, a spec list typed HotelRoomBean and a StoreModelBean. The wrapper and every nested
 * class here implement Serializable, so the whole tree can go through Java serialization as long
 * as the runtime objects in its lists are serializable too.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;
import java.util.List;

/**
 * No class here declares a serialVersionUID, so the JVM computes one from each class's shape.
 * Adding or removing a field makes older serialized streams fail to read with
 * InvalidClassException.
 */
public class GoodsDetailBean implements Serializable {

    private int result;
    private String message;
    /**
     * data and dataList are independent: filling one leaves the other null, and nothing keeps them
     * consistent.
     */
    private DataBean data;
    private List<DataBean> dataList;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataBean implements Serializable {

        private int goods_id;
        private String name;
        /**
         * price is a double while mktprice is a String, so comparing them needs
         * Double.parseDouble(mktprice), which throws on null or non-numeric text.
         */
        private double price;
        /**
         * A double, like price, so sums are rounded in binary; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double goodsrate;
        private String mktprice;
        /**
         * small and big come as two separate strings, while each GallerlistBean entry carries only
         * a big one.
         */
        private String small;
        private String big;
        private String intro;
        private String ctext;
        /**
         * cuserid is text here, unlike the int userid in GoodsBean, and neither type converts to
         * the other implicitly.
         */
        private String cusername;
        private String cuserid;
        private String fromplace;
        private String toplace;
        private String reachphone;
        private String promise_tag;
        private String videourl;
        /**
         * An int that reads 0 when unset, so an unset count cannot be told apart from a real zero.
         */
        private int buy_count;
        private int brand_id;
        /**
         * These lists may be null or empty. Calling get(0) throws IndexOutOfBoundsException on an
         * empty list and NullPointerException on a null one.
         */
        private List<GallerlistBean> gallerlist;
        private List<PricelistBean> pricelist;
        /**
         * Java serialization of a DataBean also writes each HotelRoomBean element, so that type
         * must implement Serializable, or writing throws NotSerializableException.
         */
        private List<HotelRoomBean> speclist;
        /**
         * This is the nested Serializable StoreModelBean below, not the one in GoodsBean. It holds
         * an id string, a name, a float commentnums, a phone string and an address.
         */
        private StoreModelBean storeModel;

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

        public String getMktprice() {
            return mktprice;
        }

        public void setMktprice(String mktprice) {
            this.mktprice = mktprice;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCtext() {
            return ctext;
        }

        public void setCtext(String ctext) {
            this.ctext = ctext;
        }

        public String getCusername() {
            return cusername;
        }

        public void setCusername(String cusername) {
            this.cusername = cusername;
        }

        public String getCuserid() {
            return cuserid;
        }

        public void setCuserid(String cuserid) {
            this.cuserid = cuserid;
        }

        public String getFromplace() {
            return fromplace;
        }

        public void setFromplace(String fromplace) {
            this.fromplace = fromplace;
        }

        public String getToplace() {
            return toplace;
        }

        public void setToplace(String toplace) {
            this.toplace = toplace;
        }

        public String getReachphone() {
            return reachphone;
        }

        public void setReachphone(String reachphone) {
            this.reachphone = reachphone;
        }

        public String getPromise_tag() {
            return promise_tag;
        }

        public void setPromise_tag(String promise_tag) {
            this.promise_tag = promise_tag;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public List<GallerlistBean> getGallerlist() {
            return gallerlist;
        }

        public void setGallerlist(List<GallerlistBean> gallerlist) {
            this.gallerlist = gallerlist;
        }

        public List<PricelistBean> getPricelist() {
            return pricelist;
        }

        public void setPricelist(List<PricelistBean> pricelist) {
            this.pricelist = pricelist;
        }

        public List<HotelRoomBean> getSpeclist() {
            return speclist;
        }

        public void setSpeclist(List<HotelRoomBean> speclist) {
            this.speclist = speclist;
        }

        public StoreModelBean getStoreModel() {
            return storeModel;
        }

        public void setStoreModel(StoreModelBean storeModel) {
            this.storeModel = storeModel;
        }

        public static class StoreModelBean implements Serializable {

            /**
             * Text here, while goods_id above is an int.
             */
            private String id;
            private String name;
            /**
             * A float, unlike the doubles above, so it keeps about seven significant digits; 4.8f
             * prints as 4.8 but widens to 4.800000190734863 as a double.
             */
            private float commentnums;
            private String phonestr;
            private String vaddress;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getCommentnums() {
                return commentnums;
            }

            public void setCommentnums(float commentnums) {
                this.commentnums = commentnums;
            }

            public String getPhonestr() {
                return phonestr;
            }

            public void setPhonestr(String phonestr) {
                this.phonestr = phonestr;
            }

            public String getVaddress() {
                return vaddress;
            }

            public void setVaddress(String vaddress) {
                this.vaddress = vaddress;
            }
        }

        /**
         * One gallery image per entry, held as a single big string.
         */
        public static class GallerlistBean implements Serializable {

            private String big;

            public String getBig() {
                return big;
            }

            public void setBig(String big) {
                this.big = big;
            }
        }

        /**
         * Holds two strings, ydmstr and tfee; tfee is text, so any numeric use needs parsing.
         */
        public static class PricelistBean implements Serializable {

            private String ydmstr;
            private String tfee;

            public String getYdmstr() {
                return ydmstr;
            }

            public void setYdmstr(String ydmstr) {
                this.ydmstr = ydmstr;
            }

            public String getTfee() {
                return tfee;
            }

            public void setTfee(String tfee) {
                this.tfee = tfee;
            }
        }
    }
}
