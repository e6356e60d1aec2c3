/*
 * Holds an int result code and a DataBean; the nested DataBean declares no fields, so it carries
 * nothing beyond being present or null.
 */
package com.dorrarex.life.main.Model;

public class NumBean {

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
    }
}
