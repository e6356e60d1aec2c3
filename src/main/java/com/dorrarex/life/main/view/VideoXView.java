/*
 * Shows one goods item's detail page, driven by the goodsId extra. initData asks GoodsDepository
 * for the detail, and the reply arrives on this view's handler in processHandlerMessage. A 1006
 * reply stores the DataBean in dataBean and passes it to updateUI. updateUI picks the WebView or
 * the video player from the video URL, fills the title, rich-text intro and contact phone, then
 * hides the skeleton set up in initView. The share and call clicks in widgetOnClick read the
 * stored dataBean and phoneCode, so sharing does nothing and phoneCode is unset until a detail
 * reply has arrived. onPause and onViewDestroy release the player, RichText and WebView.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.ProgressWebView;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.dorrarex.life.utils.HttpProxyCacheHelper;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;

import java.io.File;
import java.util.List;

public class VideoXView extends AGUIBaseView {
    private static final String TAG = "VideoXView";

    private CustomTitleBar mTitleBar;
    private JzvdStd videoView;
    private int goodsId;
    private GoodsDetailBean.DataBean dataBean;
    private TextView tvHtml;
    private LinearLayout llStore;
    private ProgressWebView mWebView;

    private LinearLayout llCustomerService;
    private String phoneCode;
    private ViewSkeletonScreen skeletonScreen;

    public VideoXView(Activity activity) {
        super(activity);
        // -1 is the fallback when the extra is absent, and it is sent to getGoodsDetail unchanged.
        goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = (CustomTitleBar)findViewById(R.id.title_bar);
        videoView = (JzvdStd)findViewById(R.id.videoView);
        tvHtml = (TextView)findViewById(R.id.tv_html);
        llStore = (LinearLayout)findViewById(R.id.ll_store);

        mWebView = (ProgressWebView)findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptEnabled(true);// 启用JS
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //设置预览
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存机制
        //适应分辨率
        settings.setLoadWithOverviewMode(true);
        //启用缓存web应用程序
        settings.setAppCacheEnabled(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);

        llCustomerService = (LinearLayout)findViewById(R.id.ll_customer_service);

        NestedScrollView scrollView = (NestedScrollView)findViewById(R.id.nested_scroll);
        // The skeleton covers the scroll view until the last step of updateUI, which runs only for
        // a non-null 1006 reply; the 1007 path only closes the loading dialog.
        skeletonScreen = Skeleton.bind(scrollView)
                .load(R.layout.activity_video_skeleton_detail)
                .shimmer(true)
                .angle(10)
                .duration(3300)
                .color(R.color.shimmer_color)
                .show();
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        llStore.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
    }

    private void openVideo(String url) {
        // SAVE_PROGRESS is a static field, so turning it off here applies to every JzvdStd player
        // in the process.
        JzvdStd.SAVE_PROGRESS = false;
        // The poster is loaded from the raw URL, before the URL is rewritten for the cache proxy.
        Glide.with(context).load(url).centerCrop().into(videoView.posterImageView);
        // The player gets the proxy URL from HttpProxyCacheHelper, so playback is served through
        // its cache rather than straight from the source.
        url = HttpProxyCacheHelper.getProxy().getProxyUrl(url);
        videoView.setUp(url, "");
        videoView.startVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Each call builds a new depository bound to this view's handler; the result comes back as
        // message 1006 (data) or 1007 (error text).
        GoodsDepository goodsDepository = new GoodsDepository(getHandler());
        goodsDepository.getGoodsDetail(goodsId);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.ll_store:
                // The app check must pass before anything is shared. The description prefers the
                // intro: if it is non-empty and contains Chinese, its HTML is rendered to plain
                // text; otherwise the goods name is used, so an English-only intro falls back to
                // the name.
                if (CommUtils.getInst().isWeixinAvilible(context)) {
                    if (dataBean != null) {
                        String des;
                        if (!StringUtils.isEmpty(dataBean.getIntro())) {
                            if (CommUtils.getInst().isContainChinese(dataBean.getIntro())) {
                                des = Html.fromHtml(dataBean.getIntro()).toString();
                            } else {
                                des = dataBean.getName();
                            }
                        } else {
                            des = dataBean.getName();
                        }

                        // A video URL carrying the "@@" marker is shared with every marker
                        // removed, e.g. "@@page" becomes "page"; otherwise a goods-detail page
                        // address built from goods_id is shared.
                        if (!StringUtils.isEmpty(dataBean.getVideourl()) && dataBean.getVideourl().contains("@@")) {
                            PayUtils.getInstance().wxShare(context, dataBean.getName(), des, dataBean.getVideourl().
                                    replace("@@", ""));
                        } else {
                            PayUtils.getInstance().wxShare(context, dataBean.getName(), des,
                                    "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                        }
                    }
                } else {
                    // Shown when the app check fails; nothing is shared in that case.
                    ToastUtils.showLongToast(context, "请安装微信再支付");
                }
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // phoneCode is whatever updateUI chose from the last detail reply, and null before the
        // first one.
        CommUtils.getInst().callPhone(phoneCode);
    }

    private void updateUI(GoodsDetailBean.DataBean data) {
        // Empty or missing names get a fixed placeholder title.
        String title = !StringUtils.isEmpty(data.getName()) ? data.getName() : "无标题";
        mTitleBar.setTitle(title);

        if (!StringUtils.isEmpty(data.getVideourl())) {
            // "@@" marks a web page rather than a playable file: the marker is stripped, the page
            // is loaded in the WebView, and the player and intro text are hidden.
            if (data.getVideourl().contains("@@")) {
                videoView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                tvHtml.setVisibility(View.GONE);
                mWebView.loadUrl(data.getVideourl().replace("@@", ""));
            } else {
                mWebView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                openVideo(data.getVideourl());
            }
        } else {
            // With no video URL both media views are hidden, leaving only the intro text.
            mWebView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        }

        // The goods' own reachphone wins; only when it is empty does the store model's phone
        // string become the call target.
        if (!StringUtils.isEmpty(data.getReachphone())) {
            phoneCode = data.getReachphone();
        } else {
            phoneCode = data.getStoreModel().getPhonestr();
        }

        if (!StringUtils.isEmpty(data.getIntro())) {
            // The cache directory is set before each fromHtml so that, with CacheType.all, the
            // intro's images are cached under GlobalValue.USER_FILE_DIR.
            RichText.initCacheDir(new File(GlobalValue.USER_FILE_DIR));
            RichText.fromHtml(data.getIntro())
                    .imageDownloader(new DefaultImageDownloader())
                    .autoFix(true)
                    .cache(CacheType.all)
                    .bind(context)
                    .scaleType(ImageHolder.ScaleType.center_crop)
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            // Image clicks in the intro are only logged, with the clicked index.
                            Logger.d(TAG, "imageClicked: " +  position);
                        }
                    }).into(tvHtml);
        } else {
            tvHtml.setVisibility(View.GONE);
        }

        // Runs after every field is filled, so the skeleton only comes off a complete page.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only when it is the visible media view; in WebView mode it is left
        // alone.
        if (videoView.getVisibility() == View.VISIBLE) {
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // 1006 carries the goods DataBean. It is stored even when null, which clears any
            // earlier dataBean and makes the share click do nothing.
            case 1006:
                hideLoadingDialog();
                dataBean = (GoodsDetailBean.DataBean)msg.obj;
                if (dataBean != null) {
                    updateUI(dataBean);
                }
                break;
            // 1007 carries an error string; an empty one only closes the dialog.
            case 1007:
                hideLoadingDialog();
                String error = (String)msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewDestroy() {
        // Releases every player, clears RichText state for this context, then stops and destroys
        // the WebView, which cannot be used after this.
        JzvdStd.releaseAllVideos();
        RichText.clear(context);
        mWebView.stopLoading();
        mWebView.destroy();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.item_video_view;
    }

    @Override
    public void onClickRetry() {

    }
}
