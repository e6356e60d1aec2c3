/*
 * Shows recharge amount options and starts a deposit when one is tapped. The constructor builds a
 * PayDepository around the given Handler, and every tap goes through that single instance. Each
 * tap first checks CommUtils.isWeixinAvilible; only when it returns true does it build the request
 * map and call depositMoney, and otherwise it shows a toast instead. The list starts null, is
 * created by the first addAll, and is appended to or cleared with a full refresh.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.PayDepository;
import com.dorrarex.life.main.Model.WalletBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.widget.AGUIToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取钱包充值的推荐
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.GridViewHolder> {

    private Context context;
    /**
     * Null until the first addAll; getItemCount returns 0 while it is null.
     */
    private List<WalletBean.DataBean> data;

    private PayDepository mPayDepository;
    private Handler handler;

    public WalletAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        // The Handler given here is the one handed to PayDepository, so whatever it posts goes to
        // the creator of this adapter.
        mPayDepository = new PayDepository(handler);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet, viewGroup, false));
    }


    public void addAll(List<WalletBean.DataBean> result){
        if (data==null)
            data=new ArrayList<>();
        data.addAll(result);
        notifyDataSetChanged();
    }
    public void clear() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final WalletBean.DataBean  wd=data.get(position);
        // getMoney goes straight to setText, and the same value is sent as nums when the row is
        // tapped.
        holder.tv.setText(wd.getMoney());

        // tv_sm is forced visible and blanked on every bind so recycled rows show no leftover
        // text.
        holder.tv_sm.setVisibility(View.VISIBLE);
        holder.tv_sm.setText("");
        holder.re_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean  weixinStatus=CommUtils.getInst().isWeixinAvilible(context);
                if (weixinStatus){
                    // The request carries four keys: paymentId and paytype are fixed at 6 and 1
                    // for every option, only nums varies with the tapped amount, and the token is
                    // read from GlobalValue at tap time.
                    Map<String, Object> parames = new HashMap<>();
                    parames.put("paymentId", 6);
                    parames.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
                    parames.put("nums",wd.getMoney());
                    parames.put("paytype",1);
                    // The toast is shown just before depositMoney is called, not after it
                    // finishes.
                    AGUIToast.showToast(context, "正在充值中...", 3);
                    mPayDepository.depositMoney(parames);

                }else{
                    AGUIToast.showToast(context, "请安装微信再支付", 3);
                }


            }
        });
    }



    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }


    class GridViewHolder extends RecyclerView.ViewHolder {

        private TextView tv, tv_sm;
        private RelativeLayout re_type;

        public GridViewHolder(View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.tv_type);
            tv_sm = itemView.findViewById(R.id.tv_sm);
            re_type=itemView.findViewById(R.id.re_type);
        }
    }
}
