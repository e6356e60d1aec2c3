/*
 * Feeds a youth banner with advert images. onCreateHolder builds a match-parent, center-cropped
 * ImageView in code for each page, and onBindView loads the entry's atturl into it through
 * ImageLoader. The constructor's context is stored and used for both steps.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.main.Model.KangBean;
import com.sellario.ImageLib.loader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<KangBean.DataBean.AdvListBean, MyBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public MyBannerAdapter(Context mContext, List<KangBean.DataBean.AdvListBean> list) {
        super(list);
        this.mContext = mContext;
    }

    /**
     * Keeps the ImageView itself as the item view, so binding reaches it without an id lookup.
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
    public void onBindView(BannerViewHolder holder, KangBean.DataBean.AdvListBean data, int position, int size) {
        // The decode size is a fixed 952 by 320 pixels with no dp conversion, and CENTER_CROP then
        // fills the page with it.
        ImageLoader.getHelper().with(mContext)
                .url(data.getAtturl()) //图片路径
                .override(952, 320) //加载后的图片大小
                .into(holder.imageView);
    }
}
