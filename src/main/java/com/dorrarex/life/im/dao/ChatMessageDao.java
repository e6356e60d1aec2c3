/*
 * Declares the persistence operations for chat messages: single-row save, delete and update, a
 * paged history query per user, and lookup by messageId.
 */
package com.dorrarex.life.im.dao;

import com.dorrarex.life.im.model.ChatMessage;

import java.util.List;

/**
 * 消息存储
 */
public interface ChatMessageDao {

    // 保存单个消息
    void saveChatMessage(ChatMessage chatMessage);

    // 删除单个消息
    void deleteChatMessage(ChatMessage chatMessage);

    // 修改单个消息
    void updateChatMessage(ChatMessage chatMessage);

    // 获取所有消息记录
    List<ChatMessage> getAllMessage(String userId, int limit);

    ChatMessage getChatMessageById(String messageId);
}
