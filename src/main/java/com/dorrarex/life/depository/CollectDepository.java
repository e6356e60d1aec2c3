/*
 * Wraps the app's member, order, favorites, address, wallet, content, login and logistics HTTP
 * endpoints and turns each JSON reply into an Android Message. Most request methods build a form
 * map that starts with the session token held in GlobalValue, post it through HttpClient, parse
 * the reply into a bean and treat a result field of 1 as success. Outcomes are sent to the one
 * Handler given at construction, except that the login, SMS and subscribe-order calls post some
 * results to the "login_global_bus_key" LiveEventBus channel instead. A few calls also write
 * session or default-address values into KVUtils storage and GlobalValue. The last constructed
 * object is kept in a static field so other code can reach it through getInstance.
 */
package com.dorrarex.life.depository;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.im.model.OrderBean;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.Model.BonusBean;
import com.dorrarex.life.main.Model.BounsGoodsNewBean;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.Model.LogisticsInfoBean;
import com.dorrarex.life.main.Model.NumBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.Model.PurseListBean;
import com.dorrarex.life.main.Model.TimeBean;
import com.dorrarex.life.main.Model.TraceBean;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.model.AllBounsGoodsBean;
import com.dorrarex.life.members.model.AttentionBean;
import com.dorrarex.life.members.model.FavoriteVo;
import com.dorrarex.life.members.model.MemberPointBean;
import com.dorrarex.life.members.model.OrderMemberBean;
import com.dorrarex.life.members.model.RecommendBean;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.NetWorkLib.upload.UploadCallback;
import com.sellario.NetWorkLib.upload.UploadTask;
import com.sellario.XlogLib.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectDepository
{
    /**
     * CHECK_DATA_SUCCESS and CHECK_DATA_FAILED are shared by many requests here, including
     * favorites, attention, order lists, traces, coupons, addresses, wallet top-up, content and
     * order detail. A Handler that receives them must know which request it started, because the
     * type of obj differs per request: a list in one case, a message string in another, a whole
     * bean in a third.
     */
    public static final int CHECK_DATA_SUCCESS = 1004; // 数据请求成功返回
    public static final int CHECK_DATA_FAILED = 1005; // 数据请求失败
    /**
     * The CHECK_NUM pair is sent only by getStatusNum in this class.
     */
    public static final int CHECK_NUM_SUCCESS = 1006; // 数据请求成功返回
    public static final int CHECK_NUM_FAILED = 1007; // 数据请求失败
    /**
     * The CHECK_PURSE pair is sent by getMPurselist. getPurse reports success under
     * CHECK_YE_DATA_SUCCESS instead and uses the shared CHECK_DATA_FAILED for failures.
     */
    public static final int CHECK_PURSE_SUCCESS = 1008; // 数据请求成功返回
    public static final int CHECK_PURSE_FAILED = 1009; // 数据请求失败

    /**
     * getContent sends CHECK_HELP_CENTER_SUCCESS with the requested dataid in arg1. getContentWhat
     * does the same work but lets the caller pick the success code.
     */
    public static final int CHECK_HELP_CENTER_SUCCESS = 1010; // 帮助中心返回数据
    public static final int CHECK_UPDATE_PWD_SUCCESS = 1011;
    public static final int CHECK_UPDATE_PWD_FAILED = 1012;
    /**
     * Both delAddress and upAddress send CHECK_DATA_FAILED on failure and CHECK_DATA_FAILED's
     * counterpart CHECK_DEL_SUCCESS on success, so a receiver can tell a delete from a set-default
     * only by the text in obj.
     */
    public static final int CHECK_DEL_SUCCESS = 1013; // 地址操作成功
    /**
     * sendRegister chooses among three codes: GET_REGISTER_SUCCESS for result 1,
     * GET_REGISTER_CHUNZAI for any other reply that reached the callback, and GET_REGISTER_FAILED
     * for a transport failure.
     */
    public static final int GET_REGISTER_SUCCESS = 1014; // 注册成功
    public static final int GET_REGISTER_FAILED = 1015; // 注册失败
    /**
     * yiLogin and toLogin do not deliver the LOGIN_YI pair through mHandler. They post them on the
     * LiveEventBus key, so observers of that key receive them no matter which Handler built this
     * object.
     */
    public static final int LOGIN_YI_SUCCESS = 1016; // 登录成功
    public static final int LOGIN_YI_FAILED = 1017; // 登录失败

    /**
     * getMemberPoint sends GET_JIFEN_SUCCESS with only the point value in obj. The rest of the
     * data object is dropped.
     */
    public static final int GET_JIFEN_SUCCESS = 1018; // 积分请求成功

    /**
     * getGoodsAct sends the SHOW_BONUS pair. The failure code carries fixed text only, never the
     * data object.
     */
    public static final int SHOW_BONUS_SUCCESS = 1019; // 优惠活动请求成功返回
    public static final int SHOW_BONUS_FAILED = 1020; // 优惠活动请求失败返回
    public static final int GET_BONUS_SUCCESS = 1021;
    public static final int LOGIN_YI_FAILED_OUT = 1022;
    /**
     * CHECK_YH_DATA_SUCCESS is reused by getActlistimg, getDuiHuanGoods and getRecommend, each
     * with a different data type in obj. Only one of these requests should be outstanding per
     * Handler, or the receiver cannot tell the replies apart.
     */
    public static final int CHECK_YH_DATA_SUCCESS = 1023; // 获取优惠券成功
    public static final int CHECK_YE_DATA_SUCCESS = 1024; // 获取余额成功
    public static final int CHECK_TIME_DATA_SUCCESS = 1025; // 获取折扣结束时间成功
    public static final int PAY__SUCCESS = 1026;
    public static final int LOGIN_SHOW = 1027;

    public static final int ADDRESS_SUCCESS = 1028;
    /**
     * getOrderlistData, getNopayData, getProblemData and getDuiHuanGoods send
     * SHOW_NOT_LONGIN_SUCCESS on a transport failure. Only getOrderlistData puts an error message
     * in obj; the others leave obj unset.
     */
    public static final int SHOW_NOT_LONGIN_SUCCESS = 1029; // 弹出未登录框
    public static final int GET_REGISTER_CHUNZAI = 1030; // 注册未成功
    /**
     * CHECK_BONUS_DATA_FAILED is the server-side failure code for getActlistimg and
     * getDuiHuanGoods. getRecommend falls back to CHECK_DATA_FAILED instead.
     */
    public static final int CHECK_BONUS_DATA_FAILED = 1031; // 获取优惠券失败

    public static final int DEIT_ADDRESS_SUCCESS = 1032;
    public static final int SET_ADDRESS_SUCCESS = 1033;
    /**
     * getQuery sends the LOGISTICS_DATA pair. LOGISTICS_DATA_INFO_SUCCESS comes from
     * getOrderDetail, which reads the shop API rather than the logistics endpoint.
     */
    public static final int LOGISTICS_DATA_SUCCESS = 1034; // 物流查询成功
    public static final int LOGISTICS_DATA_FAILED = 1035; // 物流查询失败
    public static final int LOGISTICS_DATA_INFO_SUCCESS = 1036;
    public static final int CHECK_HELP_TWO_CENTER_SUCCESS = 1037;

    /**
     * cancel sends the CHECK_ORDER_CONCEL pair. getCancelOrderTime sends CHECK_ORDER_TIME_SUCCESS
     * from both of its branches.
     */
    public static final int CHECK_ORDER_CONCEL_SUCCESS = 1038; // 取消成功
    public static final int CHECK_ORDER_CONCEL_FAILED = 1039; // 取消失败
    /**
     * getNopayData and getProblemData use these two codes only for success. Their server-side
     * failures fall back to the shared CHECK_DATA_FAILED.
     */
    public static final int CHECK_NOPAY_DATA_SUCCESS = 1040; // 未支付
    public static final int CHECK_problem_DATA_SUCCESS = 1041; //售退货
    public static final int CHECK_ORDER_TIME_SUCCESS = 1042; // 订单取消时间
    public static final int CHECK_ORDER_TIME_FAILED = 1043;
    /**
     * getOrderLsData posts CHECK_JUJIA_SUCCESS on the LiveEventBus key, but sends its failures to
     * mHandler under the literal code 11.
     */
    public static final int CHECK_JUJIA_SUCCESS = 1044; // 居家信息
    public static final int UP_LOG_SUCCESS = 1045;

    /**
     * Holds the most recently constructed object. It stays null until the constructor runs for the
     * first time.
     */
    private static CollectDepository instance;
    /**
     * Receives every Message this class sends with sendMessage. The anonymous callbacks read this
     * field when they fire, not when the request starts, so reassigning it sends the replies of
     * requests already in flight to the new Handler.
     */
    public Handler mHandler;
    private static final String TAG = "CollectDepository";

    /**
     * Returns whichever object was constructed last. A second construction with a different
     * Handler replaces it for every caller of getInstance, and the result is null if no object has
     * been built yet.
     */
    public static CollectDepository getInstance()
    {
        return instance;
    }

    /**
     * Stores the Handler and publishes this object as the shared instance. Nothing else is set up,
     * so requests can be issued straight after construction.
     */
    public CollectDepository(Handler mHandler)
    {
        this.mHandler = mHandler;
        instance = this;
    }

    /**
     * 获取收藏夹数据
     *
     * @param pageno
     * @param pageNum
     */
    public void getFavoriteData(final int pageno, final int pageNum)
    {
        // Sends the token, the page number and the page size as form fields. Success is decided by
        // recordsTotal, not by a result field, so an empty favorites list (total 0) arrives as
        // CHECK_DATA_FAILED with an empty string. That is the same code a transport failure uses,
        // though the transport path carries the error text.
        String url = GlobalValue.API_CONTEXT + "shop/favorite/list.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("pageno", pageno);
        params.put("pageSize", pageNum);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getFavoriteData onSuccess [" + response + "] ");
                try
                {
                    // If the body cannot be parsed, or a getter on a missing part throws, the
                    // catch only prints the stack trace. The Handler then gets no message at all,
                    // and the same holds for every request below that parses inside a try.
                    FavoriteVo bean = JsonUtils.fromJson(response, FavoriteVo.class);
                    if (bean.getRecordsTotal() > 0)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        // obj carries bean.getData(), the page payload, not the whole bean.
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getFavoriteData onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                message.what = CHECK_DATA_FAILED;
                message.obj = responeThrowable.message;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void delFavorite(int id)
    {
        // Removes one favorite, sent under the key favorite_id. Result 1 sends CHECK_DATA_SUCCESS
        // with the data object; any other result sends CHECK_DATA_FAILED with fixed text.
        String url = GlobalValue.API_CONTEXT + "shop/favorite/delete.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("favorite_id", id);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "delFavorite onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                // A transport failure is only logged and no Message is sent, so a screen waiting
                // for CHECK_DATA_SUCCESS or CHECK_DATA_FAILED hears nothing in that case.
                Logger.e(TAG, "delFavorite onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 加入购物车
     * @param goodId
     */
    public void addCart(int goodId,int num, int showCartData) {
        // Sends the goods id under "goodsid", the quantity and the showCartData flag as given.
        // This key differs from the "goodid" key used by addFavorite, so copy keys per endpoint
        // exactly.
        String url = GlobalValue.API_CONTEXT + "shop/cart/add-goods.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("goodsid", goodId);
        params.put("num", num);
        params.put("showCartData", showCartData);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "addCart onSuccess [" + response + "] ");
                try
                {
                    // Each of the three branches posts CHECK_DATA_SUCCESS. Results 1 and 0 both
                    // pass the server message through, and any other result sends fixed text, so
                    // the receiver tells outcomes apart only by the text in obj.
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    } else if(bean.getResult() == 0){
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                // A transport failure only writes a log line; the Handler receives nothing.
                Logger.e(TAG, "addFavorite onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 商品收藏
     *
     * @param id
     */
    public void addFavorite(int id)
    {
        // Adds a goods item to favorites under the form key "goodid" and reads the reply as an
        // AppBean.
        String url = GlobalValue.API_CONTEXT + "shop/favorite/add-goods.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("goodid", id);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "addFavorite onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    // Both branches use CHECK_DATA_SUCCESS. Result 1 sends the server message, and
                    // any other result sends fixed text under the same code.
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "addFavorite onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取关注列表
     */
    public void getAttentionData()
    {
        // Fetches the followed-store list with only the token as input and no paging.
        String url = GlobalValue.API_CONTEXT + "shop/store/get_attention_alist.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getAttentionData onSuccess [" + response + "] ");
                try
                {
                    AttentionBean bean = JsonUtils.fromJson(response, AttentionBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        // obj is the nested result list inside data. If data is missing, the
                        // getter chain throws, the catch swallows the exception and no Message is
                        // sent.
                        message.obj = bean.getData().getResult();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getAttentionData onFailed[" + responeThrowable.toString() + "]");
                // A transport failure is reported under CHECK_DATA_FAILED with the throwable's
                // message field read directly. Other methods call getMessage() instead.
                Message message = Message.obtain();
                message.what = CHECK_DATA_FAILED;
                message.obj = responeThrowable.message;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 店铺关注
     */
    public void addAttention(int id) {
        // Follows a store, sent under the form key "storid". Result 1 sends the data object under
        // CHECK_DATA_SUCCESS; any other result sends fixed text under CHECK_DATA_FAILED.
        String url = GlobalValue.API_CONTEXT + "shop/store/addAttention.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("storid", id);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "addAttention onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "addAttention onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 取消关注
     */
    public void canCelAttention(int id)
    {
        // Unfollows, with the id sent under "aid". It reuses the same success and failure codes as
        // addAttention, so a receiver handling both must remember which call it made.
        String url = GlobalValue.API_CONTEXT + "shop/store/canCelAttention.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("aid", id);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "canCelAttention onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "canCelAttention onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }


    /**
     * 会员中心获取订单状态数量
     */
    public void getStatusNum()
    {
        // The request goes out only when a session token is stored. With an empty token the method
        // returns at once and the Handler receives nothing, so callers cannot wait for a reply in
        // the logged-out state.
        if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
            String url = GlobalValue.API_CONTEXT + "shop/ex_order/member_order_status_num.do";
            final Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    Logger.i(TAG, "getStatusNum onSuccess [" + response + "] ");
                    try
                    {
                        NumBean bean = JsonUtils.fromJson(response, NumBean.class);
                        if (bean.getResult() == 1)
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_NUM_SUCCESS;
                            // obj carries the NumBean's data object holding the counts. A non-1
                            // result sends CHECK_NUM_FAILED with an empty string instead.
                            message.obj = bean.getData();
                            mHandler.sendMessage(message);
                        } else
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_NUM_FAILED;
                            message.obj = "";
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    // A transport failure is only logged; neither CHECK_NUM code is sent.
                    Logger.e(TAG, "getStatusNum onFailed[" + responeThrowable.toString() + "]");
                }
            });
        }
    }


    /**
     * 订单列表数据
     * @param pageno 页码
     * @param pageNum 页面数量
     */
    public void getOrderlistData(final int pageno,final int pageNum)
    {
        // Requests one page of the member's orders, with pageno and pageSize passed through
        // unchanged.
        String url = GlobalValue.API_CONTEXT + "shop/ex_order/member_orderlist.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("pageno",pageno);
        params.put("pageSize",pageNum);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getOrderlistData onSuccess [" + response + "] ");
                try
                {
                    GoodsOrderBean bean = JsonUtils.fromJson(response, GoodsOrderBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        // obj is the list nested under data. getNopayData and getProblemData read
                        // the same GoodsOrderBean shape.
                        message.obj = bean.getData().getResult();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getOrderlistData onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                // A transport failure is reported as SHOW_NOT_LONGIN_SUCCESS with the error text,
                // while a server-side failure uses CHECK_DATA_FAILED with the server message. The
                // two paths reach the receiver as different codes.
                message.what = SHOW_NOT_LONGIN_SUCCESS;
                message.obj = responeThrowable.getMessage();
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 未支付订单
     */
    public void getNopayData(String keyword,final int pageno,final int pageNum)
    {
        // Same paging and bean shape as getOrderlistData, plus a keyword filter. Success is
        // reported under CHECK_NOPAY_DATA_SUCCESS.
        String url = GlobalValue.API_CONTEXT + "shop/ex_order/m_nopay_order.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("keyword",keyword);
        params.put("pageno",pageno);
        params.put("pageSize",pageNum);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getNopayData onSuccess [" + response + "] ");
                try
                {
                    GoodsOrderBean bean = JsonUtils.fromJson(response, GoodsOrderBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_NOPAY_DATA_SUCCESS;
                        message.obj = bean.getData().getResult();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getNopayData onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                // obj is left unset here, so a receiver of SHOW_NOT_LONGIN_SUCCESS from this call
                // finds no text in it.
                message.what = SHOW_NOT_LONGIN_SUCCESS;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 售退货款
     */
    public void getProblemData(String keyword,final int pageno,final int pageNum)
    {
        // Mirrors getNopayData against the problem-order endpoint. Only the success code differs:
        // CHECK_problem_DATA_SUCCESS.
        String url = GlobalValue.API_CONTEXT + "shop/ex_order/m_problem_order.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("keyword",keyword);
        params.put("pageno",pageno);
        params.put("pageSize",pageNum);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getProblemData onSuccess [" + response + "] ");
                try
                {
                    GoodsOrderBean bean = JsonUtils.fromJson(response, GoodsOrderBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_problem_DATA_SUCCESS;
                        message.obj = bean.getData().getResult();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getProblemData onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                // As in getNopayData, a transport failure sends SHOW_NOT_LONGIN_SUCCESS with no
                // obj.
                message.what = SHOW_NOT_LONGIN_SUCCESS;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 会员订单
     */
    public void getOrderMember(int memberId,String y,String m){
        // Unlike most calls, no session token is sent. The member is chosen by memberid alone,
        // "name" is sent as an empty string, and y and m are forwarded unchanged.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/list-order-member.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("memberid", memberId);
        params.put("name", "");
        params.put("y", y);
        params.put("m", m);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getOrderMember onSuccess [" + response + "] ");
                try
                {
                    OrderMemberBean bean = JsonUtils.fromJson(response, OrderMemberBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        // obj is the whole data object of OrderMemberBean, not a nested list.
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                // A transport failure is only logged; the Handler receives nothing.
                Logger.e(TAG, "getOrderlistData onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 足迹数据
     */
    public void getTraceData(String name,final int pageno,final int pageNum)
    {
        // Pages through the member's trace list. The name filter is sent under the key "sname",
        // next to pageno and pageSize.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/tracelist.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("pageno",pageno);
        params.put("pageSize",pageNum);
        params.put("sname",name);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getTraceData onSuccess [" + response + "] ");
                try
                {
                    TraceBean bean = JsonUtils.fromJson(response, TraceBean.class);
                    // The null check on the bean keeps the else branch reachable for an unparsable
                    // body, which then sends fixed text. A result of 1 with null data still throws
                    // inside the getter chain and ends in the catch.
                    if (bean!=null&&bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData().getResult();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "获取数据失败";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getTraceData onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取会员优惠券
     */
    public void getBonusData()
    {
        // Lists the member's coupons using only the token.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/member_coupon_ls.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getBonusData onSuccess [" + response + "] ");
                try
                {
                    BonusBean bean = JsonUtils.fromJson(response, BonusBean.class);
                    if (bean!=null&&bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        // When parsing gave a null bean, the failure message falls back to an
                        // empty string so the receiver gets a String rather than null.
                        message.obj = bean!=null?bean.getMessage():"";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getBonusData onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取余额信息
     */
    public void getPurse()
    {
        // Reads the wallet balance. Success is reported under CHECK_YE_DATA_SUCCESS and failure
        // under the shared CHECK_DATA_FAILED, so a screen issuing this alongside another
        // shared-code request cannot match failures to requests.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/getPurse.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {

            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getPurse onSuccess [" + response + "] ");
                try
                {
                    PurseBean bean = JsonUtils.fromJson(response, PurseBean.class);
                    if (bean!=null&&bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_YE_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean!=null?bean.getMessage():"";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getPurse onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取会员积分
     */
    public void getMemberPoint()
    {
        // Guarded by the same token check as getStatusNum. With no token nothing is sent and no
        // Message arrives.
        if(!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
            String url = GlobalValue.API_CONTEXT + "shop/ex_member/member_point.do";
            final Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    Logger.i(TAG, "getMemberPoint onSuccess [" + response + "] ");
                    try
                    {
                        MemberPointBean bean = JsonUtils.fromJson(response, MemberPointBean.class);
                        if (bean!=null&&bean.getResult() == 1)
                        {
                            Message message = Message.obtain();
                            message.what = GET_JIFEN_SUCCESS;
                            // Only the point value goes into obj. A result of 1 with no data
                            // object throws here and ends silently in the catch.
                            message.obj = bean.getData().getPoint();
                            mHandler.sendMessage(message);
                        } else
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_DATA_FAILED;
                            message.obj = bean!=null?bean.getMessage():"";
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    Logger.e(TAG, "getPurse onFailed[" + responeThrowable.toString() + "]");
                }
            });
        }

    }

    /**
     * 获取余额明细列表
     */
    public void getMPurselist()
    {
            // Fetches the wallet history list with only the token. Failures come back as
            // CHECK_PURSE_FAILED, with an empty string when the body could not be parsed.
            String url = GlobalValue.API_CONTEXT + "shop/ex_member/mPurselist.do";
            final Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {

                @Override
                public void onSuccess(String response)
                {
                    Logger.i(TAG, "getMPurselist onSuccess [" + response + "] ");
                    try
                    {
                        PurseListBean bean = JsonUtils.fromJson(response, PurseListBean.class);
                        if (bean!=null&&bean.getResult() == 1)
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_PURSE_SUCCESS;
                            message.obj = bean.getData();
                            mHandler.sendMessage(message);
                        } else
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_PURSE_FAILED;
                            message.obj = bean!=null?bean.getMessage():"";
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    Logger.e(TAG, "getMPurselist onFailed[" + responeThrowable.toString() + "]");
                }
            });

    }

    /**
     * 增加余额
     */
    public void addPurse(double m)
    {
        // Posts the value of m under the form key "m" with the token and logs before the request
        // is issued.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/addPurse.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("m",m);
        Logger.i(TAG, "addPurse " + "开始 ");
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {

            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "addPurse onSuccess [" + response + "] ");
                try
                {
                    // Reads result and message directly from the JSON text instead of a bean. The
                    // same message string is forwarded in both branches, so the receiver sees the
                    // server's wording for success and failure alike.
                    int result = JsonUtils.formInteger(response, "result");
                    String message = JsonUtils.fromString(response, "message");
                    if (result==1)
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DATA_SUCCESS;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    } else
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DATA_FAILED;
                        msg.obj = message;
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "addPurse onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取内容
     */
    public void getContent(final int catid, final int dataid)
    {
        // No token is sent. dataid is echoed in arg1 so several content requests in flight can be
        // told apart. For example, getContent(3, 12) and getContent(3, 15) both reply with
        // CHECK_HELP_CENTER_SUCCESS, and arg1 holds 12 or 15.
        String url = GlobalValue.API_CONTEXT + "cms/getContent.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("catid", catid);
        params.put("dataid", dataid);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    ContentBean bean = JsonUtils.fromJson(response, ContentBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_HELP_CENTER_SUCCESS;
                        message.obj = bean.getData();
                        message.arg1 = dataid;
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        // The failure path does not set arg1, so a failure cannot be matched to a
                        // dataid when more than one content request is pending.
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getContent onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取内容
     */
    public void getContentWhat(final int catid, final int dataid, final int what)
    {
        // Same request and parsing as getContent, except that success is sent under the caller's
        // what value, with dataid again in arg1. Failures still use CHECK_DATA_FAILED without
        // arg1, whatever what the caller chose.
        String url = GlobalValue.API_CONTEXT + "cms/getContent.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("catid", catid);
        params.put("dataid", dataid);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    ContentBean bean = JsonUtils.fromJson(response, ContentBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = what;
                        message.obj = bean.getData();
                        message.arg1 = dataid;
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getContentWhat onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取地址列表
     */
    public void getMemberAddress()
    {
        // Loads the address list. Result 1 sends the AddressBean's data object; any other result
        // sends fixed text under CHECK_DATA_FAILED.
        String url = GlobalValue.API_CONTEXT + "shop/member-address/list.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "memberAddress onSuccess [" + response + "] ");
                try
                {
                    AddressBean bean = JsonUtils.fromJson(response, AddressBean.class);
                    if(bean.getResult() == 1){
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    }else {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = "获取地址失败！";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                // A transport failure is only logged, so the address screen gets no Message for
                // it.
                Logger.e(TAG, "memberAddress onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 删除地址
     * @param id
     */
    public void delAddress(int id) {
        // Deletes one address by addr_id. Only the result field is read; the server message is
        // ignored and both branches send fixed texts.
        String url = GlobalValue.API_CONTEXT + "shop/member-address/delete.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("addr_id", id);
        HttpClient.create().setUrl(url).executePostForm(params,new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "delAddress onSuccess [" + response + "] ");
                try
                {
                    int result = JsonUtils.formInteger(response, "result");
                    if (result==1)
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DEL_SUCCESS;
                        msg.obj = "删除地址成功！";
                        mHandler.sendMessage(msg);

                    } else
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DATA_FAILED;
                        msg.obj = "删除地址失败！";
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "delAddress onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 设为默认地址
     * @param id
     */
    public void upAddress(int id) {
        // Sets the default address through the same addr_id key and the same codes as delAddress.
        // Only the obj text differs, so a receiver that handles both must read the text or
        // remember which call it made.
        String url = GlobalValue.API_CONTEXT + "shop/member-address/set-def-address.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("addr_id", id);
        HttpClient.create().setUrl(url).executePostForm(params,new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "upAddress onSuccess [" + response + "] ");
                try
                {
                    int result = JsonUtils.formInteger(response, "result");
                    if (result==1)
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DEL_SUCCESS;
                        msg.obj = "设置地址成功！";
                        mHandler.sendMessage(msg);

                    } else
                    {
                        Message msg = Message.obtain();
                        msg.what = CHECK_DATA_FAILED;
                        msg.obj = "设置地址失败！";
                        mHandler.sendMessage(msg);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "delAddress onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 一键登录
     *
     * @param username
     * @param friendid
     */
    public void yiLogin(String username, String friendid)
    {
        // friendid is added only when it is non-null and non-empty, so an empty string and null
        // produce the same request.
        try
        {
            String url = GlobalValue.API_CONTEXT + "shop/member/one_click_login.do";
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", username);
            if(friendid!=null&&friendid.length()>0){
                params.put("friendid", friendid);
            }
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    // Results go to the LiveEventBus key rather than mHandler, and any observer of
                    // that key receives them. The callback has no try of its own, so a parse error
                    // here is not handled by the method's outer catch if the reply arrives after
                    // executePostForm has returned.
                    Logger.i(TAG, "<<<<<<yiLogin<one_click_loginn<<<");
                    GoodsBean baseBean = JsonUtils.fromJson(response, GoodsBean.class);
                    if (baseBean.getResult() == 1)
                    {
                        // arg1 is 1 only when the server message equals "已存在邀请人！" exactly; any
                        // other message gives 0. The equals call is made on the literal, so a null
                        // message also gives 0 without throwing.
                        int state = "已存在邀请人！".equals(baseBean.getMessage()) ? 1 : 0;
                        Message message = Message.obtain();
                        message.what = LOGIN_YI_SUCCESS;
                        message.obj = baseBean.getData();
                        message.arg1 = state;
                        LiveEventBus.get("login_global_bus_key").post(message);

                    } else
                    {
                        Message message = Message.obtain();
                        message.what = LOGIN_YI_FAILED;
                        message.obj = baseBean.getMessage();
                        LiveEventBus.get("login_global_bus_key").post(message);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    // A transport failure is only logged, so login observers on the bus get no
                    // failure Message in that case.
                    Logger.e(TAG, responeThrowable.getMessage());
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 发送注册
     *
     * @param mobile
     * @param pwd
     * @param email
     * @param friendid
     */
    public void sendRegister(final String mobile, String pwd, String email, String friendid)
    {
        // validcode is sent empty and license is fixed to "agree". Unlike yiLogin, friendid is put
        // in the map whatever its value.
        try
        {
            String url = GlobalValue.API_CONTEXT + "shop/member/register.do";
            Map<String, Object> params = new HashMap<>();
            params.put("validcode", "");
            params.put("license", "agree");
            params.put("email", email);
            params.put("username", mobile);
            params.put("password", pwd);
            params.put("friendid", friendid);
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    AttentionBean baseBean = JsonUtils.fromJson(response, AttentionBean.class);
                    if (baseBean!=null&&baseBean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = GET_REGISTER_SUCCESS;
                        // obj is the mobile number the caller passed, not data from the reply. The
                        // receiver can continue with that account without parsing the reply.
                        message.obj = mobile;
                        mHandler.sendMessage(message);
                    } else
                    {
                        // Any non-1 result, or a body that parsed to null, lands here. The mobile
                        // number also travels in the Bundle under "mobile", and obj falls back to
                        // fixed text when there was no bean to read a message from.
                        Message msg = Message.obtain();
                        msg.what = GET_REGISTER_CHUNZAI;
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile" , mobile);
                        msg.setData(bundle);
                        msg.obj = baseBean!=null?baseBean.getMessage():"账号有误，重新输入";
                        mHandler.sendMessage(msg);

                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    Logger.e(TAG, responeThrowable.getMessage());
                    Message message = Message.obtain();
                    // A transport failure gets its own code, GET_REGISTER_FAILED, with the
                    // throwable's message as obj.
                    message.what = GET_REGISTER_FAILED;
                    message.obj = responeThrowable.getMessage();
                    mHandler.sendMessage(message);
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     *
     * @param userName
     * @param password
     */
    public void toLogin(final String userName, String password)
    {
        // Posts the same bus key and codes as yiLogin, but arg1 is not set here, so observers
        // cannot read the referrer flag from a password login.
        try
        {
            Map<String, Object> params = new HashMap<>();
            params.put("username", userName);
            params.put("password", password);
            String url = GlobalValue.API_CONTEXT + "shop/member/login_a.do";
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    Logger.i(TAG, "<<<<<toLogin<<");
                    GoodsBean baseBean = JsonUtils.fromJson(response, GoodsBean.class);
                    if (baseBean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = LOGIN_YI_SUCCESS;
                        message.obj = baseBean.getData();
                        LiveEventBus.get("login_global_bus_key").post(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = LOGIN_YI_FAILED;
                        message.obj = baseBean.getMessage();
                        LiveEventBus.get("login_global_bus_key").post(message);

                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    // As with yiLogin, a transport failure is only logged and nothing is posted on
                    // the bus.
                    Logger.e(TAG, responeThrowable.getMessage());
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 优惠券接口
     */
    public void getActlistimg()
    {
        // Fetches coupons from a different endpoint than getBonusData. Success is reported under
        // CHECK_YH_DATA_SUCCESS rather than the shared data code.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/member_coupon_ls1.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.e(TAG, "getActlistimg onSuccess [" + response + "] ");
                try
                {
                    ActlistimgBean bean = JsonUtils.fromJson(response, ActlistimgBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_YH_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_BONUS_DATA_FAILED;
                        // Concatenating with an empty string turns a null server message into the
                        // text "null", so obj is always a String on this path.
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getActlistimg onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 积分兑换接口
     */
    public void getDuiHuanGoods()
    {
        // Lists goods for points exchange. It shares CHECK_YH_DATA_SUCCESS and
        // CHECK_BONUS_DATA_FAILED with getActlistimg, but here obj holds AllBounsGoodsBean data.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/list-goods-member0.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getDuiHuanGoods onSuccess [" + response + "] ");
                try
                {
                    AllBounsGoodsBean bean = JsonUtils.fromJson(response, AllBounsGoodsBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_YH_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_BONUS_DATA_FAILED;
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getDuiHuanGoods onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                // A transport failure sends SHOW_NOT_LONGIN_SUCCESS with no obj, the same as the
                // order-list failures.
                message.what = SHOW_NOT_LONGIN_SUCCESS;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 超值推荐
     *
     * @param name
     */
    public void getRecommend(String name)
    {
        // Sends the name filter with the token. Success also uses CHECK_YH_DATA_SUCCESS, while
        // failure uses the shared CHECK_DATA_FAILED rather than CHECK_BONUS_DATA_FAILED.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/relist.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("name",name);

        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getActlistimg onSuccess [" + response + "] ");
                try
                {
                    RecommendBean bean = JsonUtils.fromJson(response, RecommendBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_YH_DATA_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getActlistimg onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 根据红包票券获取商品列表
     *
     * @param cid
     */
    public void getBounsGoods(String cid)
    {
        // Lists the goods tied to one coupon id, sent as the string cid.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/member_coupon_goodslist.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("cid", cid);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getBounsGoods onSuccess [" + response + "] ");
                try
                {
                    BounsGoodsNewBean bean = JsonUtils.fromJson(response, BounsGoodsNewBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_SUCCESS;
                        // Unlike most handlers here, obj is the whole parsed bean rather than
                        // getData(), so the receiver reads both result and data from it.
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG,  "getBounsGoods onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取商品优惠活动内容
     *
     * @param goods_id
     */
    public void getGoodsAct(String goods_id)
    {
        // No token is sent; only goods_id. Success needs a non-null bean, data and detail plus a
        // result of 1.
        String url = GlobalValue.API_CONTEXT + "shop/activity/goods_act.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getGoodsAct onSuccess [" + response + "] ");
                try
                {
                    GoodsActBean bean = JsonUtils.fromJson(response, GoodsActBean.class);
                    // The checks run left to right and stop at the first false one, so getDetail
                    // is never called on null data and getResult is read last. A result of 1 with
                    // no detail still goes to the failure branch.
                    if(bean!=null&&bean.getData()!=null&&bean.getData().getDetail()!=null&&bean.getResult() == 1){
                        // The checked flag is set to true on the data object before it is handed
                        // over, so the receiver gets it already marked.
                        bean.getData().setChecked(true);
                        Message message = Message.obtain();
                        message.what = SHOW_BONUS_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    }else
                    {
                        if (bean != null && bean.getData() != null)
                            bean.getData().setChecked(false);
                        Message message = Message.obtain();
                        message.what = SHOW_BONUS_FAILED;
                        message.obj = "暂时没优惠劵";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getMPurselist onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 剩余折扣时间
     */
    public void getFlashSaleFinishTime()
    {
        // No token or other fields are sent; the map stays empty. On success obj holds only the
        // finish-time value from the data object.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/getFlashSaleFinishTime.do";
        HashMap<String, Object> params = new HashMap<>();
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getFlashSaleFinishTime onSuccess [" + response + "] ");
                try
                {
                    TimeBean bean = JsonUtils.fromJson(response, TimeBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_TIME_DATA_SUCCESS;
                        message.obj = bean.getData().getFinishtime();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getAttentionData onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getInfo()
    {
        try
        {
            // A request is made only when both the token and the username are non-empty. Otherwise
            // the stored LV_ID is reset to 0 and no Message is sent.
            if (!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE) && !StringUtils.isEmpty(GlobalValue.CURRENT_USERNAME))
            {
                Map<String, Object> params = new HashMap<>();
                params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                String url = GlobalValue.API_CONTEXT + "shop/member/getMember.do";
                HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
                {
                    @Override
                    public void onSuccess(String response)
                    {
                        GoodsBean baseBean = JsonUtils.fromJson(response, GoodsBean.class);
                        if (baseBean.getResult() == 1)
                        {
                            // The level id is saved to KV storage before the data is handed to the
                            // Handler under the literal code 27, so the stored level is already
                            // current when the receiver runs.
                            KVUtils.putInt("LV_ID", baseBean.getData().getLv_id());
                            Message message = Message.obtain();
                            message.what = 27;
                            message.obj = baseBean.getData();
                            mHandler.sendMessage(message);
                        } else
                        {
                            // Only a failure message containing "用户登录超时" clears the session; other
                            // failures send nothing. CURRENT_IDCART and LV_ID are cleared in
                            // storage only, since GlobalValue has no matching line below.
                            if (!StringUtils.isEmpty(baseBean.getMessage()) && baseBean.getMessage().contains("用户登录超时"))
                            {
                                KVUtils.putString("APP_TOKENS_VALUE", "");
                                KVUtils.putString("CURRENT_USERNAME", "");
                                KVUtils.putString("CURRENT_USERACCOUNT", "");
                                KVUtils.putString("CURRENT_MOBILE", "");
                                KVUtils.putString("CURRENT_EMAIL", "");
                                KVUtils.putString("CURRENT_IMUSERID", "");
                                KVUtils.putString("CURRENT_IDCART", "");
                                KVUtils.putInt("CURRENT_USERID", 0);
                                KVUtils.putInt("LV_ID", 0);

                                // The in-memory copies are cleared as well. Because getStatusNum,
                                // getMemberPoint, getInfo and getOrderLsData check
                                // GlobalValue.APP_TOKENS_VALUE, they stop sending requests at once
                                // instead of waiting for a reload from storage.
                                GlobalValue.APP_TOKENS_VALUE = "";
                                GlobalValue.CURRENT_USERNAME = "";
                                GlobalValue.CURRENT_USERACCOUNT = "";
                                GlobalValue.CURRENT_MOBILE = "";
                                GlobalValue.CURRENT_EMAIL = "";
                                GlobalValue.CURRENT_IMUSERID = "";
                                GlobalValue.CURRENT_USERID = 0;
                            }
                        }
                    }

                    // A transport failure is ignored without any log, and the session values are
                    // left untouched.
                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                    {

                    }
                });
            } else
            {
                KVUtils.putInt("LV_ID", 0);

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 发送短信
     */
    public void toSMS(Context context, String userName)
    {
        // Posts results on the LiveEventBus key using the literal codes 24 (success, no obj) and
        // 11 (failure, with the server message). A transport failure posts nothing.
        try
        {
            Map<String, Object> params = new HashMap<>();
            params.put("mobile", userName);
            String url = GlobalValue.API_CONTEXT + "shop/ex_member/send_sms.do";
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    GoodsBean baseBean = JsonUtils.fromJson(response, GoodsBean.class);
                    if (baseBean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = 24;
                        LiveEventBus.get("login_global_bus_key").post(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = baseBean.getMessage();
                        LiveEventBus.get("login_global_bus_key").post(message);
                    }

                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {

                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 获得默认地址
     */
    public void getDefaultAddr()
    {
        // Stores the default address id in KV storage under DEFAULT_ADDR instead of messaging the
        // Handler. A missing default address and a non-1 result both store 0.
        try
        {
            Map<String, Object> params = new HashMap<>();
            params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
            String url = GlobalValue.API_CONTEXT + "shop/member-address/getDefaultAddr.do";
            HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
            {
                @Override
                public void onSuccess(String response)
                {
                    AddressBean bean = JsonUtils.fromJson(response, AddressBean.class);
                    if (bean.getResult() == 1)
                    {
                        if (bean.getData().getDefaultAddress() != null)
                            KVUtils.putInt("DEFAULT_ADDR", bean.getData().getDefaultAddress().getAddr_id());
                        else
                            KVUtils.putInt("DEFAULT_ADDR", 0);
                    } else
                    {
                        KVUtils.putInt("DEFAULT_ADDR", 0);
                    }
                }

                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                {
                    // A transport failure only logs, so DEFAULT_ADDR keeps whatever value it held
                    // before.
                    Logger.e(TAG, "getDefaultAddr " + " onFailed "  + responeThrowable.getMessage());
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 查询物流信息
     */
    public void getQuery(String numberCode ,String companyCode) {
        // The query map holds the tracking number, the carrier code, and empty from and to fields.
        // It is turned into one JSON string.
        String prarm = "";
        HashMap paramhashMap = new HashMap<>();
        paramhashMap.put("com", companyCode);
        paramhashMap.put("num", numberCode);
        paramhashMap.put("from", "");
        paramhashMap.put("to", "");
        prarm = CommUtils.hashMapToJson(paramhashMap);

        // 签名 = MD5(参数 + key + customer)，转大写
        String signHash = prarm + "YOUR_KUAIDI100_KEY" + "YOUR_KUAIDI100_CUSTOMER";
        // prarm is both hashed and sent, so the signed text matches the sent text exactly,
        // whatever key order hashMapToJson produces. Changing the map after this point would make
        // the two differ.
        String sign = CommUtils.signMD5(signHash);
        Map<String, Object> param = new HashMap<>();
        param.put("param",prarm);
        param.put("sign",sign.toUpperCase());
        param.put("customer","YOUR_KUAIDI100_CUSTOMER");
        // The URL comes from BuildConfig rather than API_CONTEXT, so this request goes to a
        // separate logistics service and carries no session token.
        String url = com.dorrarex.life.BuildConfig.kuaidiUrl;
        HttpClient.create().setUrl(url).executePostForm(param,new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getQuery onSuccess [" + response + "] ");
                try
                {
                    LogisticsInfoBean bean = JsonUtils.fromJson(response, LogisticsInfoBean.class);
                    // Success is the status string "200". Calling equals on the literal keeps a
                    // null status in the failure branch. The failure text joins the message and
                    // the return code, and a null in either becomes "null" in the text.
                    if ("200".equals(bean.getStatus()))
                    {
                        Message message = Message.obtain();
                        message.what = LOGISTICS_DATA_SUCCESS;
                        message.obj = bean;
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = LOGISTICS_DATA_FAILED;
                        message.obj = bean.getMessage()+" 错误码："+bean.getReturnCode();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getQuery onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }


    /**
     * 获取订单详情
     *
     * @param orderId
     */
    public void getOrderDetail(final int orderId)
    {
        // Sends only order_id, without a token. Success uses LOGISTICS_DATA_INFO_SUCCESS, and obj
        // is the whole data object rather than the nested result list the order lists send.
        String url = GlobalValue.API_CONTEXT + "shop/ex_order/get_order_detail.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getOrderDetail onSuccess [" + response + "] ");
                try
                {
                    GoodsOrderBean bean = JsonUtils.fromJson(response, GoodsOrderBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = LOGISTICS_DATA_INFO_SUCCESS;
                        message.obj = bean.getData();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_DATA_FAILED;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getOrderlistData onFailed[" + responeThrowable.toString() + "]");
                Message message = Message.obtain();
                // A transport failure sends CHECK_DATA_FAILED with obj left unset, so a receiver
                // that reads obj as text must handle null for this request.
                message.what = CHECK_DATA_FAILED;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * 取消订单
     * @param order
     */
    public void cancel(String order,String reason)
    {
        // Cancels an order given as a string id, with the reason text sent alongside the token.
        String url = GlobalValue.API_CONTEXT + "shop/order/cancel.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        params.put("order_id",order);
        params.put("reason",reason);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "cancel onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_ORDER_CONCEL_SUCCESS;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_ORDER_CONCEL_FAILED;
                        // The empty-string concatenation turns a null message into "null", so obj
                        // is a String on the failure path.
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "cancel onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 获取订单取消时间
     */
    public void getCancelOrderTime()
    {
        // Both branches send CHECK_ORDER_TIME_SUCCESS. Result 1 passes the server message as obj;
        // any other result substitutes "1". The receiver therefore gets a String in every parsed
        // case.
        String url = GlobalValue.API_CONTEXT + "shop/ex_member/getCancelOrderTime.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "getCancelOrderTime onSuccess [" + response + "] ");
                try
                {
                    AppBean bean = JsonUtils.fromJson(response, AppBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_ORDER_TIME_SUCCESS;
                        message.obj = bean.getMessage();
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = CHECK_ORDER_TIME_SUCCESS;
                        message.obj = "1";
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "getCancelOrderTime onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 登录获取居家信息
     */
    public void getOrderLsData()
    {
        try
        {
            // Guarded by the token like getStatusNum. The outer catch is empty, so exceptions
            // raised while building or sending the request disappear without a log.
            if (!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE))
            {
                Map<String, Object> params = new HashMap<>();
                params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                String url = GlobalValue.API_CONTEXT + "shop/ex_order/subscribe_orderLs.do";
                HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
                {
                    @Override
                    public void onSuccess(String response)
                    {
                        OrderBean baseBean = JsonUtils.fromJson(response, OrderBean.class);
                        if (baseBean.getResult() == 1)
                        {
                            Message message = Message.obtain();
                            message.what = CHECK_JUJIA_SUCCESS;
                            message.obj = baseBean.getData().getResult();
                            // Success is posted on the LiveEventBus key with the nested result
                            // list. Both failure paths below go to mHandler under the literal code
                            // 11, so a listener must watch both channels.
                            LiveEventBus.get("login_global_bus_key").post(message);
                        } else
                        {
                            Message message = Message.obtain();
                            message.what = 11;
                            message.obj = baseBean.getMessage();
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
                    {
                        Logger.e(TAG, responeThrowable.getMessage());
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = responeThrowable.message;
                        mHandler.sendMessage(message);
                    }
                });
            }
        } catch (Exception e)
        {

        }
    }

    /**
     * 登出
     */
    public void logout() {
        // Only tells the server to drop the session. The KVUtils and GlobalValue session values
        // are left to the caller; in this class only getInfo's timeout path clears them.
        String url = GlobalValue.API_CONTEXT + "shop/member/cleanuser.do";
        final Map<String, Object> params = new HashMap<>();
        params.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        HttpClient.create().setUrl(url).executePostForm(params, new OnRespondCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger.i(TAG, "logout onSuccess [" + response + "] ");
                try
                {
                    GoodsBean bean = JsonUtils.fromJson(response, GoodsBean.class);
                    if (bean.getResult() == 1)
                    {
                        Message message = Message.obtain();
                        // Success uses the literal code 2 with the Integer 1 as obj. Failure uses
                        // 11 with the server message as text.
                        message.what = 2;
                        message.obj = 1;
                        mHandler.sendMessage(message);
                    } else
                    {
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = ""+bean.getMessage();
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "logout onFailed[" + responeThrowable.toString() + "]");
            }
        });
    }

    /**
     * 上传日志
     * @param file
     */
    public void uploaderrlog(File file) {
        // Wraps the single file in a list and sends it through UploadTask rather than HttpClient,
        // with no token and no form fields.
        String url = GlobalValue.API_CONTEXT + "shop/ex_order/uploaderrlog.do";
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        UploadTask.create().setUrl(url).setFiles(fileList).setUploadCallback(new UploadCallback()
        {
            @Override
            public void onSuccess(String tag, String fileName)
            {
                // All upload outcomes are only logged. Nothing reaches mHandler or the bus, so
                // callers cannot learn whether the upload finished.
                Logger.d(TAG, "uploaderrlog onSuccess[" + fileName + "]");
            }

            @Override
            public void onFailed(String tag, ExceptionHandler.ResponeThrowable responeThrowable)
            {
                Logger.e(TAG, "uploaderrlog onFailed[" + responeThrowable.toString() + "]");
            }

            @Override
            public void onProgress(String fileName, int progress)
            {
                // Progress is logged for each report under the file name; how often it is reported
                // depends on UploadTask.
                Logger.d(TAG, fileName + "--uploaderrlog onProgress[" + progress + "]");
            }
        }).start();
    }
}
