/*
 * The list has only a setter, and in each entry id and smoney have only setters, so money is the
 * one value that can be read back, as a String.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class WalletBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Money is text, so it must be parsed before any arithmetic.
         */
        private String money;
        private String smoney;

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSmoney(String smoney) {
            this.smoney = smoney;
        }
    }
}
