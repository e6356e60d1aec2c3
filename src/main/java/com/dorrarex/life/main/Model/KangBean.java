/*
 * Three-level response wrapper: a result code and message at the top, a DataBean holding a list,
 * and AdvListBean items that each carry one string field. Any level may stay null if it is never
 * set, so a caller walking getData().getAdvList() must check each step.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class KangBean {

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

        private List<AdvListBean> advList;

        public List<AdvListBean> getAdvList() {
            return advList;
        }

        public void setAdvList(List<AdvListBean> advList) {
            this.advList = advList;
        }

        /**
         * Static nesting lets an AdvListBean be created on its own, without a DataBean or KangBean
         * instance.
         */
        public static class AdvListBean {

            private String atturl;

            public String getAtturl() {
                return atturl;
            }

            public void setAtturl(String atturl) {
                this.atturl = atturl;
            }
        }
    }
}
