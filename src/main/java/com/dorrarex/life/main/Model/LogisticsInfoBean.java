/*
 * Response holder with a message, a string return code, a string status, a separate int state, and
 * a list of DataBean entries that each pair a time string with a context text. Nothing here parses
 * or sorts the times, so entries keep whatever order and format the list was filled with.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class LogisticsInfoBean {

    private String message;
    private String returnCode;
    private String status;
    /**
     * State is an int and reads 0 when never set, unlike status, which stays null.
     */
    private int state;
    /**
     * The list may be null; callers must check before iterating it.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
