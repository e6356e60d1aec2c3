/*
 * Shows the details of one order passed in through the Intent, and lets the user pay for it or
 * cancel it. initIncomingParameters stores the order in rbean. initView fills every field from it
 * and creates the item adapter, which initEvent then needs. initData builds the two repositories
 * on this view's handler, so their replies, and the pay popup's result, all come back through
 * processHandlerMessage. The payment path runs from the pay button to the popup, then message
 * 2111, then either the password keypad or the password-setup screen (request 18), and ends in
 * getJuJiaPayInfo.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.CancelPopupWindow;
import com.dorrarex.life.customview.CustomPopupWindow;
import com.dorrarex.life.customview.JJFWPayPopupWindow;
import com.dorrarex.life.databinding.JujiaOrderViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.JuJiaDetailActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.main.activity.VideoActivity;
import com.dorrarex.life.main.adapter.JuJiaItemAdapter;
import com.dorrarex.life.members.activity.PayPwdActivity;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.members.util.OnPasswordInputFinish;
import com.dorrarex.life.utils.DateUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

/**
 * The class keeps the fetched wallet balance, the activity list and the chosen payment settings in
 * fields. These persist between the pay-button click, the popup result and the password check, so
 * later steps reuse what earlier replies stored.
 */
public class JuJiaOrderView extends AGUIMvvMBaseView<JujiaOrderViewBinding, BaseViewModel> {

    /**
     * The order being displayed. initView, setStatus and the click handlers dereference it without
     * a null check, so the "rbean" extra must be present.
     */
    private GoodsOrderBean.DataBean.ResultBean rbean;
    private GoodsActBean.DataBean gab;
    /**
     * Set only by message 1024, after rounding with toDeDecimal. Until that reply arrives it stays
     * 0.0, and that value is what the pay popup receives.
     */
    private double moneys = 0.0;
    private int lvid;
    private String lvname;
    private double total;
    private int days;
    /**
     * mc_id and bonusid keep their initial 0 within this class and are passed unchanged to
     * getJuJiaPayInfo.
     */
    private int mc_id;
    private double jian;
    private String date;
    private CollectDepository collectDepository;
    private PayDepository mPayDepository;
    private CustomPopupWindow cpw = null;
    private JuJiaItemAdapter orderItemAdapter;
    /**
     * Filled by message 1023. It is null if the pay popup opens before that reply arrives.
     */
    private List<ActlistimgBean.DataBean> resultBeans = null;
    /**
     * Starts at 5 and is replaced by arg1 of message 2111. Whatever value it holds is sent with
     * the pay request.
     */
    private int paymentId = 5;
    private int bonusid = 0;
    /**
     * The stored payment password as an int, read from a key specific to the account, with 0 when
     * none is stored. The keypad input is parsed and compared against it.
     */
    private int pwdId = 0;
    /**
     * The quantity string from message 2111. When it is null or empty, the pay request uses 1.
     */
    private String goods_nums;
    private String phoneCode;
    private String hotelName;

    private static final String TAG = "JuJiaOrderView";

    public JuJiaOrderView(Activity activity) {
        super(activity);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }


    @Override
    public void initIncomingParameters(Intent intent) {
        // This must run before initView, which reads rbean immediately.
        rbean = (GoodsOrderBean.DataBean.ResultBean) intent.getSerializableExtra("rbean");
    }


