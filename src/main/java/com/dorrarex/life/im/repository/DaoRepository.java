/*
 * Keeps the local IM tables in step with sent and received messages. Each conversation has one
 * ChatSnapshot row keyed by the other party's user id. Incoming messages update it by sender id
 * and raise the unread count, while outgoing ones update it by receiver id and leave the count
 * alone. Only a strictly newer timestamp replaces the stored preview. Received messages are stored
 * as ChatMessage rows, or mark an existing row sent when they come from the current user and match
 * it by content key. Changes are posted on the IM_MESSAGE LiveEventBus channel, and most work runs
 * in ThreadManagerUtils runnables that call the listener from there.
 */
package com.dorrarex.life.im.repository;

import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.im.MyFriendsCache;
import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.model.ChatMessage;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.im.model.ChatType;
import com.dorrarex.life.im.model.ReceivedMessage;
import com.dorrarex.life.im.model.ValueBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.impl.RepositoryDataResultListener;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.ThreadManagerUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;

public class DaoRepository {
    private final static  String TAG="DaoRepository";
    private static DaoRepository daoRepository;

    private DaoRepository(){};

    /**
     * Lazy singleton; the inner null check under the lock keeps racing threads to a single
     * instance.
     */
    public static DaoRepository getInstance() {
        if (daoRepository == null) {
            synchronized (DaoRepository.class) {
                if (daoRepository == null) {
                    daoRepository = new DaoRepository();
                }
            }
        }
        return daoRepository;
    }

