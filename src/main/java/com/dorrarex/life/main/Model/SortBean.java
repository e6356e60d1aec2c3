/*
 * Exposes a name and a selection flag through getters only; no setter or constructor assigns them
 * here.
 */
package com.dorrarex.life.main.Model;

public class SortBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
