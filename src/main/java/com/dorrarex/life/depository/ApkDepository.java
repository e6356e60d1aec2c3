/*
 * Checks the server for a newer app package and offers the update to the user. checkVersion posts
 * to the download endpoint and passes the parsed outcome to the Handler given at construction, as
 * a Message whose what is CHECK_DATA_SUCCESS or CHECK_DATA_FAILED. remindVersion then shows a
 * dialog built from the version details and starts the download through ApkManager. The
 * constructor also records itself as the static instance.
 */
package com.dorrarex.life.depository;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.main.Model.AppBean;
import com.dorrarex.life.main.apk.ApkManager;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.Map;

public class ApkDepository {
    private static final String TAG = "ApkDepository";

    /**
     * Set by each constructor call, so getInstance returns null before any construction and the
     * most recently built object afterwards.
     */
    private static ApkDepository instance=null;
    public static ApkDepository getInstance(){
        return instance;
    }
    public static final int CHECK_DATA_SUCCESS=1004;
    public static final int CHECK_DATA_FAILED=1005;
    public Handler mHandler;
    public ApkDepository(Handler handler){
        mHandler=handler;
        instance=this;
    }

    /**
     * Sends an empty form and parses the JSON reply into AppBean. A result of 1 selects the
     * success code with getData() as obj; any other result selects the failure code with the
     * server message.
     */
    public void checkVersion(){
        try {
            Map<String, Object> data = new HashMap<>();

            String url= GlobalValue.API_CONTEXT+"index/apk/download.do";
            HttpClient.create().setUrl(url).executePostForm(data, new OnRespondCallback() {
                @Override
                public void onSuccess(String data) {
                    Logger.d(TAG,data);

                    AppBean resp= JsonUtils.fromJson(data, AppBean.class);
                    if(resp.getResult()==1){
                        Message msg=Message.obtain();
                        msg.what=CHECK_DATA_SUCCESS;
                        msg.obj=resp.getData();
                        // Message.obtain takes a pooled Message, and the handler processes it on
                        // the thread of its own Looper.
                        mHandler.sendMessage(msg);
                    }
                    else{
                        Message msg=Message.obtain();
                        msg.what=CHECK_DATA_FAILED;
                        msg.obj=resp.getMessage();
                        mHandler.sendMessage(msg);
                    }
                }

                // Transport errors are only logged here, so the handler receives no message for
                // them.
                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable error) {
                    Logger.e(TAG,error.getMessage());

                }
            });
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }



    /**
     * The dialog text is the description, when non-empty, followed by the installed and the
     * offered version. For example, describes "Bug fixes", APP_VERSION "1.0" and versionNo "1.1"
     * give "Bug fixes", then a line ending in 1.0, then a line ending in 1.1. An empty description
     * leaves the text starting with a newline. Any exception is swallowed without a trace.
     */
    public void remindVersion(final Activity context, final String versionNo, String describes, String explan,
                              String upgrade, final String APKUrl) {

        try {
            String msg = "";
            if(StringUtils.isEmpty(describes)==false){
                msg=describes;
            }
            msg+="\n本机版本:"+ GlobalValue.APP_VERSION;
            msg+="\n新版本:"+versionNo;
            // Anonymous listeners may only capture effectively final locals, and msg is
            // reassigned, so this copy is needed.
            final String finalMsg = msg;
            // "1" marks a mandatory upgrade
            if("1".equals(upgrade)){
                new android.app.AlertDialog.Builder(context).setTitle("需要更新版本才能继续使用").setMessage(finalMsg)
                        .setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Both branches start the same download with the flag set to true.
                                // Only the title and the dismiss button differ between them.
                                final ApkManager dh = new ApkManager();
                                dh.downApk(context, finalMsg, APKUrl, versionNo,true);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                }).setOnCancelListener(null).show();

            }
            else{
                new android.app.AlertDialog.Builder(context).setTitle("有新版本更新").setMessage(finalMsg)
                        .setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                final ApkManager dh = new ApkManager();
                                dh.downApk(context, finalMsg, APKUrl, versionNo,true);

                            }
                        }).setNegativeButton("以后再说", null).show();
            }





        } catch (Exception ex) {

        }
    }
}
