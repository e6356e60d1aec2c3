/*
 * Integer codes for the chat input panel modes and for IM channel events, plus two string keys,
 * shared as compile-time constants.
 */
package com.dorrarex.life.im;

public class ImConstants {

    /**
     * 图文混排相关
     */
    public static final int INPUT_TEXT_MODE = 1;
    public static final int INPUT_VOICE_MODE = 2;
    public static final int INPUT_EXPRESSION_MODE = 3;
    public static final int INPUT_MORE_MODE = 4;

    /**
     * Event codes occupy 100 to 106, which keeps them distinct from the input mode values 1 to 4.
     */
    public static final int EVENT_MESSAGE = 100;   // im message 通道事件回调
    public static final int EVENT_CLOSED = 101;    // im closed 通道关闭回调
    public static final int EVENT_CONNECTED = 102; // im 打开 通道回调
    public static final int EVENT_LOGIN_IM_SUCCESS = 103;  // im 登录用户ID成功回调
    public static final int EVENT_USER_LOGIN_SUCCESS = 104; // im 登录用户服务器成功
    public static final int EVENT_SAVE_SNAPSHOT_SUCCESS = 105; // 保存快照成功!
    public static final int EVENT_RECEIVED_NEW_MESSAGE = 106; // 收到新消息

    public static final String KEY = "IM_EVENT";
    public static final String KEY_MESSAGE = "IM_MESSAGE";
}
