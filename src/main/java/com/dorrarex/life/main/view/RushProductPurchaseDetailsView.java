/*
 * Shows a product detail screen for the goods id carried by the launching intent. initData shows a
 * loading dialog and asks GoodsDepository for the detail; the reply comes back as a handler
 * message, and processHandlerMessage passes it to updateUI. updateUI fills the title, prices,
 * places, gallery count and HTML intro. It also records the store id, store name and phone number
 * that widgetOnClick later uses to open StoreActivity or place a call. Favourites go through a
 * CollectDepository on the same handler, and onViewDestroy releases the RichText rendering.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;

import java.io.File;
import java.util.List;

public class RushProductPurchaseDetailsView extends AGUIBaseView {

    private static final String TAG = "RushProductPurchaseDetailsView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private TextView tvPrice;
    private TextView orginalPrice;
    private TextView departPlace;
    private TextView express;
    private TextView tvDistribution;
    private RelativeLayout rlShop;
    private TextView shopName;
    private TextView tvHtml;
    private LinearLayout llProductParam;
    private LinearLayout llAfterSale;
    private LinearLayout llStore;
    private ImageView imgStore;
    private LinearLayout llCollection;
    private ImageView imgCollection;
    private LinearLayout llCustomerService;
    private ImageView imgCustomerService;
    private Button addShoppingCat;
    private Button btnRush;
    /**
     * Holds the last detail received. It stays null until a 1006 message arrives whose obj is
     * non-null.
     */
    private GoodsDetailBean.DataBean dataBean = null;
    private int goodsId;
    private CollectDepository collectDepository;
    /**
     * A value of 0 means no store is known yet; the ll_store click checks for it and shows a toast
     * instead of opening StoreActivity.
     */
    private int storeid = 0;
    /**
     * Null until updateUI runs, so a customer-service click before the detail loads passes null to
     * callPhone.
     */
    private String phoneCode;
    /**
     * Replaced together with storeid in updateUI, and sent to StoreActivity only when storeid is
     * non-zero.
     */
    private String name = "商家";

    public RushProductPurchaseDetailsView(Activity activity) {
        super(activity);
        // Defaults to -1 when the intent has no "goodsId" extra. The detail request still sends
        // that value, but the favourite click skips any id that is not positive.
        goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_product_rush_purchase_details;
    }

    @Override
    public void initView() {

        btnBack =  findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName =  findViewById(R.id.title_name);
        tvPrice =  findViewById(R.id.price);
        orginalPrice = findViewById(R.id.orginal_price);
        departPlace =  findViewById(R.id.depart_place);
        express =  findViewById(R.id.express);
        tvDistribution =  findViewById(R.id.tv_distribution);
        rlShop =  findViewById(R.id.rl_shop);
        shopName =  findViewById(R.id.shop_name);
        tvHtml =  findViewById(R.id.tv_html);
        llProductParam = findViewById(R.id.ll_product_param);
        llAfterSale =  findViewById(R.id.ll_after_sale);
        llStore =  findViewById(R.id.ll_store);
        imgStore =  findViewById(R.id.img_store);
        llCollection =  findViewById(R.id.ll_collection);
        imgCollection =  findViewById(R.id.img_collection);
        llCustomerService =  findViewById(R.id.ll_customer_service);
        imgCustomerService =  findViewById(R.id.img_customer_service);
        addShoppingCat =  findViewById(R.id.add_shopping_cat);
        btnRush =  findViewById(R.id.btn_rush);
    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        llImgSize.setOnClickListener(this);
        llProductParam.setOnClickListener(this);
        llAfterSale.setOnClickListener(this);
        llStore.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        addShoppingCat.setOnClickListener(this);
        btnRush.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The dialog shown here is hidden only by a 1006 or 1007 reply; a 1004 message leaves it
        // up.
        showLoadingDialog("正在加载...");
        new GoodsDepository(getHandler()).getGoodsDetail(goodsId);
        // Shares the view's handler, so its replies also arrive in processHandlerMessage. It is
        // created here, so it must exist before the collection button can be used.
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_collection:
                if (goodsId > 0) {
                    collectDepository.addFavorite(goodsId);
                }
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            case R.id.ll_store:
                // storeid is only set in updateUI from a non-empty store-model id, so this branch
                // needs the detail to have loaded with a store.
                if (storeid != 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, StoreActivity.class);
                    intent.putExtra("storeid", storeid);
                    intent.putExtra("name", name);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showLongToast(context, "暂时没有！");
                }
                break;
        }
    }

    private void callPhone() {
        // Uses the reachphone number when the detail had one, otherwise the store's phone string.
        CommUtils.getInst().callPhone(phoneCode);
    }

    @Override
    public void onViewDestroy() {
        // Releases RichText work bound to this context by the intro rendering in updateUI.
        RichText.clear(context);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1006:
                hideLoadingDialog();
                dataBean = (GoodsDetailBean.DataBean) msg.obj;
                // A 1006 reply with a null obj still hides the dialog but leaves every field at
                // its layout default.
                if (dataBean != null) {
                    updateUI(dataBean);
                }
                break;
            case 1007:
                hideLoadingDialog();
                String message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                break;
            // This case does not touch the loading dialog, unlike 1006 and 1007.
            case 1004:
                String msgs = (String) msg.obj;
                if (!StringUtils.isEmpty(msgs)) {
                    showToast(msgs, 3);
                }
                break;
        }
    }

    private void updateUI(GoodsDetailBean.DataBean dataBean) {



        // The store id arrives as a string and is parsed to int. The store name is copied only in
        // the same branch, so the two always describe the same store.
        if (!StringUtils.isEmpty(dataBean.getStoreModel().getId())) {
            storeid = Integer.parseInt(dataBean.getStoreModel().getId());
            name = dataBean.getStoreModel().getName();
        }

        CommUtils.getInst().setTopTu(context, tripImage, dataBean.getSmall());
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
        // A null gallery list shows "0"; a list of 3 entries shows "3".
        if (gallerlist != null){
            tvImgSize.setText(String.valueOf(gallerlist.size()));
        }else {
            tvImgSize.setText(String.valueOf(0));
        }
        // An empty or null name falls back to "无标题".
        titleName.setText(!StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");
        tvPrice.setText("￥" + dataBean.getPrice());
        orginalPrice.setText("￥" + dataBean.getMktprice());
        // setFlags replaces the paint's whole flag set, so anti-aliasing is re-added alongside the
        // strike-through to keep the text smooth.
        orginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        departPlace.setText(dataBean.getFromplace());
        express.setText("快递：");
        tvDistribution.setText("配送至：" + dataBean.getToplace());
        shopName.setText(dataBean.getCusername());
        // The reachphone field takes priority; the store-model phone is used only when it is
        // empty.
        if (!StringUtils.isEmpty(dataBean.getReachphone())){
            phoneCode = dataBean.getReachphone();
        }else
            phoneCode = dataBean.getStoreModel().getPhonestr();
        // 商品详情
        if (!StringUtils.isEmpty(dataBean.getIntro())) {
            // The cache directory is set before building the render, so cache(CacheType.all) has
            // somewhere to store downloaded images.
            RichText.initCacheDir(new File(GlobalValue.USER_FILE_DIR));
            // The intro HTML is rendered with its images downloaded, auto-fixed and centre-cropped
            // into tvHtml. bind(context) tags the render so RichText.clear(context) in
            // onViewDestroy can release it. Image taps are only logged with their position.
            RichText.fromHtml(dataBean.getIntro())
                    .imageDownloader(new DefaultImageDownloader())
                    .autoFix(true)
                    .cache(CacheType.all)
                    .bind(context)
                    .scaleType(ImageHolder.ScaleType.center_crop)
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            Logger.d(TAG, "imageClicked: " + position);
                        }
                    })
                    .into(tvHtml);
        }else {
            // With no intro, the HTML view is hidden rather than left blank.
            tvHtml.setVisibility(View.GONE);
        }

    }
}
