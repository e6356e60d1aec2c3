/*
 * Shows one lodging goods item with its room list, booking entry and date range. The constructor
 * reads goodsId and the "types" flag from the launching Intent. initView binds the widgets and
 * gives both lists empty adapters. initData fills default stay labels and asks GoodsDepository for
 * the detail, whose reply comes back through getHandler() as message 1006 (data) or 1007 (error
 * text). updateUI then fills the header and phone number and groups rooms by spec name into
 * mListMap, which backs the horizontal spec tabs. A spec tap swaps the room list, the date popup
 * rewrites the stay labels and days, and a room's booking child starts CreatePayActivity with
 * those values.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.atuan.datepickerlibrary.DatePopupWindow;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.HotelRoomBean;
import com.dorrarex.life.main.Model.HotelSpecBean;
import com.dorrarex.life.main.activity.CreatePayActivity;
import com.dorrarex.life.main.adapter.HotelRoomAdapter;
import com.dorrarex.life.main.adapter.HotelSpecAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.DateUtil;
import com.beltevio.jsbridge.core.LightWebView;
import com.sellario.AGUI.TimePicker.TimePickerDialog;
import com.sellario.AGUI.TimePicker.data.Type;
import com.sellario.AGUI.TimePicker.listener.OnDateSetListener;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.TimeUtils;
import com.sellario.XlogLib.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import per.wsj.library.AndRatingBar;

/**
 * @description：酒店旅游详情
 */
public class HotelDetailView extends AGUIBaseView {
    private static final String TAG = "HotelDetailView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private TextView titleName;
    private TextView tvScore;
    private AndRatingBar mAndRatingBar;
    private TextView tvLocation;
    private TextView tvPhone;
    private ImageView iconPhone;
    private ViewSkeletonScreen skeletonScreen;
    private LinearLayout llCheckIn;//入住时间
    private LinearLayout llCheckOut;//退房时间
    private TextView tvCheckInDate;//入住日期
    private TextView tvCheckInWeek;//入住星期
    private TextView tvCheckOutDate;//退房日期
    private TextView tvCheckOutWeek;//退房星期
    private TextView tvCheckInCount;//入住共几晚 默认1晚
    private LightWebView webView;
    private RelativeLayout rel_btu;//数字日历
    private RecyclerView mRecyclerView;//客房
    /**
     * Spec name to the rooms carrying that name, built in updateUI; "全部" holds the whole spec
     * list. The spec tap reads it, so a name with no entry hands the room adapter a null list.
     */
    private Map<String,List<HotelRoomBean>> mListMap = new HashMap<>();
    private HotelRoomAdapter mHotelRoomAdapter;//客房
    private RecyclerView mRcvSpec;//规格
    private HotelSpecAdapter mHotelSpecAdapter;//规格
    /**
     * Backing list of the spec tabs. The selected flag lives on these beans, and updateUI appends
     * to the list rather than rebuilding it.
     */
    private List<HotelSpecBean> mHotelSpecBeans = new ArrayList<>();//规格

    /**
     * Stays null until a detail reply supplies a number, or if neither the goods nor its store has
     * one.
     */
    private String phoneCode;
    /**
     * Last detail payload from message 1006; stored even when null.
     */
    private GoodsDetailBean.DataBean dataBean;
    private int goodsId;
    /**
     * startTimeMillis and endTimeMillis feed only selectEndDate; initData resets both.
     */
    private long startTimeMillis = System.currentTimeMillis();
    private long endTimeMillis = System.currentTimeMillis();
    /**
     * Night count sent to CreatePayActivity. It starts at one night and is replaced by the date
     * popup or selectEndDate.
     */
    private int days = 1;//天数
    /**
     * Holds -1 when the extra is missing; only the value 1 shows the price rush panel.
     */
    private int type;




    public HotelDetailView(Activity ctx) {
        super(ctx);
        // A missing extra leaves -1, which is passed unchanged to getGoodsDetail.
        goodsId = ctx.getIntent().getIntExtra("goodsId",-1);
        type = ctx.getIntent().getIntExtra("types",-1);
        layoutInflater();
    }

