/*
 * Chat message constants: the int codes mark text rows as received, sent or system in the chat
 * screen, and the string codes are matched against an item's type field by DaoRepository.
 */
package com.dorrarex.life.im.model;

import java.io.Serializable;

public class ChatType implements Serializable {
    /*在聊天界面读取聊天文件的标志*/
    // 文字接收方
    public static final int TYPE_TEXT_RX = 2;
    // 文字发送方
    public static final int TYPE_TEXT_TX = 1;
    // 系统消息
    public static final int TYPE_TEXT_SYSTEM = 3;
    //表情包
    public final static String CHAT_TYPE_FACE = "face";
    //文字
    public final static String CHAT_TYPE_TEXT = "text";
    //图片类型
    public final static String CHAT_TYPE_IMAGE = "";
    //视频类型
    public final static String CHAT_TYPE_VIDEO = "";
    //小管家内容类型
    public final static String CHAT_TYPE_JU_JIA = "jujiamsg";
    //小管家会话类型
    public final static String CHAT_TYPE_SYSTEM = "system";

}
