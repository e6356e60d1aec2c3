/*
 * Data holder for a points response: a result code, message and a DataBean with a single int
 * point. When data is unset, getData() returns null, so reading the point needs a null check
 * first.
 */
package com.dorrarex.life.members.model;

public class MemberPointBean {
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
        private int point;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }
}
