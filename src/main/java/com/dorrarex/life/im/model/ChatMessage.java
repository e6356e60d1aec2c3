/*
 * Room entity for one chat message in table ChatMessage, and also the list item type for a
 * multi-type adapter. Its id is generated on insert, and a separate messageId string is kept
 * beside it. getItemType sorts system messages out first. Every other message is sent or received
 * depending on whether its sender matches the current GlobalValue.userId, so the same row can
 * change type after a different user signs in.
 */
package com.dorrarex.life.im.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dorrarex.life.GlobalValue;
import com.sellario.AGUI.arch.recyclerview.MultiItemEntity;

@Entity(tableName = "ChatMessage")
public class ChatMessage implements MultiItemEntity {
    /**
     * Room treats 0 as unset and assigns a new id on insert, so new messages should leave it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String messageId;
    private String sendUserId;
    private String receiveUserId;
    private String type;
    private long timestamp;
    private String content;
    private String srcPath;
    private String thumbnailPath;
    private String sendName;
    private String receiveName;
    private int sendState;
    /**
     * The column is stored as isRead while the Java field is read. Queries must use the column
     * name.
     */
    @ColumnInfo(name = "isRead")
    private boolean read;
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

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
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

    /**
     * ChatAdapter 的条目类型：1 发送，2 接收，3 系统提示
     */
    @Override
    public int getItemType() {
        // Checked before the sender, so a system message is never shown as sent or received.
        // Calling equals on the constant also copes with a null type.
        if (ChatType.CHAT_TYPE_SYSTEM.equals(type)) {
            return ChatType.TYPE_TEXT_SYSTEM;
        }
        // A null sender, or one different from the current user, is treated as received. The user
        // id is read on every call, not when the row is saved.
        return sendUserId != null && sendUserId.equals(GlobalValue.userId) ? ChatType.TYPE_TEXT_TX : ChatType.TYPE_TEXT_RX;
    }
}