    @Override
    public void initView() {
        // The key joins the current account with a fixed suffix, so each account keeps its own
        // password. A missing entry yields 0, which means no password is set.
        pwdId = KVUtils.getInt(GlobalValue.CURRENT_USERACCOUNT + "_PAY_PWD_VALUE", 0);
        viewBinding.titleBar.setTitle("");
        setStatus(rbean.getStatus());
        viewBinding.diziname.setText(rbean.getShip_name());
        // The first item's cusername is used as the shop title. A null or empty item list shows
        // the fixed shop text instead.
        if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0) {
            viewBinding.imgTitem.setText(rbean.getOrderItemList().get(0).getCusername());

        } else {
            viewBinding.imgTitem.setText("示例店铺");

        }
        // The pay button is shown only for unpaid orders in status 0 or 1. For example, pay_status
        // 0 with status 2 hides it. INVISIBLE keeps its space in the layout, unlike the GONE used
        // for the other views.
        if (rbean.getPay_status() == 0 && (rbean.getStatus() == 0 || rbean.getStatus() == 1)) {
            viewBinding.zhiButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.zhiButton.setVisibility(View.INVISIBLE);
        }
        // The extra sections appear only when the first item has typeflag 0. An empty or null item
        // list hides them.
        if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0 && rbean.getOrderItemList().get(0).getTypeflag() == 0) {
            viewBinding.reSview.setVisibility(View.VISIBLE);
            viewBinding.reSdiscount.setVisibility(View.VISIBLE);
            viewBinding.addadr.setVisibility(View.VISIBLE);
        } else {
            viewBinding.reSview.setVisibility(View.GONE);
            viewBinding.addadr.setVisibility(View.GONE);
            viewBinding.reSdiscount.setVisibility(View.GONE);
        }
        // Cancel is allowed for status 0 whatever pay_status is, but for status 1 only when
        // unpaid. So status 0 with pay_status 1 shows Cancel while the pay button stays hidden.
        if (rbean.getStatus() == 0 || (rbean.getStatus() == 1 && rbean.getPay_status() == 0)) {
            viewBinding.cancelButton.setVisibility(View.VISIBLE);
        } else {
            viewBinding.cancelButton.setVisibility(View.GONE);
        }
        viewBinding.mole.setText(rbean.getShip_mobile());
        viewBinding.dizicontent.setText(rbean.getShip_addr());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, and setNewData then loads the order's items.
        orderItemAdapter = new JuJiaItemAdapter(R.layout.activity_jujia_item, null);
        orderItemAdapter.setNewData(rbean.getOrderItemList());
        viewBinding.recyclerView.setAdapter(orderItemAdapter);
        double jian = getJian();

        // The amount due after the coupon is applied. See getJian for how it is computed.
        viewBinding.unitSprice.setText("￥" + CommUtils.getInst().toDeDecimal(jian));
        double discount = rbean.getCoupon_money();
        // The discount shown is the coupon, but 0 when the coupon exceeds need_pay_money. This
        // matches getJian, which then charges the full amount. For example, need 30 and coupon 50
        // show a discount of 0 and a total of 30.
        if (rbean.getNeed_pay_money() < rbean.getCoupon_money()) {
            discount = 0;
        }
        viewBinding.youhuiSprice.setText("￥" + CommUtils.getInst().toDeDecimal(discount));
        viewBinding.unitHao.setText(rbean.getSn());
        viewBinding.tvPlay.setText(rbean.getPayment_name());
        viewBinding.tvPricexdshijian.setText(DateUtil.getTime(rbean.getCreate_time()));
        // Kept for callPhone, which both phone buttons use.
        phoneCode = rbean.getShip_tel();
    }

    @Override
    public void initEvent() {
        // Clicks on these views go through widgetOnClick, which dispatches on the view id.
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.reDiscount.setOnClickListener(this);
        viewBinding.zhiButton.setOnClickListener(this);
        viewBinding.cancelButton.setOnClickListener(this);
        // A tapped item always opens JuJiaDetailActivity with its goods_id, whatever its typeflag.
        // The pro_rel handler, by contrast, chooses the screen by typeflag.
        orderItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                GoodsOrderBean.DataBean.ResultBean.OrderItemListBean orderItemListBean = (GoodsOrderBean.DataBean.ResultBean.OrderItemListBean) quickAdapter.getData().get(position);
                Intent intent=new Intent();
                intent.putExtra("goodsId",orderItemListBean.getGoods_id());
                intent.setClass(context,JuJiaDetailActivity.class);
                context.startActivity(intent);

            }
        });
        viewBinding.pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.pwdView.setVisibility(View.GONE);
                viewBinding.pwdView.clear();
            }
        });
        // The keypad input is parsed to an int and compared with pwdId. On a match, the keypad
        // closes and the same request as toCreate_n is sent. On a mismatch, the user sees a toast
        // and the keypad is cleared but stays open. Any exception, including input that cannot be
        // parsed, is caught and nothing further happens.
        viewBinding.pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                try {
                    //校验支付密码
                    String s = viewBinding.pwdView.getStrPassword();
                    int ps = Integer.parseInt(s);
                    if (pwdId == ps) {
                        viewBinding.pwdView.setVisibility(View.GONE);
                        viewBinding.pwdView.clear();
                        if (rbean != null) {
                            int nums = 1;
                            if (!StringUtils.isEmpty(goods_nums)){
                                nums = Integer.parseInt(goods_nums);
                            }
                            mPayDepository.getJuJiaPayInfo(rbean.getOrder_id(), paymentId, bonusid, mc_id, 1, nums);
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
    }


    /**
     * Maps the order status code to a label, shows it in tvDaifu, and in every branch writes the
     * order's cancel_reason into tvTeview. The label is also returned.
     */
    public String setStatus(int status) {
        String text = "未知";
        switch (status) {
            case 0:
                text = "等待付款";
                viewBinding.tvDaifu.setText("等待付款");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 1:
                text = "已确认";
                viewBinding.tvDaifu.setText("已确认");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 2:
                // When the first item has typeflag 1, 2, 3 or 5, status 2 is shown as 未使用 instead
                // of 已支付. An empty item list falls to 已支付.
                if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0 && (rbean.getOrderItemList().get(0).getTypeflag() == 1 || rbean.getOrderItemList().get(0).getTypeflag() == 2 || rbean.getOrderItemList().get(0).getTypeflag() == 3 || rbean.getOrderItemList().get(0).getTypeflag() == 5)) {
                    text = "未使用";

                } else {
                    text = "已支付";
                }
                viewBinding.tvDaifu.setText(text);
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 3:
                text = "已发货";
                viewBinding.tvDaifu.setText("已发货");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 4:
                text = "已收货";
                viewBinding.tvDaifu.setText("已收货");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 5:
                // The same typeflag test as status 2 picks 已使用 over 已完成 for status 5.
                if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0 && (rbean.getOrderItemList().get(0).getTypeflag() == 1 || rbean.getOrderItemList().get(0).getTypeflag() == 2 || rbean.getOrderItemList().get(0).getTypeflag() == 3 || rbean.getOrderItemList().get(0).getTypeflag() == 5)) {
                    text = "已使用";

                } else {
                    text = "已完成";
                }
                viewBinding.tvDaifu.setText(text);
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 6:
                text = "订单取消";
                viewBinding.tvDaifu.setText("订单取消");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            case 7:
                text = "已申请售后申请";
                viewBinding.tvDaifu.setText("已申请售后申请");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
            // Any code outside 0 to 7 shows 未知.
            default:
                text = "未知";
                viewBinding.tvDaifu.setText("未知");
                viewBinding.tvTeview.setText(rbean.getCancel_reason());
                break;
        }
        return text;
    }

    @Override
    public void initData() {
        // Both repositories post to this view's handler, so their replies arrive in
        // processHandlerMessage.
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
        // The replies come back as messages 1023 and 1024 and fill resultBeans and moneys, which
        // the pay popup later reads.
        collectDepository.getActlistimg();
        collectDepository.getPurse();

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.zhiButton:
                // A new balance request is sent on each click. Because the reply is asynchronous,
                // the popup built below still gets the previously stored moneys.
                collectDepository.getPurse();
                // An empty token sends the user to login instead of opening the popup.
                if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                    CommUtils.getInst().toLogin(context, getHandler(), viewBinding.zhiButton);
                } else {
                    // The popup opens only when isFastClick returns true.
                    if (CommUtils.getInst().isFastClick()) {
                        JJFWPayPopupWindow popupWindow = new JJFWPayPopupWindow(context, mPayDepository, moneys, getHandler(), resultBeans);
                        popupWindow.showAtLocation(viewBinding.reSdiscount, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.cancelButton:
                if (CommUtils.getInst().isFastClick()) {
                    // The popup receives the order id as a String and uses collectDepository,
                    // whose result comes back as message 1038.
                    CancelPopupWindow cancelPopupWindow = new CancelPopupWindow(context, rbean.getOrder_id() + "", collectDepository);
                    cancelPopupWindow.showAtLocation(viewBinding.reDiscount, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

                break;
            case R.id.ll_customer_service://联系客服
                callPhone();
                break;
            // Chooses the detail screen from the first item's typeflag: 5 opens the tourist
            // screen, 1 or 2 the hotel screen, 3 KangDetailActivity, 4 VideoActivity, and anything
            // else QiTaDetailActivity. It calls get(0), so the order must have at least one item.
            case R.id.pro_rel:
                Intent intent = new Intent();
                intent.putExtra("goodsId", rbean.getOrderItemList().get(0).getGoods_id());
                if (rbean.getOrderItemList().get(0).getTypeflag() == 5) {
                    intent.setClass(getActivity(), TouristGoodsDetailActivity.class);
                } else if (rbean.getOrderItemList().get(0).getTypeflag() == 2 || rbean.getOrderItemList().get(0).getTypeflag() == 1) {
                    intent.setClass(getActivity(), HotelDetailActivity.class);
                } else if (rbean.getOrderItemList().get(0).getTypeflag() == 3) {
                    intent.setClass(getActivity(), KangDetailActivity.class);
                } else if (rbean.getOrderItemList().get(0).getTypeflag() == 4) {
                    intent.setClass(getActivity(), VideoActivity.class);
                } else {
                    intent.setClass(getActivity(), QiTaDetailActivity.class);
                }
                getActivity().startActivity(intent);
                break;
            case R.id.shangjia:
                callPhone();
                break;
            default:
                break;
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1024: {
                //钱包余额
                PurseBean.DataBean purseBean = (PurseBean.DataBean) msg.obj;
                if (purseBean != null) {
                    moneys = CommUtils.getInst().toDeDecimal(purseBean.getMoneys());
                }
                break;
            }
            case 1023: {
                // An unchecked cast. The list is stored as is and handed to the pay popup.
                resultBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                break;
            }
            case 1000:
                hideLoadingDialog();
                break;
            case 2111:
                //选择支付方式后的下单
                goods_nums = (String) msg.obj;
                int paymentId = msg.arg1;
                this.paymentId = paymentId;
                // Payment 6 needs the payment password. With no stored password (pwdId 0), the
                // setup screen opens with request 18. With one, the keypad is shown. Every other
                // payment id is submitted at once through toCreate_n.
                if (paymentId == 6 && pwdId == 0) {
                    Intent intent = new Intent();
                    intent.setClass(context, PayPwdActivity.class);
                    context.startActivityForResult(intent, 18);
                } else if (paymentId == 6 && pwdId != 0) {
                    hideSoftKeyboard(view);
                    viewBinding.pwdView.setVisibility(View.VISIBLE);
                } else {
                    hideSoftKeyboard(view);
                    toCreate_n();
                }
                break;
            case 1039:
                showToast((String) msg.obj, 4);
                break;
            // After a successful cancel, the view posts a message with what 30 and obj 1 on
            // cancel_global_bus_key so other listeners can react, then closes.
            case 1038: {
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                Message message = Message.obtain();
                message.what = 30;
                message.obj = 1;
                LiveEventBus.get("cancel_global_bus_key")
                        .post(message);
                finish();
                break;
            }
            // This reply also navigates with toActivity(context, 0) and closes any open
            // QiTaDetailActivity before posting the same bus message and finishing.
            case 1002: {
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                ActivityUtils.finishActivity(QiTaDetailActivity.class);
                Message message = Message.obtain();
                message.what = 30;
                message.obj = 1;
                LiveEventBus.get("cancel_global_bus_key")
                        .post(message);
                finish();
                break;
            }
            // Unlike 1002, this reply leaves the screen open and navigates with
            // toActivity(context, 1).
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                ActUtils.getInst().toActivity(context, 1);
                break;
            default:
                break;
        }

    }

    /**
     * Returns need_pay_money minus coupon_money when the coupon fits, otherwise the full
     * need_pay_money. For example, 100 and 20 give 80, while 10 and 20 give 10.
     */
    public double getJian() {
        double jian = 0;
        if (rbean.getNeed_pay_money() >= rbean.getCoupon_money()) {
            jian = rbean.getNeed_pay_money() - rbean.getCoupon_money();
        } else {
            jian = rbean.getNeed_pay_money();
        }


        return jian;
    }


    /**
     * Sends the pay request with the stored paymentId and quantity, defaulting to 1. A quantity
     * that is not numeric makes Integer.parseInt throw here, since nothing in this method catches
     * it.
     */
    public void toCreate_n() {
        if (rbean != null) {
            int nums = 1;
            if (!StringUtils.isEmpty(goods_nums)){
                nums = Integer.parseInt(goods_nums);
            }
            // The arguments, in order, are the order id, the payment id, bonusid, mc_id, a
            // constant 1 and the quantity.
            mPayDepository.getJuJiaPayInfo(rbean.getOrder_id(), paymentId, bonusid, mc_id, 1, nums);
        }
    }

    private void callPhone() {
        CommUtils.getInst().callPhone(phoneCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从设置支付密码页面返回
        if (requestCode == 18) {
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
}
