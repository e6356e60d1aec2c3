/*
 * Shows a popup with a share button that sends a webpage link to a WeChat chat through the Tencent
 * open SDK, plus a cancel button. The constructor inflates the view, registers the SDK client,
 * wires both buttons and then applies the window settings. Sharing runs on a worker thread, which
 * posts back to the view to close the popup once the request has been handed to the SDK. A touch
 * above the title area also closes it.
 */
package com.dorrarex.life.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dorrarex.life.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sellario.AGUI.widget.CustomTitleBar;

/**
 * 分享效果
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private View view;

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void setOnItemClick(View arg0);
    }

    /**
     * Takes an Activity, which it passes to the super constructor and to init as a Context.
     */
    public SharePopupWindow(Activity mContext) {
        super(mContext);
        init(mContext);
        setPopupWindow();
    }

    /**
     * Created and registered once in init, then used from the share thread.
     */
    private IWXAPI api;
    /**
     * Used both to create the SDK client and to register the app with it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private ImageView btnShare;
    private Handler handler;

    @SuppressWarnings("deprecation")
	private void init(Context mContext) {
        // 整个的View视图
        view = LayoutInflater.from(mContext).inflate(R.layout.activity_share_view, null);
        CustomTitleBar commenTitleBar = (CustomTitleBar)view.findViewById(R.id.title_bar);
        commenTitleBar.setTitle("分 享");

        // The true argument asks the SDK to check the app signature; registerApp must run before
        // any sendReq.
        api = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        api.registerApp(APP_ID);
        btnShare = (ImageView) view.findViewById(R.id.btn_share);
		btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The request is built and sent off the UI thread; dismiss is posted back to the
				// view because PopupWindow must be dismissed on the thread that owns its views.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							WXWebpageObject webpage = new WXWebpageObject();
							webpage.webpageUrl = "http://www.baidu.com";
							WXMediaMessage msg = new WXMediaMessage(webpage);
							msg.title = "标题";
							msg.description = "描述";
							SendMessageToWX.Req req = new SendMessageToWX.Req();
							// A timestamp string gives each request its own transaction id.
							req.transaction = String.valueOf(System.currentTimeMillis());
							req.message = msg;
							// WXSceneSession sends the link to a chat conversation rather than to
							// Moments or favorites.
							req.scene = SendMessageToWX.Req.WXSceneSession;
							api.sendReq(req);
							view.post(new Runnable() {
								@Override
								public void run() {
									dismiss();
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}).start();
			}
		});

        // 取消按钮
        Button cancel = (Button) view.findViewById(R.id.bonusButton);
        // 设置按钮监听
        cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
    }

    /**
     *
     *  @Title: setPopupWindow
     *  @Description: 设置PopupWindow
     *  @return void    返回类型
     */
    @SuppressWarnings("deprecation")
    private void setPopupWindow() {
        this.setContentView(view);// 设置View
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);// 设置宽
        // Full-width window with a fixed height of 800 pixels; focusable, animated and given a
        // transparent background drawable.
        this.setHeight(800);// 设置高
        this.setFocusable(true);// 可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景颜色
        // On ACTION_UP, a touch whose y lies above title_layout's top dismisses the popup;
        // returning true consumes every touch on the content view.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {

                View view1 = view.findViewById(R.id.title_layout);
                int top = view1.getTop();

                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     *  @Title: setOnItemClickListener
     *  @Description: 设置选项点击监听器
     *  @param listener    监听器
     *  @return void    返回类型
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View arg0) {
        // 在这里监听用户点击的选项
        if (mListener != null) {
            // Forwards the clicked view to the registered listener, if any; with none set, the
            // click does nothing.
            mListener.setOnItemClick(arg0);
        }
    }
}
