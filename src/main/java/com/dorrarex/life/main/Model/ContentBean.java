/*
 * Wraps an int result, a message and a single dataBean that holds a content string and a title
 * string.
 */
package com.dorrarex.life.main.Model;

public class ContentBean {

    private int result;
    private String message;
    private dataBean data;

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

    /**
     * Returns null until setData is called, so calling getData().getTitle() on an unfilled wrapper
     * throws NullPointerException.
     */
    public dataBean getData() {
        return data;
    }

    public void setData(dataBean data) {
        this.data = data;
    }

    public static class dataBean {

        /**
         * Accepts any string, including null; nothing here checks its length or format.
         */
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
