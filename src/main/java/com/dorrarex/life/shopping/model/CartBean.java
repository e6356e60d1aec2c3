/*
 * Data holder for a cart response nested three levels deep. The outer bean holds a result code and
 * message, and its DataBean holds a list of CartgoodlistBean groups. Each group has a name, a
 * group-level sdcheck flag and a list of CartGoodlistBean items. Each item carries ids, name,
 * image, price, discount rate, quantity, a typeflag and its own spcheck flag. Nothing here keeps
 * sdcheck in step with the items' spcheck flags or computes totals.
 */
package com.dorrarex.life.shopping.model;

import java.util.List;

public class CartBean {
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
         * cartgoodlist and the inner cartGoodlist differ only in letter case and sit at different
         * levels: this one holds groups, the other holds the items of one group. Because their
         * element types differ, swapping them fails to compile.
         */
        private List<CartgoodlistBean> cartgoodlist;

        public List<CartgoodlistBean> getCartgoodlist() {
            return cartgoodlist;
        }

        public void setCartgoodlist(List<CartgoodlistBean> cartgoodlist) {
            this.cartgoodlist = cartgoodlist;
        }

        public static class CartgoodlistBean {
            private String name;
            /**
             * The group selection flag; setting it leaves the spcheck of every item in
             * cartGoodlist unchanged.
             */
            private boolean sdcheck;
            private List<CartGoodlistBean> cartGoodlist;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSdcheck() {
                return sdcheck;
            }

            public void setSdcheck(boolean sdcheck) {
                this.sdcheck = sdcheck;
            }

            public List<CartGoodlistBean> getCartGoodlist() {
                return cartGoodlist;
            }

            public void setCartGoodlist(List<CartGoodlistBean> cartGoodlist) {
                this.cartGoodlist = cartGoodlist;
            }

            public static class CartGoodlistBean {
                /**
                 * id, goods_id and product_id are stored independently; nothing here relates one
                 * to another.
                 */
                private int id;
                private int goods_id;
                private int product_id;
                private String name;
                private String image_default;
                /**
                 * price and discount_rate are separate doubles that no method combines, so any
                 * line amount is computed outside this class; for example, price 20.0 with num 3
                 * multiplies to 60.0.
                 */
                private double price;
                private double discount_rate;
                /**
                 * An int quantity that defaults to 0 when unset; nothing here bounds it.
                 */
                private int num;
                private int typeflag;
                private boolean spcheck;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage_default() {
                    return image_default;
                }

                public void setImage_default(String image_default) {
                    this.image_default = image_default;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public double getDiscount_rate() {
                    return discount_rate;
                }

                public void setDiscount_rate(double discount_rate) {
                    this.discount_rate = discount_rate;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getTypeflag() {
                    return typeflag;
                }

                public void setTypeflag(int typeflag) {
                    this.typeflag = typeflag;
                }

                public boolean isSpcheck() {
                    return spcheck;
                }

                public void setSpcheck(boolean spcheck) {
                    this.spcheck = spcheck;
                }
            }
        }
    }
}
