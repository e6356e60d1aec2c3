/*
 * Shows one travel product's detail screen and handles its actions. The constructor takes the
 * goods id and a mode flag from the launching Intent. initView binds the widgets, and in mode 1 it
 * shows the rush-price block with a different label. initData requests the detail through a
 * GoodsDepository and creates a CollectDepository, both given this view's handler. Results arrive
 * in processHandlerMessage, where code 1006 stores the record in dataBean and fills the screen via
 * updateUI. The share, gallery and booking actions wait until dataBean is non-null, while the shop
 * and phone actions read storeid, name and phoneCode, which updateUI sets.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupInfoWindow;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.main.activity.TravelPayActivity;
import com.dorrarex.life.main.adapter.TravelScheduleAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.pay.PayUtils;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * @ProjectName: TouristGoodsDetailView
 * @Package: com.dorrarex.life.main.view
 * @Description: 旅游详情
 */
public class TouristGoodsDetailView extends AGUIBaseView {
    private static final String TAG = TouristGoodsDetailView.class.getSimpleName();
    /**
     * Goods id from the "goodsId" extra, or -1 when absent; it is passed unchanged to
     * getGoodsDetail and addCart.
     */
    private int goodsId;
    /**
     * Mode from the "types" extra: 1 selects the rush-price label and block in initView, and any
     * other value (default -1) selects the member label.
     */
    private int type;
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private TextView tvPrice;
    private TextView price_jg;
    private TextView price_w;
    private TextView tvScore;
    private AndRatingBar mAndRatingBar;
    private RelativeLayout rlShop;
    private TextView shopName;
    private TextView departPlace;
    private RecyclerView rcvSchedule;
    private TravelScheduleAdapter mScheduleAdapter;
    private TextView tvDestination;
    private LinearLayout llCostsDesc;
    private LinearLayout llBookingInfo;
    private LinearLayout llInsuranceDesc;
    private LinearLayout llCancel;
    private LinearLayout llStore;
    private ImageView imgStore;
    private LinearLayout llCollection;
    private ImageView imgCollection;
    private LinearLayout llCustomerService;
    private ImageView imgCustomerService;
    private Button btnBooking;
    private LinearLayout llContainer;
    private RelativeLayout rlSchedule;
    /**
     * Number dialled by the customer-service action; it stays null until updateUI runs.
     */
    private String phoneCode;
    private LightWebView webView;
    private LinearLayout lin_destination;
    private TextView tvHtml;
    /**
     * Store id parsed from the detail's store model; 0 means not yet known, and a tap on the shop
     * row then only shows an error toast.
     */
    private int storeid = 0;
    /**
     * Store name passed to StoreActivity; it keeps this default unless the detail carries a store
     * id.
     */
    private String name = "商家";
    private CollectDepository collectDepository;
    /**
     * Popup kept by the 1010 branch, so a second request while it is showing closes it instead of
     * opening another.
     */
    private CustomPopupInfoWindow cpwi;
    /**
     * Record received in the 1006 message; null until then, which the share, gallery and booking
     * handlers check before use.
     */
    private GoodsDetailBean.DataBean dataBean = null;


    public TouristGoodsDetailView(Activity activity) {
        super(activity);
        this.goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        this.type = activity.getIntent().getIntExtra("types", -1);//-1是详情，1直通车详情

        layoutInflater();
    }

