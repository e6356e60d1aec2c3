/*
 * Sends an outgoing chat message. It stores the ChatMessage locally, refreshes the peer's
 * conversation snapshot through DaoRepository, wraps the message in a header-plus-body RequestBean
 * and hands the JSON to WebSocketManager. The listener hears back only when the send fails, after
 * the stored row is marked failed. The move to the sent state is left to other code, such as
 * DaoRepository.saveMessage matching the content key.
 */
package com.dorrarex.life.im.repository;

import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.model.ChatMessage;
import com.dorrarex.life.im.model.Header;
import com.dorrarex.life.im.model.MessageBody;
import com.dorrarex.life.im.model.RequestBean;
import com.dorrarex.life.im.websocket.WebSocketManager;
import com.sellario.AGUI.impl.RepositoryDataResultListener;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.ThreadManagerUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChatViewRepository {

    private final static String TAG="ChatViewRepository";
    private static ChatViewRepository repository;

    public static ChatViewRepository getInstance() {
        if (repository == null) {
            synchronized (ChatViewRepository.class) {
                if (repository == null) {
                    repository = new ChatViewRepository();
                }
            }
        }
        return repository;
    }



    public void sendMessage(RepositoryDataResultListener<DResult, DResult> listener){
        ChatMessage finalMessage=null;
        try {
            // The outgoing ChatMessage is read from the listener's first parameter.
            finalMessage=(ChatMessage)listener.getParam(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied to a second local because the runnable can capture only effectively final
        // variables, and finalMessage is assigned twice.
        ChatMessage finalMessage1 = finalMessage;

        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                Logger.d(TAG,"sendMessage finalMessage["+ finalMessage1.toString()+"]");
                // The row is saved before sending, so a local copy exists even if the socket send
                // fails; it is then read back by id only to be logged.
                ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().saveChatMessage(finalMessage1);
                ChatMessage chatMessage = ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().getChatMessageById(finalMessage1.getMessageId());
                Logger.d(TAG,"sendMessage chatMessage["+ chatMessage.toString()+"]");
                //保存聊天列表的快照
                DaoRepository.getInstance().saveChatSnapshot(finalMessage1);

                Header header=new Header();
                header.setName(finalMessage1.getSendName());
                // The message id serves as both header key and content key;
                // DaoRepository.saveMessage looks up the stored row by content key when the sender
                // is the current user.
                header.setKey(finalMessage1.getMessageId());
                header.setAction("2.2.001");
                header.setMethod("1.1.0001");
                MessageBody messageBody=new MessageBody();
                messageBody.setReceiveUserId(finalMessage1.getReceiveUserId());
                messageBody.setSendUserId(finalMessage1.getSendUserId());
                // The payload is one section holding one item, whose type and value are the
                // message type and content.
                MessageBody.Content.Section.Item item=new MessageBody.Content.Section.Item();
                item.setType(finalMessage1.getType());
                item.setValue(finalMessage1.getContent());
                MessageBody.Content.Section section=new MessageBody.Content.Section();
                List<MessageBody.Content.Section.Item> items=new ArrayList<>();
                items.add(item);
                section.setItems(items);
                List<MessageBody.Content.Section> sections=new ArrayList<>();
                sections.add(section);
                MessageBody.Content content=new MessageBody.Content();
                content.setKey(finalMessage1.getMessageId());
                content.setSections(sections);
                content.setTimestamp(finalMessage1.getTimestamp());
                messageBody.setContent(content);
                RequestBean requestBean=new RequestBean(messageBody,header);
                boolean success = WebSocketManager.getManager().sendMessage(JsonUtils.toJson(requestBean));
                // A false result marks the stored row -1 (ChatState.FAILED) and passes the message
                // back through onError; a true result calls no listener method.
                if (!success){
                    finalMessage1.setSendState(-1);
                    ImDatabase.getInstance(Utils.getApp()).getChatMessageDao().updateChatMessage(finalMessage1);
                    listener.onError(DResult.obtain(finalMessage1));
                }
            }
        });
    }


}
