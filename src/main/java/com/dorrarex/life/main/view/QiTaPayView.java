/*
 * Runs the checkout screen for buying one goods item. It prices the item from the detail bean
 * passed in the intent, using the member rate when the stored level is 2 or 5, and lets the user
 * change the quantity, pick a coupon and an address, then submit. PayDepository and
 * CollectDepository both get this view's handler, so every network result arrives in
 * processHandlerMessage, keyed by msg.what. Submitting creates an order from getMap, and the order
 * is then paid either at once or after the password pad matches the stored pay password. The
 * fields jian, jiao, total, pvalue, paymentId and mc_id are shared by the click listeners and the
 * handler cases, and getMap reads them when the order is built.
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
import com.dorrarex.life.databinding.QitaPayViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.members.activity.MemberAddressActivity;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.OnPasswordInputFinish;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.ImageLib.loader.ImageLoader;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiTaPayView extends AGUIMvvMBaseView<QitaPayViewBinding, BaseViewModel> {
    private static final String TAG = "QiTaPayView";

    private boolean weixin;
    private CustomPopupWindow cpw =null;
    /**
     * Amount on screen. The quantity buttons set it to the undiscounted subtotal, jian times
     * count. The coupon and activity cases store the subtotal minus the discount.
     */
    private double total;
    /**
     * Unit price after the member rate. For example, price 100 with goodsrate 0.9 gives 90 for
     * levels 2 and 5; other levels keep the plain price.
     */
    private double jian;
    /**
     * Wallet balance from case 1024. The quantity listeners compare the discounted amount against
     * it to choose balance payment.
     */
    private double moneys = 0.00;
    /**
     * Quantity last set by the plus or minus button; it starts at 1, and the coupon case uses it
     * to rebuild the subtotal.
     */
    private int jiao = 1;
    private String lvname;   //会员等级名称：内部人员、会员

    //优惠券相关
    private List<ActlistimgBean.DataBean> resultBeans = null;//优惠券列表
    /**
     * 6 selects balance payment when the wallet covers the amount, otherwise 5. Value 6 also
     * decides whether the password pad or the password setup screen is needed.
     */
    private int paymentId = 5;  //支付方式，默认 online微信
    /**
     * Selected coupon id. It takes arg2 of a coupon pick, 0 when the pick's arg1 is not 1, and -1
     * from getMap when no discount is shown.
     */
    private int mc_id;  //优惠券编号ID

    private PayDepository mPayDepository;
    private CollectDepository collectDepository;

    private AddressBean.DataBean.AddressList defaultAddress;//默认收货地址
    private String hotelName;
    private int days;
    /**
     * Current discount amount, set by a coupon pick or a goods activity. The quantity buttons
     * subtract it whenever the subtotal is at least this large.
     */
    private double pvalue;

    private String date;

    private GoodsDetailBean.DataBean dataBean;

    /**
     * Stored pay password read from KVUtils under the account key; 0 means none is set. Pad input
     * is compared with it as an integer.
     */
    private int pwdId = 0;//是否设置了支付密码：0未设置，
    private PayPopupWindow ppw = null;
    /**
     * Order returned by the server. Once it is set, a correct password pays this order instead of
     * creating a new one.
     */
    private CreatePayBean.DataBean cpbBean = null;
    private GoodsActBean.DataBean gab;

    public QiTaPayView(Activity context) {
        super(context);
    }


    //单独接收外部传参变量，不要在启动子窗口的时候设置非网络部分的view
    @Override
    public void initIncomingParameters(Intent intent) {
        //获取详情信息
        dataBean = (GoodsDetailBean.DataBean) intent.getSerializableExtra("dataBean");
        hotelName = intent.getStringExtra("HotelName");
    }

    /**
     * Relies on dataBean from initIncomingParameters, which is dereferenced here without a null
     * check.
     */
    @Override
    public void initView() {
        viewBinding.titleBar.setTitle(hotelName);

        // LV_ID defaults to 1, so the plain price is used until case 27 stores the real level and
        // repeats this same pricing.
        int lv3=KVUtils.getInt("LV_ID", 1);
        if (lv3==2||lv3==5) {
            if (lv3==5){
                lvname="内部人员";
            }else{
                lvname="会员";
            }
            jian=dataBean.getPrice()*dataBean.getGoodsrate();
        }else{
            lvname="";
            jian=dataBean.getPrice();
        }
        // Passed through toDeDecimal before display, so every later subtotal is a multiple of the
        // returned value.
        jian=CommUtils.getInst().toDeDecimal(jian);

        viewBinding.unitPrice.setText("￥"+ CommUtils.getInst().toDecimal(jian)+" "+lvname);
        viewBinding.discountPrice.setText("-￥0");
        viewBinding.totalDays.setText("共 ");
        // Total starts as one unit's price, which matches jiao's starting value of 1.
        total = jian;
        String zong=CommUtils.getInst().toDecimal(total);
        viewBinding. totalPrice.setText("￥" + zong);
        viewBinding.tvQian.setText(zong);
        viewBinding.proName.setText(!StringUtils.isEmpty(dataBean.getName())?dataBean.getName():"无标题");
        viewBinding.proJia.setText("￥"+zong);
        viewBinding.proJiaShu.setText("x"+1);
        viewBinding.imgTitem.setText(dataBean.getStoreModel().getName());

        // Product image requested at 80dp square, converted to pixels for the current screen.
        ImageLoader.getHelper().with(context).url(dataBean.getSmall())
                .override(ScreenHelper.dp2px(context,80), ScreenHelper.dp2px(context,80)).scale(1)
                .into(viewBinding.proImage);
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.addadr.setOnClickListener(this);
        viewBinding.reDiscount.setOnClickListener(this);
        viewBinding.proAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "<<<加开始>><");
                // The count is read back from the proCount text rather than from jiao, so that
                // text is the real quantity; parseInt would throw on non-digit text.
                int num = Integer.parseInt(viewBinding.proCount.getText().toString());
                num = num + 1;
                jiao = num;
                Logger.i(TAG, num + "<<<加<<<<<jiao>><" + jiao);
                viewBinding.proCount.setText(num + "");
                viewBinding.proJiaShu.setText("x" + num);
                // This local shadows the wallet-balance field, which is why the balance is read
                // below as QiTaPayView.this.moneys.
                double moneys = jian * num;
                total=moneys;
                Logger.i(TAG, "<<<加<<<<<total>><" + total);
                String mm = CommUtils.getInst().toDecimal(moneys);
                viewBinding.unitPrice.setText("￥" + mm+" "+lvname);
                // Example: jian 30, count 3 and pvalue 10 give total 90 and payable 80. If pvalue
                // exceeded 90, the discount would show as zero and the payable amount would stay
                // 90.
                if (total >= pvalue) {
                    moneys = total - pvalue;
                    viewBinding.discountPrice.setText("-￥" + pvalue);
                }else{
                    viewBinding.discountPrice.setText("-￥0");
                }
                mm = CommUtils.getInst().toDecimal(moneys);
                viewBinding.totalPrice.setText("￥" + mm);
                viewBinding.tvQian.setText(mm);
                // Balance payment (6) is chosen when the wallet balance covers the discounted
                // amount; otherwise online payment (5).
                paymentId = moneys <= QiTaPayView.this.moneys ? 6 : 5;
            }
        });

        viewBinding.proReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "<<<开始减<<<<<total>><");
                int num = Integer.parseInt(viewBinding.proCount.getText().toString());
                // The quantity never drops below 1; at 1, a toast is shown instead.
                if (num >1) {
                    num = num - 1;
                    jiao = num;
                    Logger.i(TAG, "<<<减<<<<<jiao>><" + jiao);
                    viewBinding.proCount.setText(num + "");
                    viewBinding.proJiaShu.setText("x" + num);
                    double moneys = jian * num;
                    total=moneys;
                    String mm = CommUtils.getInst().toDecimal(moneys);
                    viewBinding.unitPrice.setText("￥" + mm+" "+lvname);
                    if (total >= pvalue) {
                        moneys = total - pvalue;
                        viewBinding.discountPrice.setText("-￥" + pvalue);
                    }else{
                        viewBinding.discountPrice.setText("-￥0");
                    }
                    mm = CommUtils.getInst().toDecimal(moneys);
                    viewBinding.totalPrice.setText("￥" + mm);
                    viewBinding.tvQian.setText(mm);
                    paymentId = moneys <= QiTaPayView.this.moneys ? 6 : 5;
                }else{
                    ToastUtils.showShortToast(context,"最少购买1件哦!");
                }
            }
        });
        viewBinding.pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling hides and empties the pad; any created order in cpbBean is left as it
                // is.
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        });
        viewBinding.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                try {
                    // The entry is parsed as an integer. Any exception, such as from non-digit
                    // text, is caught, and nothing else happens.
                    int inputpwdId = Integer.parseInt(viewBinding.pwdView.getStrPassword());
                    if (pwdId == inputpwdId) {
                        viewBinding.pwdView.setVisibility(View.GONE);
                        viewBinding.pwdView.clear();
                        // With an order already created (case 1003 or 1005), only payment info is
                        // requested. Without one, CreateZhiFu is sent with the current getMap
                        // parameters.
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
                } catch (Exception e) {}

            }
        });

        // The observer is bound to the activity's lifecycle through the cast, so context must be a
        // LifecycleOwner. what 22 reloads the stored password and shows the pad only when one
        // exists.
        LiveEventBus.get("up_pay_pwd_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {
                        int whata = message.what;
                        if (whata == 22) {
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

        LiveEventBus.get("login_global_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {
                        int what = message.what;
                        // what 1016 re-requests member info. The null check is needed because
                        // collectDepository is only assigned in initData.
                        if (what == 1016) {
                            if (collectDepository!=null)
                                collectDepository.getInfo();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // WeChat availability is checked once here, and submit uses it to block online payment.
        weixin = CommUtils.getInst().isWeixinAvilible(context);
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());

        // The four requests are fired with no ordering, so the handler cases may arrive in any
        // order. For example, case 1024 compares the balance against whatever total holds at that
        // moment.
        collectDepository.getPurse();
        collectDepository.getMemberAddress();
        collectDepository.getActlistimg();
        collectDepository.getInfo();
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void subscribe() {
        // Loads the stored pay password so that submit and case 1003 know whether the pad is
        // needed.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
    }

    public void toCreate_n() {
        // The loading dialog shown here is hidden by handler cases 1001, 1003 and 1005.
        showLoadingDialog("正在待付款中...");
        Logger.i(TAG, dataBean.getGoods_id() + "<<<正在待付款中...<");
        mPayDepository.CreateOrder(getMap());//创建订单
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Common error path: the server message is shown as a toast, then ActUtils is called
            // with target 1.
            case 1001://错误处理,公共处理部分
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                ActUtils.getInst().toActivity(context, 1);
                break;
            case 1002:
                //生效,返回首页
                String mm = (String) msg.obj;
                showToast(mm, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                //关闭详情页和当前页面
                ActivityUtils.finishActivity(QiTaDetailActivity.class);
                finish();
                break;
            //订单数据：余额支付且已设密码时先输入密码
            case 1003:
                hideLoadingDialog();
                cpbBean = (CreatePayBean.DataBean) msg.obj;
                // With balance payment and a password set, the pad is shown. Its finish handler
                // then finds cpbBean set and only requests payment info.
                if (paymentId == 6 && pwdId != 0) {
                    hideSoftKeyboard(view);
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                } else {
                    hideSoftKeyboard(view);
                    if (cpbBean != null)
                        mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                }
                break;
            // Same as 1003 but with no password step: payment info is requested at once for the
            // returned order.
            case 1005:
                hideLoadingDialog();
                CreatePayBean.DataBean cpb = (CreatePayBean.DataBean) msg.obj;
                cpbBean = cpb;
                if (cpbBean != null)
                    mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                break;

            //更新收货地址
            case 1004:

                AddressBean.DataBean datas = (AddressBean.DataBean) msg.obj;
                defaultAddress = datas.getDefaultAddress();
                // With no default address, a prompt is shown and defaultAddress stays null, which
                // makes submit refuse with a toast.
                if (defaultAddress != null) {

                    viewBinding.diziname.setText(defaultAddress.getName() + "");
                    viewBinding.mole.setText(defaultAddress.getMobile() + "");
                    viewBinding.dizicontent.setText(defaultAddress.getAddr() + "");
                }else{
                    defaultAddress=null;
                    viewBinding.diziname.setText("新增收货地址再提交订单" + "");
                    viewBinding.mole.setText( "");
                    viewBinding.dizicontent.setText("" );
                }
                break;
            //选择优惠券
            case 1021:
                //处理优惠券数
                int bousid = msg.arg1;
                double bousym = (double) msg.obj;
                // The pick is refused when the coupon value exceeds total, which may already have
                // a discount taken off.
                if (total >= bousym) {
                    if (bousid == 1) {
                        mc_id = msg.arg2;
                        if (resultBeans != null && resultBeans.size() > 0) {
                            // Only the coupon whose id matches is marked checked in the list that
                            // the popup receives.
                            for (ActlistimgBean.DataBean dataBean : resultBeans) {
                                if (dataBean.getId() == mc_id) {
                                    dataBean.setChecked(true);
                                } else {
                                    dataBean.setChecked(false);
                                }
                            }
                        }
                        // Undiscounted subtotal. Example: jian 50 and jiao 2 give 100; a coupon of
                        // 10 with pvalue 0 sets total to 90 and shows -￥10.
                        double jine = jian*jiao;
                        // Id -1 clears the coupon, resetting total to the undiscounted subtotal.
                        if (mc_id == -1) {
                            viewBinding.discountPrice.setText("-￥0.0");
                            total = jine;
                            pvalue = 0;
                            String mm1 = CommUtils.getInst().toDecimal(total);
                            viewBinding.totalPrice.setText("￥" + mm1);
                            viewBinding.tvQian.setText(mm1);
                        } else {
                            //先判断单独价格是否满足优惠券
                            if (bousym != 0 && bousym != pvalue) {
                                viewBinding.discountPrice.setText("-￥" + bousym);
                                if (jine >= bousym) {
                                    total = jine - bousym;
                                }
                                pvalue = bousym;
                                String mm1 = CommUtils.getInst().toDecimal(total);
                                viewBinding.totalPrice.setText("￥" + mm1);
                                viewBinding.tvQian.setText(mm1);
                            } else {
                                if (bousym == 0) {
                                    viewBinding.discountPrice.setText("-￥" + bousym);
                                    String mm1 = CommUtils.getInst().toDecimal(total);
                                    viewBinding.totalPrice.setText("￥" + mm1);
                                    viewBinding.tvQian.setText(mm1);
                                    viewBinding.unitPrice.setText("￥"+ mm1+" "+lvname);
                                }
                            }
                        }
                    } else {
                        // When arg1 is not 1, the coupon id is zeroed and no discount is shown,
                        // but total is kept as it is.
                        mc_id = 0;
                        viewBinding.discountPrice.setText("-￥0");
                        String mm1 = CommUtils.getInst().toDecimal(total);
                        viewBinding.totalPrice.setText("￥" + mm1);
                        viewBinding.tvQian.setText(mm1);
                        viewBinding.unitPrice.setText("￥"+ mm1+" "+lvname);
                    }
                    // pvalue ends as the picked value in every accepted branch, including the -1
                    // branch where it was just set to 0.
                    pvalue = bousym;
                } else {
                    AGUIToast.normal(context, "对不起！优惠价格大于总价，无法优惠");
                }
                break;
            //商品活动优惠
            case 1019:
                // Goods activity: its minus value becomes pvalue and is taken off total only when
                // total is at least that large.
                GoodsActBean.DataBean as = (GoodsActBean.DataBean) msg.obj;
                gab = as;
                if (gab!= null && gab.getDetail() != null) {
                    pvalue = gab.getDetail().getActivityDetail().getMinus_value();
                    viewBinding.discountPrice.setText("-￥" + pvalue);
                    double moneys = total;
                    // Example: total 120 with a minus value of 20 sets total to 100; with total
                    // 15, the 20 is still shown as the discount, but 15 stays payable.
                    if (moneys >= pvalue) {
                        moneys = moneys - pvalue;
                        total=moneys;
                    }
                    String mm1 = CommUtils.getInst().toDecimal(moneys);
                    viewBinding.totalPrice.setText("￥" + mm1);
                    viewBinding.tvQian.setText(mm1);

                }
                break;
            //优惠券列表
            case 1023:
                // Stored coupon list; the coupon row opens a popup only when this list is
                // non-empty.
                List<ActlistimgBean.DataBean> datasA = (List<ActlistimgBean.DataBean>) msg.obj;
                resultBeans = datasA;
                break;
            //钱包余额
            case 1024:
                PurseBean.DataBean datax = (PurseBean.DataBean) msg.obj;
                //判断余额是否足够支付
                if (datax != null) {
                    // Balance payment is chosen only when the wallet covers total; a null purse
                    // falls back to online payment and leaves the stored balance unchanged.
                    if (total <= datax.getMoneys()) {
                        paymentId = 6;
                    } else {
                        paymentId = 5;
                    }
                } else {
                    paymentId = 5;
                }
                if (datax!=null)
                    moneys = datax.getMoneys();
                break;
            //会员信息，按会员等级刷新价格
            case 27:
                // Member info: the level is saved to KVUtils and read back, then pricing and the
                // summary labels are reset to one unit, as in initView.
                GoodsBean.DataBean databean = (GoodsBean.DataBean) msg.obj;
                if (databean != null) {
                    KVUtils.putInt("LV_ID", databean.getLv_id());
                    int lv=KVUtils.getInt("LV_ID", 1);
                    if (lv==2||lv==5) {
                        if (lv==5){
                            lvname="内部人员";
                        }else{
                            lvname="会员";
                        }
                        jian=dataBean.getPrice()*dataBean.getGoodsrate();
                    }else{
                        lvname="";
                        jian=dataBean.getPrice();
                    }
                    jian=CommUtils.getInst().toDeDecimal(jian);

                    viewBinding.unitPrice.setText("￥"+ CommUtils.getInst().toDecimal(jian)+" "+lvname);
                    viewBinding.discountPrice.setText("-￥0");
                    viewBinding.totalDays.setText("共 ");
                    total = jian;
                    String zong=CommUtils.getInst().toDecimal(total);
                    viewBinding. totalPrice.setText("￥" + zong);
                    viewBinding.tvQian.setText(zong);
                    viewBinding.proJia.setText("￥"+zong);
                    viewBinding.proJiaShu.setText("x"+1);
                }

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 returns from the address screen and reloads the default address. 18 returns from the
        // password setup screen and shows the pad if a password now exists.
        if (requestCode == 12) {
            collectDepository.getMemberAddress();//刷新默认地址
        } else if (requestCode == 18) {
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

    public Map<String, Object> getMap() {
        // Order parameters are built from the current fields and the screen text. addressId is
        // only added when a default address exists.
        String num = viewBinding.proCount.getText().toString();
        String msg = viewBinding.beizhu.getText().toString();
        Map<String, Object> map = new HashMap<>();
        if (defaultAddress!=null)
            map.put("addressId", defaultAddress.getAddr_id());
        map.put("paymentId", paymentId);
        // 00 is an octal literal with the value 0.
        map.put("shippingid", 00);
        map.put("APP_TOKENS_VALUE",  GlobalValue.APP_TOKENS_VALUE);
        map.put("shipDay", "");
        map.put("shipTime", "");
        map.put("flag", "0");
        map.put("activity_id","");
        map.put("goodids" , dataBean.getGoods_id());
        map.put("nums", num);
        map.put("cartids", "");
        map.put("remark", msg+"");
        // Only the exact text "-￥0" forces mc_id to -1. The no-coupon branch of case 1021 writes
        // "-￥0.0", but mc_id is already -1 there. The value written here is also reused by later
        // getPayInfo calls.
        String xx = viewBinding.discountPrice.getText().toString();
        if ("-￥0".equals(xx)) {
            mc_id =-1;
        }
        map.put("mc_id", mc_id);
        return map;
    }



    @Override
    public void widgetOnClick(View v) {
       // Back closes the screen. The submit, address and coupon rows each require a login token
       // first.
       if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (v.getId() == R.id.tiButton) {
            //判断登录状态
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.tiButton);
            } else {
                if (defaultAddress != null) {
                    Logger.i(TAG, paymentId + "<<<正在待付款...<" + pwdId);
                    // Balance payment with no password opens the setup screen. If a password is
                    // then set, request 18 shows the pad, and a matching entry with no order yet
                    // goes through CreateZhiFu.
                    if (paymentId == 6 && pwdId == 0) {
                        Intent intent = new Intent();
                        intent.setClass(context, PayPwdActivity.class);
                        context.startActivityForResult(intent, 18);
                    } else if (CommUtils.getInst().isFastClick()) {
                        if (!weixin&&paymentId == 5) {
                            showToast("请安装微信再支付",1);
                            Logger.i(TAG, "<<<请安装微信再支付...<");
                            return;
                        }
                        toCreate_n();
                    }

                } else {
                    showToast("新增收货地址再提交订单",4);
                    Logger.i(TAG, "<<<新增收货地址再提交订单...<");

                }
            }
        } else if (v.getId() == R.id.addadr) {
            // The address screen is opened for result 12, so its result reloads the default
            // address.
            if (CommUtils.getInst().isFastClick()) {
                if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                    CommUtils.getInst().toLogin(getActivity(), getHandler(), viewBinding.tiButton);
                } else {
                    Intent intent = new Intent(context, MemberAddressActivity.class);
                    context.startActivityForResult(intent, 12);
                }
            }
        } else if (v.getId() == R.id.re_discount) {
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.reDiscount);
            } else {
                if (resultBeans != null && resultBeans.size() > 0) {
                    // The popup receives the coupon list, this view's handler and the current
                    // total.
                    cpw = new CustomPopupWindow(context, resultBeans, getHandler(), total);
                    cpw.showAtLocation(viewBinding.tiButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    showToast("暂时没优惠劵",3);
                    Logger.i(TAG, "<<<暂时没优惠劵...<");
                }
            }
        }
    }


    @Override
    public void onViewDestroy() {

    }
}