    @Override
    public void initView() {
        RelativeLayout rl_price_rush = (RelativeLayout) findViewById(R.id.rl_price_rush);
        // For any other type the panel keeps the visibility set in the layout.
        if (type==1){
            rl_price_rush.setVisibility(View.VISIBLE);
        }
        btnBack=(Button) findViewById(R.id.btn_back);
        tripImage=(ImageView) findViewById(R.id.trip_imgs);
        llImgSize=(LinearLayout) findViewById(R.id.ll_img_size);
        tvImgSize=(TextView) findViewById(R.id.tv_img_size);
        titleName=(TextView) findViewById(R.id.title_name);
        tvScore=(TextView) findViewById(R.id.tv_score);
        mAndRatingBar = (AndRatingBar) findViewById(R.id.ratingBar);
        tvLocation=(TextView) findViewById(R.id.tv_location);
        tvPhone=(TextView) findViewById(R.id.tv_phone);
        iconPhone=(ImageView) findViewById(R.id.icon_phone);
        llCheckIn=(LinearLayout) findViewById(R.id.ll_check_in);
        llCheckOut=(LinearLayout) findViewById(R.id.ll_check_out);
        tvCheckInDate=(TextView) findViewById(R.id.check_in_date);
        tvCheckInWeek=(TextView) findViewById(R.id.check_in_week);
        tvCheckOutDate=(TextView) findViewById(R.id.check_out_date);
        tvCheckOutWeek=(TextView) findViewById(R.id.check_out_week);
        tvCheckInCount=(TextView) findViewById(R.id.tv_checkin_count);
        webView=(LightWebView) findViewById(R.id.webview);
        rel_btu=(RelativeLayout) findViewById(R.id.rel_btu);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters start with no data and are filled by updateUI once the detail arrives.
        mHotelRoomAdapter = new HotelRoomAdapter(null);
        mRecyclerView.setAdapter(mHotelRoomAdapter);
        //规格
        mRcvSpec = (RecyclerView) findViewById(R.id.rcv_spec);

        mRcvSpec.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        mHotelSpecAdapter = new HotelSpecAdapter(null);
        mRcvSpec.setAdapter(mHotelSpecAdapter);
    }

