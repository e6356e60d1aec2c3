/*
 * Drives instant-messaging account setup and inbound socket message handling for the chat list
 * screen. isExistAccount asks the repository whether the current account exists and registers it
 * if it does not. It then calls loginIm, which stores the token in GlobalValue and posts event 103
 * on "IM_EVENT" so that ImService can authenticate the socket. messageParsing routes each incoming
 * JSON frame by its header action/method pair: it sends follow-up requests, stores the group id,
 * caches friends, or saves received messages. Chat snapshot lists reach the UI through the "data"
 * LiveData.
 */
package com.dorrarex.life.im.viewmodel;

import android.content.Intent;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.im.model.Header;
import com.dorrarex.life.im.model.MessageBody;
import com.dorrarex.life.im.model.ReceivedMessage;
import com.dorrarex.life.im.model.RequestBean;
import com.dorrarex.life.im.repository.ChatFragmentRepository;
import com.dorrarex.life.im.repository.DaoRepository;
import com.dorrarex.life.im.websocket.ImService;
import com.dorrarex.life.im.websocket.WebSocketManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.impl.RepositoryDataResultListener;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.Utils;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChatFragmentViewModel extends BaseViewModel {

    private static final String TAG = "ChatFragmentViewModel";
    /**
     * Set to true only by a successful loginIm. Once it is true, isExistAccount skips the whole
     * check/register/login chain for this instance. Any failure along the way leaves it false, so
     * a later call tries again.
     */
    private boolean isLoginImSuccess = false;

    public void isExistAccount() {
        // With no current user account there is nothing to look up, so the method returns here as
        // well.
        if (StringUtils.isEmpty(GlobalValue.CURRENT_USERACCOUNT) || isLoginImSuccess) {
            return;
        }
        ChatFragmentRepository.getInstance().isExistAccount(new RepositoryDataResultListener<DResult, DResult>() {
            @Override
            public void onSuccess(DResult result) {
                // The cast unboxes result.data into a boolean. A null data value would throw
                // inside this callback.
                boolean isExist = (Boolean) result.data;
                if (!isExist) {
                    // A new account has to be registered before login. registerAccount chains into
                    // loginIm when it succeeds.
                    registerAccount();
                } else {
                    loginIm();
                }
            }

            // Errors are ignored. isLoginImSuccess stays false, so the next isExistAccount call
            // repeats the check.
            @Override
            public void onError(DResult result) {

            }
        });
    }

    public void registerAccount() {
        ChatFragmentRepository.getInstance().registerAccount(new RepositoryDataResultListener<DResult, DResult>() {
            @Override
            public void onSuccess(DResult result) {
                loginIm();
            }

            @Override
            public void onError(DResult result) {

            }
        });
    }

    /**
     * 即时通讯 登录接口
     */
    public void loginIm() {
        ChatFragmentRepository.getInstance().loginIm(new RepositoryDataResultListener<DResult, DResult>() {
            @Override
            public void onSuccess(DResult result) {
                // ImService reads this token when the socket opens. Event 103 covers the other
                // order, where the socket opened before login finished.
                GlobalValue.IM_TOKEN = (String) result.data;
                isLoginImSuccess = true;
                Message message = Message.obtain();
                message.what = 103;
                LiveEventBus.get("IM_EVENT", Message.class).post(message);
            }

            @Override
            public void onError(DResult result) {

            }
        });
    }

    public void startImService() {
        Intent intent = new Intent();
        intent.setClass(Utils.getApp(), ImService.class);
        Utils.getApp().startService(intent);
    }

    public void stopImService() {
        Intent intent = new Intent();
        intent.setClass(Utils.getApp(), ImService.class);
        Utils.getApp().stopService(intent);
    }

    /**
     * Builds the route as action + "/" + method. For example, action "1.2.002" and method
     * "1.1.0002" give "1.2.002/1.1.0002". Paths that match no branch are ignored. Malformed JSON,
     * a missing "head", or any other exception is logged and swallowed below.
     */
    public void messageParsing(String message) {
        try {
            Header header = JsonUtils.fromJson(JsonUtils.fromString(message, "head"), Header.class);
            String path = header.getAction() + "/" + header.getMethod();
            Logger.i(TAG, "messageParsing path[" + path + "]");

            // This is the same action/method pair that ImService.createAuthenticationJson sends.
            // When that reply arrives, the group id and the friend list are requested.
            if ("1.0.002/1.1.0001".equals(path)) {
                getGroupId();
                getMyFriends();

            } else if ("1.2.002/1.1.0002".equals(path)) {
                // Reads body.items and keeps the "id" of the first element as the group id. An
                // empty array throws here and ends up in the catch below.
                JSONArray jsonArray = JSONArray.parseArray(JsonUtils.fromString(JsonUtils.fromString(message, "body"), "items"));
                GlobalValue.groupId = jsonArray.getJSONObject(0).getString("id");

            } else if ("2.2.001/1.2.0001".equals(path)) {
                // The received message is saved twice: as a chat snapshot, whose success refreshes
                // the snapshot list, and as a message. saveMessage does not wait for the snapshot
                // save to finish.
                ReceivedMessage receivedMessage = JsonUtils.fromJson(JsonUtils.fromString(message, "body"), ReceivedMessage.class);
                DaoRepository.getInstance().saveChatSnapshot(new RepositoryDataResultListener<DResult, DResult>(receivedMessage) {
                    @Override
                    public void onSuccess(DResult result) {
                        getAllChatSnapshots();
                    }

                    @Override
                    public void onError(DResult result) {

                    }
                });
                DaoRepository.getInstance().saveMessage(receivedMessage);

            } else if ("1.2.003/1.1.0009".equals(path)) {
                // The raw "body" JSON string goes to the friend cache unparsed.
                String data = JsonUtils.fromString(message, "body");
                ChatFragmentRepository.getInstance().cacheMyFriends(data);

            } else if ("1.2.003/1.2.0001".equals(path)) {
                // This pair does not carry the friend list itself. It triggers a fresh
                // getMyFriends request, whose reply arrives under "1.2.003/1.1.0009".
                getMyFriends();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "messageParsing Exception[" + e.getMessage() + "]");
        }

    }

    /**
     * Builds a one-section, one-item text message with a fixed value. Each send gets a random UUID
     * key and the current time in milliseconds. The header action "2.2.001" is the same action
     * that incoming messages carry under "2.2.001/1.2.0001".
     */
    public void sendMessage(String userId) {
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("2.2.001");
        header.setMethod("1.1.0001");

        MessageBody messageBody = new MessageBody();
        messageBody.setReceiveUserId(userId);
        messageBody.setSendUserId(GlobalValue.userId);

        MessageBody.Content.Section.Item item = new MessageBody.Content.Section.Item();
        item.setType("text");
        item.setValue("测试");
        MessageBody.Content.Section section = new MessageBody.Content.Section();
        List<MessageBody.Content.Section.Item> itemList = new ArrayList<>();
        itemList.add(item);
        section.setItems(itemList);
        List<MessageBody.Content.Section> sectionList = new ArrayList<>();
        sectionList.add(section);
        MessageBody.Content content = new MessageBody.Content();
        content.setKey(UUID.randomUUID().toString());
        content.setSections(sectionList);
        content.setTimestamp(System.currentTimeMillis());

        messageBody.setContent(content);
        // If the socket is not open, WebSocketManager drops the message. The boolean it returns is
        // not used here.
        WebSocketManager.getManager().sendMessage(JsonUtils.toJson(new RequestBean(messageBody, header)));
    }

    /**
     * 获取集团ID
     */
    public void getGroupId() {
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("1.2.002");
        header.setMethod("1.1.0002");

        // This is a header-only request. The "1.2.002/1.1.0002" branch of messageParsing handles
        // the reply and sets GlobalValue.groupId.
        WebSocketManager.getManager().sendMessage(JsonUtils.toJson(new RequestBean(header)));
    }

    /**
     * 获取我的好友
     */
    public void getMyFriends() {
        Header header = new Header();
        header.setName(GlobalValue.CURRENT_USERNAME);
        header.setAction("1.2.003");
        header.setMethod("1.1.0009");
        // The "1.2.003/1.1.0009" branch of messageParsing handles the reply and caches it.
        WebSocketManager.getManager().sendMessage(JsonUtils.toJson(new RequestBean(header)));
    }

    public void getAllChatSnapshots() {
        DaoRepository.getInstance().getAllChatSnapshots(new RepositoryDataResultListener<DResult, DResult>() {
            @Override
            public void onSuccess(DResult result) {
                // postValue allows the repository to call back from a background thread.
                getLiveData("data").postValue(result);
            }

            @Override
            public void onError(DResult result) {

            }
        });
    }

}
