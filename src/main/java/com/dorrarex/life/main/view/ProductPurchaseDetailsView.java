/*
 * Goods detail screen that loads one item by the goodsId from the launching intent and fills in
 * price, sales, shipping, shop and an HTML description. initData shows a loading dialog and asks
 * GoodsDepository for the detail. The reply comes back as a handler message to
 * processHandlerMessage, which hides the dialog and passes the data to updateUI. updateUI also
 * stores the store id, store name and contact phone in fields that the store and customer-service
 * clicks read later, so those clicks act on defaults until the detail has arrived. Favorites go
 * through a CollectDepository that shares the same handler.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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

public class ProductPurchaseDetailsView extends AGUIBaseView{
    private ImageButton btnBack;
    private ImageButton btnShoppingCart;
    private ImageButton btnShare;
    private TextView etSearch;
    private ImageView productImg;
    private LinearLayout llImgSize;
    private TextView titleName;
    private TextView tvPrice;//商品价格
    private TextView tvBuyCount;//已经售出多少件
    private TextView departPlace;//发货地址
    private TextView express;//快递
    private TextView tvDistribution;//配送至
    private RelativeLayout rlShop;//店铺跳转
    private TextView shopName;//店铺名称
    private RelativeLayout rlGoodsSelected;//商品选项
    private TextView tvGoodsSelected;
    private TextView tvImgSize;
    private TextView tvHtml;
    private LinearLayout llProductParam;

    /**
     * Set from each 1006 reply, even a null one, though only a non-null reply updates the UI.
     */
    private GoodsDetailBean.DataBean dataBean = null;
    private LinearLayout llStore;
    private ImageView imgStore;//店铺
    private LinearLayout llCollection;
    private ImageView imgCollection;
    private LinearLayout llCustomerService;
    private ImageView imgCustomerService;//客服

    private LinearLayout llAfterSale;//售后保障
    private Button addShoppingCat;
    private Button btnBooking;
    /**
     * 0 means no store is known; ll_store clicks open StoreActivity only after updateUI has parsed
     * a non-empty store id.
     */
    private int storeid = 0;
    private String name = "商家";

    private static final String TAG = "ProductPurchaseDetailsView";
    /**
     * Number dialled by callPhone; null until the detail is loaded, then taken from reachphone
     * when that is set, otherwise from the store's phone.
     */
    private String phoneCode;

    private CollectDepository collectDepository;
    private int goodsId;

    public ProductPurchaseDetailsView(Activity activity) {
        super(activity);
        // Falls back to -1 when the intent carries no goodsId; that value is still sent to
        // getGoodsDetail, but the favorite click skips it.
        goodsId = activity.getIntent().getIntExtra("goodsId",-1);
        layoutInflater();
    }

    @Override
    public void initView() {
        btnBack = (ImageButton) findViewById(R.id.btn_back);
        btnShare = (ImageButton) findViewById(R.id.btn_share);
        btnShoppingCart = (ImageButton)findViewById(R.id.btn_shopping_cart);
        etSearch = (TextView) findViewById(R.id.et_search);
        productImg = (ImageView)findViewById(R.id.product_img);
        llImgSize = (LinearLayout)findViewById(R.id.ll_img_size);
        tvImgSize = (TextView)findViewById(R.id.tv_img_size);
        titleName = (TextView) findViewById(R.id.title_name);
        tvPrice = (TextView) findViewById(R.id.price);
        tvBuyCount  = (TextView)findViewById(R.id.buy_count);
        departPlace = (TextView) findViewById(R.id.depart_place);
        express = (TextView) findViewById(R.id.express);
        tvDistribution = (TextView) findViewById(R.id.tv_distribution);
        rlShop = (RelativeLayout)findViewById(R.id.rl_shop);
        shopName = (TextView) findViewById(R.id.shop_name);
        rlGoodsSelected = (RelativeLayout) findViewById(R.id.rl_selected);
        tvGoodsSelected = (TextView) findViewById(R.id.tv_selected);
        tvHtml = (TextView) findViewById(R.id.tv_html);
        llProductParam = (LinearLayout)findViewById(R.id.ll_product_param);
        llAfterSale = (LinearLayout) findViewById(R.id.ll_after_sale);

        llStore = (LinearLayout)findViewById(R.id.ll_store);
        imgStore = (ImageView) findViewById(R.id.img_store);
        llCollection = (LinearLayout)findViewById(R.id.ll_collection);
        imgCollection = (ImageView) findViewById(R.id.img_collection);
        llCustomerService = (LinearLayout) findViewById(R.id.ll_customer_service);
        imgCustomerService = (ImageView) findViewById(R.id.img_customer_service);
        addShoppingCat = (Button) findViewById(R.id.add_shopping_cat);
        btnBooking = (Button)findViewById(R.id.btn_booking);


    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnShoppingCart.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        llImgSize.setOnClickListener(this);
        rlGoodsSelected.setOnClickListener(this);
        llProductParam.setOnClickListener(this);
        llAfterSale.setOnClickListener(this);

        llStore.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        addShoppingCat.setOnClickListener(this);
        btnBooking.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog("正在加载...");
        new GoodsDepository(getHandler()).getGoodsDetail(goodsId);
        // collectDepository exists only after initData, so the favorite click depends on initData
        // having run first; its replies arrive on the same handler as the detail request.
        collectDepository = new CollectDepository(getHandler());

    }

    @Override
    public void widgetOnClick(View view) {
        // Views registered in initEvent that have no case here, such as share or add to cart, fall
        // to default and do nothing.
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            //收藏
            case R.id.ll_collection:
                // A favorite is only sent when goodsId is positive.
                if(goodsId>0){
                    collectDepository.addFavorite(goodsId);
                }
                break;
            //客服
            case R.id.ll_customer_service:
                callPhone();
                break;
            case R.id.ll_store:
                if (storeid!=0){
                    Intent intent = new Intent();
                    intent.setClass(context, StoreActivity.class);
                    // StoreActivity receives the parsed numeric id and the store name, which stays
                    // 商家 if the detail gave no store id.
                    intent.putExtra("storeid",storeid);
                    intent.putExtra("name",name);
                    context.startActivity(intent);
                }else{
                    ToastUtils.showLongToast(context,"暂时没有！");
                }
                break;
            default:
                break;
        }
    }


    private void callPhone() {
        CommUtils.getInst().callPhone(phoneCode);
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what){
            case 1004:
                // This case shows the string but, unlike 1006 and 1007, leaves the loading dialog
                // as it is.
                String str = (String) msg.obj;
                if(!StringUtils.isEmpty(str)){
                    showToast(str,3);
                }
                break;
            // goods detail loaded
            case 1006:
                hideLoadingDialog();
                GoodsDetailBean.DataBean datum = (GoodsDetailBean.DataBean) msg.obj;
                dataBean = datum;
                if(dataBean!=null){
                    updateUI(dataBean);
                }
                break;
            case 1007:
                hideLoadingDialog();
                // The dialog is hidden before the tip is checked, so an empty tip still ends the
                // loading state.
                String tip = (String) msg.obj;
                if(!StringUtils.isEmpty(tip)){
                    showToast(tip,4);
                }

        }
    }

    private void updateUI(GoodsDetailBean.DataBean dataBean) {

        if(!StringUtils.isEmpty(dataBean.getStoreModel().getId())){
            // The store id arrives as a string and is parsed, so "37" gives storeid 37; an empty
            // id leaves storeid and name at their defaults.
            storeid = Integer.parseInt(dataBean.getStoreModel().getId());
            name = dataBean.getStoreModel().getName();
        }


        String bigUrl = dataBean.getBig();

        CommUtils.getInst().setTopTu(context,productImg,bigUrl);
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
        // A missing gallery list shows a count of 0 rather than a blank.
        if(gallerlist!=null){
            tvImgSize.setText(String.valueOf(gallerlist.size()));
        }else tvImgSize.setText(String.valueOf(0));

        // An empty name falls back to the 无标题 placeholder so the title line is never blank.
        titleName.setText(!StringUtils.isEmpty(dataBean.getName())?dataBean.getName():"无标题");
        tvPrice.setText("￥"+dataBean.getPrice());
        tvBuyCount.setText("已售"+dataBean.getBuy_count());
        departPlace.setText(dataBean.getFromplace());
        express.setText("快递：");

        tvDistribution.setText("配送至："+dataBean.getToplace());
        shopName.setText(dataBean.getCusername());

        // reachphone is used when it is non-empty; otherwise the store's phonestr is used, even if
        // it is empty too.
        if(!StringUtils.isEmpty(dataBean.getReachphone())){
            phoneCode = dataBean.getReachphone();
        }else phoneCode = dataBean.getStoreModel().getPhonestr();

        // Only a non-empty intro is rendered as HTML into tvHtml; an empty one hides that view.
        if(!StringUtils.isEmpty(dataBean.getIntro())){
            // Points the RichText cache at the app's user file directory before building, to match
            // the all-cache mode set below.
            RichText.initCacheDir(new File(GlobalValue.USER_FILE_DIR));
            RichText.fromHtml(dataBean.getIntro())
                    .imageDownloader(new DefaultImageDownloader())
                    .autoFix(true)
                    .cache(CacheType.all)//一定要设置缓存模式
                    .bind(context)
                    .scaleType(ImageHolder.ScaleType.center_crop)//图片缩放模式
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            //点击图片回调
                            Logger.d(TAG,"imageClicked: "+position);
                        }
                    }) //图片点击回调
                    .into(tvHtml); //设置目标TextView

        }else tvHtml.setVisibility(View.GONE);


    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_product_purchase_details;
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {
        // Clears RichText state tied to this context, pairing with bind(context) in updateUI.
        RichText.clear(context);
    }
}