    @Override
    public void initView() {
        RelativeLayout infoPriceRelative = (RelativeLayout) findViewById(R.id.rl_price_rush);
        price_w = findViewById(R.id.price_w);
        if (type == 1) {//直通车详情
            price_w.setText("抢购价");
            infoPriceRelative.setVisibility(View.VISIBLE);
        } else {
            price_w.setText("会员");
        }

        btnBack = findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName = findViewById(R.id.title_name);
        tvPrice = findViewById(R.id.price);
        price_jg = findViewById(R.id.price_jg);
        tvScore = findViewById(R.id.tv_score);
        mAndRatingBar = findViewById(R.id.ratingBar);
        rlShop = findViewById(R.id.rl_shop);
        shopName = findViewById(R.id.shop_name);
        departPlace = findViewById(R.id.depart_place);
        rcvSchedule = findViewById(R.id.rcv_schedule);
        tvDestination = findViewById(R.id.tv_destination);

        llCostsDesc = findViewById(R.id.ll_costs_desc);
        llBookingInfo = findViewById(R.id.booking_info);
        llInsuranceDesc = findViewById(R.id.insurance_desc);
        llCancel = findViewById(R.id.ll_cancel);
        llStore = findViewById(R.id.ll_store);
        imgStore = findViewById(R.id.img_store);
        llCollection = findViewById(R.id.ll_collection);
        imgCollection = findViewById(R.id.img_collection);
        llCustomerService = findViewById(R.id.ll_customer_service);
        imgCustomerService = findViewById(R.id.img_customer_service);
        btnBooking = findViewById(R.id.btn_booking);

        //标签
        llContainer = findViewById(R.id.ll_container);
        //行程
        mScheduleAdapter = new TravelScheduleAdapter(null);
        // Horizontal list; the adapter starts with no data and updateUI fills it from the price
        // list.
        rcvSchedule.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcvSchedule.setAdapter(mScheduleAdapter);

        rlSchedule = (RelativeLayout) findViewById(R.id.rl_schedule);

        //web
        webView = (LightWebView) findViewById(R.id.webview);

        //目的地
        lin_destination = (LinearLayout) findViewById(R.id.lin_destination);

    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        llImgSize.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        llCostsDesc.setOnClickListener(this);
        llBookingInfo.setOnClickListener(this);
        llInsuranceDesc.setOnClickListener(this);
        llCancel.setOnClickListener(this);
        llStore.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        btnBooking.setOnClickListener(this);

        tripImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requests report back through getHandler(), so their results reach processHandlerMessage
        // as messages rather than as return values.
        GoodsDepository goodsDepository = new GoodsDepository(getHandler());
        goodsDepository.getGoodsDetail(goodsId);
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_tourist_goods_detail;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.trip_imgs:
                if (dataBean == null) return;
                // The gallery opens only when isFastClick() returns true, and the dialog gets the
                // gallery list and the record's large image value.
                if (CommUtils.getInst().isFastClick()) {
                    List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = dataBean.getGallerlist();
                    CommUtils.getInst().showImgDialog(context, gallerlist, dataBean.getBig());
                }
                break;
            case R.id.rl_shop://进入商家界面
                // storeid stays 0 until updateUI finds a store id, so a tap before the detail
                // loads shows an error toast.
                if (storeid != 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, StoreActivity.class);
                    intent.putExtra("storeid", storeid);
                    intent.putExtra("name", name);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showLongToast(context, "出现异常");
                }
                break;
            case R.id.ll_costs_desc:
                // Each info row uses the same first argument and its own second one (39 to 42);
                // the 1010 branch of processHandlerMessage builds content popups anchored on
                // llCostsDesc.
                collectDepository.getContent(2, 39);
                break;
            case R.id.booking_info:
                collectDepository.getContent(2, 40);
                break;
            case R.id.insurance_desc:
                collectDepository.getContent(2, 41);
                break;
            case R.id.ll_cancel://取消政策
                collectDepository.getContent(2, 42);
                break;
            case R.id.ll_collection://加入购物车
                // Adds this goods id to the cart through the collect depository, with the
                // arguments 1 and 0.
                collectDepository.addCart(goodsId, 1, 0);
                break;
            case R.id.ll_store://分享
                // Taps on share before the detail has arrived are ignored.
                if (dataBean == null) return;
                // Sharing needs WeChat; without it a toast asks the user to install it.
                if (CommUtils.getInst().isWeixinAvilible(context)) {
                    String shareContent;
                    // An intro that contains Chinese is parsed as HTML and flattened to plain text
                    // for the share; an intro with no Chinese, or an empty one, falls back to the
                    // goods name.
                    if (!StringUtils.isEmpty(dataBean.getIntro())) {
                        CommUtils util = CommUtils.getInst();
                        boolean chinese = util.isContainChinese(dataBean.getIntro());
                        if (chinese) {
                            Spanned spanned = Html.fromHtml(dataBean.getIntro());
                            shareContent = spanned.toString();
                        } else {
                            //没有汉字 不用解析HTML
                            shareContent = dataBean.getName();
                        }
                    } else {
                        shareContent = dataBean.getName();
                    }
                    // The share link carries the goods id as a query parameter.
                    PayUtils.getInstance().wxShare(context, dataBean.getName(), shareContent,
                            "www.shop.example/shop/admin/goods/jsp_goodsdetail.do?goodsId=" + dataBean.getGoods_id());
                } else {
                    ToastUtils.showLongToast(context, "请安装微信再支付");
                }

                break;
            case R.id.ll_customer_service:
                callPhone();
                break;

