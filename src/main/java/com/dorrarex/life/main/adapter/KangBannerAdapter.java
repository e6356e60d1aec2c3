/*
 * Supplies pages to a youth banner. Each page is a full-size, center-cropped ImageView built in
 * code, and binding loads the gallery entry's big image URL into it through ImageLoader. The
 * context given to the constructor is used both to create the views and to start the loads.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.sellario.ImageLib.loader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class KangBannerAdapter extends BannerAdapter<GoodsDetailBean.DataBean.GallerlistBean, KangBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public KangBannerAdapter(Context mContext, List<GoodsDetailBean.DataBean.GallerlistBean> list) {
        super(list);
        this.mContext = mContext;
    }

    /**
     * Holds the page's ImageView directly, since the view built in onCreateHolder is the whole
     * item and needs no id lookup.
     */
    class  BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        BannerViewHolder(ImageView itemView){
            super(itemView);
            this.imageView = itemView;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsDetailBean.DataBean.GallerlistBean data, int position, int size) {
        // The decode size is a fixed 952 by 320 with no dp conversion, and CENTER_CROP then fills
        // the page with it.
        ImageLoader.getHelper().with(mContext)
                .url(data.getBig()) //图片路径
                .override(952, 320) //加载后的图片大小
                .into(holder.imageView);
    }
}
