/*
 * Response holder with an int result code, a message and a DataBean that carries one double
 * balance in moneys.
 */
package com.dorrarex.life.main.Model;

public class PurseBean {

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
         * Moneys is a double, so sums of decimal amounts may carry binary rounding error; it reads
         * 0.0 until set.
         */
        private double moneys;

        public double getMoneys() {
            return moneys;
        }

        public void setMoneys(double moneys) {
            this.moneys = moneys;
        }
    }
}
