/*
 * Declares the storage operations for chat snapshots: single-row save, delete and update, lookups
 * by user, by channel, or by target user and type, and one call that removes all snapshots.
 */
package com.dorrarex.life.im.dao;

import com.dorrarex.life.im.model.ChatSnapshot;

import java.util.List;

/**
 * 聊天信息快照
 */
public interface ChatSnapshotDao {
    // 保存单个快照
    void save(ChatSnapshot chatSnapshot);

    // 删除单个快照
    void deleteChatSnapshot(ChatSnapshot chatSnapshot);

    // 修改单个快照
    void updateChatSnapshot(ChatSnapshot chatSnapshot);

    List<ChatSnapshot> getAllChatSnapshotById(String userId);

    List<ChatSnapshot> getAllChatSnapshot();

    ChatSnapshot getChatSnapshot(String channelId);

    void DelAllChatSnapshot();

    ChatSnapshot getChatSnapshotById(String toUserId, String toUserType);
}
