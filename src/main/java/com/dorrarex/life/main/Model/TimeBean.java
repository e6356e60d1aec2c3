/*
 * Wraps a response of a result code, a message and a nested record holding one long time value,
 * all Serializable so the whole object can be written out together.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;

public class TimeBean implements Serializable {

    private int result;
    private String message;
    private TBean data;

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

    public TBean getData() {
        return data;
    }

    public void setData(TBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "TimeBean{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class TBean implements Serializable {

        /**
         * A long, so values past the int limit of about 2.1 billion fit; it is 0 when never set,
         * and since TBean has no toString the outer toString prints it by class name and hash.
         */
        private long finishtime;


        public long getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(long finishtime) {
            this.finishtime = finishtime;
        }
    }
}
