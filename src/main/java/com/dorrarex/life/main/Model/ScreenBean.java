/*
 * Selectable item with an optional id and a name fixed at construction, since name has no setter.
 */
package com.dorrarex.life.main.Model;

public class ScreenBean {

    private String id;
    private String name;
    private boolean selected;

    /**
     * This one-argument form leaves id null, so callers reading getId must handle null.
     */
    public ScreenBean(String name) {
        this.name = name;
    }

    public ScreenBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
