/*
 * Runs a checkout screen for booking one travel item. It shows the unit price, adjusted by the
 * stored membership level, and collects a contact name, phone, ID number and note. It also lets
 * the user pick a coupon and then creates and pays an order. initData starts the repository
 * requests, and their replies come back as Messages that processHandlerMessage dispatches to
 * update prices, the coupon list, the payment type and the created order. The fields total, mc_id,
 * paymentId, pwdId and cpbBean are shared by the click handlers, the handler cases and the
 * password pad. Payment type 6 needs a stored pay password entered first, and type 5 needs WeChat
 * installed.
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
import com.dorrarex.life.databinding.TravlePayViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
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

public class TravelPayView extends AGUIMvvMBaseView<TravlePayViewBinding, BaseViewModel> {

    private final static String TAG = "TravelPayView";
    /**
     * Posts purse, coupon list, account info and default address replies to this view's handler;
     * it stays null until initData runs, which the login observer checks for.
     */
    private CollectDepository collectDepository;
    /**
     * Goods passed in under the Intent extra "dataBean"; initView, getMap and case 27 dereference
     * it, so the caller must supply it.
     */
    private GoodsDetailBean.DataBean dataBean;
    private String hotelName;
    private PayDepository mPayDepository;
    /**
     * Set once in initData; when false, submitting with paymentId 5 only shows a toast.
     */
    private boolean weixin;
    /**
     * Rebuilt on every tap of re_discount, so it always gets the current resultBeans and total.
     */
    private CustomPopupWindow cpw = null;
    private double moneys = 0;//用于存储用户当前余额
    private int paymentId = 5;//用于记录支付类型，默认为第三方支付，6为预存款支付
    /**
     * Coupon list from case 1023; case 1021 rewrites each item's checked flag so at most the
     * chosen coupon stays checked.
     */
    private List<ActlistimgBean.DataBean> resultBeans = null;
    private int pwdId = 0;//用户是否有支付密码，0表示没有，其他值表示有
    private PayPopupWindow ppw = null;
    /**
     * Order returned by case 1003 or 1005; once set, a correct password pays this order instead of
     * creating a new one.
     */
    private CreatePayBean.DataBean cpbBean = null;
    /**
     * Price of one unit after the level rate; coupons and activity discounts change only the
     * displayed amount, never this field, so repeated picks don't stack.
     */
    private double total;
    /**
     * Id of the chosen coupon, 0 when none; sent both in getMap and in getPayInfo.
     */
    private int mc_id;
    private double jian;
    private String lvname;
    /**
     * Activity data from case 1019, whose minus value is shown as the discount.
     */
    private GoodsActBean.DataBean gab;

    public TravelPayView(Activity activityContext) {
        super(activityContext);
    }

    @Override
    public void initIncomingParameters(Intent data) {
        dataBean = (GoodsDetailBean.DataBean) data.getSerializableExtra("dataBean");
        // Used as the title bar text; a missing extra leaves it null.
        hotelName = data.getStringExtra("HotelName");
    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle(hotelName);
        viewBinding.hotelType.setText(!StringUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "无标题");
        // The level defaults to 1 when nothing is stored. Levels 2 and 5 pay price × goodsrate,
        // for example price 200 with rate 0.9 gives 180 before toDeDecimal, labelled 会员 or 内部人员.
        // Any other level pays the plain price with no label.
        int lv = KVUtils.getInt("LV_ID", 1);
        if (lv == 2 || lv == 5) {
            if (lv == 5) {
                lvname = "内部人员";
            } else {
                lvname = "会员";
            }
            jian = dataBean.getPrice() * dataBean.getGoodsrate();
        } else {
            jian = dataBean.getPrice();
            lvname = "";
        }
        jian = CommUtils.getInst().toDeDecimal(jian);
        viewBinding.unitPrice.setText("￥" + jian + " " + lvname);
        viewBinding.discountPrice.setText("-￥0");
        viewBinding.totalDays.setText("共 ");
        // One unit is the whole order because getMap always sends nums 1.
        this.total = jian;
        String tots = CommUtils.getInst().toDecimal(total);
        viewBinding.totalPrice.setText("￥" + tots);
        // tvQian carries the same amount as totalPrice without the currency sign.
        viewBinding.tvQian.setText(tots);
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.reDiscount.setOnClickListener(this);
        // Closing the pad also clears it, so the next opening starts with no digits.
        viewBinding.pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        });
        // The entered digits are parsed as an int and compared with pwdId. On a match, an existing
        // order goes straight to getPayInfo; otherwise CreateZhiFu builds a new one from getMap. A
        // mismatch clears the pad and keeps it visible for another try. An exception from parsing
        // is caught and leaves the pad as it is.
        viewBinding.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                try {
                    int inputpwd = Integer.parseInt(viewBinding.pwdView.getStrPassword());
                    if (pwdId == inputpwd) {
                        viewBinding.pwdView.setVisibility(View.GONE);
                        viewBinding.pwdView.clear();
                        if (cpbBean != null) {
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
        // Message 22 reloads pwdId for the current account and shows the pad only if a password
        // now exists, the same handling as onActivityResult for request 18. context is cast to
        // LifecycleOwner, so the hosting Activity must be one.
        LiveEventBus.get("up_pay_pwd_bus_key", Message.class).observe(((LifecycleOwner) context), new Observer<Message>() {
            @Override
            public void onChanged(Message data) {
                if (data.what == 22) {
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
        //登录成功了之后，请求账号信息
        LiveEventBus.get("login_global_bus_key", Message.class).observe(((LifecycleOwner) context), new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // Only message 1016 triggers a new account info request; the null check covers a
                // login finishing before initData.
                if (message.what == 1016) {
                    //登录成功了
                    if (collectDepository != null) {
                        collectDepository.getInfo();
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        weixin = CommUtils.getInst().isWeixinAvilible(context);//true表示安装了微信，否则没安装
        // Both repositories post their results to this view's handler, so every reply is handled
        // in processHandlerMessage on that handler's thread.
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        // The four requests run together and their replies may arrive in any order.
        collectDepository.getPurse();
        collectDepository.getActlistimg();
        collectDepository.getInfo();
        collectDepository.getDefaultAddr();
    }

    @Override
    public void subscribe() {
        // 0 means the account has no pay password; any other value is the password itself,
        // compared in the pad callback.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    public void toCreate_n() {
        // The request carries paymentId and mc_id as they are at this moment, so payment type and
        // coupon must be settled before submitting.
        mPayDepository.CreateOrder(getMap());
    }

    /**
     * Builds the request for one unit of dataBean's goods. addressId is added only when the stored
     * default address id is not 0. Phone and ID are checked only when filled in; a failure shows a
     * toast, focuses the field and returns null before any loading dialog appears. On success it
     * shows the loading dialog, which handler cases 1000, 1001, 1002, 1003 and 1005 hide.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        int defAddrId = KVUtils.getInt("DEFAULT_ADDR", 0);
        //必传
        if (defAddrId != 0) {
            map.put("addressId", defAddrId);
        }
        map.put("paymentId", paymentId);
        map.put("shippingid", 0);

        map.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        map.put("shipDay", "");
        map.put("shipTime", "");
        map.put("flag", "0");
        map.put("activity_id", "");

        map.put("goodids", dataBean.getGoods_id());
        map.put("nums", 1);
        map.put("cartids", "");

        //选填
        String mobile = viewBinding.etPhone.getText().toString().trim();
        if (!StringUtils.isEmpty(mobile)) {
            boolean reg = RegexUtils.validateMobilePhone(mobile);
            if (!reg) {
                showToast("输入手机号有误", 2);
                viewBinding.etPhone.requestFocus();
                return null;
            }
        }
        String sfz = viewBinding.etSfz.getText().toString().trim();
        if (!StringUtils.isEmpty(sfz)) {
            String res = IDCardUtil.IDCardValidate(sfz);
            if (!("YES".equals(res))) {
                showToast("输入身份证不合法", 2);
                viewBinding.etSfz.requestFocus();
                return null;
            }
        }
        // Packs note, contact, phone and ID as label,value pairs joined by semicolons; an empty
        // note still yields "备注," with nothing after the comma.
        map.put("exinfo", "备注," + viewBinding.etContent.getText().toString() + ";联系人," + viewBinding.etName.getText().toString() + ";手机号," + mobile + ";身份证," + sfz);
        map.put("mobile", viewBinding.etPhone.getText().toString().trim());
        map.put("linkman", viewBinding.etName.getText().toString().trim());
        map.put("mc_id", mc_id);
        showLoadingDialog("正在创建订单...");
        Logger.i(TAG, dataBean.getGoods_id() + "<<<正在创建订单......<");
        return map;
    }

    @Override
    public void widgetOnClick(View view) {
        // Dispatches the back button, the submit button and the coupon row by view id.
        if (view.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (view.getId() == R.id.tiButton) {
            // Without a token, the login flow starts and none of the form checks run.
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                //未登录
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.tiButton);
            } else {
                // Submitting requires a valid phone and a name; the ID number stays optional and
                // is checked only in getMap.
                String phone = viewBinding.etPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    showToast("请您先填写手机号码", 1);
                    return;
                }
                if (!RegexUtils.validateMobilePhone(viewBinding.etPhone.getText().toString().trim())) {
                    showToast("请输入手机号有误", 2);
                    viewBinding.etPhone.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(viewBinding.etName.getText().toString().trim())) {
                    showToast("请您先填写姓名", 1);
                    return;
                }
                // Balance payment without a password opens PayPwdActivity with request code 18
                // instead of ordering. onActivityResult then shows the pad, and a correct entry
                // there creates the order through CreateZhiFu.
                if (paymentId == 6 && pwdId == 0) {//选择了预存款支付，且没有设置密码，则打开密码设置页面,直接设置密码
                    Intent ft = new Intent();
                    ft.setClass(context, PayPwdActivity.class);
                    context.startActivityForResult(ft, 18);
                } else {
                    // The order is created only when isFastClick returns true.
                    if (CommUtils.getInst().isFastClick()) {
                        if (!weixin && paymentId == 5) {
                            showToast("请安装微信再支付", 1);
                        } else {
                            toCreate_n();
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.re_discount) {
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                //未登录
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.reDiscount);
            } else {
                // The popup gets the handler and the undiscounted total; an empty or
                // not-yet-loaded list only shows a toast.
                if (resultBeans != null && resultBeans.size() > 0) {
                    cpw = new CustomPopupWindow(context, resultBeans, getHandler(), total);
                    cpw.showAtLocation(viewBinding.tiButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    showToast("暂时没优惠劵", 3);
                }
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // Replies posted to this view's handler are dispatched by msg.what; codes not listed are
        // ignored.
        switch (msg.what) {
            case 1000:
                hideLoadingDialog();
                break;
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                // 1001 opens toActivity with 1 and keeps this screen open. 1002 opens it with 0
                // and finishes both the goods detail screen and this one.
                ActUtils.getInst().toActivity(context, 1);
                break;
            case 1002:
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                ActivityUtils.finishActivity(TouristGoodsDetailActivity.class);
                finish();
                break;
            case 1024:
                PurseBean.DataBean databean = (PurseBean.DataBean) msg.obj;
                // The payment type follows the balance: with total 180, a balance of 200 chooses
                // 6, while a balance of 150 or a null reply keeps 5.
                if (databean != null && total <= databean.getMoneys()) {
                    paymentId = 6;//6 余额支付
                } else {
                    paymentId = 5;
                }
                if (databean != null) {
                    moneys = databean.getMoneys();
                }
                break;
            case 1023:
                resultBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                break;

            case 1026:
                // arg1 overrides the payment type chosen from the balance.
                paymentId = msg.arg1;
                break;

            case 27:
                GoodsBean.DataBean gb = (GoodsBean.DataBean) msg.obj;
                if (gb != null) {
                    // The level is stored first and then read back, so the pricing below repeats
                    // initView's rule with the new level and resets any discount shown.
                    KVUtils.putInt("LV_ID", gb.getLv_id());
                    int lvid = KVUtils.getInt("LV_ID", 1);
                    if (lvid == 2 || lvid == 5) {
                        if (lvid == 5) {
                            lvname = "内部人员";
                        } else {
                            lvname = "会员";
                        }
                        jian = dataBean.getPrice() * dataBean.getGoodsrate();
                    } else {
                        jian = dataBean.getPrice();
                        lvname = "";
                    }
                    jian = CommUtils.getInst().toDeDecimal(jian);
                    viewBinding.unitPrice.setText("￥" + jian + " " + lvname);
                    viewBinding.discountPrice.setText("-￥0");
                    viewBinding.totalDays.setText("共 ");
                    this.total = jian;
                    String tots = CommUtils.getInst().toDecimal(total);
                    viewBinding.totalPrice.setText("￥" + tots);
                    viewBinding.tvQian.setText(tots);
                    // Phone and ID are filled in only when the reply has them, so an empty value
                    // never wipes what the user typed.
                    if (!StringUtils.isEmpty(gb.getMobile())) {
                        viewBinding.etPhone.setText(gb.getMobile());
                    }
                    if (!StringUtils.isEmpty(gb.getIdcart())) {
                        viewBinding.etSfz.setText(gb.getIdcart());
                    }
                }
                break;
            case 1021:
                // arg1 1 selects coupon arg2 worth obj; any other arg1 clears the coupon. With
                // total 180 and value 20, the screen shows -￥20 and 160 payable. With value 200,
                // every coupon is unchecked, mc_id returns to 0 and a toast explains why.
                int resid = msg.arg1;
                double value = (double) msg.obj;
                if (total >= value) {
                    if (resid == 1) {
                        mc_id = msg.arg2;
                        if (resultBeans != null && resultBeans.size() > 0) {
                            for (ActlistimgBean.DataBean item : resultBeans) {
                                if (item.getId() == mc_id) {
                                    item.setChecked(true);
                                } else {
                                    item.setChecked(false);
                                }
                            }
                        }
                        viewBinding.discountPrice.setText("-￥" + value);
                        double tots = total;
                        if (total >= value) {
                            tots = total - value;
                        }
                        String s = CommUtils.getInst().toDecimal(tots);
                        viewBinding.totalPrice.setText("￥" + s);
                        viewBinding.tvQian.setText(s);
                    } else {
                        mc_id = 0;
                        viewBinding.discountPrice.setText("-￥" + 0);
                        String tots = CommUtils.getInst().toDecimal(total);
                        viewBinding.totalPrice.setText("￥" + tots);
                        viewBinding.tvQian.setText(tots);
                    }
                } else {
                    if (resultBeans != null && resultBeans.size() > 0) {
                        for (ActlistimgBean.DataBean item : resultBeans) {
                            item.setChecked(false);
                        }
                    }
                    mc_id = 0;
                    AGUIToast.normal(context, "对不起！优惠价格大于总价，无法优惠");
                }
                break;
            case 1003:
                hideLoadingDialog();
                // Balance payment with a password shows the pad, and payment waits for a correct
                // entry that uses this stored order; any other case pays at once.
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                if (paymentId == 6 && pwdId != 0) {//选择了预存款支付，进行密码验证
                    hideSoftKeyboard(view);
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                } else {
                    hideSoftKeyboard(view);
                    if (cpbBean != null) {
                        mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                    }
                }
                break;
            case 1005:
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                if (cpbBean != null) {
                    // Pays at once with the current paymentId and mc_id, without a password check.
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                }
                break;

            case 1019:
                gab = (GoodsActBean.DataBean) msg.obj;
                if (gab != null && gab.getDetail() != null) {
                    // When the minus value is not below total, the payable amount stays at total.
                    // mc_id is not changed here.
                    double vvv = gab.getDetail().getActivityDetail().getMinus_value();
                    viewBinding.discountPrice.setText("-￥" + vvv);
                    double tots = total;
                    if (total > vvv) {
                        tots = total - vvv;
                    }
                    String s = CommUtils.getInst().toDecimal(tots);
                    viewBinding.totalPrice.setText("￥" + s);
                    viewBinding.tvQian.setText(s);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 18 is the pay password screen. pwdId is read again from storage because that
        // screen may have saved a new password.
        if (requestCode == 18) {
            //从支付密码设置页面返回
            if (viewBinding.pwdView != null) {
                pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
                hideSoftKeyboard(view);
                if (pwdId != 0) {//弹出输入密码框
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.pwdView.setVisibility(View.GONE);
                    viewBinding.pwdView.clear();
                }
            }
        }
    }
}
