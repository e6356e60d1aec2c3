/*
 * Drives a hotel-room checkout screen. It reads the room, hotel name, night count and date from
 * the launching intent, prices the stay by member level, and lets the user pick a coupon, fill in
 * guest details and pay. Repository requests answer through the shared handler into
 * processHandlerMessage, which updates the price labels, the payment method and the order state.
 * The fields total, mc_id, paymentId, pwdId and cpbBean are shared by these callbacks and decide
 * which request is sent next. Wallet payment (id 6) needs a stored payment password, entered on
 * the on-screen pad.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CustomPopupWindow;
import com.dorrarex.life.customview.PayPopupWindow;
import com.dorrarex.life.databinding.CreatePayViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.HotelRoomBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.IDCardUtil;
import com.dorrarex.life.members.util.OnPasswordInputFinish;
import com.dorrarex.life.members.util.RegexUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatePayView extends AGUIMvvMBaseView<CreatePayViewBinding, BaseViewModel> {

    private static final String TAG = "CreatePayView";
    private HotelRoomBean hotelRoomBean;
    private String hotelName,date,lvname;
    private int days,lvid,mc_id;
    private CustomPopupWindow cpw = null;
    /**
     * moneys holds the wallet balance from the purse reply. jian is the per-night price after the
     * member rate. total is jian times days before any discount; coupon and activity messages
     * subtract from it only for display and never change it.
     */
    private double moneys = 0, jian, total;
    private List<ActlistimgBean.DataBean> resultBeans = null;
    /**
     * paymentId is 5 by default and switches to 6 when the wallet balance covers total. pwdId is
     * the stored payment password as an int, where 0 means none is set.
     */
    private int paymentId = 5, pwdId = 0;
    /**
     * Result of the WeChat availability check; paying with id 5 is refused while it is false.
     */
    private boolean weixin;
    private PayPopupWindow ppw = null;
    private PayDepository mPayDepository;
    private CollectDepository collectDepository;
    private GoodsActBean.DataBean gab;
    /**
     * Holds the order reply. Once it is set, finishing the password pad requests payment info for
     * this order instead of creating a new pay order.
     */
    private CreatePayBean.DataBean cpbBean = null;

    public CreatePayView(Activity context) {
        super(context);
    }

    @Override
    public void initIncomingParameters(Intent intent) {
        hotelRoomBean = (HotelRoomBean) intent.getSerializableExtra("hotelRoomBean");
        hotelName = intent.getStringExtra("HotelName");
         // With no "days" extra, days is 0, so total and every displayed price become 0.
         days = intent.getIntExtra("days", 0);
        date = intent.getStringExtra("date");
    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle(hotelName);
        viewBinding.tvDate.setText(date);
        viewBinding.hotelType.setText(hotelRoomBean.getName());
        // Level defaults to 1 when nothing is stored. Only levels 2 and 5 get the goods rate; for
        // example, price 200 and rate 0.9 give 180 before toDeDecimal, and three nights then make
        // total 540.
        lvid = KVUtils.getInt("LV_ID", 1);
        Logger.i(TAG, "<<<<<<lvid<<<[" + lvid + "]");
        if (lvid == 2 || lvid == 5) {
            if (lvid == 5) {
                lvname = "内部人员";
            } else {
                lvname = "会员";
            }
            jian = hotelRoomBean.getPrice() * hotelRoomBean.getGoodsrate();
        } else {
            lvname = "";
            jian = hotelRoomBean.getPrice();
        }
        jian = CommUtils.getInst().toDeDecimal(jian);
        viewBinding.unitPrice.setText("￥" + jian + " x 1间" + lvname);
        viewBinding.discountPrice.setText("-￥0");
        viewBinding.totalDays.setText("1间" + days + "晚 共");
        // total uses the undiscounted per-night price; the same pricing is repeated when the
        // member-info reply (27) arrives.
        total = days * jian;
        String str_total = CommUtils.getInst().toDecimal(total);
        viewBinding.totalPrice.setText("￥" + str_total);
        viewBinding.tvQian.setText(str_total);
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.reDiscount.setOnClickListener(this);

        // Clearing on cancel makes the next opening of the pad start empty.
        viewBinding.pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        });

        // The typed password is parsed to an int and compared numerically with pwdId. Any
        // exception, such as non-numeric input, is caught and ignored, so the pad simply stays as
        // it is.
        viewBinding.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                int pwdRead;
                try {
                    pwdRead = Integer.parseInt(viewBinding.pwdView.getStrPassword());
                    if (pwdId == pwdRead) {
                        viewBinding.pwdView.setVisibility(View.GONE);
                        viewBinding.pwdView.clear();
                        // If an order reply already exists, payment info is requested for it.
                        // Otherwise a pay order is created, and its reply arrives as message 1003.
                        if (null != cpbBean) {
                            mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                        } else {
                            mPayDepository.CreateZhiFu(getMap());
                        }
                    } else {
                        showToast("输入密码错误！", 4);
                        viewBinding.pwdView.clear();
                        hideSoftKeyboard(view);
                        viewBinding.pwdView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });

        // The observer is bound to the hosting activity's lifecycle, so context must be a
        // LifecycleOwner. On message 22 the stored password is reread, and the pad is shown only
        // if a password now exists.
        LiveEventBus.get("up_pay_pwd_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 22) {
                    if (viewBinding.pwdView != null) {
                        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
                        hideSoftKeyboard(view);
                        if (pwdId != 0) {
                            viewBinding.pwdView.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.pwdView.setVisibility(View.GONE);
                            viewBinding.pwdView.clear();
                        }
                    }
                }
            }
        });

        // After a login event (1016) member info is fetched again, so the price level and the
        // contact fields refresh for the newly signed-in user.
        LiveEventBus.get("login_global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 1016) {
                    if (collectDepository != null) {
                        collectDepository.getInfo();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The repositories are created here with this view's handler, so a pay click needs
        // initData to have run first. Per the inline notes, replies come back as 1024 (account),
        // 1023 (activity list) and 27 (member info).
        weixin = CommUtils.getInst().isWeixinAvilible(context);
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getPurse();//我的账户
        collectDepository.getActlistimg();//获取优惠活动列表
        collectDepository.getInfo();//会员信息
        collectDepository.getDefaultAddr();//获取默认联系人地址
    }

    @Override
    public void subscribe() {
        // The password value is keyed by the current account, so switching accounts reads a
        // different value.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 is the PayPwdActivity launch from the pay button. resultCode is ignored, so
        // the password is reread and the pad is shown or hidden whatever the outcome.
        if (requestCode == 18 && viewBinding.pwdView != null) {
            pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
            hideSoftKeyboard(view);
            if (pwdId != 0) {
                viewBinding.pwdView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 27://会员信息
                // Stores the reported level, then reprices exactly as initView does. The discount
                // label resets to "-￥0". Phone and ID fields are prefilled only with non-empty
                // values, so user input is not cleared.
                GoodsBean.DataBean getb = (GoodsBean.DataBean) msg.obj;
                if (getb != null) {
                    KVUtils.putInt("LV_ID", getb.getLv_id());
                    lvid = KVUtils.getInt("LV_ID", 1);
                    if (lvid == 2 || lvid == 5) {
                        if (lvid == 5) {
                            lvname = "内部人员";
                        } else {
                            lvname = "会员";
                        }
                        jian = hotelRoomBean.getPrice() * hotelRoomBean.getGoodsrate();
                    } else {
                        lvname = "";
                        jian = hotelRoomBean.getPrice();
                    }
                    jian = CommUtils.getInst().toDeDecimal(jian);
                    viewBinding.unitPrice.setText("￥" + jian + " x 1间" + lvname);
                    viewBinding.discountPrice.setText("-￥0");
                    viewBinding.totalDays.setText("1间" + days + "晚 共");
                    total = days * jian;
                    String str_total = CommUtils.getInst().toDecimal(total);
                    viewBinding.totalPrice.setText("￥" + str_total);
                    viewBinding.tvQian.setText(str_total);

                    if (!StringUtils.isEmpty(getb.getMobile())) {
                        viewBinding.etPhone.setText(getb.getMobile());
                    }
                    if (!StringUtils.isEmpty(getb.getIdcart())) {
                        viewBinding.etSfz.setText(getb.getIdcart());
                    }
                }
                break;
            case 1003://创建支付单成功
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                // For wallet payment with a password set, the pad is shown. Entering the right
                // password then requests payment info, because cpbBean is now set. Any other
                // method requests payment info at once.
                if (paymentId == 6 && pwdId != 0) {
                    hideSoftKeyboard(view);
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                } else {
                    hideSoftKeyboard(view);
                    if (null != cpbBean) {
                        mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                    }
                }
                break;
            case 1023://优惠活动列表
                // Kept both for the coupon popup and for marking which coupon is checked.
                resultBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                break;
            case 1024://我的账户
                PurseBean.DataBean pb = (PurseBean.DataBean) msg.obj;
                // The wallet is chosen only when the balance covers the undiscounted total. For
                // total 540, a balance of 600 gives 6 and a balance of 500 gives 5; a null purse
                // also gives 5.
                if (pb != null && total <= pb.getMoneys()) {
                    paymentId = 6;
                } else {
                    paymentId = 5;
                }
                if (pb != null) {
                    moneys = pb.getMoneys();
                }
                break;
            case 1019://活动立减
                gab = (GoodsActBean.DataBean) msg.obj;
                // The activity discount is subtracted only when total exceeds it. Minus 50 on 540
                // shows 490. Minus 600 shows 540, while the discount label still reads "-￥600".
                double cha = gab.getDetail().getActivityDetail().getMinus_value();
                viewBinding.discountPrice.setText("-￥" + cha);
                String str_totals;
                if (total > cha) {
                    str_totals = CommUtils.getInst().toDecimal(total - cha);
                } else {
                    str_totals = CommUtils.getInst().toDecimal(total);
                }
                viewBinding.totalPrice.setText("￥" + str_totals);
                viewBinding.tvQian.setText(str_totals);
                break;
            case 1021://使用优惠券
                // arg1 of 1 means a coupon was chosen, arg2 carries its id and obj carries its
                // price. Any other arg1 clears the selection and restores the full total.
                int xcode = msg.arg1;
                double price = (double) msg.obj;
                if (total >= price) {
                    if (xcode == 1) {
                        mc_id = msg.arg2;
                        double newTotals = total;
                        if (resultBeans != null && resultBeans.size() > 0) {
                            // Only the coupon whose id matches mc_id stays checked, so reopening
                            // the popup reflects the current choice.
                            for (ActlistimgBean.DataBean r : resultBeans) {
                                if (r.getId() == mc_id) {
                                    r.setChecked(true);
                                } else {
                                    r.setChecked(false);
                                }
                            }
                        }

                        if (total >= price) {
                            newTotals = total - price;
                        }
                        // For total 540 and a coupon worth 40, the label shows "-￥40" and the
                        // payable amount shows 500.
                        viewBinding.discountPrice.setText("-￥" + price);

                        str_totals = CommUtils.getInst().toDecimal(newTotals);
                        viewBinding.totalPrice.setText("￥" + str_totals);
                        viewBinding.tvQian.setText(str_totals);
                    } else {
                        mc_id = 0;
                        viewBinding.discountPrice.setText("-￥0");
                        str_totals = CommUtils.getInst().toDecimal(total);
                        viewBinding.totalPrice.setText("￥" + str_totals);
                        viewBinding.tvQian.setText(str_totals);
                    }
                } else {
                    // A coupon worth more than total is rejected. Every coupon is unchecked and
                    // mc_id is reset, so no coupon id is sent with the order.
                    if (resultBeans != null && resultBeans.size() > 0) {
                        for (ActlistimgBean.DataBean r : resultBeans) {
                            r.setChecked(false);
                        }
                    }
                    mc_id = 0;
                    AGUIToast.normal(context, "对不起！优惠价格大于总价，无法优惠");
                    Logger.i(TAG, "<<对不起！优惠价格大于总价，无法优惠<");
                }
                break;
            case 1026://支付方式
                // The payment method chosen elsewhere replaces the one picked from the wallet
                // balance.
                paymentId = msg.arg1;
                break;
            case 1005://创建订单成功
                hideLoadingDialog();
                // Order created: payment info is requested with the paymentId and mc_id in effect
                // at this moment.
                CreatePayBean.DataBean cpb = (CreatePayBean.DataBean) msg.obj;
                cpbBean = cpb;
                if (cpbBean != null) {
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                }
                break;
            case 1000:
                hideLoadingDialog();
                break;
            case 1001:
                hideLoadingDialog();
                // Shows the text that came with the message and navigates via ActUtils with 1,
                // leaving this screen open.
                showToast((String) msg.obj, 4);
                ActUtils.getInst().toActivity(context, 1);
                break;
            case 1002:
                // Shows the message text, navigates with 0, then closes both the hotel detail
                // screen and this one.
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                ActivityUtils.finishActivity(HotelDetailActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends an order-creation request; the reply arrives as 1005 and leads to the payment-info
     * request.
     */
    public void toCreate_n() {
        mPayDepository.CreateOrder(getMap());
    }

    /**
     * Besides building the request, this shows the loading dialog on every call, so each caller
     * relies on a reply message to hide it. The address id is added only when a non-zero default
     * is stored, and nums carries the night count.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        int addressId = KVUtils.getInt("DEFAULT_ADDR");
        if (addressId != 0) {
            map.put("addressId", addressId);
        }
        map.put("paymentId", paymentId);
        map.put("shippingid", 0);
        map.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        map.put("shipDay", "");
        map.put("shipTime", "");
        map.put("flag", "0");
        map.put("activity_id", "");
        map.put("goodids", hotelRoomBean.getGoodsid());
        map.put("nums", days);
        map.put("cartids", "");
        // Label and value pairs joined by ";", with each label and value separated by ",". The
        // name is not trimmed, unlike the phone and ID values.
        map.put("exinfo", "手机号," + viewBinding.etPhone.getText().toString().trim() + ";联系人," + viewBinding.etName.getText().toString() + ";身份证," + viewBinding.etSfz.getText().toString().trim());
        map.put("mc_id", mc_id);
        map.put("specid", hotelRoomBean.getSpecid());
        map.put("betfeeid", 0);
        showLoadingDialog("正在创建订单...");
        Logger.i(TAG, hotelRoomBean.getGoodsid() + "<<<<<正在创建订单<<<<<<");
        return map;
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {//返回
            finish();
        } else if (v.getId() == R.id.tiButton) {
            Logger.i(TAG,"<<<<<<开始付款<<<");
            // Without a token the login flow starts and nothing else happens. Then name, phone,
            // phone format, ID presence and ID validity are checked in order, and each check stops
            // at its first failure.
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.tiButton);
            } else {
                String name = viewBinding.etName.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showToast("请您先填写入住人姓名", 2);
                    return;
                }
                String phone = viewBinding.etPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    showToast("请您先填写手机号码", 2);
                    return;
                }
                if (!RegexUtils.validateMobilePhone(viewBinding.etPhone.getText().toString().trim())) {
                    showToast("请输入手机号有误", 2);
                    viewBinding.etPhone.requestFocus();
                    return;
                }
                String Sfz = viewBinding.etSfz.getText().toString().trim();
                if (StringUtils.isEmpty(Sfz)) {
                    showToast("输入身份证不能为空！", 2);
                    viewBinding.etSfz.requestFocus();
                    return;
                }
                if (!StringUtils.isEmpty(Sfz)) {
                    String Sfz2 = IDCardUtil.IDCardValidate(Sfz);
                    // IDCardValidate returns the string "YES" for a valid number; any other result
                    // is treated as a failure.
                    if (!"YES".equals(Sfz2)) {
                        showToast("输入身份证不合法", 2);
                        viewBinding.etSfz.requestFocus();
                        return;
                    }
                }

                Logger.i(TAG,paymentId+"<<<<<<开始付款<<pwdId<"+pwdId);
                // Wallet payment without a stored password opens the password setup screen first;
                // its result returns through onActivityResult with code 18.
                if (paymentId == 6 && pwdId == 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, PayPwdActivity.class);
                    context.startActivityForResult(intent, 18);
                } else {
                    // The order is created only when isFastClick returns true.
                    if (CommUtils.getInst().isFastClick()) {
                        // Payment method 5 is refused while WeChat is not available on the device.
                        if (!weixin && paymentId == 5) {
                            showToast("请安装微信再支付", 1);
                        } else {
                            toCreate_n();
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.re_discount) {
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.reDiscount);
            } else {
                if (resultBeans != null && resultBeans.size() > 0) {
                    // The popup gets the coupon list, the handler and the undiscounted total; a
                    // selection comes back as message 1021.
                    cpw = new CustomPopupWindow(context, resultBeans, getHandler(), total);
                    cpw.showAtLocation(viewBinding.reDiscount, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    showToast("暂时没优惠劵", 3);
                }
            }
        }
    }
}
