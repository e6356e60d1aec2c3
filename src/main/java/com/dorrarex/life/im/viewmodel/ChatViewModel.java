/*
 * Backs a single conversation screen. sendTextMessage posts the new ChatMessage to "Add_Message"
 * before the repository send, so the UI shows it at once; only a failed send is reported, on
 * "Message_State". getMessage pages stored messages 20 at a time, advancing pageNo after each
 * successful load. addFriends sends a friend request over the socket, tagged with the cached group
 * id.
 */
package com.dorrarex.life.im.viewmodel;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.im.MyFriendsCache;
import com.dorrarex.life.im.model.Body;
import com.dorrarex.life.im.model.ChatMessage;
import com.dorrarex.life.im.model.Header;
import com.dorrarex.life.im.model.RequestBean;
import com.dorrarex.life.im.repository.ChatViewRepository;
import com.dorrarex.life.im.repository.DaoRepository;
import com.dorrarex.life.im.websocket.WebSocketManager;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.impl.RepositoryDataResultListener;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.JsonUtils;

import java.util.UUID;

public class ChatViewModel extends BaseViewModel {

    private static final String TAG = "ChatViewModel";

    /**
     * This is the 1-based number of the next page to load. It is public, so the screen can reset
     * it to 1 to reload from the start.
     */
    public int pageNo = 1;

    public void sendTextMessage(String message, String receiveUserId) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType("text");
        chatMessage.setSendState(1);
        chatMessage.setSendUserId(GlobalValue.userId);
        chatMessage.setReceiveUserId(receiveUserId);
        chatMessage.setSendName(GlobalValue.CURRENT_USERNAME);
        // The receiver's display name comes from MyFriendsCache, looked up by user id.
        chatMessage.setReceiveName(MyFriendsCache.getUserName(receiveUserId));
        chatMessage.setMessageId(UUID.randomUUID().toString());
        // The user's own outgoing message is marked read.
        chatMessage.setRead(true);
        chatMessage.setTimestamp(System.currentTimeMillis());
        chatMessage.setContent(message);
        // Posted before sending, so the message appears even if the send later fails.
        getLiveData("Add_Message").postValue(chatMessage);

        ChatViewRepository.getInstance().sendMessage(new RepositoryDataResultListener<DResult, DResult>(chatMessage) {
            @Override
            public void onSuccess(DResult result) {

            }

            @Override
            public void onError(DResult result) {
                // Success posts nothing. Only failures reach "Message_State", carrying the
                // repository result.
                getLiveData("Message_State").postValue(result);
            }
        });
    }

    public void clearUnread(String receiveId) {
        DaoRepository.getInstance().updateChatSnapshot(receiveId);
    }

    public void getMessage(String receiveId) {
        // This is the offset for 20-row pages: pageNo 1 gives 0, and pageNo 3 gives 40. pageNo
        // advances only in onSuccess, so a failed load asks for the same page again.
        int start = (pageNo - 1) * 20;
        DaoRepository.getInstance().getChatMessage(new RepositoryDataResultListener<DResult, DResult>(start, receiveId) {
            @Override
            public void onSuccess(DResult result) {
                pageNo++;
                getLiveData("Load_Data").postValue(result);
            }

            @Override
            public void onError(DResult result) {

            }
        });
    }

    /**
     * 添加好友
     *
     * @param userId 用户id
     */
    public void addFriends(String userId) {
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("1.2.001");
        header.setMethod("1.1.0007");
        Body.Apply apply = new Body.Apply();
        apply.setApplyUserId(GlobalValue.userId);
        apply.setTargetUserId(userId);
        // GlobalValue.groupId is filled in by ChatFragmentViewModel when the group-id reply
        // arrives. Until then this field carries whatever value groupId holds.
        apply.setCategoryId(GlobalValue.groupId);
        Body body = new Body();
        body.setApply(apply);
        // If the socket is not open, WebSocketManager does not send the request.
        WebSocketManager.getManager().sendMessage(JsonUtils.toJson(new RequestBean(body, header)));
    }
}
