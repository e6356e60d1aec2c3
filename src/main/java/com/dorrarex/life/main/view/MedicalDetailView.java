/*
 * Displays one medical entry passed in the launching intent and, for some member levels, offers a
 * button that dials its phone number. The constructor reads the bean, and initData binds it to the
 * widgets through updateUI, which also stores the number that callPhone later uses. The button's
 * visibility depends on the stored LV_ID and is checked again whenever a result returns to the
 * activity.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.MedicalBean;
import com.dorrarex.life.members.util.CommUtils;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

public class MedicalDetailView extends AGUIBaseView {

    private static final String TAG = MedicalDetailView.class.getSimpleName();
    private Button btnBack;

    private Button dianhua;

    private ImageView tripImage;
    private TextView tvImgSize;
    private TextView llImgSize;
    private TextView titleName;

    private  TextView zhuzhi;
    private  TextView yiyuan;
    private  TextView shijian;
    private  TextView tv_html;
    private String phoneCode;
    private  MedicalBean.DateBean.MedicalVo mbdm;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_medical_detail;
    }


    public MedicalDetailView(Activity activity) {
        super(activity);

        // Reads the same "mbdm" key that MedicalConsultationView fills when it opens the detail
        // screen; updateUI expects this bean to be non-null.
        mbdm = (MedicalBean.DateBean.MedicalVo)activity.getIntent().getSerializableExtra("mbdm");
        layoutInflater();
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_back);
        tripImage = findViewById(R.id.trip_imgs);
        tvImgSize = findViewById(R.id.tv_img_size);
        titleName = findViewById(R.id.title_name);
        zhuzhi = findViewById(R.id.zhuzhi);
        yiyuan = findViewById(R.id.yiyuan);
        shijian = findViewById(R.id.shijian);
        tv_html = findViewById(R.id.tv_html);
        dianhua = findViewById(R.id.dianhua);



        // Only levels 2 and 5 see the call button; the default of 1, used when nothing is stored,
        // hides it.
        int lv_id = KVUtils.getInt("LV_ID", 1);
        if (lv_id == 2 || lv_id == 5) {
            dianhua.setVisibility(View.VISIBLE);
        } else {
            dianhua.setVisibility(View.GONE);
        }


    }

    @Override
    public void initEvent() {
        btnBack.setOnClickListener(this);
        dianhua.setOnClickListener(this);
    }

    @Override
    public void initData() {
        updateUI(mbdm);
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
                case R.id.dianhua:
                    // Dials phoneCode, which updateUI filled from the bean.
                    callPhone();

                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // 1007 also closes the loading dialog, while 1004 only shows a toast, with style 3
            // instead of 4. Both skip the toast when the text is empty.
            case 1007:
                hideLoadingDialog();
                String errorMessage = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMessage)) {
                    showToast(errorMessage, 4);
                }
                break;
            case 1004:

                String resourceError = (String) msg.obj;
                if (!StringUtils.isEmpty(resourceError)) {
                    showToast(resourceError, 3);
                }

                break;

            default:
                break;
        }


    }

    private void callPhone() {
        CommUtils.getInst().callPhone(phoneCode);

    }


    private void updateUI(MedicalBean.DateBean.MedicalVo mbm) {

        titleName.setText(mbm.getName());
        zhuzhi.setText(mbm.getDoctorlv());
        yiyuan.setText(mbm.getHospital_depart());
        shijian.setText(mbm.getSeedoctortime());
        // The resume is stored as HTML and is rendered into styled text rather than shown raw.
        tv_html.setText(Html.fromHtml(mbm.getDoctorresume()));
        phoneCode = mbm.getTelephonenumber();

        String imgurl = mbm.getImgurl();
        CommUtils.getInst().setTopTu(context, tripImage,imgurl);


    }

    @Override
    public void onClickRetry() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the visibility rule from initView, so a level stored while the activity was away
        // is applied on return.
        int lv_id = KVUtils.getInt("LV_ID", 1);
        if (lv_id == 2 || lv_id == 5) {
            dianhua.setVisibility(View.VISIBLE);
        } else {
            dianhua.setVisibility(View.GONE);
        }

    }
}
