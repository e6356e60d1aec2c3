/*
 * Wraps an int result, a message and a data field typed only as Object, so callers must check its
 * runtime type before casting it to anything narrower.
 */
package com.dorrarex.life.main.Model;

public class BonusBean {

    private int result;
    private String message;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