            case R.id.btn_booking:
                // Taps on booking before the detail has arrived are ignored.
                if (dataBean == null) return;
                if (CommUtils.getInst().isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("dataBean", dataBean);
                    // An empty or missing name is replaced by the same placeholder title that
                    // updateUI shows in titleName.
                    String bookingTitle = !StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题";
                    intent.putExtra("HotelName", bookingTitle);
                    intent.setClass(context, TravelPayActivity.class);
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Passes phoneCode as updateUI set it; before the detail arrives it is still null.
     */
    private void callPhone() {
        CommUtils.getInst().callPhone(phoneCode);
    }

    /**
     * Copies one detail record into the widgets and into the fields the click handlers read. It
     * runs once for each 1006 message that carries a non-null record.
     */
    private void updateUI(GoodsDetailBean.DataBean dataObj) {
        if (!StringUtils.isEmpty(dataObj.getIntro())) {
            // The intro HTML goes into the web view only when present; otherwise the web view is
            // left untouched.
            CommUtils.getInst().setWebString(webView, dataObj.getIntro(), context);
        }
        // The store id string is parsed to an int for the StoreActivity extra, and the store name
        // is taken only together with it.
        if (!StringUtils.isEmpty(dataObj.getStoreModel().getId())) {
            storeid = Integer.parseInt(dataObj.getStoreModel().getId());
            name = dataObj.getStoreModel().getName();
        }
        titleName.setText(!StringUtils.isEmpty(dataObj.getName()) ? dataObj.getName() : "无标题");
        // The shown price is the list price times goodsrate, formatted by toDecimal, while
        // price_jg shows the raw price. For example, a price of 200 with a goodsrate of 0.9 shows
        // 180 in tvPrice and 200 in price_jg.
        double mPrice = (double) (dataObj.getPrice() * dataObj.getGoodsrate());
        tvPrice.setText("￥" + CommUtils.getInst().toDecimal(mPrice));
        price_jg.setText("￥" + dataObj.getPrice());
        // The store's comment count serves both as the score text, with a "分" suffix, and as the
        // rating bar value.
        tvScore.setText(dataObj.getStoreModel().getCommentnums() + "分");
        mAndRatingBar.setRating(dataObj.getStoreModel().getCommentnums());
        shopName.setText(dataObj.getCusername());
        departPlace.setText(dataObj.getFromplace());
        // The goods' own reach phone wins, and the store phone is used when it is empty.
        if (!StringUtils.isEmpty(dataObj.getReachphone())) {
            phoneCode = dataObj.getReachphone();
        } else {
            phoneCode = dataObj.getStoreModel().getPhonestr();
        }
        if (!StringUtils.isEmpty(dataObj.getPromise_tag())) {
            //tag
            llContainer.setVisibility(View.VISIBLE);
            String tag = dataObj.getPromise_tag();
            // Tags are separated by "|", escaped because split takes a regex. Each part is trimmed
            // and inflated as its own view, so "A| B |C" gives three tags A, B and C. Java's split
            // drops trailing empty parts, so "A|B|" gives two.
            String[] split = tag.split("\\|");
            for (String sp : split) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
                TextView tv_tag = tagView.findViewById(R.id.tv_tag);
                tv_tag.setText(sp.trim());
                llContainer.addView(tagView);
                // An inflated view with a null root has layout params only after addView, which is
                // why the right margin is set after adding.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagView.getLayoutParams();
                layoutParams.rightMargin = 10;
                tagView.setLayoutParams(layoutParams);
            }

        } else {
            llContainer.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(dataObj.getCtext())) {
            // The destination text is HTML rendered as styled spans, and the whole destination
            // block is hidden when the text is empty.
            Spanned spanned = Html.fromHtml(dataObj.getCtext());
            tvDestination.setText(spanned);
            lin_destination.setVisibility(View.VISIBLE);
        } else {
            lin_destination.setVisibility(View.GONE);
        }
        //行程
        if (dataObj.getPricelist() != null &&
                dataObj.getPricelist().size() > 0) {
            // With no price entries the schedule row is hidden and the adapter keeps its empty
            // start.
            mScheduleAdapter.setNewData(dataObj.getPricelist());
        } else {
            rlSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // Codes handled here: 1006 detail result, 1004 informational toast, 1007 error toast, 1010
        // popup content.
        switch (msg.what) {
            case 1006:
                // The loading dialog is hidden before the null check, so an empty result still
                // dismisses it.
                hideLoadingDialog();
                this.dataBean = (GoodsDetailBean.DataBean) msg.obj;
                if (dataBean == null)
                    return;
                //更新UI
                CommUtils.getInst().setTopTu(context, tripImage, dataBean.getSmall());
                updateUI(dataBean);
                break;
            case 1004:
                if (!StringUtils.isEmpty((String) msg.obj)) {
                    // Informational messages use toast style 3, while errors in the 1007 branch
                    // use style 4.
                    showToast((String) msg.obj, 3);
                }
                break;
            case 1007://错误提示弹窗
                hideLoadingDialog();
                if (!StringUtils.isEmpty((String) msg.obj)) {
                    showToast((String) msg.obj, 4);
                }
                break;
            case 1010://弹窗
                ContentBean.dataBean dataBeans = (ContentBean.dataBean) msg.obj;
                int types = msg.arg1;
                // A null payload, or isFastClick() returning false, ends handling without touching
                // the popup.
                if (dataBeans == null || !CommUtils.getInst().isFastClick()) {
                    return;
                }
                // Toggle: with no popup or a hidden one, a new popup is built from the content and
                // title and shown at the bottom centre of llCostsDesc's window; a visible popup is
                // dismissed instead.
                if (cpwi == null || !cpwi.isShowing()) {
                    cpwi = new CustomPopupInfoWindow(context, dataBeans.getContent() + "", dataBeans.getTitle() + "");
                    cpwi.showAtLocation(llCostsDesc, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    cpwi.dismiss();
                }
                break;

            case 1025:
                long t = (long) msg.obj;
                break;
        }
    }

}
