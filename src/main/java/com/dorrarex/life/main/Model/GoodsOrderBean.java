/*
 * Describes order data. The wrapper's DataBean holds a list of ResultBean orders together with the
 * shipping fields logi_name and ship_no and a LogiModelBean with one code string. Each ResultBean
 * order carries ids, status ints, money amounts, a create time, payment and shipping text, a
 * sellBackLs list of untyped objects, a list of ExinfoKvDate name/value pairs and a list of
 * OrderItemListBean line items. Only ResultBean and its two nested classes implement Serializable,
 * so an order can be serialized on its own, while the wrapper, DataBean and LogiModelBean cannot.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderBean {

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
         * Named result like the wrapper's int result, but this one is the order list.
         * getData().getResult() returns the list, while the wrapper's getResult() returns the int.
         */
        private List<ResultBean> result;
        private String logi_name;
        private String ship_no;
        /**
         * logi_name and ship_no are plain strings next to logiModel, and nothing here keeps them
         * consistent with logiModel's code.
         */
        private LogiModelBean logiModel;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public String getLogi_name() {
            return logi_name;
        }

        public void setLogi_name(String logi_name) {
            this.logi_name = logi_name;
        }

        public String getShip_no() {
            return ship_no;
        }

        public void setShip_no(String ship_no) {
            this.ship_no = ship_no;
        }

        public LogiModelBean getLogiModel() {
            return logiModel;
        }

        public void setLogiModel(LogiModelBean logiModel) {
            this.logiModel = logiModel;
        }

        /**
         * Static, so it holds no reference to DataBean and can be serialized alone. No
         * serialVersionUID is declared, so adding or removing a field changes the computed one,
         * and older serialized orders then fail to read.
         */
        public static class ResultBean implements Serializable {

            private int order_id;
            /**
             * Text, kept apart from the int order_id; the two are set independently.
             */
            private String sn;
            /**
             * status, pay_status and orderTypeflag are plain ints with no constants or checks
             * here. orderStatus and tradestatus_name are separate text fields and are not derived
             * from them.
             */
            private int status;
            private int pay_status;
            private int orderTypeflag;
            /**
             * A boxed Double, so it can be null; assigning getNeed_pay_money() to a double unboxes
             * it and throws NullPointerException when it is null.
             */
            private Double need_pay_money;
            /**
             * A primitive double, so a missing value reads 0.0. Money arithmetic in doubles is
             * rounded in binary: 0.3 - 0.1 gives 0.19999999999999998.
             */
            private double coupon_money;
            /**
             * A long, so values beyond the int limit of 2,147,483,647 fit, while the ids here are
             * ints.
             */
            private long create_time;
            private int payment_id;
            /**
             * payment_id is an int and payment_name is text beside it; the two are set separately,
             * with no lookup between them.
             */
            private String payment_name;
            private String ship_name;
            /**
             * Shipping contact and address are four separate strings, and none of them is
             * validated here.
             */
            private String ship_mobile;
            private String ship_addr;
            private String ship_tel;
            private String cancel_reason;
            private String orderStatus;
            private String tradestatus_name;
            private int cancel_order_time;
            /**
             * Elements are typed Object, so callers must check each runtime type before casting.
             * Java serialization of a ResultBean also requires each element to be serializable.
             */
            private List<Object> sellBackLs;
            /**
             * An ordered list of name/value string pairs. Duplicate names are not prevented, so a
             * lookup by name returns whichever match it finds first.
             */
            private List<ExinfoKvDate> exinfoKvList;
            /**
             * Each item also carries its own order_id, and nothing here checks that it equals the
             * enclosing ResultBean's order_id.
             */
            private List<OrderItemListBean> orderItemList;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getOrderTypeflag() {
                return orderTypeflag;
            }

            public void setOrderTypeflag(int orderTypeflag) {
                this.orderTypeflag = orderTypeflag;
            }

            public Double getNeed_pay_money() {
                return need_pay_money;
            }

            public void setNeed_pay_money(Double need_pay_money) {
                this.need_pay_money = need_pay_money;
            }

            public double getCoupon_money() {
                return coupon_money;
            }

            public void setCoupon_money(double coupon_money) {
                this.coupon_money = coupon_money;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getPayment_id() {
                return payment_id;
            }

            public void setPayment_id(int payment_id) {
                this.payment_id = payment_id;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getShip_name() {
                return ship_name;
            }

            public void setShip_name(String ship_name) {
                this.ship_name = ship_name;
            }

            public String getShip_mobile() {
                return ship_mobile;
            }

            public void setShip_mobile(String ship_mobile) {
                this.ship_mobile = ship_mobile;
            }

            public String getShip_addr() {
                return ship_addr;
            }

            public void setShip_addr(String ship_addr) {
                this.ship_addr = ship_addr;
            }

            public String getShip_tel() {
                return ship_tel;
            }

            public void setShip_tel(String ship_tel) {
                this.ship_tel = ship_tel;
            }

            public String getCancel_reason() {
                return cancel_reason;
            }

            public void setCancel_reason(String cancel_reason) {
                this.cancel_reason = cancel_reason;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getTradestatus_name() {
                return tradestatus_name;
            }

            public void setTradestatus_name(String tradestatus_name) {
                this.tradestatus_name = tradestatus_name;
            }

            public void setCancel_order_time(int cancel_order_time) {
                this.cancel_order_time = cancel_order_time;
            }

            public List<Object> getSellBackLs() {
                return sellBackLs;
            }

            public void setSellBackLs(List<Object> sellBackLs) {
                this.sellBackLs = sellBackLs;
            }

            public List<ExinfoKvDate> getExinfoKvList() {
                return exinfoKvList;
            }

            public void setExinfoKvList(List<ExinfoKvDate> exinfoKvList) {
                this.exinfoKvList = exinfoKvList;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            /**
             * Serializable because each element of orderItemList is written when its ResultBean is
             * serialized.
             */
            public static class OrderItemListBean implements Serializable {

                private int goods_id;
                private String name;
                private String image;
                /**
                 * No line total is stored, and multiplying in doubles rounds: 19.9 * 3 evaluates
                 * to 59.699999999999996.
                 */
                private double price;
                private double discount_rate;
                private int num;
                private int typeflag;
                private int order_id;
                private String cusername;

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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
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

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public String getCusername() {
                    return cusername;
                }

                public void setCusername(String cusername) {
                    this.cusername = cusername;
                }
            }

            /**
             * Serializable like its enclosing ResultBean, which Java serialization of an order
             * requires of every element of exinfoKvList.
             */
            public static class ExinfoKvDate implements Serializable {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Not Serializable, unlike ResultBean and its nested classes, and it is never part of a
         * serialized order.
         */
        public static class LogiModelBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
