/*
 * Drives a booking screen for a home service item. It loads the item detail, the wallet balance
 * and the default address through repository objects, and each repository reports back as a
 * Handler message. All replies arrive in processHandlerMessage, keyed by msg.what; each reply
 * updates fields and often starts the next request. getMap checks the form and builds the request
 * map that every order call uses, or returns null after a toast. Payment depends on paymentId, set
 * by the balance reply or by message 2111, and on pwdId, which decides whether the PasswordView
 * must be filled before pay info is requested.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.members.activity.MemberAddressActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.OnPasswordInputFinish;
import com.dorrarex.life.members.util.RegexUtils;
import com.dorrarex.life.members.view.PasswordView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.TimePicker.TimePickerDialog;
import com.sellario.AGUI.TimePicker.data.Type;
import com.sellario.AGUI.TimePicker.listener.OnDateSetListener;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeRepairDetailView extends AGUIBaseView {
    private static final String TAG = "HomeRepairDetailView";
    private Button btnBack;
    private ImageView tripImage;
    private LinearLayout llImgSize;
    private TextView tvImgSize;
    private RelativeLayout xuanlei;
    private ImageView xuanz;
    private EditText xuanedit,beizhu,shouedit;
    private RelativeLayout timeLayout,dizhiLayout,dizhiRela;
    private TextView timeedit;
    private TextView diziname;
    private TextView mole;
    private TextView dizicontent;
    private ImageView addView;
    private Button btn_booking,btn_dianhua;
    private TextView tv_cont;
    private CollectDepository collectDepository;
    private PasswordView pwd_view;
    private TextView titleName;
    private GoodsDepository goodsDepository;
    private GoodsDetailBean.DataBean dataBean;
    private int goodsId;//获取商品id
    /**
     * Stays 0 until updateUI parses the store id; while it is 0, the store click shows a toast
     * instead of opening StoreActivity.
     */
    private int storeid=0;
    private String name="商家";
    /**
     * Overwritten from the name extra in the constructor; initData matches substrings of it to
     * choose which service types typelist offers.
     */
    private String jname="1";
    List<String> typelist=null;
    private TextView tv_img_size;
    private ImageView icon_phone;
    /**
     * Set only by message 1004; getMap refuses to build an order while this is null or its id is
     * null or 0.
     */
    private AddressBean.DataBean.AddressList defaultAddress = null;
    /**
     * paymentId starts at 5 and switches to 6 when the balance reply shows total fits the balance.
     * pwdId is the stored payment password as an int; 0 sends the user to PayPwdActivity instead
     * of the PasswordView. total stays 1 and is only used in that balance comparison.
     */
    private int paymentId=5,pwdId=0,total=1;
    private PayDepository mPayDepository;
    private double moneys=0;
    /**
     * The field veal holds the quantity text delivered by message 2111, which getMap parses into
     * nums; phoneCode is the number dialled by the call button once updateUI sets it.
     */
    private String phoneCode,veal="";
    /**
     * Null until message 1005 or 1003 stores the created order; the password callback uses it to
     * choose between requesting pay info and creating a new payment.
     */
    private CreatePayBean.DataBean cpbBean = null;
    public HomeRepairDetailView(Activity context) {
        super(context);
        // Falls back to -1 when the extra is missing.
        goodsId = context.getIntent().getIntExtra("goodsId", -1);
        jname=context.getIntent().getStringExtra("name");
        // The key is built from the current account, so each account reads its own stored password
        // value.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE", 0);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void initView() {
        btnBack = (Button) findViewById(R.id.btn_back);
        tripImage=(ImageView)findViewById(R.id.trip_imgs);
        llImgSize=(LinearLayout)findViewById(R.id.ll_img_size);
        tvImgSize=(TextView)findViewById(R.id.tv_img_size);
        xuanlei=(RelativeLayout)findViewById(R.id.xuanlei);
        xuanz=(ImageView)findViewById(R.id.xuanz);
        tv_img_size=(TextView)findViewById(R.id.tv_img_size);
        xuanedit=(EditText)findViewById(R.id.xuanedit);
        timeLayout=(RelativeLayout)findViewById(R.id.timeLayout);
        timeedit=(TextView)findViewById(R.id.timeedit);
        dizhiLayout=(RelativeLayout)findViewById(R.id.dizhiLayout);
        diziname=(TextView)findViewById(R.id.diziname);
        mole=(TextView)findViewById(R.id.mole);
        dizicontent=(TextView)findViewById(R.id.dizicontent);
        addView=(ImageView)findViewById(R.id.addView);
        btn_booking=(Button)findViewById(R.id.btn_booking);
        beizhu=(EditText)findViewById(R.id.bei);
        dizhiRela=(RelativeLayout)findViewById(R.id.dizhiRela);
        tv_cont=(TextView)findViewById(R.id.tv_cont);
        pwd_view=(PasswordView)findViewById(R.id.pwd_view);
        shouedit=(EditText)findViewById(R.id.shouedit);
        btn_dianhua=(Button)findViewById(R.id.btn_dianhua);
    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        btn_dianhua.setOnClickListener(this);
        tripImage.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        addView.setOnClickListener(this);
        btn_booking.setOnClickListener(this);
        xuanz.setOnClickListener(this);
        // Both the type row and the xuanz icon hide the keyboard and open the same service type
        // chooser.
        xuanlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard(view);
                showWeiXiuPlay();
            }
        });
        // Replaces the listener set on xuanz above, so its taps open the chooser and do not reach
        // widgetOnClick.
        xuanz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard(view);
                showWeiXiuPlay();
            }
        });
        // Request code 12 makes onActivityResult reload the member address, which returns as
        // message 1004.
        dizhiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MemberAddressActivity.class);
                context.startActivityForResult(intent,12);
            }
        });
        pwd_view.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwd_view.setVisibility(View.GONE);
                pwd_view.clear();
            }
        });
        // Runs when the PasswordView reports a full entry; the entry is compared with the locally
        // stored pwdId.
        pwd_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                try {
                    // Parsing as int drops leading zeros, so an entry of 0123 matches a stored
                    // 123; non-numeric input throws and the catch leaves the view as it is.
                    int pwdint = Integer.parseInt(pwd_view.getStrPassword());
                    if (pwdId == pwdint) {
                        pwd_view.setVisibility(View.GONE);
                        pwd_view.clear();
                        // An existing order only needs its pay info fetched; without one,
                        // CreateZhiFu is called with a freshly validated map.
                        if(cpbBean!=null){
                            mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,cpbBean.getOrder().getBonus_id(),0);
                        }else{
                            mPayDepository.CreateZhiFu(getMap());
                        }
                    } else {
                        showToast("输入密码错误！",4);
                        pwd_view.clear();
                        hideSoftKeyboard(view);
                        pwd_view.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    @Override
    public void initData() {
        // Hidden again by the 1006 or 1007 reply.
        showLoadingDialog("正在加载...");
        goodsDepository = new GoodsDepository(getHandler());
        mPayDepository =new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        // The three requests run independently and answer as 1024, 1006 and 1004. Their arrival
        // order decides whether updateUI can prefill the phone from the address.
        collectDepository.getPurse();//获取可用余额
        goodsDepository.getGoodsDetail(goodsId);//获取商品详情
        collectDepository.getMemberAddress();
        typelist=new ArrayList<>();
        // The first matching branch wins. For example, a name containing 家政 gets 空调, 冰箱 and 扫房间,
        // and a name with both 维修 and 保洁 gets the appliance list.
        if(jname.contains("家电")||jname.contains("维修")){
            typelist.add("电视");
            typelist.add("冰箱");
            typelist.add("煤气灶");
        }else if(jname.contains("家政")||jname.contains("保洁")){
            typelist.add("空调");
            typelist.add("冰箱");
            typelist.add("扫房间");
        }else if(jname.contains("陪护")||jname.contains("出行")){
            typelist.add("陪护");
            typelist.add("出行");
        }else if(jname.contains("送餐")||jname.contains("帮购")){
            typelist.add("送餐");
            typelist.add("帮购");
        }
        // Added in every case, so the chooser always has at least this item; an unmatched name
        // yields only it.
        typelist.add("其他");
        collectDepository = new CollectDepository(getHandler());
    }
    @Override
    public void widgetOnClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                Intent intent=new Intent(context, MemberAddressActivity.class);
                context.startActivityForResult(intent,12);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_booking:
                // Without a token, CommUtils runs the login flow; with one, booking goes straight
                // to order creation.
                if(StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)){
                    CommUtils.getInst().toLogin(context,getHandler(),btn_booking);
                }else{
                    toFu();
                }
                break;
            case R.id.btn_dianhua:
                callPhone();
                break;
            case R.id.ll_collection:
                collectDepository.addFavorite(goodsId);
                break;
            // Opens the store only after updateUI has set a non-zero storeid, passing the store
            // name along with it.
            case R.id.ll_store:
                if(storeid!=0){
                    Intent intent1 = new Intent();
                    intent1.setClass(context,StoreActivity.class);
                    intent1.putExtra("storeid", storeid);
                    intent1.putExtra("name", name);
                    context.startActivity(intent1);
                }else{
                    ToastUtils.showLongToast(context,"暂时没有！");
                }
                break;
            case R.id.timeLayout:
                selectDate();
                break;
            case R.id.xuanedit:
                showWeiXiuPlay();
                break;
            case R.id.trip_imgs:
                // Opens the gallery dialog only after the detail has loaded and when CommUtils'
                // isFastClick check passes.
                if(null!=dataBean&&CommUtils.getInst().isFastClick()){
                    List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist=dataBean.getGallerlist();
                    CommUtils.getInst().showImgDialog(context,gallerlist,dataBean.getBig());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does the same thing as the arg2 == 2 branch of message 2111: it validates the form and asks
     * for an order.
     */
    private void toFu(){
        hideSoftKeyboard(view);
        if(null!=mPayDepository){
            mPayDepository.CreateDingOrder(getMap());
        }
    }

    /**
     * Used on the 2111 path when no in-screen password step is needed; exceptions are printed and
     * the screen stays as it is.
     */
    public void toCreate_n(){
        try {
            mPayDepository.CreateOrder(getMap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in a fixed order: service type, visit date, phone filled in, phone format,
     * then address. It stops at the first failure with a toast and focus on the field, returning
     * null. nums comes from the field veal: empty gives 1 and "3" gives 3.
     */
    public Map<String, Object> getMap() {
        int nums=1;
        if(!StringUtils.isEmpty(veal)){
            nums=Integer.parseInt(veal);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if(null!=defaultAddress){
            map.put("addressId",defaultAddress.getAddr_id());
        }
        map.put("paymentId", paymentId);//支付方式
        map.put("shippingid",0);//配送方式
        map.put("APP_TOKENS_VALUE",GlobalValue.APP_TOKENS_VALUE);
        map.put("shipDay", "");//送货日期
        map.put("shipTime", "");//送货时间
        map.put("flag", "0");
        map.put("activity_id","");
        map.put("goodids",""+goodsId);//商品的id
        map.put("nums",nums);//数量
        map.put("cartids","");//购物车Id
        map.put("remark",""+beizhu.getText().toString());//备注信息
        // This local veal holds the chosen service type and hides the quantity field of the same
        // name inside this method.
        String veal = xuanedit.getText().toString();
        if (!StringUtils.isEmpty(veal)) {
           // Builds exinfo as label,value; pairs. For type 冰箱, date T and phone P it starts
           // "服务类型,冰箱;上门服务时间,T;电话,P;" and then adds contact, mobile, address and remark.
           String title="服务类型,"+veal+";";
           title+="";
            String timeVeal = timeedit.getText().toString();
            if (!StringUtils.isEmpty(timeVeal)) {
                title += "上门服务时间,"+timeVeal+";";
                title += "";
                String telVeal = shouedit.getText().toString();
                if (!StringUtils.isEmpty(telVeal)) {
                    // The number must be filled in and also pass RegexUtils' mobile check; either
                    // failure returns null with focus on shouedit.
                    boolean telReg = RegexUtils.validateMobilePhone(telVeal);
                    if(!telReg){
                        showToast("输入手机号有误",4);
                        shouedit.requestFocus();
                        return null;
                    }
                    title += "电话,"+telVeal+";";
                    title += "";
                    // The address is checked only after the phone, and focus goes to the phone
                    // field even though the address is what is missing.
                    if(defaultAddress==null||defaultAddress.getAddr_id()==null||defaultAddress.getAddr_id()==0){
                        showToast("地址不为空",4);
                        shouedit.requestFocus();
                        return null;
                    }
                    title += "联系人,"+diziname.getText().toString()+";";
                    title += "手机,"+mole.getText().toString()+";";
                    title += "地址,"+dizicontent.getText().toString()+";";
                    title += "备注,"+beizhu.getText().toString()+";";
                    map.put("exinfo", title);
                }else{
                    showToast("输入手机号不能为空",4);
                    shouedit.requestFocus();
                    return null;
                }
            }else{
                showToast("上门服务时间不能为空",4);
                timeedit.requestFocus();
                return null;
            }
        }else{
            showToast("输入服务类型不为空",4);
            xuanedit.requestFocus();
            return null;
        }
        // Reached only when every check passed, so the loading dialog appears only for a complete
        // map.
        showLoadingDialog("正在预约订单...");
        return map;
    }


    //拨打电话
    private void callPhone(){
        CommUtils.getInst().callPhone(phoneCode);
    }
    //更新UI
    private void updateUI(GoodsDetailBean.DataBean dataBean){
        // The store id arrives as a string and is parsed only when not empty; otherwise storeid
        // and name keep their defaults.
        if(!StringUtils.isEmpty(dataBean.getStoreModel().getId())){
            storeid=Integer.parseInt(dataBean.getStoreModel().getId());
            name=dataBean.getStoreModel().getName();
        }
        CommUtils.getInst().setTopTu(context,tripImage,dataBean.getSmall());//设置商品banner图
        List<GoodsDetailBean.DataBean.GallerlistBean> gallerlist=dataBean.getGallerlist();
        if(null!=gallerlist){
            tv_img_size.setText(String.valueOf(gallerlist.size()));
        }else{
            tv_img_size.setText(String.valueOf(0));
        }
        // Prefers the item's own reach phone and falls back to the store's phone.
        if(!StringUtils.isEmpty(dataBean.getReachphone())){
            phoneCode=dataBean.getReachphone();
        }else{
            phoneCode=dataBean.getStoreModel().getPhonestr();
        }
        tv_cont.setText(Html.fromHtml(dataBean.getIntro()));
        // Prefills the phone only if message 1004 arrived before this detail reply; otherwise
        // shouedit keeps what it had.
        if(null!=defaultAddress&&!StringUtils.isEmpty(defaultAddress.getMobile())){
            shouedit.setText(""+defaultAddress.getMobile());
        }
        // The date field defaults to today in yyyy-MM-dd, the same format selectDate writes.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date currentTime1 = new Date(System.currentTimeMillis());
        String time = dateFormat.format(currentTime1);
        timeedit.setText(time);
    }


    @Override
    public void processHandlerMessage(Message msg) {
        // Single entry point for all repository replies. Some codes finish or leave the screen,
        // and others chain the next payment request.
        switch (msg.what) {
            case 1006://商品详情
                hideLoadingDialog();
                GoodsDetailBean.DataBean obj = (GoodsDetailBean.DataBean) msg.obj;
                // Stored even when null, so the gallery click stays disabled when the reply
                // carried no detail.
                dataBean=obj;
                if(null!=obj){
                    updateUI(obj);
                }
                break;
            case 1007:
                hideLoadingDialog();
                String error_info = (String) msg.obj;
                if (!StringUtils.isEmpty(error_info)) {
                    showToast(error_info,4);
                }
                break;
            case 1001:
                hideLoadingDialog();
                // Shows the message and navigates with ActUtils target 1, leaving this screen's
                // state as it is.
                String errwinfo = (String) msg.obj;
                showToast(errwinfo,4);
                ActUtils.getInst().toActivity(context,1);
                break;
            case 1004://默认地址
                AddressBean.DataBean data = (AddressBean.DataBean) msg.obj;
                // A missing default address clears defaultAddress and hides the address block,
                // which makes getMap refuse to book.
                AddressBean.DataBean.AddressList s = data.getDefaultAddress();
                if(s!=null){
                    dizhiRela.setVisibility(View.VISIBLE);
                    defaultAddress=s;
                    diziname.setText(""+s.getName());
                    mole.setText(""+s.getMobile());
                    dizicontent.setText(""+s.getAddr());
                }else{
                    defaultAddress=null;
                    dizhiRela.setVisibility(View.GONE);
                }
                break;
            case 1024://可用余额
                PurseBean.DataBean datas = (PurseBean.DataBean) msg.obj;
                // With total 1, a balance of 0.5 keeps paymentId 5, a balance of 1 selects 6
                // because the test is <=, and a null reply gives 5.
                if(null!=datas&&total<=datas.getMoneys()){
                    paymentId=6;
                }else{
                    paymentId=5;
                }
                if(null!=datas){
                    moneys=datas.getMoneys();
                }
                break;
            case 1005:
                hideLoadingDialog();
                // The order is stored first so that a later password entry can still reach it; pay
                // info is requested right away with the current paymentId.
                CreatePayBean.DataBean dbean = (CreatePayBean.DataBean) msg.obj;
                cpbBean=dbean;
                if(dbean!=null){
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,cpbBean.getOrder().getBonus_id(),0);
                }

                break;
            case 1003:
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                Logger.d("TTTTTTT", cpbBean + "----paymentId----" + paymentId);
                // With paymentId 6 and a password set, the request waits for the PasswordView
                // callback; otherwise pay info is requested at once.
                if(paymentId==6&&pwdId!=0){
                    hideSoftKeyboard(view);
                    pwd_view.setVisibility(View.VISIBLE);
                    break;
                }
                hideSoftKeyboard(view);
                if(cpbBean!=null){
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,cpbBean.getOrder().getBonus_id(),0);
                }
                break;
            case 1002:
                // Shows the message, navigates with target 0 and closes every
                // HomeRepairDetailActivity as well as this view.
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                ActivityUtils.finishActivity(HomeRepairDetailActivity.class);
                finish();
                break;
            case 1:
                String info = (String) msg.obj;
                if(!StringUtils.isEmpty(info)){
                    showToast(info,3);
                }
                finish();
                break;
            case 11006://预约成功
                hideLoadingDialog();
                // Sets GlobalValue.vtype to 2, navigates with target 1 and posts a what=1044
                // message on the shua_info_bus_key bus before closing the activity.
                GlobalValue.vtype=2;
                ActUtils.getInst().toActivity(context,1);
                Message message = Message.obtain();
                message.what=1044;
                LiveEventBus.get("shua_info_bus_key").post(message);
                showToast("已预约成功，稍后会有工作人员工作人员联系您",3);
                context.finish();
                break;
            case 2111:
                // msg.obj carries the quantity text, arg1 the payment id, and arg2 picks the path;
                // 2 books through CreateDingOrder like the booking button.
                veal = (String) msg.obj;
                paymentId=msg.arg1;
                if(msg.arg2==2){
                    hideSoftKeyboard(view);
                    if(null!=mPayDepository){
                        mPayDepository.CreateDingOrder(getMap());
                    }
                }else{
                    // Payment 6 with no stored password (pwdId 0) opens PayPwdActivity with code
                    // 18. With a password set, it shows the PasswordView. Any other payment
                    // creates the order directly.
                    if(paymentId==6&&pwdId==0){
                        Intent intent=new Intent();
                        intent.setClass(context,PayPwdActivity.class);
                        context.startActivityForResult(intent,18);
                    }else if(paymentId==6&&pwdId!=0){
                        hideSoftKeyboard(view);
                        pwd_view.setVisibility(View.VISIBLE);
                    }else{
                        hideSoftKeyboard(view);
                        toCreate_n();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void selectDate(){
        // Date-only picker; the chosen milliseconds are formatted as yyyy-MM-dd into timeedit, the
        // value getMap puts into exinfo.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder(context)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long milliseconds) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        Date currentTime1 = new Date(milliseconds);
                        String time = dateFormat.format(currentTime1);
                        timeedit.setText(time);
                    }
                })
                .setType(Type.YEAR_MONTH_DAY)
                .build();
        mDialogAll.show(getFragmentManager(), "all");
    }

    /**
     * Shows typelist as a dialog; every item it can contain has a case below that writes the same
     * text into xuanedit.
     */
    private void showWeiXiuPlay() {
        new AGUIDialog.Builder(context)
                .asType(3)
                .setItems(typelist)
                .setWindowBackgroundP(0.4f)
                .setOnItemClickListener(new IDialog.OnItemClickListener() {
                    @Override
                    public void onClick(IDialog dialog, int position) {
                        dialog.dismiss();
                        // The item is read from typelist at the tapped position, so the list must
                        // not change while the dialog is open.
                        String s=typelist.get(position);
                        switch (s){
                            case "冰箱":
                                xuanedit.setText("冰箱");
                                break;
                            case "空调":
                                xuanedit.setText("空调");
                                break;
                            case "煤气灶":
                                xuanedit.setText("煤气灶");
                                break;
                               case "陪护":
                                xuanedit.setText("陪护");
                                break;
                            case "其他":
                                xuanedit.setText("其他");
                                break;
                            case "出行":
                                xuanedit.setText("出行");
                                break;
                            case "帮购":
                                xuanedit.setText("帮购");
                                break;
                            case "电视":
                                xuanedit.setText("电视");
                                break;
                            case "送餐":
                                xuanedit.setText("送餐");
                                break;
                            case "扫房间":
                                xuanedit.setText("扫房间");
                                break;
                        }
                    }
                })
                .show();
    }


    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 12 follows the address screen and reloads the address. Code 18 follows
        // PayPwdActivity and rereads the stored password. Code 999 reloads the balance.
        if (requestCode == 12) {
            collectDepository.getMemberAddress();
        } else if (requestCode == 18) {
            if (null != pwd_view) {
                // A non-zero value means a password now exists, so the PasswordView is shown for
                // entry at once; otherwise it is hidden and cleared.
                pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
                hideSoftKeyboard(view);
                if (pwdId != 0) {
                    pwd_view.setVisibility(View.VISIBLE);
                } else {
                    pwd_view.setVisibility(View.GONE);
                    pwd_view.clear();
                }
            }
        }  else if (requestCode == 999) {
            if (null != collectDepository) {
                collectDepository.getPurse();//获取可用余额
            }
        }
    }
}
