/*
 * Provides a screen for editing the service details of an existing order: it prefills the form
 * from the order passed in the launching Intent, lets the user change the service type, visit
 * date, phone and address, and sends the edited details back through the repositories. The
 * constructor captures the order and stored pay password; initView binds widgets, initEvent wires
 * clicks, and initData starts the purse and address requests and fills the form. Every repository
 * result comes back as a Message to processHandlerMessage, whose codes chain the flow through
 * order update, payment info, password entry and order creation. The handler cases and
 * onActivityResult share paymentId, pwdId, cpbBean and defaultAddress to decide each next step.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.Model.TypeVo;
import com.dorrarex.life.main.activity.HomeRepairDetailActivity;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.main.adapter.TypeAdapter;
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
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.popup.AGUIPopupWindow;
import com.sellario.AGUI.widget.CustomTitleBar;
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

/**
 * Screen logic for the order edit form; the hosting Activity passes itself in and forwards
 * activity results to onActivityResult.
 */
public class UpHomeRepairDetailView extends AGUIBaseView {

    private final static String TAG = "UpHomeRepairDetailView";

    private Button btnBack;
    private CustomTitleBar mTitleBar;

    private RelativeLayout xuanlei;

    private ImageView xuanz;
    private EditText xuanedit;

    private TextView timeedit;
    private RelativeLayout timeLayout;

    private TextView tv_img_size;

    private TextView mole;
    private TextView dizicontent;
    private ImageView addView;
    private Button btn_booking;
    private EditText beizhu;
    private RelativeLayout dizhiRela;

    private PasswordView pwd_view;

    private TextView titleName;
    private LinearLayout llImgSize;

    private ImageView tripImage;

    /**
     * Starts at 0; the store screen opens from widgetOnClick only when this is non-zero, otherwise
     * a toast is shown.
     */
    private int storeid = 0;

    private String phoneCode;

    private String name = "商家";
    private String jname = "1";

    private RelativeLayout dizhiLayout;

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    List<TypeVo> typelist = null;

    private TextView diziname;
    private ImageView icon_phone;

    private TextView tv_cont;

    private EditText shouedit;

    /**
     * Filled by message 1004; getMap refuses to build a request unless this is non-null and has a
     * non-zero address id.
     */
    private AddressBean.DataBean.AddressList defaultAddress = null;//默认收货地址
    /**
     * Payment method code, either 5 or 6 here: message 1024 picks it from the wallet balance and
     * message 2111 overwrites it with arg1; the value 6 routes payment through the password pad.
     */
    private int paymentId = 5;
    /**
     * Stored numeric pay password for the current account; 0 is treated as no password set, which
     * sends the user to PayPwdActivity instead of the pad.
     */
    private int pwdId = 0;

    /**
     * Amount compared against the wallet balance in message 1024 to choose between payment codes 6
     * and 5.
     */
    private int total = 1;

    private GoodsOrderBean.DataBean.ResultBean dataBean;
    private GoodsDepository goodsDepository;
    private CollectDepository collectDepository;
    private PayDepository mPayDepository;

    private double moneys = 0;

    private String veal = "";

    /**
     * Payment data from messages 1003 or 1005; when present, a correct password fetches pay info
     * for it, otherwise a correct password creates a new payment from the form.
     */
    private CreatePayBean.DataBean cpbBean = null;

    private TextView tvImgSize;

    private int order_id;

    public UpHomeRepairDetailView(Activity context) {
        super(context);
        // The order must be present under the "rbean" extra, since order_id is read from it on the
        // next lines without a null check.
        dataBean = (GoodsOrderBean.DataBean.ResultBean) context.getIntent().getSerializableExtra("rbean");
        jname = "A";
        order_id = dataBean.getOrder_id();
        // The key is built per account, so switching accounts reads a different stored password;
        // the same read is repeated after PayPwdActivity returns with request code 18.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
        layoutInflater();
    }


