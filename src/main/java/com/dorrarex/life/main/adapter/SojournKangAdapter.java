/*
 * Binds goods list entries into cards that show the image, member price, original price, sales
 * count, a badge, a store line and a row of promise tags. The isShowShopType flag, set through
 * setShowShopType, switches the badge between shop type and typeflag. The flag is read again on
 * every bind, so changing it affects only rows bound after the change unless the list is
 * refreshed. Typeflag also decides whether the store line appears and what it holds.
 */
package com.dorrarex.life.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

/**
 * 享安康
 * @Title: SojournKangAdapter.java
 */
public class SojournKangAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ResultBean, BaseViewHolder> {

    public SojournKangAdapter(int layoutResId, List<GoodsBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }
    /**
     * False by default, so typeflag chooses the badge unless a caller turns this on.
     */
    private boolean isShowShopType = false;//是否显示商家类型的标签

    public void setShowShopType(boolean isShow){
        this.isShowShopType = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean.DataBean.ResultBean vo) {
        AGUIRoundedImageView goods_img = helper.getView(R.id.goods_img);
        ImageView tag_img = helper.getView(R.id.tag_img);

        TextView name = helper.getView(R.id.name);
        TextView stor_name = helper.getView(R.id.stor_name);
        LinearLayout layout = helper.getView(R.id.ll_container);

        TextView price = helper.getView(R.id.price);
        TextView price_w = helper.getView(R.id.price_w);
        TextView price_jg = helper.getView(R.id.price_jg);
        TextView buy_count = helper.getView(R.id.buy_count);
        name.setText(vo.getName());
        // The member price is price times goodsrate; for example, 80 × 0.75 = 60.0, shown after a
        // ¥ sign, while price_jg keeps the unadjusted 80 beside it.
        double p=(vo.getPrice()) * vo.getGoodsrate();
        price.setText("￥" + CommUtils.getInst().toDecimal(p));
        price_w.setText(" 会员");
        price_jg.setText(vo.getPrice() + "");
        buy_count.setText("已售" + vo.getBuy_count());

        ImageLoader.getHelper().with(mContext).url(vo.getSmall()).override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)).scale(1).into(goods_img);

        // Visibility is reset on every bind because rows are recycled, and the third-party branch
        // below may have hidden this view for an earlier item.
        tag_img.setVisibility(View.VISIBLE);
        if (isShowShopType) {//自营旅游可能没有typeflag标签
            // This branch reads getStoreModel(), so in shop-type mode every item needs a store
            // model.
            if (vo.getStoreModel().getShoptypeflag() == 1) {//自营
                tag_img.setBackgroundResource(R.drawable.tag_self);
            } else {
                //第三方 暂定隐藏
                tag_img.setVisibility(View.GONE);
            }
        } else {
            // Typeflag 5 and any unlisted value both get the tour badge; only 2 and 3 get badges
            // of their own.
            if (vo.getTypeflag() == 5){//旅游类型
                tag_img.setBackgroundResource(R.drawable.tag_tour);
            } else if (vo.getTypeflag() == 2){//酒店类型
                tag_img.setBackgroundResource(R.drawable.tag_hotel);
            } else if (vo.getTypeflag() == 3){//享安康
                tag_img.setBackgroundResource(R.drawable.tag_ky_top);
            } else{
                tag_img.setBackgroundResource(R.drawable.tag_tour);
            }
        }

        // Typeflag 5 shows the store name with " >" and 2 shows vaddress. An empty value hides the
        // view, as does any other typeflag. Both paths dereference getStoreModel().
        if (vo.getTypeflag() == 5){
            if (!StringUtils.isEmpty(vo.getStoreModel().getName())){
                stor_name.setText(vo.getStoreModel().getName() + " >");
                stor_name.setVisibility(View.VISIBLE);
            }else {
                stor_name.setVisibility(View.GONE);
            }
        }else if (vo.getTypeflag()==2){
            if (!StringUtils.isEmpty(vo.getStoreModel().getVaddress())){
                stor_name.setText(vo.getStoreModel().getVaddress());
                stor_name.setVisibility(View.VISIBLE);
            }else {
                stor_name.setVisibility(View.GONE);
            }
        }else {
            stor_name.setVisibility(View.GONE);
        }

        // Tags left over from the previously bound item are cleared first, since the container is
        // reused across rows.
        layout.removeAllViews();
        if(!StringUtils.isEmpty(vo.getPromise_tag())){
            layout.setVisibility(View.VISIBLE);
            // promise_tag is a pipe-separated list, and the pipe is escaped because split takes a
            // regex. For example, "a | b" yields two tags, "a" and "b", after trim.
            String[] arr = vo.getPromise_tag().split("\\|");
            for(String a : arr) {
                // The view is inflated with a null parent, so its LinearLayout params only exist
                // once addView supplies defaults; that is why they are read after addView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(a.trim());
                layout.addView(view);
                LinearLayout.LayoutParams  param1 = (LinearLayout.LayoutParams) view.getLayoutParams();
                // The value 10 is in pixels, not dp, and spaces each tag from the next.
                param1.rightMargin = 10;
                view.setLayoutParams(param1);
            }
        }else{
            layout.setVisibility(View.GONE);
        }
    }
}
