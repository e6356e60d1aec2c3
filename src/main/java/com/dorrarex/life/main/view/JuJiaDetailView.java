/*
 * Shows one goods item's detail and offers sharing, add-to-cart, phone contact, booking and an
 * image gallery. The constructor reads the goods id and a display type from the launching intent.
 * initData requests the detail through GoodsDepository, and the 1006 result is stored in dataBean
 * and drawn by updateUI, which also sets phoneCode. Click handlers that need the detail check that
 * dataBean is non-null, so taps made before the result arrives do nothing. Add-to-cart goes
 * through a CollectDepository on the same handler.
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
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.QITaPayActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class JuJiaDetailView extends AGUIBaseView {
    private static final String TAG = "JuJiaDetailView";
    /**
     * Defaults to -1 when the extra is missing; both the detail request and add-to-cart run only
     * when the id is positive.
     */
    private int goodsId;
    private TextView titleName;
    private ImageView icon_phone;
    private TextView price;
    private TextView price_jg;
    private ImageView tripImage;
    private LinearLayout mRootView;
    private GoodsDetailBean.DataBean dataBean;
    private TextView tv_score;
    private LightWebView webView;
    /**
     * Null until updateUI runs, so callPhone receives whatever value it holds at the moment of the
     * tap.
     */
    private String phoneCode;
    private Button btnBack;
    private TextView tv_img_size;
    private TextView tv_destination;
    private LinearLayout lin_destination;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    /**
     * Read from the "types" extra with a default of 0. A value of 1 shows the rush-price row and
     * its label, 2 hides the booking button, and any other value only sets the default label.
     */
    private int type;

    // 店铺收藏客服
    private LinearLayout ll_store;
    private TextView price_w;
    private LinearLayout ll_collection;
    private CollectDepository collectDepository;
    private LinearLayout ll_customer_service;
    private int storeid=0;
    private String name="商家";
    private Button btn_booking;
    public JuJiaDetailView(Activity context) {
        super(context);
        goodsId = context.getIntent().getIntExtra("goodsId", -1);

        type = context.getIntent().getIntExtra("types", 0);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_jujia_detail;
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.icon_phone:
                callPhone();
                break;
            case R.id.ll_store:
                // A tap before the detail arrives is ignored.
                if (dataBean == null) {
                    break;
                }
                String introduction;
                // The share description is the intro with its HTML removed through Html.fromHtml,
                // but only when the intro contains Chinese text; an empty intro or one with no
                // Chinese falls back to the goods name. Every branch appends the goods id to the
                // same fixed detail link.
                if (!StringUtils.isEmpty(dataBean.getIntro())) {
                    if (CommUtils.getInst().isContainChinese(dataBean.getIntro())) {
                        introduction=Html.fromHtml((dataBean.getIntro())).toString();
                        PayUtils.getInstance().wxShare(context, dataBean.getName(), introduction, "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                    } else {
                        PayUtils.getInstance().wxShare(context, dataBean.getName(), dataBean.getName(), "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                    }
                }else{
                    PayUtils.getInstance().wxShare(context, dataBean.getName(), dataBean.getName(), "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                }

                break;
            case R.id.ll_collection:
                // collectDepository is created in initData, so this path relies on initData having
                // run before any tap.
                if(goodsId>0){
                    collectDepository.addCart(goodsId,1,0);
                }
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            case R.id.btn_booking:
                // The whole detail bean is passed to QITaPayActivity. HotelName falls back to the
                // same placeholder title that updateUI uses when the goods name is empty.
                if (dataBean != null && CommUtils.getInst().isFastClick()){
                    Intent intent = new Intent();
                    intent.putExtra("dataBean",dataBean);
                    intent.putExtra("HotelName",!StringUtils.isEmpty(dataBean.getName())?dataBean.getName():"无标题");
                    intent.setClass(context, QITaPayActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.trip_imgs:
                if (null!=dataBean && CommUtils.getInst().isFastClick()){
                    // The dialog receives both the gallery list and the large image from the
                    // loaded detail.
                    List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
                    CommUtils.getInst().showImgDialog(context,gallerlist,dataBean.getBig());
                }
                break;
        }

    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        CommUtils.getInst().callPhone(phoneCode);
    }



    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void startPhotoActivity(String url) {

        }
    }

    @Override
    public void initView() {
        RelativeLayout rl_price_rush = findViewById(R.id.rl_price_rush);
        price_w = findViewById(R.id.price_w);
        btn_booking = findViewById(R.id.btn_booking);
        // This branch only sets the price label and the visibility of the rush-price row or the
        // booking button; prices are filled later in updateUI.
        if(type==1){
            price_w.setText("抢购价");
            rl_price_rush.setVisibility(View.VISIBLE);
        }else if(type==2){
            btn_booking.setVisibility(View.GONE);
            price_w.setText("会员");
        }else{
            price_w.setText("会员");
        }
        btnBack=findViewById(R.id.btn_back);
        tripImage=findViewById(R.id.trip_imgs);
        llImgSize=findViewById(R.id.ll_img_size);
        tvImgSize=findViewById(R.id.tv_img_size);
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
        tv_destination = findViewById(R.id.tv_destination);
        lin_destination = findViewById(R.id.lin_destination);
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
        //根据数据回去详情
        GoodsDepository goodsDepository = new GoodsDepository(getHandler());
        // Without a positive id no request is made, so the screen keeps its empty layout and
        // dataBean stays null.
        if (goodsId > 0) {
            goodsDepository.getGoodsDetail(goodsId);
        }
        collectDepository = new CollectDepository(getHandler());
    }




    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1006:
                hideLoadingDialog();
                // A null result still overwrites dataBean, which leaves the guarded click handlers
                // inactive, and skips updateUI.
                dataBean = (GoodsDetailBean.DataBean) msg.obj;
                //获取到详情
                if (dataBean != null) {
                    updateUI(dataBean);
                }
                break;

            case 1007:
                hideLoadingDialog();
                String errorMsg = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMsg)) {
                    showToast(errorMsg, 4);
                }
                break;

            // Only shows non-empty text.
            case 1004:
                String info = (String) msg.obj;
                if (!StringUtils.isEmpty(info)) {
                    showToast(info, 3);
                }
                break;

        }

    }

    private void updateUI(GoodsDetailBean.DataBean dataBean) {
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
        // A null gallery shows a count of 0.
        if (gallerlist != null){
            tv_img_size.setText(String.valueOf(gallerlist.size()));
        }else{
            tv_img_size.setText(String.valueOf(0));
        }
        CommUtils.getInst().setTopTu(context, tripImage, dataBean.getSmall());
        // When the store id is non-empty it must parse as an int; otherwise parseInt throws
        // NumberFormatException.
        if(!StringUtils.isEmpty(dataBean.getStoreModel().getId())){
            storeid=Integer.parseInt(dataBean.getStoreModel().getId());
            name=dataBean.getStoreModel().getName();
        }

        //目的地
        if(!StringUtils.isEmpty(dataBean.getCtext())){
            tv_destination.setText(Html.fromHtml(dataBean.getCtext()));
            lin_destination.setVisibility(View.VISIBLE);
        }else{
            lin_destination.setVisibility(View.GONE);
        }
        //标题
        titleName.setText(!StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");

        //过会员后的价格
        double multiply = dataBean.getPrice() *dataBean.getGoodsrate();
        String todecimal = CommUtils.getInst().toDecimal(multiply);
        price.setText("￥"+todecimal);
        price_jg.setText("￥"+dataBean.getPrice());


        //电话 如果reachphoe 为空，使用店铺的
        if (!StringUtils.isEmpty(dataBean.getReachphone())) {
            phoneCode = dataBean.getReachphone();
        } else {
            phoneCode = dataBean.getStoreModel().getPhonestr();
        }

        // 介绍
        if (!StringUtils.isEmpty(dataBean.getIntro())) {
            BuilViewSkeletonScreen.getInstance().getViewWebSkeletonScreen(webView,R.layout.hs_info_skeleton);
            CommUtils.getInst().setWebString(webView, dataBean.getIntro(),context);
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
