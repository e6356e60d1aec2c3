/*
 * Binds each member order result into a row by writing the value of getSn into the name text view.
 */
package com.dorrarex.life.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.MemberOrderBean;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.widget.AGUIRoundedImageView;

import java.util.List;

public class MemberOrderAdapter extends BaseQuickAdapter<MemberOrderBean.DataBean.ResultBean, BaseViewHolder> {

    /**
     * The layout passed in must contain every id looked up in convert, since each getView call
     * resolves its view by id on the holder.
     */
    public MemberOrderAdapter(int layoutResId, List<MemberOrderBean.DataBean.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrderBean.DataBean.ResultBean item) {

        final AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        ImageView tag_img = helper.getView(R.id.tag_img);
        TextView goodsName = helper.getView(R.id.name);
        TextView storName = helper.getView(R.id.stor_name);
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        TextView price = helper.getView(R.id.price);
        TextView buyCount = helper.getView(R.id.buy_count);
        // The text under the name id is the value of getSn.
        goodsName.setText(item.getSn());

    }
}
