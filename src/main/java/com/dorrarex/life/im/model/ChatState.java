/*
 * Integer send-state codes for a chat message: sent, sending or failed.
 */
package com.dorrarex.life.im.model;

import java.io.Serializable;

public class ChatState implements Serializable {
    // 已发送
    public static final int SUCCESS = 0;
    // 发送中
    public static final int SENDING = 1;
    // 发送失败
    public static final int FAILED = -1;

}
