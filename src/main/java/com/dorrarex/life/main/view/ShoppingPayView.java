/*
 * Runs the order confirmation and payment step for a single goods item passed in by intent. The
 * item's price sets total, which is shown in totalPrice and, as bare decimal text, in tvQian.
 * initData asks the repositories for coupons, wallet balance and the member's address, and their
 * replies arrive in processHandlerMessage to fill resultBeans, moneys, paymentId and addressId.
 * Choosing a coupon in CustomPopupWindow returns message 1021, which recomputes the payable
 * amount. The submit button opens PayPopupWindow, whose 1026 reply sets paymentId and calls
 * toCreate_n; the 1003 reply for the created order then requests payment info with the same
 * paymentId and mc_id.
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
import com.dorrarex.life.customview.CustomPopupWindow;
import com.dorrarex.life.customview.PayPopupWindow;
import com.dorrarex.life.databinding.ShoppingViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.CreatePayBean;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.adapter.ShoppingPayAdapter;
import com.dorrarex.life.members.activity.MemberAddressActivity;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 付款页
 */
public class ShoppingPayView extends AGUIMvvMBaseView<ShoppingViewBinding, BaseViewModel> {
    private static final String TAG = "ShoppingPayView";

    /**
     * Item received from the launching intent; initView and toCreate_n dereference it, so the
     * intent must carry a GoodsDetailBean under "dataBean".
     */
    private GoodsDetailBean dataBean;

    private ShoppingPayAdapter shoppingPayAdapter;

    private PayDepository mPayDepository;

    private CollectDepository collectDepository;

    /**
     * Coupon list from message 1023; it stays null until that message arrives, and until then the
     * discount button only shows a toast.
     */
    private List<ActlistimgBean.DataBean> resultBeans = null;
    /**
     * Wallet balance from message 1024, passed to PayPopupWindow; it stays 0.00 if that reply
     * carries no data.
     */
    private double moneys = 0.00d;
    /**
     * Sent with both the order and the pay-info request. It starts at 5, becomes 6 in message 1024
     * when the balance covers total, and is overwritten by the choice returned in message 1026.
     */
    private int paymentId = 5;
    /**
     * Undiscounted amount, equal to the unit price; coupon handling subtracts from it only for
     * display and never changes it.
     */
    private double total;

    /**
     * Unit price obtained through toDeDecimal from the item's price.
     */
    private double jian;
    /**
     * Selected coupon id sent with the order and the pay-info request; 0 when no coupon is
     * applied.
     */
    private int mc_id;
    /**
     * Sent as addressId in the order; it keeps 2 unless message 1004 supplies a default address.
     */
    private int addressId = 2;
    private String lvname;
    private CustomPopupWindow cpw;

    public ShoppingPayView(Activity activity) {
        super(activity);
    }

    @Override
    public void initIncomingParameters(Intent intent) {
        dataBean = (GoodsDetailBean) intent.getSerializableExtra("dataBean");
    }

    @Override
    public void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        shoppingPayAdapter = new ShoppingPayAdapter(R.layout.shopping_pay_item, dataBean.getDataList());
        viewBinding.recyclerView.setAdapter(shoppingPayAdapter);

        viewBinding.titleBar.setTitle("确认订单");

        // The member label is added only when the stored LV_ID is 2; a missing key reads as 1 and
        // leaves the label empty.
        int isLv = KVUtils.getInt("LV_ID", 1);
        jian = CommUtils.getInst().toDeDecimal(dataBean.getData().getPrice());
        if (isLv == 2) {
            lvname = "会员";
        } else {
            lvname = "";
        }
        viewBinding.unitPrice.setText("￥" + jian + " " + lvname);
        viewBinding.discountPrice.setText("-￥0");
        viewBinding.totalDays.setText("共 ");

