/*
 * Holds only an int result and a message, which is BonusBean without its data field.
 */
package com.dorrarex.life.main.Model;

public class BounsGoodsBean {

    private int result;
    private String message;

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
}
