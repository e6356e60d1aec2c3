/*
 * Response holder with an int result and a DataBean whose list of ResultBean entries each pair an
 * int goods_id with a GoodsModelBean. The model keeps a name, a price held as a String, a big
 * string and an int typeflag. Reaching a model takes getData().getResult().get(i).getGoodsModel(),
 * and each step may be null.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class TraceBean {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This list is also named result, like the outer int result; the two getters share a name
         * but return different types.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private int goods_id;
            private GoodsModelBean goodsModel;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public GoodsModelBean getGoodsModel() {
                return goodsModel;
            }

            public void setGoodsModel(GoodsModelBean goodsModel) {
                this.goodsModel = goodsModel;
            }

            public static class GoodsModelBean {

                private String name;
                /**
                 * Price is a String here, so arithmetic needs parsing first:
                 * Double.parseDouble("12.50") gives 12.5, and the parse throws on null or
                 * non-numeric text.
                 */
                private String price;
                private String big;
                /**
                 * Typeflag reads 0 when it is not set.
                 */
                private int typeflag;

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
    }
}
