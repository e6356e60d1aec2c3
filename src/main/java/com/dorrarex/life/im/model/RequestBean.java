/*
 * Holds an optional head and body that are fixed at construction. There is one constructor for
 * each part and one for both, and any part not given stays null.
 */
package com.dorrarex.life.im.model;

/**
 * 即时通讯请求：{"head":{...},"body":{...}}，为空的部分不输出
 */
public class RequestBean {
    private Header head;
    private Object body;

    public RequestBean(Body body) {
        this.body = body;
    }

    public RequestBean(Header head) {
        this.head = head;
    }

    public RequestBean(Object body, Header head) {
        this.body = body;
        this.head = head;
    }

    public Header getHead() {
        return head;
    }

    public Object getBody() {
        return body;
    }
}
