/*
 * Drives a checkout screen for a single goods entry. It prices the item from the incoming intent
 * and applies a member rate, a coupon or an activity discount. It then creates the order and pays
 * for it. initData starts repository requests, and their results come back as Message codes to
 * processHandlerMessage, as do the order and payment replies. That method updates the shared price
 * fields (jian, total), the chosen coupon (mc_id) and the payment method (paymentId). A tap on
 * tiButton builds the form through getMap and creates the order, and the 1003 reply either pays at
 * once or, for wallet payment with a password set, first shows pwdView, whose correct entry
 * continues to getPayInfo.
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
import com.dorrarex.life.databinding.KanPayViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.OnPasswordInputFinish;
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

public class KanPayView extends AGUIMvvMBaseView<KanPayViewBinding, BaseViewModel> {

    private static final String TAG = "KanPayView";

    private PayDepository mPayDepository;
    private GoodsDetailBean.DataBean dataBean;

    private String date;
    private String hotelName;

    /**
     * Wallet balance from the latest 1024 reply; it stays 0 until one arrives.
     */
    private double moneys=0;
    /**
     * Set once in initData; when it is false, a tap with paymentId 5 only shows the install-WeChat
     * toast.
     */
    private boolean weixin;

    private int days;

    /**
     * Activity detail from the 1019 reply; its minus_value is taken off total only in the
     * displayed price.
     */
    private GoodsActBean.DataBean gab;//活动

    /**
     * Payment method sent by getMap and getPayInfo: 5 is the path that needs WeChat installed, and
     * 6 is the wallet path that needs a pay password. The 1024 reply and the 1026 message
     * overwrite it.
     */
    private int paymentId=5;

    private String lvname;

    private CollectDepository collectDepository;

    /**
     * Id of the chosen coupon, 0 when none; set by the 1021 message and sent with both order
     * creation and payment.
     */
    private int mc_id;

    /**
     * Pay password read from KVUtils as an int, 0 meaning none is set; it is compared with the
     * digits typed into pwdView.
     */
    private int pwdId = 0;

    private PayPopupWindow ppw = null;
    private CustomPopupWindow cpw;

    /**
     * Order returned by creation (1003 or 1005); while it is non-null, a correct password pays
     * this order instead of creating another.
     */
    private CreatePayBean.DataBean cpbBean = null;

    /**
     * Coupons from the 1023 reply; the coupon popup opens only when this holds at least one entry.
     */
    private List<ActlistimgBean.DataBean> resultBeans = null;

    /**
     * Price after the member rate but before any coupon or activity discount; every discount check
     * compares against it.
     */
    private double total;

    /**
     * Unit price after the member rate, rounded by toDeDecimal.
     */
    private double jian;

    public KanPayView(Activity activity) {
        super(activity);
    }

    @Override
    public void initIncomingParameters(Intent intent) {
        dataBean = (GoodsDetailBean.DataBean) intent.getSerializableExtra("dataBean");
        hotelName = intent.getStringExtra("HotelName");
    }

    @Override
    public void initView() {
        viewBinding.titleBar.setTitle(hotelName);

        viewBinding.tvDate.setText(date);
        viewBinding.hotelType.setText(StringUtils.isEmpty(dataBean.getName()) ? "无标题" : dataBean.getName());

        //权益设置
        int lv_id = KVUtils.getInt("LV_ID",1);
        // Levels 2 and 5 multiply the price by goodsrate and only differ in label; any other
        // level, including the default 1 when nothing is stored, pays the full price. Example:
        // price 100 with goodsrate 0.8 gives jian 80 for level 2 or 5, and 100 otherwise.
        if (lv_id == 2 || lv_id == 5) {
            if (lv_id == 5) {
                lvname = "内部人员";
            }else {
                lvname = "会员";
            }
            jian = dataBean.getPrice()*dataBean.getGoodsrate();
        }else {
            lvname = "";
            jian = dataBean.getPrice();
        }
        jian = CommUtils.getInst().toDeDecimal(jian);
        viewBinding.unitPrice.setText("￥"+jian+ " " + lvname);

        viewBinding.discountPrice.setText("-￥0");
        viewBinding.totalDays.setText("共 ");

        // total starts equal to one unit price because getMap always orders nums 1.
        total = jian;
        String str = CommUtils.getInst().toDecimal(total);
        viewBinding.totalPrice.setText("￥"+str);
        viewBinding.tvQian.setText(str);
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);

        viewBinding.reDiscount.setOnClickListener(this);

        viewBinding.pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        });
        viewBinding.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                try {
                    // parseInt throws on non-digit input or a value past int range; the catch then
                    // leaves the box open with its input.
                    int pas = Integer.parseInt(viewBinding.pwdView.getStrPassword());
                    if (pwdId == pas) {
                        viewBinding.pwdView.setVisibility(View.GONE);
                        viewBinding.pwdView.clear();

                        // A non-null cpbBean means the order already exists (wallet path from
                        // 1003), so only payment is requested; otherwise the order is created
                        // through CreateZhiFu with the same form.
                        if (cpbBean != null) {
                            mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(),paymentId,cpbBean.getOrder().getBonus_id(),mc_id);
                        }else {
                            mPayDepository.CreateZhiFu(getMap());
                        }
                    }else {
                        showToast("输入密码错误！",4);
                        //清除输入框
                        viewBinding.pwdView.clear();
                        //隐藏软键盘
                        hideSoftKeyboard(view);
                        viewBinding.pwdView.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e) {

                }
            }
        });

        // 支付密码更新后刷新密码框
        LiveEventBus.get("up_pay_pwd_bus_key" , Message.class).observe((LifecycleOwner) context,new Observer<Message>() {
            @Override
            public void onChanged(Message event) {
                // Code 22 marks a pay-password change; pwdId is reloaded so the next comparison
                // uses the new value, and the pad shows only if a password now exists.
                if(event.what == 22){
                    if (viewBinding.pwdView != null) {
                        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE",0);
                        //隐藏软键盘
                        hideSoftKeyboard(view);
                        if (pwdId != 0) {
                            viewBinding.pwdView.setVisibility(View.VISIBLE);
                        }else {
                            viewBinding.pwdView.setVisibility(View.GONE);
                            viewBinding.pwdView.clear();
                        }
                    }
                }
            }
        });

        // 登录后重新获取用户信息
        LiveEventBus.get("login_global_bus_key", Message.class).observe((LifecycleOwner) context,new Observer<Message>() {
            @Override
            public void onChanged(Message event) {
                // After a 1016 login event, user info is fetched again through the same
                // repository, whose reply returns through this view's handler.
                if (event.what == 1016) {
                    if (collectDepository != null) {
                        collectDepository.getInfo();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        weixin = CommUtils.getInst().isWeixinAvilible(context);

        // Both repositories get this view's handler, so their replies arrive as Message codes in
        // processHandlerMessage rather than as return values.
        mPayDepository = new PayDepository(getHandler());

        collectDepository  = new CollectDepository(getHandler());

        // Four requests start here; none returns a value, and each result is handled later by its
        // message code.
        collectDepository.getPurse();
        collectDepository.getActlistimg();
        collectDepository.getInfo();

        collectDepository.getDefaultAddr();
    }

    @Override
    public void subscribe() {
        // Loaded on subscribe so that a password saved earlier is known before the first tap.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE",0);
    }

    //创建订单请求
    public void toCreate_n() {
        // getMap also shows the loading dialog, which the 1000, 1001, 1003 and 1005 replies hide.
        mPayDepository.CreateOrder(getMap());
    }

    public Map<String,Object> getMap() {
        Map<String,Object> map = new HashMap<>();

        // 0 means no default address is stored, and the key is then left out of the form.
        int add_id = KVUtils.getInt("DEFAULT_ADDR",0);
        if (add_id != 0) {
            map.put("addressId",add_id);
        }
        map.put("paymentId",paymentId);
        map.put("shippingid",0);
        map.put("APP_TOKENS_VALUE",GlobalValue.APP_TOKENS_VALUE);
        map.put("shipDay","");
        map.put("shipTime","");
        map.put("flag","0");

        map.put("activity_id","");
        map.put("goodids",dataBean.getGoods_id());
        // One unit of dataBean's goods per order.
        map.put("nums",1);
        map.put("cartids","");

        // 0 when no coupon is applied.
        map.put("mc_id",mc_id);


        Logger.i(TAG, dataBean.getGoods_id()+"<<<<正在创建订单..<");
        // Every call opens the loading dialog, including the call from the password pad through
        // CreateZhiFu.
        showLoadingDialog("正在创建订单...");
        return map;
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (v.getId() == R.id.tiButton) {//创建订单

            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context,getHandler(),viewBinding.tiButton);
            }else {
                Logger.i(TAG, paymentId+"<<<<<<开始付款<<pwdId<"+pwdId);
                // Wallet payment without a password first opens PayPwdActivity with request code
                // 18; onActivityResult reloads pwdId, and the user must tap again to create the
                // order.
                if (paymentId == 6 && pwdId == 0) {//我的钱包支付，需设置密码
                    Intent intent = new Intent();
                    intent.setClass(context, PayPwdActivity.class);
                    context.startActivityForResult(intent,18);
                }else {//正常流程
                    //防抖动
                    if (CommUtils.getInst().isFastClick()) {
                        // Reached only when isFastClick returns true; here payment method 5 is
                        // refused without WeChat installed, while wallet payment goes through.
                        if (!weixin && paymentId == 5) {
                            showToast("请安装微信再支付",1);
                        }else {
                            toCreate_n();
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.re_discount) {//点击后弹出优惠券框
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context,getHandler(),viewBinding.reDiscount);
            }else {
                if (resultBeans != null && resultBeans.size()>0) {
                    // The popup receives the coupon list, the undiscounted total and this view's
                    // handler.
                    cpw = new CustomPopupWindow(context, resultBeans, getHandler(),total);
                    cpw.showAtLocation(viewBinding.tiButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else {//如果为空
                    showToast("暂时没优惠劵",3);
                }
            }
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 27:
                // Code 27 carries the user's level: it is stored under LV_ID and the pricing from
                // initView is repeated, resetting the discount text to -￥0 and total to the new
                // jian.
                GoodsBean.DataBean db1 = (GoodsBean.DataBean) msg.obj;
                if (db1 != null) {

                    KVUtils.putInt("LV_ID",db1.getLv_id());
                    int lv_id = KVUtils.getInt("LV_ID",1);
                    if (lv_id == 2 || lv_id == 5) {
                        if (lv_id == 5) {
                            lvname = "内部人员";
                        }else {
                            lvname = "会员";
                        }
                        jian = dataBean.getPrice()*dataBean.getGoodsrate();
                    }else {
                        lvname = "";
                        jian = dataBean.getPrice();
                    }
                    jian = CommUtils.getInst().toDeDecimal(jian);
                    viewBinding.unitPrice.setText("￥"+jian+ " " + lvname);

                    viewBinding.discountPrice.setText("-￥0");
                    viewBinding.totalDays.setText("共 ");

                    total = jian;
                    String str = CommUtils.getInst().toDecimal(total);
                    viewBinding.totalPrice.setText("￥"+str);
                    viewBinding.tvQian.setText(str);

                }
                break;
            case 1000:
                hideLoadingDialog();
                break;
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj,4);
                // Failure path: after the toast, ActUtils navigates with argument 1, whereas the
                // success path (1002) uses 0.
                ActUtils.getInst().toActivity(context,1 );
                break;
            case 1002://支付成功
                showToast((String) msg.obj,3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context,0 );
                // Closes KangDetailActivity as well as this screen.
                ActivityUtils.finishActivity(KangDetailActivity.class);
                finish();
                break;
            case 1003://如果是密码缴费，拉起输入框 ，否则 正常付款流程
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                // Wallet payment with a password waits for pwdView; wallet payment without one,
                // and every other method, goes straight to getPayInfo for the new order.
                if (paymentId == 6) {
                    if (pwdId != 0) {
                        //隐藏软键盘
                        hideSoftKeyboard(view);
                        viewBinding.pwdView.setVisibility(View.VISIBLE);
                    }else {
                        hideSoftKeyboard(view);
                        if (cpbBean != null) {
                            mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(),paymentId,cpbBean.getOrder().getBonus_id(),mc_id);
                        }
                    }
                }else {
                    //隐藏软键盘
                    hideSoftKeyboard(view);
                    if (cpbBean != null) {
                        mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(),paymentId,cpbBean.getOrder().getBonus_id(),mc_id);
                    }
                }
                break;
            case 1005:
                hideLoadingDialog();
                // Same as 1003 without the password step: the new order is paid immediately.
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                if (cpbBean != null) {
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(),paymentId,cpbBean.getOrder().getBonus_id(),mc_id);
                }
                break;
            case 1019:
               gab = (GoodsActBean.DataBean) msg.obj;
               if (gab != null && gab.getDetail() != null) {
                   double minus_value = gab.getDetail().getActivityDetail().getMinus_value();
                   viewBinding.discountPrice.setText("-￥"+minus_value);
                   double endPrice;
                   // The discount applies only when total is strictly larger: total 100 with
                   // minus_value 20 shows 80, while minus_value 120 shows 100 and the discount
                   // line still reads -￥120.
                   if (total > minus_value) {
                       endPrice = total - minus_value;
                   }else {
                       endPrice = total;//防止负数
                   }
                   String str = CommUtils.getInst().toDecimal(endPrice);
                   viewBinding.totalPrice.setText("￥"+str);
                   viewBinding.tvQian.setText(str);
               }
                break;
            case 1021:
                // arg1 equal to 1 means apply a coupon, with its id in arg2 and its value boxed in
                // obj as a Double, which the cast unboxes.
                int useQuan = msg.arg1;
                double eprice = (double) msg.obj;

                // A coupon may not exceed total: total 50 with a 20 coupon shows 30, while a 60
                // coupon is refused, every coupon is unchecked and mc_id is cleared, leaving the
                // price text as it was.
                if (total >= eprice) {
                    if (useQuan == 1) {

                        mc_id = msg.arg2;

                        // Marks only the chosen coupon as checked, so the list shows the selection
                        // the next time the popup opens.
                        if (resultBeans != null && resultBeans.size() > 0) {
                            for (ActlistimgBean.DataBean bs:resultBeans) {
                                if (bs.getId() == mc_id) {
                                    bs.setChecked(true);
                                }else {
                                    bs.setChecked(false);
                                }
                            }
                        }


                        double endPrice;
                        if (total >= eprice) {
                            endPrice = total - eprice;
                        }else {
                            endPrice = total;//防止负数
                        }

                        viewBinding.discountPrice.setText("-￥"+eprice);

                        String str = CommUtils.getInst().toDecimal(endPrice);
                        viewBinding.totalPrice.setText("￥"+str);
                        viewBinding.tvQian.setText(str);
                    }else {
                        // Any other arg1 removes the coupon and shows the undiscounted total
                        // again.
                        mc_id = 0;
                        viewBinding.discountPrice.setText("-￥"+0);

                        String str = CommUtils.getInst().toDecimal(total);
                        viewBinding.totalPrice.setText("￥"+str);
                        viewBinding.tvQian.setText(str);
                    }
                }else { //用劵后，总价格必须大于优惠价格
                    if (resultBeans != null && resultBeans.size() > 0) {
                        for (ActlistimgBean.DataBean bs:resultBeans) {
                            bs.setChecked(false);
                        }
                    }

                    mc_id = 0;
                    AGUIToast.normal(context,"对不起！优惠价格大于总价，无法优惠");
                    Logger.i(TAG, "<对不起！优惠价格大于总价，无法优惠<");
                }
                break;
            case 1023:
                resultBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                break;
            case 1024:
                PurseBean.DataBean pBeans= (PurseBean.DataBean) msg.obj;
                if (pBeans != null) {
                    // A balance equal to or above total selects the wallet (6); a smaller balance
                    // or no data selects 5. Example: total 30 with balance 30 gives 6, and with
                    // balance 29.99 gives 5.
                    if (total <= pBeans.getMoneys()) {
                        paymentId = 6;
                    }else {
                        paymentId = 5;
                    }
                }else {
                    paymentId = 5;
                }
                if (pBeans != null) {
                    moneys = pBeans.getMoneys();
                }
                break;
            case 1026:
                // An explicit method choice in arg1 overrides the balance-based default.
                paymentId = msg.arg1;
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 18 is the PayPwdActivity launch in widgetOnClick; pwdId is reread whatever
        // resultCode is, and the pad shows only if a password now exists.
        if (requestCode == 18) {
            if (viewBinding.pwdView != null) {
                pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT+"_PAY_PWD_VALUE",0);
                //隐藏软键盘
                hideSoftKeyboard(view);
                if (pwdId != 0) {
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.pwdView.setVisibility(View.GONE);
                    viewBinding.pwdView.clear();
                }
            }
        }
    }
}
