/*
 * Shows a rush-sale hotel's detail screen. The constructor reads goodsId from the intent, and
 * initData fills placeholder stay dates, shows a loading dialog and asks GoodsDepository for the
 * detail. processHandlerMessage stores the reply in dataBean and fills the screen through
 * updateUI, which also sets storeid, name and phoneCode. widgetOnClick reads those three fields to
 * open the store page and to place calls, and before the reply they hold 0, the default shop label
 * and null. The check-in and check-out rows open a day picker whose choice is only echoed as a
 * toast.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.view.LayoutInflater;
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
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.TimePicker.TimePickerDialog;
import com.sellario.AGUI.TimePicker.data.Type;
import com.sellario.AGUI.TimePicker.listener.OnDateSetListener;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import per.wsj.library.AndRatingBar;

/**
 * 抢购酒店详情
 */
public class RushHotelDetailsView extends AGUIBaseView {
    private static final String TAG = "RushHotelDetailsView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private TextView tvPrice;
    private LinearLayout llContainer;
    private TextView orginalPrice;
    private TextView tvRulesHtml;
    private TextView tvScore;
    private AndRatingBar mAndRatingBar;
    private RelativeLayout rlShop;
    private TextView shopName;
    private TextView tvLocation;
    private TextView tvPhone;
    private ImageView iconPhone;
    private LinearLayout llCheckIn;
    private LinearLayout llCheckOut;
    private TextView tvCheckInDate;
    private TextView tvCheckInWeek;
    private TextView tvCheckOutDate;
    private TextView tvCheckOutWeek;
    private TextView tvCheckInCount;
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
    /**
     * Set from each 1006 message, and only updateUI reads it in this view.
     */
    private GoodsDetailBean.DataBean dataBean = null;
    private CollectDepository collectDepository;
    private String phoneCode;
    /**
     * -1 when the intent has no "goodsId" extra.
     */
    private int goodsId;
    /**
     * 0 means no store is known, and the store click then shows a toast instead of opening
     * StoreActivity.
     */
    private int storeid = 0;
    /**
     * The default shop label, replaced only when the detail carries a non-empty store id.
     */
    private String name = "商家";

    public RushHotelDetailsView(Activity activity) {
        super(activity);
        // With the -1 default, initData still requests the detail, but the collection click sends
        // nothing.
        goodsId = activity.getIntent().getIntExtra("goodsId", -1);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_rush_hotel_details;
    }

