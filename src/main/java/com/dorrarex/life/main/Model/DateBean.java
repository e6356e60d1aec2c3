/*
 * Exposes a date string and a selected flag through getters only.
 */
package com.dorrarex.life.main.Model;

public class DateBean {

    private String date;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public boolean isSelected() {
        return selected;
    }
}
