/*
 * Wraps an int result, a message and a list of DataBean entries. Each entry mixes numeric fields
 * (id, nums, flag, typeflag, is_use) with text fields (coupon_id, name, value, endtime) and a
 * checked boolean. The entries are plain holders with no validation, so whoever fills them sets
 * the range and meaning of each flag.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class ActlistimgBean {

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

        private int id;
        /**
         * Text, while id is an int, so the two are not interchangeable. Comparing a coupon_id with
         * an id needs a conversion such as Integer.parseInt, which throws NumberFormatException on
         * text that is not digits.
         */
        private String coupon_id;
        private String name;
        /**
         * Text, so numeric use needs parsing: Double.parseDouble("12.5") gives 12.5, but it throws
         * on null or empty text.
         */
        private String value;
        private int nums;
        private String endtime;
        private int flag;
        private int typeflag;
        private int is_use;
        /**
         * Starts false on every new instance, so each entry begins unchecked until
         * setChecked(true) is called.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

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

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getTypeflag() {
            return typeflag;
        }

        public void setTypeflag(int typeflag) {
            this.typeflag = typeflag;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
