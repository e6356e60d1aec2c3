/*
 * Binds one cart good per row: image, name, member price after discount, original price, count and
 * checkbox. Count and checkbox changes are posted as message 15 on the "qian_global_bus_key" bus,
 * with the amount in obj, the quantity in arg1 and arg2 1 to add or 2 to subtract, so a listener
 * can keep a running total. The bean's spcheck flag is the shared state: the checkbox writes it,
 * CartAdapter.spcheck sets it for a whole group, and postOne reads it to decide whether a count
 * change moves the total. Tapping the name opens a detail screen picked by typeflag.
 */
package com.dorrarex.life.shopping.adapter;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.QiTaDetailActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.main.activity.VideoActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.shopping.model.CartBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.CityPicker.style.citylist.Toast.ToastUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean, BaseViewHolder> {

    private static final String TAG = "ShoppingFragment";

    public ShoppingCartAdapter(int layoutResId,
                               List<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean.DataBean.CartgoodlistBean.CartGoodlistBean item) {

        AGUIRoundedImageView proImage = (AGUIRoundedImageView) helper.getView(R.id.pro_image);
        CheckBox proCheckbox = (CheckBox) helper.getView(R.id.pro_checkbox);
        TextView proName = (TextView) helper.getView(R.id.pro_name);
        TextView Price = (TextView) helper.getView(R.id.price);
        TextView PriceJg = (TextView) helper.getView(R.id.price_jg);
        TextView PriceW = (TextView) helper.getView(R.id.price_w);
        final TextView proCount = (TextView) helper.getView(R.id.pro_count);
        Button proAdd = (Button) helper.getView(R.id.pro_add);
        Button proReduce = (Button) helper.getView(R.id.pro_reduce);

        proName.setText(item.getName());
        // The shown price is price × discount_rate passed through toDecimal, so a price of 100
        // with a rate of 0.8 shows ￥ followed by toDecimal(80.0); the undiscounted price goes into
        // price_jg as is.
        double diprice = item.getPrice() * item.getDiscount_rate();
        Price.setText("￥" + CommUtils.getInst().toDecimal(diprice));
        PriceW.setText(" 会员");
        PriceJg.setText("" + item.getPrice());
        proCount.setText("" + item.getNum());
        // The image is requested at an 80 dp square converted to pixels for this screen.
        ImageLoader.getHelper().with(mContext)
                .url(item.getImage_default())
                .override(ScreenHelper.dp2px(mContext, 80), ScreenHelper.dp2px(mContext, 80))
                .scale(1)
                .into(proImage);


        if (item.isSpcheck() == true) {
            proCheckbox.setChecked(true);
            item.setSpcheck(true);
        } else {
            proCheckbox.setChecked(false);
            item.setSpcheck(false);
        }

        /**
         * 增加数量
         */
        proAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is kept in the model as well as the TextView, and item.getNum() is
                // what the checkbox message posts. A checked item also moves the total by one.
                int i = Integer.parseInt(proCount.getText().toString());
                i++;
                item.setNum(i);
                proCount.setText("" + i);
                postOne(item, 1);
            }
        });
        /**
         * 减少数量
         */
        proReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(proCount.getText().toString());
                // At 1 the count stays, a toast is shown and nothing is posted, so this button
                // never takes the count below 1.
                if (i > 1) {
                    i--;
                    item.setNum(i);
                    proCount.setText("" + i);
                    postOne(item, 2);
                } else {
                    ToastUtils.showShortToast(mContext, "最少购买1件哦!");
                }
            }
        });

        /**
         * 单个选中
         */
        proCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero price posts nothing and leaves the bean's spcheck as it was, so the next
                // bind shows the earlier checkbox state again.
                if (item.getPrice() != 0) {

                    // Both branches post message 15 with the discounted line price (unit × num) in
                    // obj and num in arg1. arg2 is 1 when checked and 2 when unchecked, the same
                    // format CartAdapter.spcheck uses.
                    int num = item.getNum();
                    // Price 10, rate 0.9 and num 3 put toDeDecimal(27.0) in obj and 3 in arg1.
                    double i = CommUtils.getInst().toDeDecimal(item.getPrice() * item.getDiscount_rate() * num);
                    if (proCheckbox.isChecked()) {
                        item.setSpcheck(true);
                        Message message = Message.obtain();
                        message.what = 15;
                        message.obj = i;
                        message.arg1 = num;
                        message.arg2 = 1;
                        LiveEventBus.get("qian_global_bus_key").post(message);
                    } else {
                        item.setSpcheck(false);
                        Message message = Message.obtain();
                        message.what = 15;
                        message.obj = i;
                        message.arg1 = num;
                        message.arg2 = 2;
                        LiveEventBus.get("qian_global_bus_key").post(message);
                    }
                }
            }
        });

        /**
         * 跳转商品详情
         */
        proName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Every target screen gets the same goodsId extra.
                intent.putExtra("goodsId", item.getGoods_id());
                // typeflag 5 opens TouristGoodsDetailActivity, 1 or 2 HotelDetailActivity, 3
                // KangDetailActivity, 4 VideoActivity, and any other value QiTaDetailActivity.
                if (item.getTypeflag() == 5) {
                    intent.setClass(mContext, TouristGoodsDetailActivity.class);
                } else if (item.getTypeflag() == 2 ||
                        item.getTypeflag() == 1) {
                    intent.setClass(mContext, HotelDetailActivity.class);
                } else if (item.getTypeflag() == 3) {
                    intent.setClass(mContext, KangDetailActivity.class);
                } else if (item.getTypeflag() == 4){
                    intent.setClass(mContext, VideoActivity.class);
                } else {
                    intent.setClass(mContext, QiTaDetailActivity.class);
                }
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * For a checked item, posts message 15 for one unit (arg2 1 adds, 2 subtracts), so the total
     * follows a count change.
     */
    private void postOne(CartBean.DataBean.CartgoodlistBean.CartGoodlistBean item, int type) {
        // Unchecked or zero-priced items post nothing, matching the checkbox listener, which also
        // skips zero prices; arg1 is always 1 because one unit is added or removed.
        if (item.isSpcheck() && item.getPrice() != 0) {
            Message message = Message.obtain();
            message.what = 15;
            message.obj = CommUtils.getInst().toDeDecimal(item.getPrice() * item.getDiscount_rate());
            message.arg1 = 1;
            message.arg2 = type;
            LiveEventBus.get("qian_global_bus_key").post(message);
        }
    }

}
