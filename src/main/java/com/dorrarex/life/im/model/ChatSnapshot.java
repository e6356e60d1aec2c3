/*
 * Room entity stored in table ChatSnapshot. Each row holds a message id, sender id and name,
 * content, an unread counter, a timestamp, a chat type, a send state and three extend strings. The
 * class holds no logic: every accessor reads or writes its field directly.
 */
package com.dorrarex.life.im.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ChatSnapshot")
public class ChatSnapshot {
    /**
     * Room treats 0 as unset and assigns the next id on insert, so a new snapshot should leave it
     * at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String messageId;
    private String sendUserId;
    private String senderName;
    private String content;
    /**
     * Plain int with no bounds kept here, so callers must keep it from going negative.
     */
    private int unreadCount;
    /**
     * A long, so it can hold millisecond time values. It is 0 until set.
     */
    private long timestamp;
    private String chatType;
    private int sendState;
    private String extend1;
    private String extend2;
    private String extend3;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }
}
