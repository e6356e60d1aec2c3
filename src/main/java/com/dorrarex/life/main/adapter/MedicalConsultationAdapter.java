/*
 * Binds each doctor entry into a row of name, level, hospital department, visiting time, an
 * HTML-parsed resume and a photo. The dianhua button does not dial itself. On an accepted click it
 * posts a Message on the LiveEventBus channel bo_phone_bus_key, with what set to 28 and the
 * telephone number as obj, and whatever observes that key handles the call.
 */
package com.dorrarex.life.main.adapter;

import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.MedicalBean;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.AGUI.widget.AGUIRoundedImageView;
import com.sellario.ImageLib.loader.ImageLoader;

import java.util.List;

public class MedicalConsultationAdapter extends BaseQuickAdapter<MedicalBean.DateBean.MedicalVo, BaseViewHolder> {

    private boolean isShowShopType = false;

    public MedicalConsultationAdapter(int layoutResId, List<MedicalBean.DateBean.MedicalVo> data) {
        super(layoutResId, data);
    }

    public void setShowShopType(boolean showShopType) {
        isShowShopType = showShopType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalBean.DateBean.MedicalVo item) {
        final AGUIRoundedImageView imageView = helper.getView(R.id.goods_img);
        TextView name = helper.getView(R.id.name);
        TextView zhuzhi = helper.getView(R.id.zhuzhi);
        TextView yiyuan = helper.getView(R.id.yiyuan);
        TextView shijian = helper.getView(R.id.shijian);
        TextView tv_conten = helper.getView(R.id.tv_conten);
        Button dianhua = helper.getView(R.id.dianhua);
        name.setText(item.getName());
        zhuzhi.setText(item.getDoctorlv());
        yiyuan.setText(item.getHospital_depart());
        shijian.setText(item.getSeedoctortime());
        // Html.fromHtml renders markup in the resume. No ImageGetter is passed, so embedded images
        // are not fetched.
        tv_conten.setText(Html.fromHtml(item.getDoctorresume()));
        ImageLoader.getHelper().with(mContext)
                .url(item.getImgurl()) //图片路径
                .override(ScreenHelper.dp2px(mContext, 100), ScreenHelper.dp2px(mContext, 130)) //加载后的图片大小
                .scale(1)
                .into(imageView);
        dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks for which CommUtils.isFastClick returns true send the message; any
                // other click does nothing.
                if (CommUtils.getInst().isFastClick()) {
                    // Message.obtain takes a pooled Message. Receivers identify this request by
                    // what == 28 and read the number from obj.
                    Message message = Message.obtain();
                    message.what = 28;
                    message.obj = item.getTelephonenumber();
                    LiveEventBus.get("bo_phone_bus_key").post(message);
                }
            }
        });
    }
}
