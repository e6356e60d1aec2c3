/*
 * Wraps an int result and a chain of beans. data holds a detail and a checked flag, detail holds
 * an activityDetail, and activityDetail holds a double minus_value.
 */
package com.dorrarex.life.main.Model;

public class GoodsActBean {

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

        private DetailBean detail;
        private boolean checked;

        /**
         * The value is read through getData().getDetail().getActivityDetail().getMinus_value().
         * data, detail and activityDetail each start null, so a missing level throws
         * NullPointerException.
         */
        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public static class DetailBean {

            private ActivityDetailBean activityDetail;

            public ActivityDetailBean getActivityDetail() {
                return activityDetail;
            }

            public void setActivityDetail(ActivityDetailBean activityDetail) {
                this.activityDetail = activityDetail;
            }

            public static class ActivityDetailBean {

                /**
                 * A primitive double, so an unset value reads as 0.0 and cannot be told apart from
                 * a real zero.
                 */
                private double minus_value;

                public double getMinus_value() {
                    return minus_value;
                }

                public void setMinus_value(double minus_value) {
                    this.minus_value = minus_value;
                }
            }
        }
    }
}
