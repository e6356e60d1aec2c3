/*
 * Sends WeChat requests through one shared API handle: a payment request copied field by field
 * from a PayInfoBean, and a web page link shared into a chat session with the launcher icon as
 * thumbnail. The handle is created and registered once, in the private constructor that
 * getInstance runs on first use, so every send goes through that one instance. Sharing builds its
 * message on a new thread and uses bmpToByteArray to turn the icon into PNG bytes.
 */
package com.dorrarex.life.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrarex.life.R;
import com.dorrarex.life.pay.model.PayInfoBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.Utils;

import java.io.ByteArrayOutputStream;

public class PayUtils {

    private static PayUtils payUtils;
    private IWXAPI api;
    private PayUtils() {
        api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static PayUtils getInstance(){
        // The outer check skips locking once the instance exists; the inner check stops a second
        // instance when two threads pass the outer check together.
        if (payUtils == null){
            synchronized (PayUtils.class){
                if (payUtils == null){
                    payUtils = new PayUtils();
                }
            }
        }
        return payUtils;
    }

    public void wxPay(PayInfoBean model){
        // A null bean sends nothing and tells the caller nothing.
        if (model==null){
            return;
        }
        // Bean values are copied into the request unchanged; the boolean sendReq returns is
        // dropped, so the caller cannot tell whether the request was handed over.
        PayReq payReq = new PayReq();
        payReq.appId = model.getAppId();

        payReq.nonceStr=model.getNonceStr();
        payReq.partnerId=model.getPartnerid();
        payReq.packageValue=model.getPackageValue();
        payReq.prepayId=model.getPrepay_id();
        payReq.sign=model.getSign();
        payReq.timeStamp=model.getTimeStamp();
        api.sendReq(payReq);
    }


    /**
     * @param ctx
     *            上下文
     * @param title
     *            分享标题，如果为空字串，默认为'无标题'
     * @param intro
     *            分享内容简介
     * @param webpageUrl
     *            分享的网页地址
     */
    public void wxShare(final Context ctx , final String title, final String intro,
                                final String webpageUrl) {
        // Runs off the calling thread because the icon is decoded and PNG-compressed here. Any
        // exception is printed to the log, so a failed share leaves a trace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = webpageUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    if (StringUtils.isEmpty(title)) {
                        msg.title = "无标题";
                    } else {
                        msg.title = title;
                    }
                    // Only an intro longer than 30 characters replaces the title, cut to its first
                    // 29 because substring's end index is exclusive: a 40-character intro gives 29
                    // characters, while a 30-character or empty intro leaves the raw title, which
                    // may be empty even when the message title became '无标题'.
                    String introStr = title;
                    // 简介超过 30 字时截取，否则使用标题
                    if (!StringUtils.isEmpty(intro) && intro.length() > 30) {
                        try {
                            introStr = intro.substring(0, 29);
                        } catch (Exception e) {
                            introStr = title;
                        }
                    }
                    msg.description = introStr;
                    // bmpToByteArray is told to recycle this bitmap, so it is unusable once the
                    // thumbnail bytes exist.
                    Bitmap bmp = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_launcher);
                    msg.thumbData = bmpToByteArray(bmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the transaction id, so the
                    // response can be matched to this request.
                    req.transaction =String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * PNG is lossless, so the quality argument 100 does not change the output. With needRecycle
     * true the bitmap is recycled right after compress, so the caller must not draw or reuse it.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //参数：1、压缩的格式，2、压缩的清晰度，3、流
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The else branch is the whole concatenation: a null type gives just the millisecond count,
     * while a type such as "webpage" gives "webpage" followed by that count.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * Any exception from the installation check is swallowed and reported as false.
     */
    public boolean isWeixinAvilible2() {
        try {
            if (api.isWXAppInstalled()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
