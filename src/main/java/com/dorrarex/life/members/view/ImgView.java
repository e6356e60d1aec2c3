/*
 * Shows the pictures of one goods detail in a banner with a circle indicator. The constructor
 * takes a GoodsDetailBean.DataBean from the intent's "gallerlist" extra, initView ties the banner
 * to the activity's lifecycle and sends message 1, and processHandlerMessage builds the banner
 * from that bean's gallery list when the message is handled.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dorrarex.life.R;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.adapter.DetailBannerAdapter;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

public class ImgView extends AGUIBaseView {

    private static final String TAG = ImgView.class.getSimpleName();

    private CustomTitleBar mTitleBar;
    private int pageNo = 1;
    private static final int PAGE_SIZE = 20;
    private Banner mBanner;
    private GoodsDetailBean.DataBean dataBean;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_img_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("图片浏览");

        mBanner = findViewById(R.id.banner);
        // The activity is cast to LifecycleOwner, so a host activity that is not one throws
        // ClassCastException here.
        mBanner.addBannerLifecycleObserver((LifecycleOwner) getActivity());
        // Hands the banner setup to case 1 of processHandlerMessage, after mBanner has been found
        // above.
        sendEmptyMessage(1);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void widgetOnClick(View view) {
        int id = view.getId();
        if (id == R.id.titlebar_item_left_back) {
            finish();
        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // With no bean in the intent, or an empty gallery list, the banner gets no
                // adapter; taps on pictures do nothing because the listener body is empty.
                if (dataBean != null && dataBean.getGallerlist().size() > 0) {
                    mBanner.setAdapter(new DetailBannerAdapter(getActivity(), dataBean.getGallerlist()))
                            .setIndicator(new CircleIndicator(getActivity()))
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {

                                }
                            });
                }

                break;
        }
    }

    public ImgView(Activity activity) {
        super(activity);
        // getSerializableExtra returns null when the extra is missing, which leaves dataBean null
        // and the banner without pictures.
        dataBean = (GoodsDetailBean.DataBean) activity.getIntent().getSerializableExtra("gallerlist");
        layoutInflater();
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onClickRetry() {
    }
}
