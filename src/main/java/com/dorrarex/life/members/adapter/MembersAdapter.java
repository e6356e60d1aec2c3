/*
 * Binds each order row of GoodsOrderBean. The status label and the visibility of the used stamp,
 * the refund button and btn_up are chosen from status, pay_status, orderTypeflag and the first
 * item's typeflag. A row also gets a remaining-time readout and either a single-item block or a
 * multi-item summary. Each row builds its own nested horizontal list of item images through
 * MemberItemAdapter. Taps on that list, on btn_tk and on btn_up each start an activity with the
 * whole order bean under the extra rbean. The remaining time is written once per bind by
 * CountDownTime, not refreshed by a timer.
 */
package com.dorrarex.life.members.adapter;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsOrderBean;
import com.dorrarex.life.main.activity.GoodsReturnActivity;
import com.dorrarex.life.main.activity.MOrderPayActivity;
import com.dorrarex.life.main.activity.UpHomeRepairDetailActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.utils.CountDownUtil;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * @desc 用户的商品列表Adapter
 */
public class MembersAdapter extends BaseQuickAdapter<GoodsOrderBean.DataBean.ResultBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so this field refers only to the nested adapter of the row
     * bound last; each row's RecyclerView keeps its own instance through setAdapter.
     */
    private MemberItemAdapter iAdapter;
    //定义一个countdownutils时间类
    private CountDownUtil cductdownUtils;


    public MembersAdapter(int layoutResId, @Nullable List<GoodsOrderBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean.DataBean.ResultBean item) {

        AGUIRoundedImageView imageYview = helper.getView(R.id.yishiyong_img);
        AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView mName = helper.getView(R.id.name);
        TextView mPrice = helper.getView(R.id.price_w);
        TextView mPriceJg = helper.getView(R.id.price_jg);
        TextView mStus = helper.getView(R.id.but_text);
        TextView mPriceAll = helper.getView(R.id.price);
        TextView shopName = helper.getView(R.id.tv_text);
        TextView hour = helper.getView(R.id.hour);
        TextView minute= helper.getView(R.id.minute);
        final Button tkButton = helper.getView(R.id.btn_tk);
        final Button upButton = helper.getView(R.id.btn_up);

        final RelativeLayout mMoleLinD = helper.getView(R.id.mole_lin_d);
        final RelativeLayout mMoleLin = helper.getView(R.id.mole_lin);
        final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new horizontal LinearLayoutManager and a new MemberItemAdapter are made on every bind,
        // replacing those of the recycled holder, so the strip shows this order's items.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        iAdapter = new MemberItemAdapter(R.layout.fragment_member_item, null);
        iAdapter.setNewData(item.getOrderItemList());
        recyclerView.setAdapter(iAdapter);

        //实付的钱数
        double doubleValue = item.getNeed_pay_money();


        // The shop name comes from the first item's cusername; an order with a null or empty item
        // list shows the fixed 示例商城 text.
        if ((item.getOrderItemList() != null) && (item.getOrderItemList().size()>0)){
            shopName.setText(item.getOrderItemList().get(0).getCusername());
        }else{
            shopName.setText("示例商城");
        }


        //item.getStatus()总订单状态  1:待付款 2：待发货 3：已发货 4：已收货 5：已完成 6：已关闭 7:无法使用
        upButton.setVisibility(View.GONE);
        if (item.getStatus() == 5) {
            // Only the first item's typeflag is checked. Flags 1, 2, 3 and 5 show the red 已使用 text
            // and the stamp with no refund button; any other flag shows the order status and the
            // refund button, as does an order with no items.
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
            if (item.getOrderItemList() == null || item.getOrderItemList().isEmpty() || (item.getOrderItemList().get(0).getTypeflag() != 1) && (item.getOrderItemList().get(0).getTypeflag() != 2) && (item.getOrderItemList().get(0).getTypeflag() != 3) && (item.getOrderItemList().get(0).getTypeflag() != 5)) {

                mStus.setText(item.getOrderStatus());

                imageYview.setVisibility(View.GONE);
                tkButton.setVisibility(View.VISIBLE);
            } else {
                mStus.setText(Html.fromHtml("<font color=red>已使用</font>"));
                imageYview.setVisibility(View.VISIBLE);
                tkButton.setVisibility(View.GONE);
            }
        } else {
            // Only status 5 can show the used stamp, so every other status hides it before a label
            // is chosen.
            imageYview.setVisibility(View.GONE);
            //item.getStatus() 总订单状态  待买家付款
            if (item.getStatus() == 0 || (item.getStatus() == 1 && item.getPay_status() == 0)) {
                // Status 0, or status 1 with pay_status 0, counts as awaiting payment. Within it,
                // an orderTypeflag other than 1 shows the countdown labels and hides btn_up, while
                // orderTypeflag 1 hides the countdown and shows btn_up instead.
                if (item.getOrderTypeflag() != 1) {
                    hour.setVisibility(View.VISIBLE);
                    minute.setVisibility(View.VISIBLE);
                    // create_time is treated as seconds and scaled to milliseconds; fixed
                    // millisecond offsets are added and subtracted and the current time is taken
                    // away, leaving the time still to show. Example: a result of 5,400,000 ms
                    // makes CountDownTime show 01小时 and 30分钟.
                    long miss = item.getCreate_time() * 1000L + 500654080L + 18000000L - 3600L - System.currentTimeMillis() - 240000L;
                    if (miss > 0) {
                        CountDownTime(miss, hour, minute);
                    } else {
                        // At or past the deadline both labels show a bare 0 instead of the
                        // zero-padded 小时/分钟 form.
                        CountDownTimek(hour, minute);
                    }


                    upButton.setVisibility(View.GONE);
                    mStus.setText("等待付款");
                } else {
                    hour.setVisibility(View.GONE);
                    minute.setVisibility(View.GONE);
                    upButton.setVisibility(View.VISIBLE);
                    mStus.setText("等待付款 ");
                }

            } else if (item.getStatus() == 7){
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                // Status 7 shows the server-supplied tradestatus_name in red; the refund button is
                // hidden below because 7 is not 2, 3 or 4.
                mStus.setText(Html.fromHtml("<font color=red>" + item.getTradestatus_name() + "</font>"));


            } else {
                hour.setVisibility(View.GONE);
                minute.setVisibility(View.GONE);
                // The suffix is appended to whichever label follows when sellBackLs has at least
                // one entry; for example, an order with item flag 1 and one such entry reads
                // 未使用(已审核拒绝过).
                String tk = "";
                if (item.getSellBackLs() != null && item.getSellBackLs().size() > 0) {
                    tk = "(已审核拒绝过)";
                }
                // This is the same first-item typeflag test as the status 5 branch. Flags 1, 2, 3
                // and 5 get the red 未使用 label, and any other flag, or no items, gets orderStatus.
                if (item.getOrderItemList() == null || item.getOrderItemList().isEmpty() || (item.getOrderItemList().get(0).getTypeflag() != 1) && (item.getOrderItemList().get(0).getTypeflag() != 2) && (item.getOrderItemList().get(0).getTypeflag() != 3) && (item.getOrderItemList().get(0).getTypeflag() != 5)) {
                    mStus.setText(item.getOrderStatus() + tk);
                } else {
                    mStus.setText(Html.fromHtml("<font color=red>" + "未使用" + tk + "</font>"));
                }

            }
            // For orders other than status 5, status alone decides the refund button, so statuses
            // 2, 3 and 4 show it even when the label came from the typeflag test.
            if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4) {
                tkButton.setVisibility(View.VISIBLE);
            } else {
                tkButton.setVisibility(View.GONE);
            }

        }

        // The stamp drawable is loaded on every bind, whether or not the stamp is visible.
        ImageLoader.getHelper()
                .with(mContext)
                .drawable(R.drawable.yishiyong_icon)
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                .scale(1)
                .into(imageYview);

        // More than one item switches to the mole_lin summary with the need_pay_money total and a
        // count, so three items give 共3件. One item or none uses mole_lin_d.
        if (item.getOrderItemList() != null && item.getOrderItemList().size() > 1) {
            mMoleLinD.setVisibility(View.GONE);
            mMoleLin.setVisibility(View.VISIBLE);

            TextView mPricew = helper.getView(R.id.price_w_t);
            TextView mPriceIn = helper.getView(R.id.m_price);
            mPriceIn.setText("￥" + CommUtils.getInst().toDecimal(doubleValue));
            mPricew.setText("共" + item.getOrderItemList().size() + "件");

        } else {

            mMoleLinD.setVisibility(View.VISIBLE);
            mMoleLin.setVisibility(View.GONE);

            // The single-item block shows the first item's name, or an empty string when there are
            // no items, so a recycled row shows no leftover name.
            mName.setText(item.getOrderItemList() != null && !item.getOrderItemList().isEmpty() ? item.getOrderItemList().get(0).getName() : "");

            // orderTypeflag 1 shows no amount; other orders show need_pay_money through
            // CommUtils.toDecimal.
            if (item.getOrderTypeflag() == 1) {
                mPriceAll.setText("");
            } else {
                mPriceAll.setText("￥" + CommUtils.getInst().toDecimal(doubleValue));
            }

            // The per-item price views are always hidden in the single-item block.
            mPrice.setVisibility(View.GONE);
            mPriceJg.setVisibility(View.GONE);

            if (item.getOrderItemList() != null && !item.getOrderItemList().isEmpty()) {
                ImageLoader.getHelper()
                        .with(mContext)
                        .url(item.getOrderItemList().get(0).getImage())
                        .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130))
                        .scale(1)
                        .into(imageView);
            } else {
                // Clearing the drawable keeps a recycled row from showing the previous order's
                // picture when this order has no items.
                imageView.setImageDrawable(null);
            }
        }

        // Set on the nested adapter just created for this row, so tapping any item image opens
        // MOrderPayActivity with this row's whole order, not the tapped item.
        iAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("rbean", item);
                intent.setClass(mContext, MOrderPayActivity.class);
                mContext.startActivity(intent);
            }
        });
        // btn_tk and btn_up pass the same order bean under rbean; only the target activity
        // differs.
        tkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("rbean", item);
                intent.setClass(mContext, GoodsReturnActivity.class);
                mContext.startActivity(intent);

            }
        });
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("rbean", item);
                intent.setClass(mContext, UpHomeRepairDetailActivity.class);
                mContext.startActivity(intent);

            }
        });

    }

    //页面销毁时停止定时器时间
    public void onCountDestroy() {

        // The null check lets this run whether or not a CountDownUtil was ever assigned.
        if (cductdownUtils != null) {
            cductdownUtils.onDestroy();
        }
    }

    /**
     * Used when the computed remaining time is zero or negative; both labels get a bare 0.
     */
    private void CountDownTimek(TextView hour,TextView minute) {
        hour.setText("0");
        minute.setText("0");
    }

    /**
     * Formats cu milliseconds once into the hour and minute labels, posted to the hour
     * view's UI thread. It does not tick.
     */
    private void CountDownTime(long cu, TextView hour,TextView minute) {
        //毫秒数提醒
        hour.post(new Runnable() {
            @Override
            public void run() {
                try {

                    long d = cu;
                    // Whole days are taken off first and are not displayed, so hours is only the
                    // remainder within a day. For example, 93,600,000 ms gives days 1 and hours 2,
                    // so the labels read 02小时 and 00分钟.
                    int days = (int) (d / (1000 * 60 * 60 * 24));
                    int hours = (int) ((d - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60));
                    int minutes = (int) ((d - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60));
                    Spanned spanned;
                    // A zero hour part is displayed as 00小时.
                    if (hours == 0) {
                        // FROM_HTML_MODE_LEGACY is passed only on API 24 (N) and above, where the
                        // one-argument fromHtml is deprecated; older devices use the one-argument
                        // form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml(" 00小时", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(" 00小时");
                        }
                        hour.setText(spanned);
                    } else if (hours < 10) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // One to nine hours get a leading zero, so 7 becomes 07小时; ten or more
                            // print as they are.
                            spanned = Html.fromHtml(" 0" + hours + "小时", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(" 0" + hours + "小时");
                        }
                        hour.setText(spanned);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml(" " + String.valueOf(hours) + "小时", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(" " + String.valueOf(hours) + "小时");
                        }
                        hour.setText(spanned);
                    }
                    // Minutes are padded the same way but with no leading space, so 5 becomes
                    // 05分钟; leftover seconds are dropped by the integer division.
                    if (minutes < 10) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml("0" + minutes + "分钟", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml("0" + minutes + "分钟");
                        }
                        minute.setText(spanned);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml(String.valueOf(minutes) + "分钟", Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spanned = Html.fromHtml(String.valueOf(minutes) + "分钟");
                        }
                        minute.setText(spanned);
                    }
                } catch (Exception e) {
                    // Any exception while formatting is only printed, and both labels keep their
                    // earlier text.
                    e.printStackTrace();
                }
            }
        });
    }
}
