/*
 * Data holder for a response whose data wraps a list of ResultBean entries, each a store id and
 * store name, alongside a result code and message.
 */
package com.dorrarex.life.members.model;

import java.util.List;

public class AttentionBean {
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
         * Same name as the outer int result but a different type and level: the outer one is a
         * code and this one is the entry list, so AttentionBean.getResult() and
         * getData().getResult() return unrelated values.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private int storeid;
            private String storeName;

            public int getStoreid() {
                return storeid;
            }

            public void setStoreid(int storeid) {
                this.storeid = storeid;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
