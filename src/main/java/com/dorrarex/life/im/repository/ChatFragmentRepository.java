/*
 * Talks to the IM HTTP server to set up the account. It can check whether the current account
 * exists, register it with its nickname, or log it in. Each call posts a JSON RequestBean built
 * from GlobalValue fields and reports back through a RepositoryDataResultListener. Login stores
 * the server's user id in GlobalValue.userId, and DaoRepository compares sender ids against that
 * value, so those comparisons see the id from the last successful loginIm. cacheMyFriends fills
 * MyFriendsCache with id-to-name pairs, which the snapshot and message code read when filling
 * sender names.
 */
package com.dorrarex.life.im.repository;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.im.MyFriendsCache;
import com.dorrarex.life.im.model.Body;
import com.dorrarex.life.im.model.RequestBean;
import com.sellario.AGUI.impl.RepositoryDataResultListener;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.ThreadManagerUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatFragmentRepository {
    private static final String TAG = "ChatFragmentRepository";
    private static ChatFragmentRepository repository=null;

    private ChatFragmentRepository(){
    };


    /**
     * Lazily creates the singleton; the second null check inside the lock keeps two threads that
     * both saw null from each building an instance.
     */
    public static ChatFragmentRepository getInstance(){
        if (repository==null){
            synchronized (ChatFragmentRepository.class){
                if (repository==null){
                    repository=new ChatFragmentRepository();
                }
            }
        }
        return repository;
    }

    /**
     * 查询用户是否存在
     * @param listener
     */
    public void isExistAccount(RepositoryDataResultListener<DResult, DResult> listener){
        Body body=new Body();
        body.setAccount(com.dorrarex.life.GlobalValue.CURRENT_USERACCOUNT);
        String requestBean = JsonUtils.toJson(new RequestBean(body));
        Logger.i(TAG,"isExistAccount json["+requestBean+"]");
        // Posts to the existence-check path on imHttpHost; the reply is read for info.success and,
        // when that is true, for body.exist.
        HttpClient.create()
                .setUrl("http://"+com.dorrarex.life.BuildConfig.imHttpHost+"/1.1.001/1.1.0006/")
                .executePostJson(requestBean, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG,"isExistAccount onSuccess["+data+"]");
                        try {
                            String  body = JsonUtils.fromString(data, "body");
                            String  resultInfo = JsonUtils.fromString(data, "info");
                            boolean success = JsonUtils.formBoolean(resultInfo, "success");
                            // Result codes: 0 with the exist flag on success; 1 with an empty
                            // message when info.success is false or parsing throws; 1 with the
                            // error text on transport failure.
                            if (success){
                                boolean exist = JsonUtils.formBoolean(body, "exist");
                                listener.onSuccess(DResult.obtain(0,exist));
                            }else {
                                listener.onError(DResult.obtain(1,""));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError(DResult.obtain(1,""));
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG,"isExistAccount onFailed["+error.toString()+"]");
                        listener.onError(DResult.obtain(1,error.toString()));
                    }
                });
    }

    /**
     * 注册用户账号
     * @param listener
     */
    public void registerAccount(RepositoryDataResultListener<DResult, DResult> listener){
        // Unlike the existence check, the account goes inside a nested user object, with the
        // current user name sent as the nickname.
        Body body=new Body();
        Body.User user=new Body.User();
        user.setAccount(GlobalValue.CURRENT_USERACCOUNT);
        user.setNickname(GlobalValue.CURRENT_USERNAME);
        body.setUser(user);
        String requestBean = JsonUtils.toJson(new RequestBean(body));
        Logger.i(TAG,"registerAccount json["+requestBean+"]");


        HttpClient.create()
                .setUrl("http://"+com.dorrarex.life.BuildConfig.imHttpHost+"/1.1.001/1.1.0001/")
                .executePostJson(requestBean, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Logger.i(TAG,"registerAccount onSuccess["+data+"]");
                        try {

                            String  resultInfo = JsonUtils.fromString(data, "info");
                            boolean success= JsonUtils.formBoolean(resultInfo,"success");
                            // Only info.success is checked; the reply body is not read, and
                            // success is reported as code 0 with no payload.
                            if (success){
                                listener.onSuccess(DResult.obtain(0));
                            }else {
                                listener.onError(DResult.obtain(1,""));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError(DResult.obtain(1,""));
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG,"registerAccount onFailed["+error.toString()+"]");
                        listener.onError(DResult.obtain(1,error.toString()));
                    }
                });
    }

    /**
     * 即时通讯account登陆
     * @param listener
     */
    public void loginIm(RepositoryDataResultListener<DResult, DResult> listener){
        Body body=new Body();
        Body.User user=new Body.User();
        user.setAccount(GlobalValue.CURRENT_USERACCOUNT);
        body.setUser(user);
        String requestBean = JsonUtils.toJson(new RequestBean(body));
        Logger.i(TAG,"loginIm json["+requestBean+"]");
        // Login sends only the account in the user object; on success the reply's body.token goes
        // to the listener and body.user.id is kept globally.
        HttpClient.create()
                .setUrl("http://"+com.dorrarex.life.BuildConfig.imHttpHost+"/1.1.002/1.1.0005/")
                .executePostJson(requestBean, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // 响应中含有登录token，不写入日志
                        Logger.i(TAG,"loginIm onSuccess");
                        try {
                            String  resultInfo = JsonUtils.fromString(data, "info");
                            boolean success= JsonUtils.formBoolean(resultInfo,"success");
                            if (success){
                                String  body = JsonUtils.fromString(data, "body");
                                String  token = JsonUtils.fromString(body, "token");
                                String  user = JsonUtils.fromString(body, "user");
                                String  userId = JsonUtils.fromString(user, "id");
                                // DaoRepository compares this value with sendUserId to pick out
                                // the current user's own messages, and every successful login
                                // overwrites it.
                                com.dorrarex.life.GlobalValue.userId = userId;
                                Logger.d(TAG, "GlobalValue.userId: " + com.dorrarex.life.GlobalValue.userId);
                                listener.onSuccess(DResult.obtain(token));
                            }else {
                                // Every failure path, transport errors included, reports an empty
                                // string, so the caller gets no cause for the failure.
                                listener.onError(DResult.obtain(""));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError(DResult.obtain(""));
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        Logger.e(TAG,"loginIm onFailed["+error.toString()+"]");
                        listener.onError(DResult.obtain(""));
                    }
                });
    }

    public void cacheMyFriends(String body){
        // Expects a JSON object whose items array holds objects with id and name strings, and
        // stores each pair in MyFriendsCache from inside the executor's runnable.
        ThreadManagerUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject=new JSONObject(body);
                    JSONArray jsonArray=jsonObject.getJSONArray("items");
                    // An item missing id or name makes getString throw, which ends the loop at
                    // that item: for items [{id a, name A}, {id b}] only a is cached.
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject itemObject= jsonArray.getJSONObject(i);
                        MyFriendsCache.put(itemObject.getString("id"),itemObject.getString("name"));
                    }

                }catch (Exception e){
                    // Parse errors are only printed; the caller gets no signal, and entries cached
                    // before the failure stay in the cache.
                    e.printStackTrace();
                }
            }
        });
    }
}
