/*
 * Holder for four string fields: name, action, method and key. There is no validation, and each
 * field stays null until its setter is called.
 */
package com.dorrarex.life.im.model;

public class Header {
    private String name;
    private String action;
    private String method;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