    @Override
    public void initView() {
        btnBack = (Button) findViewById(R.id.btn_back);
        tripImage = (ImageView) findViewById(R.id.trip_imgs);
        llImgSize = (LinearLayout) findViewById(R.id.ll_img_size);
        tvImgSize = (TextView) findViewById(R.id.tv_img_size);
        titleName = (TextView) findViewById(R.id.title_name);
        tvPrice = (TextView) findViewById(R.id.price);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        orginalPrice = (TextView) findViewById(R.id.orginal_price);
        tvRulesHtml = (TextView) findViewById(R.id.tv_rules_html);
        tvScore = (TextView) findViewById(R.id.tv_score);
        mAndRatingBar = (AndRatingBar) findViewById(R.id.ratingBar);
        rlShop = (RelativeLayout) findViewById(R.id.rl_shop);
        shopName = (TextView) findViewById(R.id.shop_name);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        iconPhone = (ImageView) findViewById(R.id.icon_phone);
        llCheckIn = (LinearLayout) findViewById(R.id.ll_check_in);
        llCheckOut = (LinearLayout) findViewById(R.id.ll_check_out);
        tvCheckInDate = (TextView) findViewById(R.id.check_in_date);
        tvCheckInWeek = (TextView) findViewById(R.id.check_in_week);
        tvCheckOutDate = (TextView) findViewById(R.id.check_out_date);
        tvCheckOutWeek = (TextView) findViewById(R.id.check_out_week);
        tvCheckInCount = (TextView) findViewById(R.id.tv_checkin_count);
        llCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        llInvoice = (LinearLayout) findViewById(R.id.ll_invoice);
        llExplain = (LinearLayout) findViewById(R.id.ll_explain);
        llStore = (LinearLayout) findViewById(R.id.ll_store);
        imgStore = (ImageView) findViewById(R.id.img_store);
        llCollection = (LinearLayout) findViewById(R.id.ll_collection);
        imgCollection = (ImageView) findViewById(R.id.img_collection);
        llCustomerService = (LinearLayout) findViewById(R.id.ll_customer_service);
        imgCustomerService = (ImageView) findViewById(R.id.img_customer_service);
        btnRush = (Button) findViewById(R.id.btn_rush);
    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        llImgSize.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        iconPhone.setOnClickListener(this);
        llCheckIn.setOnClickListener(this);
        llCheckOut.setOnClickListener(this);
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
        // Check-in and check-out both start as today's unpadded month and day with the same
        // weekday, and the night count is fixed at 0 until something updates it.
        String week = TimeUtils.getChineseWeek(System.currentTimeMillis());
        String checkDate = TimeUtils.getNowString("M月d日");
        tvCheckInDate.setText(checkDate);
        tvCheckInWeek.setText(week + "入住");
        tvCheckOutDate.setText(checkDate);
        tvCheckOutWeek.setText(week + "退房");
        tvCheckInCount.setText("共 0 晚");
        // The dialog is shown before the request, and is hidden again by message 1006 or 1007 but
        // not by 1004.
        showLoadingDialog("正在加载...");
        GoodsDepository depository = new GoodsDepository(getHandler());
        depository.getGoodsDetail(goodsId);
        collectDepository = new CollectDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.icon_phone:
            // The phone icon and the phone number text both share one call path.
            case R.id.tv_phone:
                callPhone();
                break;
            // Both date rows open the same picker, and nothing records which row started it.
            case R.id.ll_check_in:
                selectDate();
                break;
            case R.id.ll_check_out:
                selectDate();
                break;
            case R.id.ll_store:
                // storeid becomes non-zero only after updateUI has parsed a store id, so this
                // opens the store page only after the detail has loaded.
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
            case R.id.ll_collection:
                // Only a positive goodsId sends a favorite.
                if (goodsId > 0) {
                    // Unlike the detail request, the favorite goes through addFavorite and only
                    // for a positive id.
                    collectDepository.addFavorite(goodsId);
                }
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectDate() {
        // Builds a new year, month and day picker on each tap. The chosen time arrives in
        // milliseconds through onDateSet.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder(context)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Formats the pick as yyyy-MM-dd with Locale.CHINA, so digits and order do
                        // not depend on the device locale. The result goes only to the toast, and
                        // the date labels are left unchanged.
                        String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millseconds));
                        showToast(text, 1);
                    }
                })
                .setType(Type.YEAR_MONTH_DAY)
                .build();
        // Shown through the host's fragment manager with the tag "all".
        mDialogAll.show(getFragmentManager(), "all");
    }

    private void callPhone() {
        // Uses phoneCode, which stays null until updateUI sets it.
        CommUtils.getInst().callPhone(phoneCode);
    }

    /**
     * Fills every detail field from a bean that is not null. getStoreModel() is read without a
     * check, so the bean must carry a store model.
     */
    private void updateUI(GoodsDetailBean.DataBean detailBean) {
        // The store id must be a decimal integer string for parseInt. An empty id keeps storeid at
        // 0, which makes the store click show the toast.
        if (!StringUtils.isEmpty(detailBean.getStoreModel().getId())) {
            storeid = Integer.parseInt(detailBean.getStoreModel().getId());
            name = detailBean.getStoreModel().getName();
        }
        CommUtils.getInst().setTopTu(context, tripImage, detailBean.getSmall());
        // The badge shows the gallery size, for example 5 for five images, and 0 when the list is
        // null.
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist = detailBean.getGallerlist();
        if (gallerlist != null) {
            tvImgSize.setText(String.valueOf(gallerlist.size()));
        } else {
            tvImgSize.setText(String.valueOf(0));
        }
        titleName.setText(!StringUtils.isEmpty(detailBean.getName()) ? detailBean.getName() : "无标题");
        tvPrice.setText("￥" + detailBean.getPrice());
        // The market price is shown next to the sale price as the struck-through original.
        orginalPrice.setText("￥" + detailBean.getMktprice());
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // stay on.
        orginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // commentnums drives both the score text and the rating bar, so a value of 4 shows "4分"
        // and four stars.
        tvScore.setText(detailBean.getStoreModel().getCommentnums() + "分");
        mAndRatingBar.setRating(detailBean.getStoreModel().getCommentnums());
        shopName.setText(detailBean.getCusername());
        tvLocation.setText(detailBean.getStoreModel().getVaddress());
        // The item's reach phone is preferred, and the store's phone string is the fallback when
        // it is empty.
        if (!StringUtils.isEmpty(detailBean.getReachphone())) {
            phoneCode = detailBean.getReachphone();
        } else {
            phoneCode = detailBean.getStoreModel().getPhonestr();
        }
        //标签，以 | 分隔
        String promise_tag = detailBean.getPromise_tag();
        if (!StringUtils.isEmpty(promise_tag)) {
            llContainer.setVisibility(View.VISIBLE);
            // split takes a regular expression, so the pipe must be escaped. For example, "免费取消 |
            // 含早" yields two tags, and trim() removes the spaces around each.
            String[] split = promise_tag.split("\\|");
            for (String str : split) {
                // Inflated with a null root, so the view gets layout params only when addView
                // assigns the container's defaults. That is why the params are read after addView.
                View view = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_tag);
                textView.setText(str.trim());
                llContainer.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // The 10 is in pixels, so the gap between tags changes with screen density.
                layoutParams.rightMargin = 10;
                view.setLayoutParams(layoutParams);
            }
        } else {
            // Nothing here removes tags added earlier, so a second detail message with tags
            // appends to the existing ones.
            llContainer.setVisibility(View.GONE);
        }
    }

    // 处理 Handler 消息
    @Override
    public void processHandlerMessage(Message msg) {
        // The message codes match QiTaDetailView. 1006 carries the bean, and 1004 and 1007 carry
        // toast text, with 1007 also closing the loading dialog.
        switch (msg.what) {
            case 1006:
                hideLoadingDialog();
                dataBean = (GoodsDetailBean.DataBean) msg.obj;
                if (dataBean != null) {
                    updateUI(dataBean);
                }
                break;
            case 1004:
                // An empty message returns without a toast, and the loading dialog stays open on
                // this path.
                String toastMsg = (String) msg.obj;
                if (StringUtils.isEmpty(toastMsg)) {
                    return;
                }
                showToast(toastMsg, 3);
                break;
            case 1007:
                // The dialog closes before the emptiness check, so a failed load never leaves it
                // showing.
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

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
