/*
 * Wraps an int result, a message and a DataBean whose single order holds two int ids, order_id and
 * bonus_id.
 */
package com.dorrarex.life.main.Model;

public class CreatePayBean {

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
         * Reaching an id takes getData().getOrder().getOrder_id(). Both data and order start null,
         * so each step needs a null check.
         */
        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * A different class from com.dorrarex.life.im.model.OrderBean despite the same simple
         * name. Both of its primitive ids read 0 when unset.
         */
        public static class OrderBean {

            private int order_id;
            private int bonus_id;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public void setBonus_id(int bonus_id) {
                this.bonus_id = bonus_id;
            }
        }
    }
}