    @Override
    public void initEvent() {
        tvPhone.setOnClickListener(this);
        iconPhone.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        tripImage.setOnClickListener(this);
        rel_btu.setOnClickListener(this);
        //点击选择不同的规格
        mHotelSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is rewritten on the whole mHotelSpecBeans list by name match, then the
                // list is posted again so every tab redraws its state.
                HotelSpecBean hotelSpecBean = (HotelSpecBean) adapter.getData().get(position);

                for (int i = 0; i < mHotelSpecBeans.size(); i++) {
                    if (hotelSpecBean.getName().equals(mHotelSpecBeans.get(i).getName())){
                        mHotelSpecBeans.get(i).setSelected(true);
                    }else {
                        mHotelSpecBeans.get(i).setSelected(false);
                    }
                }
                mHotelSpecAdapter.setNewData(mHotelSpecBeans);

                // "全部" maps to the full spec list; any other tab maps to its group, e.g. tapping a
                // tab named X shows only rooms whose getName() is X.
                List<HotelRoomBean> list = mListMap.get(hotelSpecBean.getName());
                mHotelRoomAdapter.setNewData(list);
            }
        });

        //点击预订房间
        mHotelRoomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The rel_i area and the btn_booking button both open the same booking screen.
                HotelRoomBean hotelRoomBean = (HotelRoomBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rel_i:
                    case R.id.btn_booking:
                        Intent intent = new Intent();
                        intent.putExtra("hotelRoomBean",hotelRoomBean);
                        // An empty goods name falls back to "无标题", the same text the title uses.
                        intent.putExtra("HotelName",!StringUtils.isEmpty(dataBean.getName())?dataBean.getName():"无标题");
                        intent.putExtra("days",days);
                        // Sends the two date labels as shown, joined by " - ", so the format
                        // depends on which path last set them.
                        intent.putExtra("date",tvCheckInDate.getText().toString()+" - "+tvCheckOutDate.getText().toString());
                        intent.setClass(context,CreatePayActivity.class);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        // Default stay is one night. Check-in labels use the current time, the check-out labels
        // and endTimeMillis come from DateUtil helpers, and the count text matches days = 1.
        String checkInWeek = TimeUtils.getChineseWeek(System.currentTimeMillis());
        String checkOutWeek = DateUtil.getWeek(1);
        startTimeMillis = System.currentTimeMillis();
        endTimeMillis = DateUtil.getLong();
        //时间 - 入住
        tvCheckInDate.setText(TimeUtils.getNowString("MM月dd日"));
        tvCheckInWeek.setText(checkInWeek+"入住");

        //时间- 退房
        String s = DateUtil.tomorrowDateStr();
        tvCheckOutDate.setText(s);
        tvCheckOutWeek.setText(checkOutWeek+"退房");

        tvCheckInCount.setText("共 1 晚");
        //加载数据
        new GoodsDepository(getHandler()).getGoodsDetail(goodsId);

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.icon_phone:
            case R.id.tv_phone://电话
                callPhone();
                break;
            case R.id.rel_btu://日历
                selectDate();
                break;
            case R.id.trip_imgs://轮播图
                // Opens the gallery only after a detail has loaded and when
                // CommUtils.isFastClick() returns true.
                if (dataBean!=null && CommUtils.getInst().isFastClick()){
                    List<GoodsDetailBean.DataBean.GallerlistBean> images = dataBean.getGallerlist();
                    CommUtils.getInst().showImgDialog(context,images,dataBean.getBig());
                }
                break;

        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // 产品详情
            case 1006:
                hideLoadingDialog();
                GoodsDetailBean.DataBean obj = (GoodsDetailBean.DataBean) msg.obj;
                dataBean = obj;
                if (obj!=null){
                    updateUI(obj);
                }
                break;
            // Shows the error text only when it is non-empty; this case then falls into default,
            // which does nothing.
            case 1007:
                hideLoadingDialog();
                String obj1 = (String) msg.obj;
                if (!StringUtils.isEmpty(obj1)){
                    showToast(obj1, 4);
                }
            default:break;
        }
    }

    /**====================
     *      功能实现
     * ====================*/
    private void updateUI(GoodsDetailBean.DataBean obj){
        //设置图文介绍
        if (!StringUtils.isEmpty(obj.getIntro())){
            CommUtils.getInst().setWebString(webView,obj.getIntro(),context);
        }
        //顶部轮播图
        CommUtils.getInst().setTopTu(context,tripImage,obj.getSmall());

        //名称
        titleName.setText(!StringUtils.isEmpty(obj.getName())?obj.getName():"无标题");
        // Phone choice order: reachphone first, else the store's phonestr. Without a store model
        // only reachphone is used, so phoneCode can stay null.
        if (obj.getStoreModel()!=null){
            tvScore.setText(obj.getStoreModel().getCommentnums()+"分");
            mAndRatingBar.setRating(obj.getStoreModel().getCommentnums());

            //地区
            tvLocation.setText(obj.getStoreModel().getVaddress());
            //电话
            if (!StringUtils.isEmpty(obj.getReachphone())){
                phoneCode = obj.getReachphone();
            }else {
                phoneCode = obj.getStoreModel().getPhonestr();
            }
        }else if (!StringUtils.isEmpty(obj.getReachphone())){
            phoneCode = obj.getReachphone();
        }
        //设置适配器的数据
        if (obj.getSpeclist()!=null){
            for (int i = 0; i < obj.getSpeclist().size(); i++) {
                HotelRoomBean hotelRoomBean = (HotelRoomBean) obj.getSpeclist().get(i);//客房
                if (!StringUtils.isEmpty(hotelRoomBean.getName())) {//规格
                    if (!mListMap.containsKey(hotelRoomBean.getName())) {
                        List<HotelRoomBean> beans = new ArrayList<>();
                        beans.add(hotelRoomBean);
                        mListMap.put(hotelRoomBean.getName(), beans);
                    } else {
                        List<HotelRoomBean> beans = mListMap.get(hotelRoomBean.getName());
                        beans.add(hotelRoomBean);
                    }
                    hotelRoomBean.setGoodsrate(obj.getGoodsrate());
                }
            }

            // "全部" comes first and starts selected, matching the room adapter, which is first
            // given the full list.
            HotelSpecBean hotelSpecBean1 = new HotelSpecBean();
            hotelSpecBean1.setName("全部");
            hotelSpecBean1.setSelected(true);
            mHotelSpecBeans.add(hotelSpecBean1);
            String key="";
            // mListMap is a HashMap, so the tabs after "全部" follow hash order, not the order of
            // the rooms.
            for(Map.Entry<String,List<HotelRoomBean>> entry : mListMap.entrySet()){
                key =entry.getKey();
                HotelSpecBean hotelSpecBean = new HotelSpecBean();
                hotelSpecBean.setName(key);
                mHotelSpecBeans.add(hotelSpecBean);
            }
            // "全部" is put in only after the loop, so it does not also turn into a second tab of
            // its own.
            mListMap.put("全部",obj.getSpeclist());
            mHotelSpecAdapter.setNewData(mHotelSpecBeans);
            mHotelRoomAdapter.setNewData(obj.getSpeclist());
            if (skeletonScreen!=null){
                skeletonScreen.hide();
            }
        }

    }

    /**
     * 拨打电话
     */
    private void callPhone(){
        // Passes whatever phoneCode holds, including null before the detail arrives.
        CommUtils.getInst().callPhone(phoneCode);
    }


    /**
     * Popup positions of the last chosen range, with -1 meaning no choice yet. They are fed back
     * through setInitSelect so reopening shows the previous range.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;
    private void selectDate() {
        // Calendar.getInstance().getTime() passes the current moment to the popup builder, and the
        // popup is anchored to the base view's root view.
        new DatePopupWindow.Builder(context, Calendar.getInstance().getTime(), view)
                .setInitSelect(startGroup, startChild, endGroup, endChild).setInitDay(false)
                .setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
                    @Override
                    public void getDate(String startStr, String endStr,
                                        int start_year_select_position, int start_day_select_position,
                                        int end_year_select_position, int end_day_select_position) {

                        startGroup = start_year_select_position;
                        startChild = start_day_select_position;
                        endGroup = end_year_select_position;
                        endChild = end_day_select_position;

                        String formatterStrStart = CalendarUtil.FormatDateMD(startStr);
                        String formatterStrEnd = CalendarUtil.FormatDateMD(endStr);

                        tvCheckInDate.setText(formatterStrStart);
                        // After a popup choice, the weekday labels are replaced by plain "入 住" and
                        // "退 房" text.
                        tvCheckInWeek.setText("入 住");

                        tvCheckOutDate.setText(formatterStrEnd);
                        tvCheckOutWeek.setText("退 房");
                        // getTwoDay is given the end date first; its string result drives both the
                        // count label and the days sent on booking.
                        String TwoDay = CalendarUtil.getTwoDay(endStr,startStr);
                        tvCheckInCount.setText("共 " + TwoDay + " 晚");
                        days = Integer.parseInt(TwoDay);
                        Logger.d(TAG, formatterStrStart + "<<<<<<<<<<<,days[" + TwoDay + "]" + formatterStrEnd);
                    }
                }).builder();
    }

    /**
     * Picks only the check-out date with a year-month-day TimePickerDialog, measured against
     * startTimeMillis.
     */
    private void selectEndDate() {
        new TimePickerDialog.Builder(context)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
                        // A date before check-in leaves every field unchanged and shows a toast.
                        if (millSeconds < startTimeMillis) {
                            showToast("入住时间不能大于退房时间", 4);
                            return;
                        }
                        endTimeMillis = millSeconds;
                        String text = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(endTimeMillis));
                        String weekStr = TimeUtils.getChineseWeek(endTimeMillis);
                        TimeUtils.getChineseWeek(startTimeMillis);
                        tvCheckOutDate.setText(text);
                        tvCheckOutWeek.setText(weekStr+"退房");
                        //结束天数
                        days =  DateUtil.differentDaysByMillisecond(startTimeMillis,endTimeMillis)+1;
                        Logger.d(TAG, startTimeMillis + "<<<<<<<<<<<,days[" + days + "]" + endTimeMillis);
                        Logger.d(TAG, "<<<<<<<<<后<<,days[" + days + "]");
                        tvCheckInCount.setText("共 " + days + " 晚");
                    }
                })
                .setType(Type.YEAR_MONTH_DAY)
                .build()
                .show(getFragmentManager(), "all");
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void onViewDestroy() {

    }
}
