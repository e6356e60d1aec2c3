/*
 * Shows one goods item's detail screen, loaded by the goods id from the launching intent, and
 * handles booking, sharing, calling, the addCart request and the gallery. initData asks
 * GoodsDepository for the detail and CollectDepository for the member points; both answer through
 * this view's handler. processHandlerMessage stores the detail in dataBean and fills the screen
 * through updateUI. dataBean is shared state: booking, sharing and the gallery do nothing while it
 * is null, and phoneCode, used by both call buttons, is set only inside updateUI. The member card
 * background is chosen once, in initData, from the saved level and whether a token is present.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.KanPayActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class KangDetailView extends AGUIBaseView {
    private static final String TAG = "KangDetailView";
    private LinearLayout llImgSize;
    private ImageView icon_phone;
    private Button btn_booking;
    private LightWebView webView;
    private ImageView tripImage;
    private TextView price, price_w;
    private RelativeLayout ll_huiyuan_img;
    private LinearLayout ll_collection, ll_customer_service;
    private TextView titleName;
    private TextView huiyuan_btn;
    /**
     * Parsed from the store model's id in updateUI; stays 0 when that id is empty.
     */
    private int storeid = 0;
    /**
     * -1 when the extra is missing. initData skips the detail request for -1 and 0, and the cart
     * tap needs a positive id.
     */
    private int goodsId;
    private CollectDepository collectDepository;
    private GoodsDetailBean.DataBean dataBean;
    private LinearLayout ll_store;
    private TextView price_jg;
    private String phoneCode;
    private CustomPopupInfoWindow cpwi; //积分弹框
    private TextView tvImgSize;
    private TextView tv_img_size;
    private TextView tv_score;
    private Button  btnBack;

    private ProgressBar progressBar;
    private TextView tv_destination;
    private LinearLayout lin_destination;
    /**
     * Read from the types extra, defaulting to 0.
     */
    private int type;



    public KangDetailView(Activity context) {
        super(context);
        this.goodsId = context.getIntent().getIntExtra("goodsId", -1);
        this.type = context.getIntent().getIntExtra("types",0);//抢购

        layoutInflater();
    }


    @Override
    public void initView() {
        RelativeLayout rl=findViewById(R.id.rl_price_rush);
        price_w = findViewById(R.id.price_w);
        // Only 1 switches the label and reveals the rush-price block. Any other value leaves that
        // block as the layout defines it.
        if(type==1){
            price_w.setText("抢购价");
            rl.setVisibility(View.VISIBLE);
        }else {
            price_w.setText("会员");
        }

        btnBack=findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName = findViewById(R.id.title_name);
        icon_phone = findViewById(R.id.icon_phone);
        price = findViewById(R.id.price);
        price_jg = findViewById(R.id.price_jg);
        tv_score = findViewById(R.id.tv_score);
        tv_img_size = findViewById(R.id.tv_img_size);
        webView = findViewById(R.id.webview);

        ll_store = findViewById(R.id.ll_store);
        ll_collection = findViewById(R.id.ll_collection);


        ll_customer_service = findViewById(R.id.ll_customer_service);
        btn_booking = findViewById(R.id.btn_booking);
        ll_huiyuan_img = findViewById(R.id.ll_huiyuan_img);
        huiyuan_btn = findViewById(R.id.huiyuan_btn);
        tv_destination=findViewById(R.id.tv_destination);
        lin_destination=findViewById(R.id.lin_destination);


    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        icon_phone.setOnClickListener(this);
        ll_store.setOnClickListener(this);
        ll_collection.setOnClickListener(this);
        ll_customer_service.setOnClickListener(this);
        btn_booking.setOnClickListener(this);
        ll_huiyuan_img.setOnClickListener(this);
        tripImage.setOnClickListener(this);


    }

    @Override
    public void initData() {
        GoodsDepository goodsDepository = new GoodsDepository(getHandler());
        // A negative id other than -1 is still requested.
        if (goodsId != 0 && goodsId != -1) {
            goodsDepository.getGoodsDetail(goodsId);
        }
        collectDepository = new CollectDepository(getHandler());
        // Points return as message 1018 and are written onto huiyuan_btn.
        collectDepository.getMemberPoint();

        // Relies on ll_huiyuan_img having been found in initView.
        getLv();
    }

    @Override
    public void widgetOnClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.icon_phone:
                callPhone();
                break;
            case R.id.ll_collection:
                // Non-positive ids, including the -1 default, skip the call.
                if (goodsId > 0) {
                    collectDepository.addCart(goodsId, 1, 0);
                }
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            case R.id.btn_booking:
                // The whole bean goes to KanPayActivity, with a name that falls back to the
                // default title when empty.
                if (dataBean != null && CommUtils.getInst().isFastClick()) {
                    intent = new Intent();
                    intent.putExtra("dataBean", dataBean);
                    intent.putExtra("HotelName", !StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");
                    intent.setClass(context, KanPayActivity.class);
                    context.startActivity(intent);
                }

                break;
            case R.id.ll_huiyuan_img:
                if (CommUtils.getInst().isFastClick()) {
                    // A new popup is built on every accepted tap.
                    cpwi = new CustomPopupInfoWindow(context, context.getResources().getString(R.string.wallet_text) + "", "会员说明");
                    //设置popupWindow显示的位置
                    cpwi.showAtLocation(ll_huiyuan_img,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.ll_store://分享
                if (dataBean == null) {
                    break;
                }
                // When isWeixinAvilible returns false, only a long toast is shown.
                if (CommUtils.getInst().isWeixinAvilible(context)) {
                    String miao;
                    // The share text is the intro converted from HTML when it contains Chinese
                    // characters. An empty intro, or one with none, falls back to the name; for
                    // example, an intro in Latin letters only shares the name.
                    if (!StringUtils.isEmpty(dataBean.getIntro())) {
                        if (CommUtils.getInst().isContainChinese(dataBean.getIntro())) {
                            miao = Html.fromHtml(dataBean.getIntro()).toString();
                        } else {
                            miao = dataBean.getName();
                        }
                    } else {
                        miao = dataBean.getName();
                    }

                    PayUtils payUtils = PayUtils.getInstance();
                    // The shared link is built by appending the item's goods id.
                    payUtils.wxShare(context, dataBean.getName(),
                            miao, "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                } else {
                    ToastUtils.showLongToast(context, "请安装微信再支付");
                }
                break;
            case R.id.trip_imgs://查看图片
                if (dataBean != null&& CommUtils.getInst().isFastClick()) {
                    List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
                    // The gallery list and the big image are passed as they are, so a null gallery
                    // reaches showImgDialog unchanged.
                    CommUtils.getInst().showImgDialog(context, gallerlist,dataBean.getBig());
                }
                break;
        }
    }

    public void getLv() {
        // The level defaults to 1 when nothing is stored. With a token, level 2 gives the vipcard
        // background and any other level fei_vipcard; with no token, vipcardnot is used. Example:
        // token set and LV_ID unsaved gives 1, so fei_vipcard.
        int lv_id = KVUtils.getInt("LV_ID", 1);
        if (!StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
            if (lv_id == 2) {
                ll_huiyuan_img.setBackgroundResource(R.drawable.vipcard);
            } else {
                //不是会员
                ll_huiyuan_img.setBackgroundResource(R.drawable.fei_vipcard);
            }
        } else {
            ll_huiyuan_img.setBackgroundResource(R.drawable.vipcardnot);
        }
    }

    private void callPhone() {
        // phoneCode is null until updateUI sets it, and it is passed on unchanged.
        CommUtils.getInst().callPhone(phoneCode);
    }

    private void updateUI(GoodsDetailBean.DataBean dataBean) {
        // Every field below, including title, price and phone, is filled only when the intro is
        // non-empty; an item without an intro leaves them as laid out.
        if (!StringUtils.isEmpty(dataBean.getIntro())) {
            CommUtils.getInst().setWebString(webView, dataBean.getIntro(),context);
            if (!StringUtils.isEmpty(dataBean.getStoreModel().getId())) {
                // Runs only for a non-empty store id; Integer.parseInt throws
                // NumberFormatException on a non-numeric one.
                storeid = Integer.parseInt(dataBean.getStoreModel().getId());
                String name = dataBean.getStoreModel().getName();
            }
            CommUtils.getInst().setTopTu(context, tripImage, dataBean.getSmall());

            List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
            // A null gallery shows a count of 0.
            if (gallerlist != null) {
                tv_img_size.setText(String.valueOf(gallerlist.size()));
            } else {
                tv_img_size.setText(String.valueOf(0));
            }

            // The destination block is shown only when ctext has content, rendered from HTML.
            if(!StringUtils.isEmpty(dataBean.getCtext())){
                tv_destination.setText(Html.fromHtml(dataBean.getCtext()));
                lin_destination.setVisibility(View.VISIBLE);
            }else {
                lin_destination.setVisibility(View.GONE);
            }

            titleName.setText(!StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");
            // The main price is price times goodsrate, formatted by toDecimal, while price_jg
            // shows the raw price. Example: price 200 at rate 0.9 gives 180 as the main price,
            // with 200 beside it.
            double p = dataBean.getPrice() * dataBean.getGoodsrate();
            price.setText("￥" + CommUtils.getInst().toDecimal(p));
            price_jg.setText("￥" + dataBean.getPrice());
            // A reach phone takes priority; otherwise the store's phone string is used.
            if (!StringUtils.isEmpty(dataBean.getReachphone())) {
                phoneCode = dataBean.getReachphone();
            } else {
                phoneCode = dataBean.getStoreModel().getPhonestr();
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {

            case 1006:
                hideLoadingDialog();
                // Assigned before the null check, so a null reply leaves dataBean null and the tap
                // handlers that need it do nothing.
                dataBean = (GoodsDetailBean.DataBean) msg.obj;
                if (dataBean != null) {
                    updateUI(dataBean);
                }
                break;
            case 1007:
                hideLoadingDialog();
                String errorStr = (String) msg.obj;
                if (!StringUtils.isEmpty(errorStr)) {
                    showToast(errorStr, 4);
                }
                break;
            case 1004:
                String errorStr1 = (String) msg.obj;
                if (!StringUtils.isEmpty(errorStr1)) {
                    showToast(errorStr1, 3);
                }
                break;
            case 1018:
                // The payload is unboxed to int, so a payload that is not an Integer throws here.
                int point = (int) msg.obj;
                huiyuan_btn.setText("积分" + point + "");
                break;

        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_kang_detail;
    }


}
