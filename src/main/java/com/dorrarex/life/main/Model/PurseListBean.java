/*
 * Response holder whose data is a list of entries, each with an int flag, a double amount and a
 * creation time that is already formatted as a string.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class PurseListBean {

    private int result;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Flag is a plain int with no meaning fixed here; it reads 0 when unset.
         */
        private int flag;
        private double moneys;
        /**
         * The creation time is text, so sorting by it gives string order, which matches time order
         * only if every value uses the same fixed-width format.
         */
        private String createtimeStr;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public double getMoneys() {
            return moneys;
        }

        public void setMoneys(double moneys) {
            this.moneys = moneys;
        }

        public String getCreatetimeStr() {
            return createtimeStr;
        }

        public void setCreatetimeStr(String createtimeStr) {
            this.createtimeStr = createtimeStr;
        }
    }
}
