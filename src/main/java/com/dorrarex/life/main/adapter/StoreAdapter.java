/*
 * Lists a store's goods as cards with image, name, price and sales count, and opens the goods
 * detail when a card is tapped. The list starts null and is created on the first addAll. addAll
 * appends and clear empties, and each is followed by a full notifyDataSetChanged. getItemCount
 * reports zero until the list exists.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺商品
 */
public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.GridViewHolder> {

    private Context context;
    /**
     * Created lazily by addAll and null until then, which getItemCount treats as an empty list.
     */
    private List<GoodsBean.DataBean.ResultBean> data;


    public StoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_goods, viewGroup, false));
    }


    public void addAll(List<GoodsBean.DataBean.ResultBean> result) {
        // result must not be null, since addAll would throw; an empty list still triggers a
        // refresh.
        if (data == null)
            data = new ArrayList<>();
        data.addAll(result);
        notifyDataSetChanged();
    }

    public void clear() {
        // Nothing is notified when no data has ever been added.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        final GoodsBean.DataBean.ResultBean goodsBean = data.get(position);
        holder.name.setText(goodsBean.getName());
        // Unlike the rate-adjusted adapters, this shows the raw price with no goodsrate applied.
        holder.price.setText("￥"+goodsBean.getPrice());
        holder.buyCount.setText("已售"+goodsBean.getBuy_count());
        ImageLoader.getHelper().with(context).url(goodsBean.getSmall()).override(ScreenHelper.dp2px(context, 100), ScreenHelper.dp2px(context, 80)).scale(1).into(holder.goodsImgs);

        // A new listener is set on each bind so that a recycled card opens the item it now shows,
        // captured through the final goodsBean.
        holder.re_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // goodsId is put into the intent before CommUtils.openDetail receives the intent
                // together with the bean.
                intent.putExtra("goodsId", goodsBean.getGoods_id());
                CommUtils.openDetail(context, goodsBean, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }


    /**
     * Looks up each child view once, when the row is created, so binding does no findViewById.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {

        private AGUIRoundedImageView goodsImgs;
        private TextView name, price, buyCount;
        private RelativeLayout re_store;

        public GridViewHolder(View itemView) {
            super(itemView);

            goodsImgs = itemView.findViewById(R.id.goods_img);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            buyCount = itemView.findViewById(R.id.buy_count);
            re_store = itemView.findViewById(R.id.re_store);
        }
    }
}
