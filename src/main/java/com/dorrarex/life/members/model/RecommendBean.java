/*
 * Data holder for a member-list response: a result code, message and DataBean entries, each with a
 * member id, a name and two count fields.
 */
package com.dorrarex.life.members.model;

import java.util.List;

public class RecommendBean {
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
        private int member_id;
        private String name;
        /**
         * nums and points are Strings while member_id is an int, so summing or sorting them
         * numerically needs Integer.parseInt or similar, which throws on null or non-numeric text.
         */
        private String nums;
        private String points;

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }
}