        // Total starts as the single unit price. tvQian holds the bare decimal because the submit
        // click parses it with Double.parseDouble.
        total = jian;
        String to = CommUtils.getInst().toDecimal(total);
        viewBinding.totalPrice.setText("￥" + to);
        viewBinding.tvQian.setText(to);
    }

    @Override
    public void initEvent() {
        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);
        viewBinding.tiButton.setOnClickListener(this);
        viewBinding.addadr.setOnClickListener(this);
        viewBinding.reDiscount.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());

        collectDepository.getActlistimg();
        collectDepository.getPurse();
        collectDepository.getMemberAddress();
    }

    /**
     * Builds the create-order request from the current addressId, paymentId, mc_id and the remark
     * text. It must run after paymentId is chosen, since message 1003 reuses the same paymentId.
     * The loading dialog it shows is closed by message 1000, 1001 or 1002.
     */
    public void toCreate_n() {
        String tuipay = viewBinding.beizhu.getText().toString();
        Map<String, Object> mapOrder = new HashMap<>();
        mapOrder.put("addressId", addressId);
        mapOrder.put("paymentId", paymentId);
        mapOrder.put("shippingid", 0);
        mapOrder.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        mapOrder.put("shipDay", "");
        mapOrder.put("shipTime", "");
        mapOrder.put("flag", "1");
        mapOrder.put("activity_id", "");
        mapOrder.put("goodids", "");
        mapOrder.put("nums", dataBean.getData().getCtext());
        mapOrder.put("cartids", dataBean.getData().getCuserid());
        mapOrder.put("remark", "" + tuipay);
        mapOrder.put("mc_id", mc_id);
        showLoadingDialog("正在创建订单...");
        mPayDepository.CreateOrder(mapOrder);
    }

    @Override
    public void widgetOnClick(View v) {
        // Back returns result code 5000 with a cartBean extra to the caller before closing.
        if (v.getId() == R.id.titlebar_item_left_back) {
            Intent intent = new Intent();
            intent.putExtra("cartBean", "cartBean");
            context.setResult(5000, intent);
            finish();
        } else if (v.getId() == R.id.tiButton) {
            // Without a token the user is sent to login instead of paying.
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.tiButton);
            } else {
                if (CommUtils.getInst().isFastClick()) {// 防重校验
                    // Payable is read back from tvQian, so it reflects the last coupon choice: a
                    // total of 100 with a coupon of 20 gives 80 here.
                    double payable = Double.parseDouble(viewBinding.tvQian.getText().toString());
                    PayPopupWindow pay = new PayPopupWindow(context, paymentId, payable, moneys, getHandler());
                    pay.showAtLocation(viewBinding.tiButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        } else if (v.getId() == R.id.addadr) {
            Intent intent = new Intent(context, MemberAddressActivity.class);
            // Request code 12 is matched in onActivityResult to reload the address.
            context.startActivityForResult(intent, 12);
        } else if (v.getId() == R.id.re_discount) {
            if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                CommUtils.getInst().toLogin(context, getHandler(), viewBinding.reDiscount);
            } else {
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
        switch (msg.what) {
            case 1000:
                hideLoadingDialog();
                break;
            case 1004://会员地址
                AddressBean.DataBean addressBean = (AddressBean.DataBean) msg.obj;
                AddressBean.DataBean.AddressList bean = addressBean.getDefaultAddress();
                if (bean != null) {
                    addressId = bean.getAddr_id();
                    viewBinding.showText.setVisibility(View.GONE);
                    viewBinding.diziname.setVisibility(View.VISIBLE);
                    viewBinding.mole.setVisibility(View.VISIBLE);
                    viewBinding.dizicontent.setVisibility(View.VISIBLE);
                    viewBinding.diziname.setText("" + bean.getName());//姓名
                    viewBinding.mole.setText("" + bean.getMobile());
                    viewBinding.dizicontent.setText("" + bean.getAddr());

                } else {
                    viewBinding.showText.setVisibility(View.VISIBLE);
                    viewBinding.diziname.setVisibility(View.GONE);
                    viewBinding.mole.setVisibility(View.GONE);
                    viewBinding.dizicontent.setVisibility(View.GONE);

                }
                break;
            case 1024://钱包
                PurseBean.DataBean map = (PurseBean.DataBean) msg.obj;
                // Example: a total of 100 with a balance of 120 gives paymentId 6; a balance of 80
                // or a null reply gives 5.
                if (map != null && total <= map.getMoneys()) {
                    paymentId = 6;
                } else {
                    paymentId = 5;

                }
                if (map != null) {
                    moneys = map.getMoneys();
                }
                break;
            case 1023:
                resultBeans = (List<ActlistimgBean.DataBean>) msg.obj;
                break;
            case 1003://创建订单成功
                CreatePayBean.DataBean cpbBean = (CreatePayBean.DataBean) msg.obj;
                // Payment info is requested for the new order with the paymentId and mc_id that
                // were used to create it.
                mPayDepository.getPayInfo(cpbBean.getOrder().getOrder_id(), paymentId, cpbBean.getOrder().getBonus_id(), mc_id);
                break;
            case 1026://支付方式回调
                // arg1 carries the method picked in PayPopupWindow; the order is created only
                // after this reply.
                paymentId = msg.arg1;
                toCreate_n();
                break;
            case 1002://创建订单
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                finish();
                break;
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                break;
            case 1021://使用优惠券更新
                // arg2 is the coupon id, arg1 is 1 when a coupon is selected, and obj is the
                // coupon amount as a Double.
                mc_id = msg.arg2;
                int isSelect = msg.arg1;
                double ifs = (double) msg.obj;
                // A coupon larger than total is refused and mc_id is reset. Otherwise, with a
                // total of 100 and an amount of 30, the checked flag moves to that coupon and the
                // shown payable becomes 70. Deselecting restores the full total with mc_id 0.
                if (total >= ifs) {
                    if (isSelect == 1) {//选1个优惠券
                        if (resultBeans != null && resultBeans.size() > 0) {
                            for (ActlistimgBean.DataBean bean1 : resultBeans) {
                                if (bean1.getId() == mc_id) {
                                    bean1.setChecked(true);
                                } else {
                                    bean1.setChecked(false);
                                }
                            }
                        }

                        viewBinding.discountPrice.setText("-￥" + ifs);

                        double payable;
                        if (total >= ifs) {
                            payable = total - ifs;
                        } else {
                            payable = total;
                        }
                        String decimal = CommUtils.getInst().toDecimal(payable);
                        viewBinding.totalPrice.setText("￥" + decimal);
                        viewBinding.tvQian.setText(decimal);
                    } else {
                        mc_id = 0;
                        viewBinding.discountPrice.setText("-￥0");
                        String decimal = CommUtils.getInst().toDecimal(total);
                        viewBinding.totalPrice.setText("￥" + decimal);
                        viewBinding.tvQian.setText(decimal);
                    }

                } else {
                    mc_id = 0;
                    AGUIToast.normal(context, "对不起！优惠价格大于总价，无法优惠");
                }
                break;

            default:
                break;
        }


    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {//默认取会员中心的地址
            // Reloads the address after returning from the address screen whatever the result
            // code, so message 1004 refreshes the default address display.
            collectDepository.getMemberAddress();
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }
}