    /**
     * 保存收到消息的会话快照
     * @param listener
     */
    public void saveChatSnapshot(RepositoryDataResultListener<DResult, DResult> listener){
        ReceivedMessage finalMessage=null;
        try {
            // The ReceivedMessage comes from the listener's first parameter and is copied to an
            // effectively final local so the runnable can capture it.
            finalMessage=(ReceivedMessage) listener.getParam(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReceivedMessage finalMessage1 = finalMessage;
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 自己发出的消息不更新快照
                    if (GlobalValue.userId.equals(finalMessage1.getSendUserId())){
                        // This return and the unsupported-type return below skip the listener
                        // entirely; every other path, exceptions included, ends in
                        // onSuccess(null).
                        return;
                    }
                    // Only the first item of the first section is read, and its type decides the
                    // preview text: a face item's value is parsed as JSON into ValueBean and its
                    // text kept, and a text item's value is kept as is.
                    String type=finalMessage1.getContent().getSections().get(0).getItems().get(0).getType();
                    String content="";
                    if (ChatType.CHAT_TYPE_FACE.equals(type)){
                        ValueBean valueBean= JsonUtils.fromJson(finalMessage1.getContent().getSections().get(0).getItems().get(0).getValue(), ValueBean.class);
                        content =valueBean.getText();
                    }else if (ChatType.CHAT_TYPE_TEXT.equals(type)){
                        content=finalMessage1.getContent().getSections().get(0).getItems().get(0).getValue();
                    }else {
                        return;
                    }
                    // For an incoming message the snapshot is keyed by the sender, who is the
                    // other party in the conversation.
                    ChatSnapshot chatSnapshot = ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getChatSnapshot(finalMessage1.getSendUserId());
                    if (chatSnapshot==null){
                        ChatSnapshot snapshot=new ChatSnapshot();
                        snapshot.setChatType(type);
                        snapshot.setMessageId(finalMessage1.getContent().getId());
                        snapshot.setSenderName(MyFriendsCache.getUserName(finalMessage1.getSendUserId()));
                        snapshot.setSendState(0);
                        snapshot.setSendUserId(finalMessage1.getSendUserId());
                        snapshot.setTimestamp(finalMessage1.getContent().getTimestamp());
                        // A new conversation starts with one unread message and send state 0, the
                        // ChatState.SUCCESS value.
                        snapshot.setUnreadCount(1);
                        snapshot.setContent(content);
                        ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().save(snapshot);
                    }else {
                        // Only a strictly newer message replaces the preview and raises the unread
                        // count: with a stored timestamp of 1000 and 2 unread, a message at 1500
                        // leaves 3 unread and its own text, while one at 1000 or 900 changes
                        // nothing.
                        if (finalMessage1.getContent().getTimestamp()>chatSnapshot.getTimestamp()){
                            chatSnapshot.setChatType(type);
                            chatSnapshot.setSenderName(MyFriendsCache.getUserName(finalMessage1.getSendUserId()));
                            chatSnapshot.setMessageId(finalMessage1.getContent().getId());
                            chatSnapshot.setTimestamp(finalMessage1.getContent().getTimestamp());
                            chatSnapshot.setUnreadCount(chatSnapshot.getUnreadCount()+1);
                            chatSnapshot.setContent(content);
                            ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().updateChatSnapshot(chatSnapshot);
                        }else {
                            Logger.i(TAG,"time smaller");
                        }
                    }
                    listener.onSuccess(null);
                }catch (Exception e){
                    e.printStackTrace();
                    listener.onSuccess(null);
                }
            }
        });
    }

    /**
     * Stores a received message as a ChatMessage row, or settles the state of a matching row,
     * using the same first-item type rule as the snapshot method; any other type returns without
     * writing.
     */
    public void saveMessage(ReceivedMessage message){
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                String type=message.getContent().getSections().get(0).getItems().get(0).getType();
                String content="";
                if (ChatType.CHAT_TYPE_FACE.equals(type)){
                    ValueBean valueBean= JsonUtils.fromJson(message.getContent().getSections().get(0).getItems().get(0).getValue(), ValueBean.class);
                    content =valueBean.getText();
                }else if (ChatType.CHAT_TYPE_TEXT.equals(type)){
                    content=message.getContent().getSections().get(0).getItems().get(0).getValue();
                }else {
                    return;
                }
                ChatMessage chatMessage=null;
                // Messages from the current user are matched by content key, which
                // ChatViewRepository.sendMessage sets to the local message id; all others are
                // matched by content id, so a repeated delivery finds the row saved the first
                // time.
                if (GlobalValue.userId.equals(message.getSendUserId())){
                    chatMessage = ImDatabase.getInstance(Utils.getApp()).getChatMessageDao()
                            .getChatMessageById(message.getContent().getKey());
                }else {
                    chatMessage = ImDatabase.getInstance(Utils.getApp()).getChatMessageDao()
                            .getChatMessageById(message.getContent().getId());
                }
                if (chatMessage==null){
                    Logger.i(TAG,"save new Message");
                    // New rows are keyed by the content id and saved as read, addressed to the
                    // current user, with state 0.
                    ChatMessage newChatMessage=new ChatMessage();
                    newChatMessage.setMessageId(message.getContent().getId());
                    newChatMessage.setContent(content);
                    newChatMessage.setRead(true);
                    newChatMessage.setReceiveName( GlobalValue.CURRENT_USERNAME);
                    newChatMessage.setReceiveUserId(GlobalValue.userId);
                    newChatMessage.setSendName(MyFriendsCache.getUserName(message.getSendUserId()));
                    newChatMessage.setSendUserId(message.getSendUserId());
                    newChatMessage.setSendState(0);
                    newChatMessage.setType(type);
                    newChatMessage.setTimestamp(message.getContent().getTimestamp());
                    ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().saveChatMessage(newChatMessage);
                    // The saved row is posted as the obj of a Message with what 106 on the
                    // IM_MESSAGE channel; a matched row is updated with no post.
                    Message msg=Message.obtain();
                    msg.what=106;
                    msg.obj=newChatMessage;
                    LiveEventBus.get("IM_MESSAGE",Message.class).post(msg);
                }else {
                    // The existing row is set to state 0 (ChatState.SUCCESS), so a message that
                    // was sending or had failed now reads as sent.
                    chatMessage.setSendState(0);
                    ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().updateChatMessage(chatMessage);

                }
            }
        });

    }

    /**
     * Updates the snapshot for an outgoing message, keyed by the receiver id; the DAO calls run
     * directly on the caller's thread, and ChatViewRepository.sendMessage calls this from inside
     * its own runnable.
     */
    public void saveChatSnapshot(ChatMessage message){
        Logger.d(TAG,"saveChatSnapshot start");
        ChatSnapshot chatSnapshot = ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getChatSnapshot(message.getReceiveUserId());
        if (chatSnapshot==null){
            Logger.d(TAG,"saveChatSnapshot start_1");
            ChatSnapshot snapshot=new ChatSnapshot();
            snapshot.setChatType(message.getType());
            snapshot.setMessageId(message.getMessageId());
            // For outgoing messages the snapshot's sender fields hold the receiver, so the row
            // stays keyed by the other party; this method never sets the unread count.
            snapshot.setSenderName(MyFriendsCache.getUserName(message.getReceiveUserId()));
            snapshot.setSendState(0);
            snapshot.setSendUserId(message.getReceiveUserId());
            snapshot.setTimestamp(message.getTimestamp());
            snapshot.setContent(message.getContent());
            ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().save(snapshot);
        }else {
            Logger.d(TAG,"saveChatSnapshot start_2");
            if (message.getTimestamp()>chatSnapshot.getTimestamp()){
                chatSnapshot.setChatType(message.getType());
                chatSnapshot.setSenderName(MyFriendsCache.getUserName(message.getReceiveUserId()));
                chatSnapshot.setMessageId(message.getMessageId());
                chatSnapshot.setTimestamp(message.getTimestamp());
                chatSnapshot.setContent(message.getContent());
                ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().updateChatSnapshot(chatSnapshot);
            }else {
                Logger.d(TAG,"time smaller");
            }
        }
        // Code 105 is posted after every call, even when an older message left the snapshot
        // unchanged.
        LiveEventBus.get("IM_MESSAGE",Message.class).post(Message.obtain(null,105));
    }

    /**
     * Marks the conversation with this id as read by setting its unread count to zero; the 105
     * post happens only when a snapshot exists.
     */
    public void updateChatSnapshot(String id){
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ChatSnapshot chatSnapshot = ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getChatSnapshot(id);
                    if (chatSnapshot!=null){
                        chatSnapshot.setUnreadCount(0);
                        ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().updateChatSnapshot(chatSnapshot);
                        LiveEventBus.get("IM_MESSAGE",Message.class).post(Message.obtain(null,105));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    public void getAllChatSnapshots(RepositoryDataResultListener<DResult, DResult> listener){
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Snapshots are fetched by a key made of a fixed prefix plus the current
                    // account; on any exception the listener still gets onSuccess, with an empty
                    // list.
                    List<ChatSnapshot> allChatSnapshots = ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getAllChatSnapshotById("release" + GlobalValue.CURRENT_USERACCOUNT);
                    listener.onSuccess(DResult.obtain(allChatSnapshots));
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onSuccess(DResult.obtain(new ArrayList<ChatSnapshot>()));
                }
            }
        });

    }

    public void deleteChatSnapshot(ChatSnapshot chatSnapshot){
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Deletion errors are only printed, and the caller is not told.
                    ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().deleteChatSnapshot(chatSnapshot);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public ChatSnapshot getChatChatSnapshotById(String id) {
        // Runs the DAO query on the caller's thread and returns its result directly instead of
        // through a listener.
        return ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().getChatSnapshot(id);
    }

    public void getChatMessage(RepositoryDataResultListener<DResult, DResult> listener){
        int finalOffset=0;
        String finalUserId = null;
        try {
            // Parameter 0 is the offset and parameter 1 the peer user id; if reading them throws,
            // the defaults 0 and null are used.
            finalOffset = listener.getIntParam(0);
            finalUserId = listener.getStringParam(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d(TAG,"getChatMessage finalOffset: " + finalOffset + ", finalUserId: " + finalUserId);
        String finalUserId1 = finalUserId;
        int finalOffset1 = finalOffset;
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The DAO call takes the user id first, then the offset; the list it returns goes
                // to onSuccess as is.
                List<ChatMessage> chatMessages = ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().getAllMessage(finalUserId1,finalOffset1);
                Logger.i(TAG,"getChatMessage["+chatMessages.toString()+"]");
                listener.onSuccess(DResult.obtain(chatMessages));
            }
        });
    }

}
