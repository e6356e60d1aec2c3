/*
 * Wraps an int result, a message and one DataBean. That bean combines scalar fields
 * (APP_TOKENS_VALUE, name, cname, mobile, cemail, imuserid, userid, idcart, lv_id) with a list of
 * ResultBean goods entries. Each ResultBean carries price and goodsrate as doubles, small and big
 * strings, category and type ints, a buy count and a nested StoreModelBean with a store name, an
 * address and a type flag. No method here checks or derives any value.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class GoodsBean {

    private int result;
    private String message;
    private DataBean data;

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

    public static class DataBean {

        /**
         * Under the JavaBeans rule that keeps a name unchanged when its first two letters are
         * capitals, the property name from this getter pair is APP_TOKENS_VALUE, the same as the
         * field.
         */
        private String APP_TOKENS_VALUE;
        private String name;
        private String cname;
        private String mobile;
        private String cemail;
        /**
         * imuserid is text while userid is an int; they are separate fields, and nothing here
         * converts between them.
         */
        private String imuserid;
        private int userid;
        private String idcart;
        private int lv_id;
        /**
         * Named result like the wrapper's int result, but this one is the goods list.
         * getData().getResult() returns the list, while getResult() on the wrapper returns the
         * int.
         */
        private List<ResultBean> result;

        public String getAPP_TOKENS_VALUE() {
            return APP_TOKENS_VALUE;
        }

        public void setAPP_TOKENS_VALUE(String APP_TOKENS_VALUE) {
            this.APP_TOKENS_VALUE = APP_TOKENS_VALUE;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCemail() {
            return cemail;
        }

        public void setCemail(String cemail) {
            this.cemail = cemail;
        }

        public String getImuserid() {
            return imuserid;
        }

        public void setImuserid(String imuserid) {
            this.imuserid = imuserid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getIdcart() {
            return idcart;
        }

        public void setIdcart(String idcart) {
            this.idcart = idcart;
        }

        public int getLv_id() {
            return lv_id;
        }

        public void setLv_id(int lv_id) {
            this.lv_id = lv_id;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private int goods_id;
            private String name;
            /**
             * Doubles, so arithmetic on them is rounded in binary: 0.1 + 0.2 evaluates to
             * 0.30000000000000004, which shows up when summed prices are displayed.
             */
            private double price;
            private double goodsrate;
            /**
             * small and big are separate strings, and nothing here falls back from one to the
             * other when one is null.
             */
            private String small;
            private String big;
            /**
             * Shares its name with typeflag in ActlistimgBean.DataBean and in the GoodsOrderBean
             * line items, but each is its own field, and no shared set of constants is defined
             * here.
             */
            private int typeflag;
            /**
             * A primitive int here, while ChildTypeBean keeps cat_id as an Integer, so an absent
             * value reads 0 here but null there.
             */
            private int cat_id;
            private String intro;
            private int buy_count;
            private String promise_tag;
            /**
             * Null when unset, in which case getStoreModel().getName() throws
             * NullPointerException.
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

            public int getTypeflag() {
                return typeflag;
            }

            public void setTypeflag(int typeflag) {
                this.typeflag = typeflag;
            }

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public int getBuy_count() {
                return buy_count;
            }

            public void setBuy_count(int buy_count) {
                this.buy_count = buy_count;
            }

            public String getPromise_tag() {
                return promise_tag;
            }

            public void setPromise_tag(String promise_tag) {
                this.promise_tag = promise_tag;
            }

            public StoreModelBean getStoreModel() {
                return storeModel;
            }

            public void setStoreModel(StoreModelBean storeModel) {
                this.storeModel = storeModel;
            }

            /**
             * Separate from GoodsDetailBean.DataBean.StoreModelBean, which adds id, commentnums
             * and phonestr and is Serializable. This one has only name, vaddress and shoptypeflag
             * and is not Serializable.
             */
            public static class StoreModelBean {

                private String name;
                private String vaddress;
                /**
                 * A plain int flag; the code here defines no fixed set of values, so any int is
                 * accepted.
                 */
                private int shoptypeflag;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getVaddress() {
                    return vaddress;
                }

                public void setVaddress(String vaddress) {
                    this.vaddress = vaddress;
                }

                public int getShoptypeflag() {
                    return shoptypeflag;
                }

                public void setShoptypeflag(int shoptypeflag) {
                    this.shoptypeflag = shoptypeflag;
                }
            }
        }
    }
}
