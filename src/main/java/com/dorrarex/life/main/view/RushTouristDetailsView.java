/*
 * Shows a tourist-route detail screen for the goods id from the launching intent, following the
 * same flow: initData requests the detail, the handler reply reaches processHandlerMessage, and
 * updateUI fills the screen. Beyond title, prices and gallery count, updateUI shows the store
 * rating from commentnums and builds one tag view per "|"-separated promise entry. It also feeds
 * the price list to a horizontal schedule list and renders destination text and the HTML
 * itinerary. Store id, store name and phone number are kept in fields for the store and
 * customer-service clicks. Favourites use a CollectDepository on the same handler, and
 * onViewDestroy clears RichText.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.main.adapter.TravelScheduleAdapter;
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

import per.wsj.library.AndRatingBar;

public class RushTouristDetailsView extends AGUIBaseView {

    private static final String TAG = "RushTouristDetailsView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private TextView tvPrice;
    private TextView orginalPrice;
    private TextView tvRulesHtml;
    private TextView tvScore;
    private RecyclerView rcvSchedule;
    private RelativeLayout rlShop;
    private TextView shopName;
    private TextView departPlace;
    private TextView tvLinesPlay;
    private TextView tvModeTransport;
    private TextView tvWhetherShopping;
    private TextView tvHtml;
    private LinearLayout llCancel;
    private LinearLayout llInvoice;
    private LinearLayout llExplain;
    private LinearLayout llStore;
    private ImageView imgStore;
    private LinearLayout llCollection;
    private ImageView imgCollection;
    private LinearLayout llCustomerService;
    private ImageView imgCustomerService;
    private Button btnRush;
    private TextView tvDestination;
    private AndRatingBar mAndRatingBar;
    /**
     * Created with null data in initView, so the list starts empty until updateUI passes it a
     * non-empty price list.
     */
    private TravelScheduleAdapter mScheduleAdapter;
    /**
     * Holds the last detail received. It stays null until a 1006 message arrives whose obj is
     * non-null.
     */
    private GoodsDetailBean.DataBean dataBean = null;
    private int goodsId;
    private CollectDepository collectDepository;
    /**
     * A value of 0 means no store is known; the ll_store click then shows a toast instead of
     * starting StoreActivity.
     */
    private int storeid = 0;
    /**
     * Null until updateUI runs; filled from reachphone, or from the store's phone when reachphone
     * is empty.
     */
    private String phoneCode;
    private RelativeLayout rlSchedule;
    private LinearLayout llContainer;
    private String name = "商家";
    private LinearLayout lin_destination;

    public RushTouristDetailsView(Activity activity) {
        super(activity);
        // Defaults to -1 when the extra is missing. The detail request sends it as is, while the
        // favourite click ignores non-positive ids.
        goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_rush_tourist_details;
    }

    @Override
    public void initView() {
        btnBack =  findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName = findViewById(R.id.title_name);
        tvPrice =  findViewById(R.id.price);
        llContainer = findViewById(R.id.ll_container);
        orginalPrice = findViewById(R.id.orginal_price);
        tvRulesHtml = findViewById(R.id.tv_rules_html);
        tvScore =  findViewById(R.id.tv_score);
        mAndRatingBar =  findViewById(R.id.ratingBar);
        rlShop =  findViewById(R.id.rl_shop);
        shopName =  findViewById(R.id.shop_name);
        departPlace =  findViewById(R.id.depart_place);
        rcvSchedule =  findViewById(R.id.rcv_schedule);
        mScheduleAdapter = new TravelScheduleAdapter(null);
        // A horizontal LinearLayoutManager lays the schedule entries side by side instead of
        // stacking them.
        rcvSchedule.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcvSchedule.setAdapter(mScheduleAdapter);
        rlSchedule =  findViewById(R.id.rl_schedule);
        tvDestination =  findViewById(R.id.tv_destination);
        tvLinesPlay =  findViewById(R.id.tv_lines_play);
        tvModeTransport =  findViewById(R.id.tv_mode_transport);
        tvWhetherShopping =  findViewById(R.id.tv_whether_shopping);
        tvHtml =  findViewById(R.id.tv_html);
        llCancel =  findViewById(R.id.ll_cancel);
        llInvoice =  findViewById(R.id.ll_invoice);
        llExplain =  findViewById(R.id.ll_explain);
        llStore =  findViewById(R.id.ll_store);
        imgStore =  findViewById(R.id.img_store);
        llCollection =  findViewById(R.id.ll_collection);
        imgCollection =  findViewById(R.id.img_collection);
        llCustomerService =  findViewById(R.id.ll_customer_service);
        imgCustomerService =  findViewById(R.id.img_customer_service);
        btnRush =  findViewById(R.id.btn_rush);
        lin_destination = findViewById(R.id.lin_destination);
    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        llImgSize.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        llCancel.setOnClickListener(this);
        llInvoice.setOnClickListener(this);
        llExplain.setOnClickListener(this);
        llStore.setOnClickListener(this);
        llCollection.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        btnRush.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Hidden again only by a 1006 or 1007 reply.
        showLoadingDialog("正在加载...");
        new GoodsDepository(getHandler()).getGoodsDetail(goodsId);
        // Shares the handler, so favourite replies are also routed through processHandlerMessage.
        // It must exist before ll_collection is clicked.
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
                // storeid becomes non-zero only when updateUI parses a non-empty store-model id.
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
        // Passes whatever phoneCode holds, which is null before the detail loads.
        CommUtils.getInst().callPhone(phoneCode);
    }

    @Override
    public void onViewDestroy() {
        // Releases the RichText render bound to this context in updateUI.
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
                // A null obj still hides the dialog but fills nothing.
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
            // Unlike 1006 and 1007, this case does not hide the loading dialog.
            case 1004:
                String msgs = (String) msg.obj;
                if (!StringUtils.isEmpty(msgs)) {
                    showToast(msgs, 3);
                }
                break;
        }
    }

    private void updateUI(GoodsDetailBean.DataBean data) {

        // The store name is copied only alongside a parsed id, so storeid and name refer to the
        // same store.
        if (!StringUtils.isEmpty(data.getStoreModel().getId())) {
            storeid = Integer.parseInt(data.getStoreModel().getId());
            name = data.getStoreModel().getName();
        }
        CommUtils.getInst().setTopTu(context, tripImage, data.getSmall());
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = data.getGallerlist();
        // A null gallery list shows "0"; otherwise the list size is shown, for example "5" for
        // five entries.
        if (gallerlist != null)
            tvImgSize.setText(String.valueOf(gallerlist.size()));
        else
            tvImgSize.setText(String.valueOf(0));
        titleName.setText(!StringUtils.isEmpty(data.getName()) ? data.getName() : "无标题");
        tvPrice.setText("￥" + data.getPrice());
        orginalPrice.setText("￥" + data.getMktprice());
        // setFlags replaces every paint flag, so anti-aliasing is passed again together with the
        // strike-through.
        orginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // commentnums feeds both the score label and the rating bar; a value of 4 shows "4分" and
        // rates 4.
        tvScore.setText((data.getStoreModel().getCommentnums() + "分"));
        mAndRatingBar.setRating(data.getStoreModel().getCommentnums());
        shopName.setText(data.getCusername());
        departPlace.setText(data.getFromplace());
        // reachphone wins; the store-model phone is the fallback when it is empty.
        if (!StringUtils.isEmpty(data.getReachphone())){
            phoneCode = data.getReachphone();
        }else {
            phoneCode = data.getStoreModel().getPhonestr();
        }

        // 承诺标签以 "|" 分隔
        if (!StringUtils.isEmpty(data.getPromise_tag())) {
            llContainer.setVisibility(View.VISIBLE);
            // split takes a regex, so the bar is escaped; a bare "|" would split between every
            // character. For "A | B", the two entries are trimmed to tags "A" and "B".
            String[] arrayStr = data.getPromise_tag().split("\\|");
            for (String str : arrayStr) {
                // Inflating with a null root leaves the view without layout params. It is added to
                // llContainer first, which assigns LinearLayout params, so the cast below succeeds
                // and the 10-pixel right margin can be set.
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
                TextView tvPriceContent = view.findViewById(R.id.tv_tag);
                tvPriceContent.setText(str.trim());
                llContainer.addView(view);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) view.getLayoutParams();
                param.rightMargin = 10;
                view.setLayoutParams(param);
            }
        }else {
            llContainer.setVisibility(View.GONE);
        }

        // An empty or null price list hides the whole schedule section instead of showing an empty
        // row.
        if (data.getPricelist() != null && data.getPricelist().size() > 0){
            mScheduleAdapter.setNewData(data.getPricelist());
        }else {
            rlSchedule.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(data.getCtext())){
            // Destination text goes through Html.fromHtml for simple inline markup. Its container
            // is shown only when the text is non-empty.
            tvDestination.setText(Html.fromHtml(data.getCtext()));
            lin_destination.setVisibility(View.VISIBLE);
        }else {
            lin_destination.setVisibility(View.GONE);
        }
        // 行程详情
        if (!StringUtils.isEmpty(data.getIntro())) {
            // The cache directory must be set before the render so cache(CacheType.all) can store
            // downloaded images.
            RichText.initCacheDir(new File(GlobalValue.USER_FILE_DIR));
            // The itinerary HTML is rendered with images downloaded, auto-fixed and centre-cropped
            // into tvHtml. bind(context) lets onViewDestroy clear it, and image taps only log
            // their position.
            RichText.fromHtml(data.getIntro())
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
        } else {
            // Without an intro, the itinerary view is hidden.
            tvHtml.setVisibility(View.GONE);
        }


    }
}
