/*
 * Carries a single text string through a plain getter and setter.
 */
package com.dorrarex.life.im.model;

public class ValueBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