    @Override
    public int attachLayoutId() {

        return R.layout.up_activity_repair_detail;
    }


    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("修改信息");
        btnBack = findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        llImgSize = findViewById(R.id.ll_img_size);
        tvImgSize = findViewById(R.id.tv_img_size);
        xuanlei = findViewById(R.id.xuanlei);
        xuanz = findViewById(R.id.xuanz);
        tv_img_size = findViewById(R.id.tv_img_size);
        xuanedit = findViewById(R.id.xuanedit);
        timeLayout = findViewById(R.id.timeLayout);
        timeedit = findViewById(R.id.timeedit);
        dizhiLayout = findViewById(R.id.dizhiLayout);
        diziname = findViewById(R.id.diziname);
        mole = findViewById(R.id.mole);
        dizicontent = findViewById(R.id.dizicontent);
        addView = findViewById(R.id.addView);
        btn_booking = findViewById(R.id.btn_booking);
        beizhu = findViewById(R.id.bei);
        dizhiRela = findViewById(R.id.dizhiRela);
        tv_cont = findViewById(R.id.tv_cont);
        pwd_view = findViewById(R.id.pwd_view);
        shouedit = findViewById(R.id.shouedit);
    }

    @Override
    public void initEvent() {
        // These views share the view as their listener, so their clicks arrive in widgetOnClick by
        // view id.
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        btnBack.setOnClickListener(this);
        tripImage.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        addView.setOnClickListener(this);
        btn_booking.setOnClickListener(this);
        xuanlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so the type popup is not covered while it is shown.
                hideSoftKeyboard(v);
                showWeiXiuPlay();
            }
        });
        dizhiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        MemberAddressActivity.class);
                // Request code 12 makes onActivityResult reload the member address, which then
                // arrives as message 1004.
                context.startActivityForResult(intent, 12);
            }
        });

        /** 支付密码输入框中 取消点击事件 **/
        pwd_view.getCancelImageView().setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        pwd_view.setVisibility(View.GONE);
                        pwd_view.clear();
                    }
                });
        /** 输入完支付密码后的点击事件 **/
        pwd_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
              try {
                  // Non-numeric or too-long input makes parseInt throw, which the catch below
                  // absorbs, leaving the pad unchanged.
                  int pwds = Integer
                          .parseInt(pwd_view.getStrPassword());
                  // The comparison is numeric, so leading zeros are dropped: typing 012345 matches
                  // a stored 12345.
                  if (pwdId == pwds) {
                      pwd_view.setVisibility(View.GONE);
                      pwd_view.clear();
                      // With payment data already created, only the pay info is requested;
                      // otherwise a payment is created from the form map.
                      if (cpbBean != null) {
                          mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,
                                  cpbBean.getOrder().getBonus_id(), 0);
                      } else {
                          mPayDepository.CreateZhiFu(getMap());
                      }
                  } else {
                      // On a wrong password the pad is cleared and kept visible so the user can
                      // retry at once.
                      showToast("输入密码错误！", 4);
                      pwd_view.clear();
                      hideSoftKeyboard(view);
                      pwd_view.setVisibility(View.VISIBLE);
                  }
              }catch (Exception e){
                  // non-numeric input is ignored
              }
            }
        });
    }

    @Override
    public void initData() {
        // All three repositories post their results to this view's handler, so each request is
        // answered in processHandlerMessage.
        goodsDepository = new GoodsDepository(getHandler());
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        // The purse result (1024) sets paymentId and the address result (1004) sets
        // defaultAddress; both arrive later, not before these calls return.
        collectDepository.getPurse();
        collectDepository.getMemberAddress();
        // Prefills the form from the order's key-value list before the address result can
        // overwrite the contact fields.
        if (dataBean != null) {
            updateUI(dataBean);
        }
        // Fixed service types shown in the type popup; only the names are used, as they are
        // appended to the type field.
        typelist = new ArrayList<>();
        TypeVo typeVo = new TypeVo();
        typeVo.setId(1);
        typeVo.setName("电视");
        typelist.add(typeVo);
        TypeVo typeVo1 = new TypeVo();
        typeVo1.setId(1);
        typeVo1.setName("冰箱");
        typelist.add(typeVo1);
        TypeVo typeVo2 = new TypeVo();
        typeVo2.setId(1);
        typeVo2.setName("煤气灶");
        typelist.add(typeVo2);
        TypeVo typeVo3 = new TypeVo();
        typeVo3.setId(5);
        typeVo3.setName("空调");
        typelist.add(typeVo3);
        TypeVo typeVo4 = new TypeVo();
        typeVo4.setId(6);
        typeVo4.setName("冰箱");
        typelist.add(typeVo4);
        TypeVo typeVo5 = new TypeVo();
        typeVo5.setId(7);
        typeVo5.setName("扫房间");
        typelist.add(typeVo5);
        TypeVo typeVo6 = new TypeVo();
        typeVo6.setId(8);
        typeVo6.setName("陪护");
        typelist.add(typeVo6);
        TypeVo typeVo7 = new TypeVo();
        typeVo7.setId(9);
        typeVo7.setName("出行");
        typelist.add(typeVo7);
        TypeVo typeVo8 = new TypeVo();
        typeVo8.setId(11);
        typeVo8.setName("送餐");
        typelist.add(typeVo8);
        TypeVo typeVo9 = new TypeVo();
        typeVo9.setId(12);
        typeVo9.setName("帮购");
        typelist.add(typeVo9);
        TypeVo typeVo10 = new TypeVo();
        typeVo10.setId(1);
        typeVo10.setName("其他");
        typelist.add(typeVo10);

        collectDepository = new CollectDepository(getHandler());
        // Closes any loading dialog left open while the screen starts.
        hideLoadingDialog();

    }

    @Override
    public void widgetOnClick(View v) {
        // Dispatches the clicks registered with this view in initEvent by view id.
        switch (v.getId()) {
            case R.id.addView:
                Intent addressIntent = new Intent(context, MemberAddressActivity.class);
                context.startActivityForResult(addressIntent, 12);
                break;
            case R.id.titlebar_item_left_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_booking:
                // With no login token the login flow starts instead, and its result comes back as
                // message 1.
                if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                    CommUtils.getInst().toLogin(context, getHandler(),
                            btn_booking);
                    return;
                }
                toFu();
                break;
            case R.id.xuanedit:
                showWeiXiuPlay();
                break;
            case R.id.ll_store:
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
            case R.id.timeLayout:
                selectDate();
                break;
            default:
                break;
        }
    }

    /**
     * Validates and packs the form through getMap, then sends the order update; the reply comes
     * back as a handler message.
     */
    private void toFu() {
        hideSoftKeyboard(view);
        if (mPayDepository != null) {
            mPayDepository.upDingOrder(getMap());
        }

    }

    /**
     * Creates the order from the current form; any exception is printed and not passed on.
     */
    public void toCreate_n() {
        try {
            mPayDepository.CreateOrder(getMap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 存公共参数
     */
    public Map<String, Object> getMap() {
        // Builds the request map with the token and order id, then appends one "name,value;" pair
        // per field into exinfo. Each check shows a toast, focuses the field and returns null on
        // the first missing or invalid entry. For type A, time T and phone P the string starts
        // "服务类型,A;上门服务时间,T;电话,P;" and ends with contact, mobile, address and remark pairs.
        Map<String, Object> mp = new HashMap<String, Object>();
        mp.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        mp.put("order_id", order_id + "");
        String xuan = xuanedit.getText().toString();
        String exinfo = "";
        if (!StringUtils.isEmpty(xuan)) {
            exinfo += "服务类型," + xuan + ";";
        } else {
            this.showToast("输入服务类型不为空", 4);
            xuanedit.requestFocus();
            return null;
        }
        String zhikun = timeedit.getText().toString();
        if (!StringUtils.isEmpty(zhikun)) {
            exinfo += "上门服务时间," + zhikun + ";";
        } else {
            this.showToast("上门服务时间不能为空", 4);
            timeedit.requestFocus();
            return null;
        }

        String ssedit = shouedit.getText().toString();
        if (!StringUtils.isEmpty(ssedit)) {
            // The phone must be non-empty and pass the mobile format check; either failure stops
            // the build.
            if (RegexUtils.validateMobilePhone(ssedit)) {
                exinfo += "电话," + ssedit + ";";
            } else {
                this.showToast("输入手机号有误", 4);
                shouedit.requestFocus();
                return null;
            }
        } else {
            this.showToast("输入手机号不能为空", 4);
            shouedit.requestFocus();
            return null;
        }
        // Only the presence of a default address is checked here, while the text sent comes from
        // the shown contact, mobile and address views, which may hold values from the order or
        // from the default address.
        if (defaultAddress != null && defaultAddress.getAddr_id() != null && defaultAddress.getAddr_id() != 0) {
            exinfo += "联系人," + diziname.getText().toString() + ";手机,"
                    + mole.getText().toString() + ";地址,"
                    + dizicontent.getText().toString()
                    + ";备注," + beizhu.getText().toString() + ";";
        } else {
            this.showToast("地址不为空", 4);
            dizicontent.requestFocus();
            return null;
        }
        mp.put("exinfo", exinfo);
        // Shown only once every check has passed, so the failure paths never leave a loading
        // dialog open.
        showLoadingDialog("正在修改订单...");
        return mp;
    }


    /**
     * Copies each known name from the order's key-value list into its field; names are matched
     * exactly, other names are skipped, and a repeated name leaves its last value.
     */
    private void updateUI(GoodsOrderBean.DataBean.ResultBean resultBean) {
        hideLoadingDialog();
        // The list is read before the null check below; initData calls this method only when the
        // order is non-null.
        List<GoodsOrderBean.DataBean.ResultBean.ExinfoKvDate> list = resultBean.getExinfoKvList();
        if (resultBean != null && list != null) {
            for (GoodsOrderBean.DataBean.ResultBean.ExinfoKvDate exinfoKvDate : list) {
                if ("服务类型".equals(exinfoKvDate.getName())) {
                    xuanedit.setText(exinfoKvDate.getValue());
                }

                if ("上门服务时间".equals(exinfoKvDate.getName())) {
                    timeedit.setText(exinfoKvDate.getValue());
                }
                if ("电话".equals(exinfoKvDate.getName())) {
                    shouedit.setText(exinfoKvDate.getValue());
                }

                if ("联系人".equals(exinfoKvDate.getName())) {
                    diziname.setText(exinfoKvDate.getValue());
                }
                if ("手机".equals(exinfoKvDate.getName())) {
                    mole.setText(exinfoKvDate.getValue());
                }

                if ("地址".equals(exinfoKvDate.getName())) {
                    dizicontent.setText(exinfoKvDate.getValue());
                }
                if ("备注".equals(exinfoKvDate.getName())) {
                    beizhu.setText(exinfoKvDate.getValue());
                }
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // Routes each repository result by message code; several cases close the loading dialog
        // that getMap opened.
        switch (msg.what) {
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                break;
            case 1002:
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                // After a successful update the app goes to its target screen, the detail screen
                // for this order is closed, and then this screen closes.
                ActUtils.getInst().toActivity(context, 0);
                ActivityUtils.finishActivity(HomeRepairDetailActivity.class);
                finish();
                break;
            case 1003:
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                Logger.d("TTTTTTT", cpbBean + "----paymentId----" + paymentId);
                // With wallet payment and a stored password the pad is shown; otherwise pay info
                // is requested directly for the new payment data.
                if (paymentId == 6 && pwdId != 0) {
                    hideSoftKeyboard(view);
                    pwd_view.setVisibility(View.VISIBLE);
                } else {
                    hideSoftKeyboard(view);
                    if (cpbBean != null) {
                        mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,
                                cpbBean.getOrder().getBonus_id(), 0);
                    }
                }
                break;
            case 1:
                // login result: notify the login bus and close
                String p = (String) msg.obj;
                if (!StringUtils.isEmpty(p)) {
                    showToast(p, 3);
                }
                Message msgs = Message.obtain();
                msgs.what = 31;
                LiveEventBus.get("login_global_bus_key")
                        .post(msgs);
                this.finish();
                break;
            case 1007:
                hideLoadingDialog();
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                break;
            case 1004:
                // member address loaded
                AddressBean.DataBean dataBean = (AddressBean.DataBean) (msg.obj);
                // The default address replaces any contact, mobile and address text that updateUI
                // placed earlier; without one the address row is hidden.
                defaultAddress = dataBean.getDefaultAddress();
                if (defaultAddress != null) {
                    dizhiRela.setVisibility(View.VISIBLE);
                    diziname.setText("" + defaultAddress.getName());
                    mole.setText("" + defaultAddress.getMobile());
                    dizicontent.setText("" + defaultAddress.getAddr());
                } else {
                    dizhiRela.setVisibility(View.GONE);
                }
                break;
            case 1005:
                hideLoadingDialog();
                CreatePayBean.DataBean bean1 = (CreatePayBean.DataBean) msg.obj;
                // The payment data is kept so that a later password entry can reuse it instead of
                // creating a new payment.
                cpbBean = bean1;
                if (cpbBean != null) {
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId,
                            cpbBean.getOrder().getBonus_id(), 0);
                }
                break;
            case 2111:
                // payment info
                veal = (String) msg.obj;
                paymentId = msg.arg1;
                if (msg.arg2 == 2) {
                    hideSoftKeyboard(view);
                    if (mPayDepository != null) {
                        mPayDepository.CreateDingOrder(getMap());
                    }
                } else {
                    // Wallet payment with no stored password opens PayPwdActivity under request
                    // code 18; with a password the pad is shown; other methods create the order at
                    // once.
                    if (paymentId == 6 && pwdId == 0) {

                        Intent intent = new Intent();
                        intent.setClass(context, PayPwdActivity.class);
                        context.startActivityForResult(intent, 18);
                    } else if (paymentId == 6 && pwdId != 0) {

                        hideSoftKeyboard(view);
                        pwd_view.setVisibility(View.VISIBLE);
                    } else {
                        hideSoftKeyboard(view);
                        toCreate_n();
                    }
                }
                break;
            case 1024:
                // wallet balance
                PurseBean.DataBean purseBean = (PurseBean.DataBean) msg.obj;
                // A balance of 0.5 fails 1 <= 0.5 and keeps paymentId at 5; a balance of 3 passes
                // and sets 6. The balance is also kept in moneys.
                if (purseBean != null && total <= purseBean.getMoneys()) {
                    paymentId = 6;
                } else {
                    paymentId = 5;
                }
                if (purseBean != null) {
                    moneys = purseBean.getMoneys();
                }
                break;

            case 11006:
                // booking submitted
                hideLoadingDialog();
                // Marks the global view type as 2 before showing the booking success toast and
                // opening the target screen with argument 1.
                GlobalValue.vtype = 2;
                this.showToast("已预约成功，稍后会有工作人员工作人员联系您", 3);
                ActUtils.getInst().toActivity(context, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a year-month-day picker and writes the chosen day into the time field as yyyy-MM-dd in
     * the China locale, with no time of day.
     */
    private void selectDate() {
        new TimePickerDialog.Builder(context).setCallBack(new OnDateSetListener() {

            @Override
            public void onDateSet(TimePickerDialog dialog, long millseconds) {
                String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millseconds));
                timeedit.setText(text);
            }
        }).setType(Type.YEAR_MONTH_DAY).build().show(getFragmentManager(), "all");

    }

    /**
     * Shows a popup with a horizontal list of service types under the type field; tapping an item
     * appends its name to the current text with no separator, so choosing B after A gives AB, and
     * then closes the popup.
     */
    private void showWeiXiuPlay() {
        final AGUIPopupWindow popupWindow = new AGUIPopupWindow.Builder(context).setView(R.layout.wei_xiu_view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWindowBackgroundP(1.0f).setViewOnclickListener(new AGUIPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, final PopupWindow popupWindow) {
                        RecyclerView recyclerView = view.findViewById(R.id.rcv_type);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        TypeAdapter typeAdapter = new TypeAdapter(R.layout.item_type, typelist);
                        recyclerView.setAdapter(typeAdapter);
                        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                TypeVo permit = (TypeVo) adapter.getData().get(position);
                                String nn = xuanedit.getText().toString();
                                xuanedit.setText(nn + permit.getName());
                                popupWindow.dismiss();
                            }
                        });


                    }
                }).create();
        // The popup is anchored to the service type field.
        popupWindow.show(xuanedit, 5, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Code 12 reloads the member address, code 18 re-reads the stored pay password and shows or
     * hides the pad, and code 999 reloads the wallet balance.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            collectDepository.getMemberAddress();
        } else if (requestCode == 18) {
            if (pwd_view != null) {
                pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
                hideSoftKeyboard(view);
                // A password set in PayPwdActivity makes the pad appear at once so payment can
                // continue; otherwise the pad is hidden and cleared.
                if (pwdId != 0) {
                    pwd_view.setVisibility(View.VISIBLE);
                } else {
                    pwd_view.setVisibility(View.GONE);
                    pwd_view.clear();
                }
            }
        } else if (requestCode == 999) {
            if (collectDepository != null) {
                collectDepository.getPurse();
            }
        }
    }


}
