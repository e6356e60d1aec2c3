/*
 * Binds each saved-address row with the name, mobile, address text and default marker. Taps on its
 * del text, ebit button and check_diz checkbox become android.os.Message objects posted on the
 * LiveEventBus channel address_global_bus_key. The adapter changes no data itself. Whatever
 * observes that channel tells the actions apart by Message.what and must read obj as the type that
 * code carries.
 */
package com.dorrarex.life.members.adapter;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrarex.life.R;
import com.dorrarex.life.members.model.AddressBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * @desc 地址Adapter
 */
public class MemberAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean.AddressList, BaseViewHolder> {
    public MemberAddressAdapter(int layoutResId, @Nullable List<AddressBean.DataBean.AddressList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AddressBean.DataBean.AddressList favBean) {

        TextView mName = helper.getView(R.id._name);
        TextView mStorName = helper.getView(R.id.stor_name);
        TextView sName = helper.getView(R.id.s_name);
        CheckBox checkDiz = helper.getView(R.id.check_diz);
        TextView delText = helper.getView(R.id.del);
        Button bEit = helper.getView(R.id.ebit);
        // def_addr 1 gives the list_selected background, and any other value gets list_unselected,
        // not only 0. Both branches are needed so a recycled row does not keep the previous
        // address's marker.
        if (favBean.getDef_addr()==1){
            checkDiz.setBackgroundResource(R.drawable.list_selected);
        }else{
            checkDiz.setBackgroundResource(R.drawable.list_unselected);
        }
        mName.setText(favBean.getName() );
        mStorName.setText(favBean.getMobile() );
        sName.setText(favBean.getAddr() );
        delText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Message.obtain takes an instance from the global pool; what 1028 carries only
                // the address id, not the bean.
                Message msg = Message.obtain();
                msg.what = 1028;
                msg.obj=favBean.getAddr_id();
                LiveEventBus.get("address_global_bus_key").post(msg);

            }
        });
        bEit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = Message.obtain();

                // Code 1032 sends the whole AddressList bean, so a receiver has every field of the
                // address.
                msg.what = 1032;

                msg.obj = favBean;
                LiveEventBus.get("address_global_bus_key").post(msg);
            }
        });
        checkDiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = Message.obtain();
                // Code 1033 carries the address id just as 1028 does, so only the what value tells
                // a checkbox tap apart from a del tap.
                msg.what = 1033;
                msg.obj=favBean.getAddr_id();
                LiveEventBus.get("address_global_bus_key").post(msg);
            }
        });
    }

}
