/*
 * Renders one row per shop group in the cart, with a group checkbox, the group name and a nested
 * list of its goods bound through a ShoppingCartAdapter. Ticking the group box marks every good in
 * the group and posts totals on the "qian_global_bus_key" bus through spcheck; ticking also posts
 * message 17 first. spcheck works on the shoppingCartAdapter field, which each bind and each click
 * reassigns.
 */
package com.dorrarex.life.shopping.adapter;

import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.shopping.model.CartBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartBean.DataBean.CartgoodlistBean, BaseViewHolder> {

    /**
     * Points at the nested adapter of the last row bound; convert overwrites it for every row, so
     * each click listener puts back its own row's adapter before calling spcheck.
     */
    private ShoppingCartAdapter shoppingCartAdapter;

    public CartAdapter(List<CartBean.DataBean.CartgoodlistBean> data) {
        super(R.layout.cart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,CartBean.DataBean.CartgoodlistBean item) {
        CheckBox checkBox = (CheckBox) helper.itemView.findViewById(R.id.img_CheckBox);
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_text);
        RecyclerView cartRecyclerview = (RecyclerView) helper.itemView.findViewById(R.id.recyclerView);
        // Row views are recycled across groups, so the layout manager and the nested adapter are
        // made anew on each bind.
        cartRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        final ShoppingCartAdapter itemAdapter = new ShoppingCartAdapter(R.layout.fragment_shoppingcart_item, null);
        shoppingCartAdapter = itemAdapter;
        shoppingCartAdapter.setNewData(item.getCartGoodlist());
        cartRecyclerview.setAdapter(shoppingCartAdapter);

        textView.setText(item.getName());
        if (item.isSdcheck()==true){
            checkBox.setChecked(true);
            item.setSdcheck(true);
        }else {
            checkBox.setChecked(false);
            item.setSdcheck(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 操作当前店铺的商品列表
                shoppingCartAdapter = itemAdapter;
                // isChecked already shows the state after this click. Message 17 goes out only
                // when checking, ahead of the message 15 that spcheck posts.
                if (checkBox.isChecked()){
                    Message message = Message.obtain();
                    message.what = 17;
                    LiveEventBus.get("qian_global_bus_key").post(message);
                    item.setSdcheck(true);
                    spcheck(true);
                }else{
                    item.setSdcheck(false);
                    spcheck(false);
                }
            }
        });

    }

    /**
     * 店铺选中全部
     */
    public void spcheck(boolean isPocheck){
        // Sets every item in the group to the same state, then posts one message 15. obj sums
        // toDeDecimal(price × discount_rate × num) per item, arg1 sums num, and arg2 is 1 for
        // checked or 2 for unchecked. Unit prices 9.0 and 5.0 with nums 2 and 3 give arg1 5.
        List<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean> data = shoppingCartAdapter.getData();
        // Totals cover every item in the group whatever its earlier state; an empty group posts
        // price 0 and num 0.
        double price=0;
        int num=0;
        for (CartBean.DataBean.CartgoodlistBean.CartGoodlistBean bean:data) {
            bean.setSpcheck(isPocheck);
            price += CommUtils.getInst().toDeDecimal(bean.getPrice()*bean.getDiscount_rate()*bean.getNum());
            num += bean.getNum();
        }
        // Redraws the nested rows so their checkboxes show the state just written to each bean.
        shoppingCartAdapter.notifyDataSetChanged();
        Message message = Message.obtain();
        if (isPocheck){
            message.arg2 = 1;
        }else{
            message.arg2 = 2;
        }
        message.what = 15;
        message.obj = price;
        message.arg1 = num;
        LiveEventBus.get("qian_global_bus_key").post(message);
    }
}
