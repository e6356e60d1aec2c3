/*
 * Binds each unpaid or past order to a list row and picks its layout from the order's item count.
 * The amount shown is the need-to-pay sum less the coupon, and that same value decides whether the
 * price and the hour/minute readout are shown. A nested horizontal list shows all of the order's
 * items, and the status label comes from status, pay_status and the first item's typeflag. For
 * orders awaiting payment, CountDownTime turns a remaining millisecond count into the two text
 * views. onCountDestroy forwards to countDownUtil only when that field is set.
 */
package com.dorrarex.life.members.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.CountDownUtil;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class NopayAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean.ResultBean,BaseViewHolder> {
    private CountDownUtil countDownUtil;
    /**
     * Replaced on every convert call, so it holds the nested adapter of the most recently bound
     * row only.
     */
    private MemberItemAdapter memberItemAdapter;
    public NopayAdapter(int layoutResId, List<GoodsOrderBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean.ResultBean item) {

        AGUIRoundedImageView imageView ;
        TextView tvTitle, tvTitle_w, tvTitle_jg, tvTitle_status, tvTitle_jia, mTitle_jia,tv_text;
        RelativeLayout mole_lin_d, mole_lin;
        TextView hour, minute;
        RecyclerView recyclerView ;

        imageView  = (AGUIRoundedImageView) helper.getView(R.id.goods_img);
        tvTitle = (TextView) helper.getView(R.id.name);
        tvTitle_w = (TextView) helper.getView(R.id.price_w);
        tvTitle_jg = (TextView) helper.getView(R.id.price_jg);
        tvTitle_status = (TextView) helper.getView(R.id.but_text);
        tvTitle_jia = (TextView) helper.getView(R.id.price);
        mole_lin_d = (RelativeLayout) helper.getView(R.id.mole_lin_d);
        mole_lin = (RelativeLayout) helper.getView(R.id.mole_lin);
        tv_text = (TextView) helper.getView(R.id.tv_text);
        hour = (TextView) helper.getView(R.id.hour);
        minute = (TextView) helper.getView(R.id.minute);


        recyclerView =  helper.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A fresh horizontal manager is set on every bind, so the nested item list always scrolls
        // sideways whatever row it came from.
        recyclerView.setLayoutManager(manager);



        double orderMoney = 0;//总价
        // The coupon is subtracted only when it is strictly smaller than the amount due. For
        // example, due 50.0 and coupon 10 gives 40.0, while due 10.0 and coupon 10, or due 8.0 and
        // coupon 10, keeps the full amount due.
        if (item.getNeed_pay_money().doubleValue() > item.getCoupon_money()){
            orderMoney = item.getNeed_pay_money().doubleValue() - item.getCoupon_money();
        }else{
            orderMoney = item.getNeed_pay_money().doubleValue();
        }


        // The store label is the first item's getCusername; a null or empty item list shows the
        // fixed fallback text.
        if (null!=item.getOrderItemList()&&item.getOrderItemList().size()>0){
            tv_text.setText(item.getOrderItemList().get(0).getCusername());
        }else{
            tv_text.setText("示例商店");
        }

        // Created with no data and then given the order's item list, which may be null; each bind
        // gets its own nested adapter.
        memberItemAdapter = new MemberItemAdapter(R.layout.fragment_member_item, null);
        memberItemAdapter.setNewData(item.getOrderItemList());
        recyclerView.setAdapter(memberItemAdapter);




            // Awaiting payment means status 0, or status 1 with pay_status 0. Only this branch can
            // show the hour/minute views, and status 7 shows the server's status text.
            if (item.getStatus() == 0 || (item.getStatus() == 1 && item.getPay_status() == 0)) {

                // An amount of exactly 1 hides the readout here and also blanks the single-item
                // price further down.
                if (orderMoney!=1){
                    hour.setVisibility(View.VISIBLE);
                    minute.setVisibility(View.VISIBLE);
                    // create_time is scaled from seconds to milliseconds, fixed offsets are added
                    // and the current clock is subtracted. The result changes on every bind and
                    // can be negative, which is why it is clamped just below.
                    long endTime =   item.getCreate_time() * 1000L + 500654080L + 5 * 3600 * 1000 - 3600 - System.currentTimeMillis() - 4 * 60 * 1000;

                    // When nothing is left, the views are made visible and show zero hours and
                    // minutes.
                    CountDownTime(Math.max(endTime, 0), hour, minute);
                }else{
                    hour.setVisibility(View.GONE);
                    minute.setVisibility(View.GONE);
                }
                // fromHtml renders the label in red.
                tvTitle_status.setText(Html.fromHtml("<font color=red>等待付款 </font>"));
            } else if (item.getStatus() == 7) {
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                tvTitle_status.setText(item.getOrderStatus());
            } else {
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                // Typeflags 1, 2, 3 and 5 of the first order item show the unused label instead of
                // the server status text; an order without items shows the status text.
                if (item.getOrderItemList() != null && !item.getOrderItemList().isEmpty() && (item.getOrderItemList().get(0).getTypeflag() == 1 ||
                        item.getOrderItemList().get(0).getTypeflag() == 2
                        ||item.getOrderItemList().get(0).getTypeflag() == 3
                        ||item.getOrderItemList().get(0).getTypeflag() == 5)) {
                    tvTitle_status.setText(Html.fromHtml("<font color=red>未使用</font>"));
                } else {
                    tvTitle_status.setText(item.getOrderStatus());
                }

            }


        // More than one item shows the summary layout with the total and item count; otherwise the
        // single-item layout is shown.
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 1) {
            // The summary layout replaces name, image and the single price with a total and an
            // item count.
            mole_lin_d.setVisibility(View.GONE);
            mole_lin.setVisibility(View.VISIBLE);
            TextView mTitle_w = (TextView) helper.getView(R.id.price_w_t);
            mTitle_jia = (TextView) helper.getView(R.id.m_price);
            mTitle_jia.setText("￥" + CommUtils.getInst().toDecimal(orderMoney));
            // The count is the list size, so three items read "共3件".
            mTitle_w.setText("共" + item.getOrderItemList().size() + "件");
        } else {
            mole_lin_d.setVisibility(View.VISIBLE);
            mole_lin.setVisibility(View.GONE);
            // With no items the name is left empty, not given fallback text.
            tvTitle.setText(item.getOrderItemList() != null && item.getOrderItemList().size() > 0 ? item.getOrderItemList().get(0).getName() : "");
            if (orderMoney!=1){
                tvTitle_jia.setText("￥" + CommUtils.getInst().toDecimal(orderMoney));
            }else{
                tvTitle_jia.setText("");
            }

            tvTitle_w.setVisibility(View.GONE);
            tvTitle_jg.setVisibility(View.GONE);
            if (item.getOrderItemList() != null && item.getOrderItemList().size() > 0) {
                // Only the first item's image is loaded, sized to 100×130 dp converted to pixels.
                ImageLoader.getHelper().with(mContext).url(item.getOrderItemList().get(0).getImage())
                        .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                        .scale(1).into(imageView);
            } else {
                // Cleared so that a recycled row does not keep an image from another order.
                imageView.setImageDrawable(null);
            }

        }


    }


    /**
     * Call when the list is torn down; it does nothing while countDownUtil is null.
     */
    public void onCountDestroy() {
        if (countDownUtil != null)
            countDownUtil.onDestroy();
    }


    /**
     * Splits the milliseconds into whole days, hours and minutes and drops the seconds. Days are
     * not displayed, so the hour text runs from 00 to 23. For example, 93,780,000 ms is 1 day with
     * 7,380,000 ms left, which gives " 02小时" and "03分钟".
     */
    private void CountDownTime(long endTime, TextView mTv_Hour, TextView mTv_Minute) {//设置控件
        int day = (int) (endTime / (24 * 60 * 60 * 1000)); //将天数取整
        long hourD = endTime - day * (24 * 60 * 60 * 1000); //通过总的时间减去取整的那几天，得到剩余的小时部分的毫秒数
        int hour = (int) (hourD / (60 * 60 * 1000));//将小时数取整
        long minuteD = hourD - hour * (60 * 60 * 1000);//通过剩余的小时部分的毫秒数，减去整数部分小时的毫秒数，得到分钟部分毫秒数
        int minute = (int) (minuteD / (60 * 1000));
        // Zero whole hours is shown as 00.
        if (hour == 0) {
            // API 24 and later use the flagged fromHtml overload; older releases use the
            // single-argument one.
            if (Build.VERSION.SDK_INT>=24) {
                mTv_Hour.setText(Html.fromHtml(" 00小时", Html.FROM_HTML_MODE_LEGACY));
            }else{
                mTv_Hour.setText(Html.fromHtml(" 00小时"));
            }
        } else if (hour < 10) {
            if (Build.VERSION.SDK_INT>=24) {
                mTv_Hour.setText(Html.fromHtml(" 0" + hour + "小时", Html.FROM_HTML_MODE_LEGACY));
            }else{
                mTv_Hour.setText(Html.fromHtml(" 0" + hour + "小时"));
            }
        } else {
            if (Build.VERSION.SDK_INT>=24){
                mTv_Hour.setText(Html.fromHtml(" " + String.valueOf(hour) + "小时", Html.FROM_HTML_MODE_LEGACY));
            }else{
                mTv_Hour.setText(Html.fromHtml(" " + String.valueOf(hour) + "小时"));
            }
        }
        // Minutes below ten are padded to two digits, so 7 becomes "07分钟".
        if (minute < 10) {
            if (Build.VERSION.SDK_INT>=24) {
                mTv_Minute.setText(Html.fromHtml("0" + minute + "分钟", Html.FROM_HTML_MODE_LEGACY));
            }else{
                mTv_Minute.setText((Html.fromHtml("0" + minute + "分钟")));
            }
        } else {
            if (Build.VERSION.SDK_INT>=24) {
            mTv_Minute.setText(Html.fromHtml(String.valueOf(minute) + "分钟", Html.FROM_HTML_MODE_LEGACY));
            }else{
                mTv_Minute.setText(Html.fromHtml(String.valueOf(minute) + "分钟"));
            }
        }

    }

}
