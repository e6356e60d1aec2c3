/*
 * An order detail screen built from one serialized order bean. initIncomingParameters stores that
 * bean in rbean, and initView reads it to fill the status label, shop name, contact details, item
 * list and money rows, and to choose which action buttons appear. initEvent wires the clicks, and
 * initData creates the pay and collect repositories around this view's handler, whose replies come
 * back as numbered messages in processHandlerMessage. initView and initEvent use rbean and
 * orderItemAdapter without null checks, so initIncomingParameters must run before initView, and
 * initView before initEvent.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrarex.life.R;
import com.dorrarex.life.customview.CancelPopupWindow;
import com.dorrarex.life.customview.CustomPopupWindow;
import com.dorrarex.life.databinding.XiangOrderViewBinding;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.ActlistimgBean;
import com.dorrarex.life.main.Model.GoodsActBean;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.main.activity.VideoActivity;
import com.dorrarex.life.main.adapter.OrderItemAdapter;
import com.dorrarex.life.members.util.ActUtils;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.DateUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.arch.BaseViewModel;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.CommonUtils.ActivityUtils;

import java.util.List;

public class XiangOrderView extends AGUIMvvMBaseView<XiangOrderViewBinding, BaseViewModel> {

    /**
     * The order being shown. Every method reads it, and only toCreate_n checks it for null.
     */
    private GoodsOrderBean.DataBean.ResultBean rbean;


    private CustomPopupWindow cpw = null;

    private double moneys = 0;

    private OrderItemAdapter orderItemAdapter;

    private PayDepository mPayDepository;

    private CollectDepository collectDepository;

    private List<ActlistimgBean.DataBean> resultBeans = null;

    private int mc_id = 0;

    private GoodsActBean.DataBean gab;
    //联系商家电话号码
    private String phoneCode;
    private String date;
    private int lvid;
    private String lvname;
    private int days;
    private String hotelName;

    public XiangOrderView(Activity context) {
        super(context);
    }

    @Override
    public void initIncomingParameters(Intent intent) {
        // getSerializableExtra returns null when the "rbean" extra is absent, which leaves rbean
        // null for the later steps.
        rbean = (GoodsOrderBean.DataBean.ResultBean) intent.getSerializableExtra("rbean");


    }

    private static final String TAG = "XiangOrderView";

    private double total;
    private double jian;

    @Override
    public void initView() {
        ((XiangOrderViewBinding) viewBinding).titleBar.setTitle("");
        // The returned label is not used here. The call is made for its side effect of writing the
        // status text and cancel reason.
        setStatus(rbean.getStatus());
        ((XiangOrderViewBinding) viewBinding).diziname.setText(rbean.getShip_name());
        // With a null or empty item list the shop name falls back to a fixed placeholder instead
        // of the first item's name.
        if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0) {
            ((XiangOrderViewBinding) viewBinding).imgTitem.setText(rbean.getOrderItemList().get(0).getCusername());
        } else {
            ((XiangOrderViewBinding) viewBinding).imgTitem.setText("样例商店");
        }
        // The pay button shows only for an unpaid order in status 0 or 1. INVISIBLE keeps its
        // layout space, unlike the GONE used for the other hidden rows. For example, pay_status 0
        // with status 2 hides it.
        if (rbean.getPay_status() == 0 && (rbean.getStatus() == 0 || rbean.getStatus() == 1)) {
            ((XiangOrderViewBinding) viewBinding).zhiButton.setVisibility(View.VISIBLE);
        } else {
            ((XiangOrderViewBinding) viewBinding).zhiButton.setVisibility(View.INVISIBLE);
        }
        // Only when the first item has typeflag 0 are the discount row, its view and the address
        // block shown. An order with no items hides them.
        if (rbean.getOrderItemList() != null && rbean.getOrderItemList().size() > 0 && rbean.getOrderItemList().get(0).getTypeflag() == 0) {
            ((XiangOrderViewBinding) viewBinding).reSview.setVisibility(View.VISIBLE);
            ((XiangOrderViewBinding) viewBinding).reSdiscount.setVisibility(View.VISIBLE);
            ((XiangOrderViewBinding) viewBinding).addadr.setVisibility(View.VISIBLE);

        } else {
            ((XiangOrderViewBinding) viewBinding).reSview.setVisibility(View.GONE);
            ((XiangOrderViewBinding) viewBinding).addadr.setVisibility(View.GONE);
            ((XiangOrderViewBinding) viewBinding).reSdiscount.setVisibility(View.GONE);
        }
        // This rule differs from the pay button's. Status 0 shows cancel whatever pay_status is,
        // so status 0 with pay_status 1 shows cancel but no pay button. Status 1 shows it only
        // while unpaid.
        if (rbean.getStatus() == 0 || (rbean.getStatus() == 1 && rbean.getPay_status() == 0)) {
            ((XiangOrderViewBinding) viewBinding).cancelButton.setVisibility(View.VISIBLE);
        } else {
            ((XiangOrderViewBinding) viewBinding).cancelButton.setVisibility(View.GONE);
        }
        ((XiangOrderViewBinding) viewBinding).mole.setText(rbean.getShip_mobile());
        ((XiangOrderViewBinding) viewBinding).dizicontent.setText(rbean.getShip_addr());

        ((XiangOrderViewBinding) viewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts with no data, and the order's items are handed to it on the next
        // step.
        orderItemAdapter = new OrderItemAdapter(R.layout.activity_shanping_item, null);

        orderItemAdapter.setNewData(rbean.getOrderItemList());
        ((XiangOrderViewBinding) viewBinding).recyclerView.setAdapter(orderItemAdapter);

        // This local shadows the field of the same name. It holds the amount due after the coupon,
        // and only this method uses it.
        double jian = getJian();
        ((XiangOrderViewBinding) viewBinding).unitSprice.setText("￥" + CommUtils.getInst().toDeDecimal(jian));
        // This follows the same rule as getJian. A coupon larger than the amount due is shown as
        // 0, and in that case getJian returns the full amount. For example, with 50 due and an 80
        // coupon, this row shows 0 and the unit price row shows 50.
        double coupon_money = rbean.getCoupon_money();
        if (rbean.getNeed_pay_money().doubleValue() < rbean.getCoupon_money()) {
            coupon_money = 0;
        }
        ((XiangOrderViewBinding) viewBinding).youhuiSprice.setText("￥" + CommUtils.getInst().toDeDecimal(coupon_money));

        ((XiangOrderViewBinding) viewBinding).unitHao.setText(rbean.getSn());
        ((XiangOrderViewBinding) viewBinding).tvPlay.setText(rbean.getPayment_name());
        ((XiangOrderViewBinding) viewBinding).tvPricexdshijian.setText(DateUtil.getTime(rbean.getCreate_time()));

        // Saved for callPhone. Until initView reaches this line, phoneCode is null.
        phoneCode = rbean.getShip_tel();
    }

    @Override
    public void initEvent() {
        ((XiangOrderViewBinding) viewBinding).titleBar.addLeftBackImageButton().setOnClickListener(this);
        ((XiangOrderViewBinding) viewBinding).reDiscount.setOnClickListener(this);
        ((XiangOrderViewBinding) viewBinding).zhiButton.setOnClickListener(this);
        ((XiangOrderViewBinding) viewBinding).cancelButton.setOnClickListener(this);
        orderItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean is taken from the adapter's current data at that
                // position. Its goods id is passed along as the "goodsId" extra.
                GoodsOrderBean.DataBean.ResultBean.OrderItemListBean bean = (GoodsOrderBean.DataBean.ResultBean.OrderItemListBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("goodsId", bean.getGoods_id());
                CommUtils.openOrderDetail(context, bean, intent);
            }
        });
    }


    /**
     * Maps status codes 0 to 7 to a label, writes it to tvDaifu, and writes the cancel reason to
     * tvTeview in every branch, including the default. Any other code gives "未知". The same label
     * is returned.
     */
    public String setStatus(int status) {
        String orderStatus = "";
        switch (status) {
            case 0: //等待付款
                orderStatus = "等待付款";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("等待付款");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 1: //已确认
                orderStatus = "已确认";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("已确认");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 2: //已支付(未使用)
                // Status 2 reads the first item's typeflag with no empty-list check, so an order
                // in this status must have at least one item. Typeflags 1, 2, 3 and 5 read "未使用",
                // and all others read "已支付".
                if (rbean.getOrderItemList().get(0).getTypeflag() == 1 || rbean.getOrderItemList().get(0).getTypeflag() == 2 || rbean.getOrderItemList().get(0).getTypeflag() == 3 || rbean.getOrderItemList().get(0).getTypeflag() == 5) {
                    orderStatus = "未使用";
                } else {
                    orderStatus = "已支付";
                }
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText(orderStatus);
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 3: //已发货
                orderStatus = "已发货";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("已发货");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 4: //已收货
                orderStatus = "已收货";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("已收货");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 5: //已完成(已使用)
                // This uses the same typeflag split as status 2 and also needs a first item. For
                // example, status 5 with typeflag 4 gives "已完成", and with typeflag 2 gives "已使用".
                if (rbean.getOrderItemList().get(0).getTypeflag() == 1 || rbean.getOrderItemList().get(0).getTypeflag() == 2 || rbean.getOrderItemList().get(0).getTypeflag() == 3 || rbean.getOrderItemList().get(0).getTypeflag() == 5) {
                    orderStatus = "已使用";
                } else {
                    orderStatus = "已完成";
                }
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText(orderStatus);
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 6: //订单取消
                orderStatus = "订单取消";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("订单取消");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            case 7: //已申请售后申请
                orderStatus = "已申请售后申请";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("已申请售后申请");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
            default:
                orderStatus = "未知";
                ((XiangOrderViewBinding) viewBinding).tvDaifu.setText("未知");
                ((XiangOrderViewBinding) viewBinding).tvTeview.setText(rbean.getCancel_reason());
                break;
        }
        return orderStatus;
    }


    @Override
    public void initData() {
        // Both repositories share this view's handler, so replies they send through it arrive in
        // processHandlerMessage.
        mPayDepository = new PayDepository(getHandler());
        collectDepository = new CollectDepository(getHandler());
    }

    /**
     * Subtracts the coupon only when it does not exceed the amount due, and otherwise returns the
     * full amount. For example, 120 due with a 20 coupon gives 100, while 30 due with a 50 coupon
     * gives 30.
     */
    public double getJian() {
        double v = rbean.getNeed_pay_money();
        if (rbean.getNeed_pay_money() >= rbean.getCoupon_money()) {
            v = rbean.getNeed_pay_money() - rbean.getCoupon_money();
        }
        return v;
    }

    /**
     * Starts payment for the shown order through mPayDepository. It does nothing when rbean is
     * null.
     */
    public void toCreate_n() {
        if (rbean != null) {
            double jian = getJian();
            int payment_id = rbean.getPayment_id();
            // When the coupon exactly covers the amount due, the order's own payment id is
            // replaced with 6. For example, 20 due with a 20 coupon makes jian 0 and sends 6. A
            // coupon larger than the amount due leaves jian at the full amount, so the order's own
            // payment id is kept.
            if (jian == 0) {
                payment_id = 6;
            }
            mPayDepository.getPayInfo(rbean.getOrder_id(), payment_id, 0, 0);
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.shangjia:
                //联系商家
                callPhone();
                break;
            case R.id.cancelButton:
                // The cancel popup opens only when isFastClick returns true.
                if (CommUtils.getInst().isFastClick()) {
                    // The popup gets the order id as a string and the same collectDepository
                    // created in initData with this view's handler. It is anchored at the bottom
                    // centre of the reDiscount view.
                    CancelPopupWindow cpw = new CancelPopupWindow(context, rbean.getOrder_id() + "", collectDepository);
                    cpw.showAtLocation(((XiangOrderViewBinding) viewBinding).reDiscount
                            , Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.zhiButton:
                toCreate_n();
                break;
            case R.id.ll_customer_service:
                callPhone();
                break;
            case R.id.pro_rel:
                // Picks the detail screen from the first item's typeflag. Typeflag 5 opens the
                // tourist goods screen, 1 or 2 the hotel screen, 3 the Kang screen, and 4 the
                // video screen. Every other value, for example 0, opens QiTaDetailActivity. The
                // first item's goods id goes in the "goodsId" extra.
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


        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        // Handles replies from the repositories. 1000 only hides the loading dialog, and codes not
        // listed here are ignored. Codes 1001, 1002, 1038 and 1039 expect msg.obj to be a String,
        // since it is cast for the toast.
        switch (msg.what) {
            case 1000:
                hideLoadingDialog();
                break;
            case 1001:
                hideLoadingDialog();
                showToast((String) msg.obj, 4);
                // After the toast, the app moves through ActUtils with argument 1. This screen
                // stays open, unlike in the 1002 case.
                ActUtils.getInst().toActivity(context, 1);
                break;
            case 1002:
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                ActUtils.getInst().toActivity(context, 0);
                // Closes any open QiTaDetailActivity as well as this screen, after moving through
                // ActUtils with argument 0.
                ActivityUtils.finishActivity(QiTaDetailActivity.class);
                finish();
                break;
            case 1038:
                //取消订单
                showToast((String) msg.obj, 3);
                hideLoadingDialog();
                // After a successful cancel, a message with what 30 and obj 1 is posted on the
                // "cancel_global_bus_key" bus, so screens observing that key can react before this
                // one closes.
                Message message = Message.obtain();
                message.what = 30;
                message.obj = 1;
                LiveEventBus.get("cancel_global_bus_key").post(message);
                finish();
                break;
            case 1039:
                showToast((String) msg.obj, 4);
                break;
        }
    }

    private void callPhone() {
        // Dials the ship_tel number saved at the end of initView.
        CommUtils.getInst().callPhone(phoneCode);
    }


}
