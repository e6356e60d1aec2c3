/*
 * Supplies pages for a goods-detail image banner, where each page is a plain ImageView created in
 * code. The banner library calls onCreateHolder to make a page and onBindView to load that gallery
 * entry's big image into it.
 */
package com.dorrarex.life.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.sellario.ImageLib.loader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DetailBannerAdapter extends BannerAdapter<GoodsDetailBean.DataBean.GallerlistBean, DetailBannerAdapter.BannerViewHolder> {

  private Context mContext;

  public DetailBannerAdapter(Context mContext, List<GoodsDetailBean.DataBean.GallerlistBean> mDatas) {
    super(mDatas);
    this.mContext = mContext;
  }

  @Override
  public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    ImageView imageView = new ImageView(mContext);
    //注意，必须设置为match_parent，这个是viewpager2强制要求的
    imageView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    // CENTER_INSIDE shrinks the picture to fit the page without cropping and never enlarges a
    // smaller one.
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    return new BannerViewHolder(imageView);
  }

  @Override
  public void onBindView(BannerViewHolder holder, GoodsDetailBean.DataBean.GallerlistBean data, int position, int size) {
    // Asks the loader for a fixed 952 by 320 pixel size rather than a dp-based one, so the request
    // does not change with screen density.
    ImageLoader.getHelper().with(mContext).url(data.getBig()).override(952, 320).into(holder.imageView);
  }

  /**
   * This is a non-static inner class, so each holder also holds a reference to its adapter.
   */
  class BannerViewHolder extends RecyclerView.ViewHolder {
    //添加一个ImageView成员方便使用
    ImageView imageView;

    BannerViewHolder(@NonNull ImageView itemView) {
      super(itemView);
      this.imageView = itemView;
    }
  }
}
