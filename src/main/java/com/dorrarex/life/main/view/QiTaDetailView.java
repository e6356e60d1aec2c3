/*
 * Shows the detail screen for one goods item. The constructor reads a goods id and a mode from the
 * launching intent, initView sets the price label and booking button for that mode, and initData
 * asks GoodsDepository for the detail with this view's handler. processHandlerMessage stores the
 * returned bean in dataBean, loads its intro into the web view and fills the header, price and
 * phone through updateUI. widgetOnClick reads the shared dataBean and phoneCode, so the gallery,
 * share and booking clicks do nothing until a detail reply arrives, and calls pass a null number
 * until then.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.QITaPayActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class QiTaDetailView extends AGUIBaseView {
    private static final String TAG = "QiTaDetailView";
    private LinearLayout mRootView;
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private ImageView icon_phone;
    private TextView price;
    private TextView price_w;
    private TextView price_jg;
    private TextView tv_score;
    private LightWebView webView;
    private TextView tv_img_size;
    private LinearLayout ll_store;
    private LinearLayout ll_collection;
    private LinearLayout ll_customer_service;
    private Button btn_booking;
    private int storeid = 0;
    private String phoneCode;
    private String name = "商家";
    private LinearLayout lin_destination;
    private TextView tv_destination;
    /**
     * Mode from the "types" extra: 1 shows the rush-price block, 2 keeps the member label but
     * hides booking, and any other value, including the default 0, only sets the member label.
     */
    private int type;
    /**
     * Null until a detail message arrives; every click that reads it checks for null first, except
     * collection, which uses goodsId instead.
     */
    private GoodsDetailBean.DataBean dataBean;
    private int goodsId;
    private CollectDepository collectDepository;

    public QiTaDetailView(Activity activity) {
        super(activity);
        // goodsId falls back to -1 when the extra is absent, so initData sends no request and the
        // collection click sends nothing.
        goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        type = activity.getIntent().getIntExtra("types", 0);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_qita_detail;
    }

    @Override
    public void initView() {
        RelativeLayout rl_price_rush = (RelativeLayout) findViewById(R.id.rl_price_rush);
        price_w = (TextView) findViewById(R.id.price_w);
        btn_booking = (Button) findViewById(R.id.btn_booking);
        // The rush block is only made visible here and never hidden, so types other than 1 keep
        // whatever visibility the layout gives it.
        if (type == 1) {//抢购
            rl_price_rush.setVisibility(View.VISIBLE);
            price_w.setText("抢购价");
        } else {//会员
            if (type == 2) {
                btn_booking.setVisibility(View.GONE);
            }
            price_w.setText("会员");
        }

        btnBack = (Button) findViewById(R.id.btn_back);
        tripImage = (ImageView) findViewById(R.id.trip_imgs);
        llImgSize = (LinearLayout) findViewById(R.id.ll_img_size);
        tvImgSize = (TextView) findViewById(R.id.tv_img_size);
        titleName = (TextView) findViewById(R.id.title_name);
        icon_phone = (ImageView) findViewById(R.id.icon_phone);
        price = (TextView) findViewById(R.id.price);
        price_jg = (TextView) findViewById(R.id.price_jg);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_img_size = (TextView) findViewById(R.id.tv_img_size);
        webView = (LightWebView) findViewById(R.id.webview);
        ll_store = (LinearLayout) findViewById(R.id.ll_store);
        ll_collection = (LinearLayout) findViewById(R.id.ll_collection);
        ll_customer_service = (LinearLayout) findViewById(R.id.ll_customer_service);
        tv_destination = (TextView) findViewById(R.id.tv_destination);
        lin_destination = (LinearLayout) findViewById(R.id.lin_destination);
    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        icon_phone.setOnClickListener(this);
        ll_store.setOnClickListener(this);
        ll_collection.setOnClickListener(this);
        ll_customer_service.setOnClickListener(this);
        btn_booking.setOnClickListener(this);
        tripImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // Both repositories get this view's handler, and the detail bean comes back to
        // processHandlerMessage as message 1006.
        GoodsDepository depository = new GoodsDepository(getHandler());
        if (goodsId > 0) {
            depository.getGoodsDetail(goodsId);
        }
        // Created after the detail request, but before any collection click can read it.
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.trip_imgs:
                if (null != dataBean) {
                    // The gallery dialog opens only when isFastClick() returns true, and it
                    // receives the bean's gallery list and its big image value.
                    if (CommUtils.getInst().isFastClick()) {
                        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
                        CommUtils.getInst().showImgDialog(context, gallerlist, dataBean.getBig());
                    }
                }
                break;
            case R.id.icon_phone:
                callPhone();
                break;
            case R.id.ll_store://分享
                if (null == dataBean) {
                    break;
                }
                // Sharing goes ahead only when isWeixinAvilible() reports true; otherwise a long
                // toast is shown and nothing is shared.
                if (CommUtils.getInst().isWeixinAvilible(context)) {
                    //分享链接
                    String des = "";
                    // The description is the intro with its HTML markup removed only when the
                    // intro is non-empty and contains Chinese. An empty intro, or one with no
                    // Chinese characters, falls back to the item name.
                    if (!StringUtils.isEmpty(dataBean.getIntro())) {
                        boolean chinese = CommUtils.getInst().isContainChinese(dataBean.getIntro());
                        if (chinese) {
                            des = Html.fromHtml(dataBean.getIntro()).toString();
                        } else {
                            des = dataBean.getName();
                        }
                    } else {
                        des = dataBean.getName();
                    }
                    PayUtils payUtils = PayUtils.getInstance();
                    // The share link ends with the bean's goods id as its goodsId query value, so
                    // the share opens this item and not the one in the intent.
                    payUtils.wxShare(context, dataBean.getName(), des, "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                } else {
                    ToastUtils.showLongToast(context, "请安装微信再支付");
                }
                break;
            case R.id.ll_collection://收藏
                // The 1 and 0 are passed through as given; only a positive goodsId is sent.
                if (goodsId > 0) {
                    collectDepository.addCart(goodsId, 1, 0);
                }
                break;
            case R.id.ll_customer_service://客服
                callPhone();
                break;
            case R.id.btn_booking://预定
                // Booking hands the whole bean to QITaPayActivity. It is guarded by the same
                // isFastClick() check as the gallery, and by the null check on dataBean.
                if (null != dataBean && CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("dataBean", dataBean);
                    // The same "无标题" fallback as the screen title, so an empty name shows the same
                    // text on both screens.
                    intent.putExtra("HotelName", !StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");
                    intent.setClass(context, QITaPayActivity.class);
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // Takes the number that updateUI chose, which is null until the detail has loaded.
        CommUtils.getInst().callPhone(phoneCode);
    }

    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void startPhotoActivity(String imgs) {
        }

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Fills the header from a bean that is not null. It reads getStoreModel() without a null
     * check, so the bean must carry a store model.
     */
    private void updateUI(GoodsDetailBean.DataBean detailBean) {
        CommUtils.getInst().setTopTu(context, tripImage, detailBean.getSmall());
        // The store id must be a decimal integer string for parseInt, and an empty id leaves
        // storeid at 0 and name at its default.
        if (!StringUtils.isEmpty(detailBean.getStoreModel().getId())) {
            storeid = Integer.parseInt(detailBean.getStoreModel().getId());
            name = detailBean.getStoreModel().getName();
        }
        if (!StringUtils.isEmpty(detailBean.getCtext())) {
            tv_destination.setText(Html.fromHtml(detailBean.getCtext()));
            lin_destination.setVisibility(View.VISIBLE);
        } else {
            lin_destination.setVisibility(View.GONE);
        }
        titleName.setText(!StringUtils.isEmpty(detailBean.getName()) ? detailBean.getName() : "无标题");
        // The shown price is price times goodsrate, formatted by toDecimal. For example, a price
        // of 200 and a rate of 0.8 give 160.0 before formatting.
        double toMoney = detailBean.getPrice() * detailBean.getGoodsrate();
        String s = CommUtils.getInst().toDecimal(toMoney);
        price.setText("￥" + s);
        // The second label shows the unmultiplied price as Java prints the double, so 200 appears
        // as "￥200.0".
        price_jg.setText("￥" + detailBean.getPrice());
        // The item's own reach phone wins, and the store's phone string is used only when it is
        // empty.
        if (!StringUtils.isEmpty(detailBean.getReachphone())) {
            phoneCode = detailBean.getReachphone();
        } else {
            phoneCode = detailBean.getStoreModel().getPhonestr();
        }
    }

    // 处理 Handler 消息
    @Override
    public void processHandlerMessage(Message msg) {
        // Messages 1004 and 1007 carry a String in obj and 1006 carries the detail bean. Any other
        // value is ignored.
        switch (msg.what) {
            case 1006:
                hideLoadingDialog();
                dataBean = (GoodsDetailBean.DataBean) msg.obj;
                if (dataBean != null) {
                    // The web view is loaded only when there is an intro, so an empty intro leaves
                    // it as it was. This runs before updateUI, so the intro appears even if
                    // updateUI throws.
                    if (!StringUtils.isEmpty(dataBean.getIntro())) {
                        CommUtils.getInst().setWebString(webView, dataBean.getIntro(), context);
                    }
                    updateUI(dataBean);
                }
                break;
            case 1004:
                // This branch leaves the loading dialog open, and an empty message returns without
                // a toast.
                String toastMsg = (String) msg.obj;
                if (StringUtils.isEmpty(toastMsg)) {
                    return;
                }
                showToast(toastMsg, 3);
                break;
            case 1007:
                // The dialog is hidden before the emptiness check, so it closes even when no toast
                // is shown.
                hideLoadingDialog();
                String toastString = (String) msg.obj;
                if (StringUtils.isEmpty(toastString)) {
                    return;
                }
                showToast(toastString, 4);
                break;
            default:
                break;
        }
    }

}
