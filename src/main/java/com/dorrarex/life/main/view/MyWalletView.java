/*
 * Shows the wallet: the current balance, a three-column grid of fixed top-up amounts and a rules
 * text. initData builds the repository with this view's handler and requests the balance and other
 * data. Replies come back as what codes handled in processHandlerMessage, where 1024 carries the
 * balance and 1010 the rules content. An event on "show_wallet_bus_key" with what 26 reloads the
 * balance, and the title bar leads back or to the transaction list.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.Model.ContentBean;
import com.dorrarex.life.main.Model.PurseBean;
import com.dorrarex.life.main.Model.WalletBean;
import com.dorrarex.life.main.activity.PurseListActivity;
import com.dorrarex.life.main.adapter.WalletAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :我的钱包
 */

public class MyWalletView extends AGUIBaseView {


    private static final String TAG = MyWalletView.class.getSimpleName();

    private CustomTitleBar mTitleBar;
    private RecyclerView recyclerView;
    private WalletAdapter bonusAdapter;
    private static final int PAGE_SIZE = 20;
    private int pageNo = 1;

    private TextView wallets;
    private TextView shuomsyuan;
    private TextView shuom;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_wallet_view;
    }

    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;

    public MyWalletView(Activity activity) {
        super(activity);

        layoutInflater();
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("我的钱包");

        recyclerView = findViewById(R.id.recyclerView);

        // Three columns, so the six tiers built in initData fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        bonusAdapter = new WalletAdapter(context, getHandler());
        recyclerView.setAdapter(bonusAdapter);

        wallets = findViewById(R.id.wallets);
        shuomsyuan = findViewById(R.id.shuomsyuan);
        shuom = findViewById(R.id.shuom);

        mAGUIEmptyView = findViewById(R.id.emptyView);

    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        mTitleBar.addRightTextButton("交易明细 >", R.id.titlebar_item_right_button1).setOnClickListener(this);
        // The observer casts the host context to LifecycleOwner, so the activity must be one.
        LiveEventBus
                .get("show_wallet_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {
                        if(message.what ==26){

                            // The null check covers an event that arrives before initData has
                            // built the repository; the refresh also resets GlobalValue.vtype to
                            // 0.
                            if(collectDepository !=null){
                                collectDepository.getPurse();
                                GlobalValue.vtype =0;
                            }
                        }

                    }
                });


    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getPurse();
        collectDepository.getInfo();

        // The six tiers (398, 500, 600, 700, 800, 900) are built here, not fetched, and each
        // tier's id, money and smoney hold its fixed values.
        WalletBean walletBean = new WalletBean();
        List<WalletBean.DataBean> list = new ArrayList<>();
        WalletBean.DataBean data = new WalletBean.DataBean();
        data.setId("1");
        data.setMoney("398");
        data.setSmoney("398");
        list.add(data);

        WalletBean.DataBean data1 = new WalletBean.DataBean();
        data1.setId("2");
        data1.setMoney("500");
        data1.setSmoney("500");
        list.add(data1);

        WalletBean.DataBean data2 = new WalletBean.DataBean();
        data2.setId("3");
        data2.setMoney("600");
        data2.setSmoney("600");
        list.add(data2);

        WalletBean.DataBean data3 = new WalletBean.DataBean();
        data3.setId("4");
        data3.setMoney("700");
        data3.setSmoney("700");
        list.add(data3);

        WalletBean.DataBean data4 = new WalletBean.DataBean();
        data4.setId("5");
        data4.setMoney("800");
        data4.setSmoney("800");
        list.add(data4);

        WalletBean.DataBean data5 = new WalletBean.DataBean();
        data5.setId("6");
        data5.setMoney("900");
        data5.setSmoney("900");
        list.add(data5);
        walletBean.setData(list);

        bonusAdapter.addAll(list);
        collectDepository.getContent(2, 26);
        KVUtils.getInt("LV_ID", 1);
        shuom.setVisibility(View.VISIBLE);

    }

    @Override
    public void widgetOnClick(View v) {
        int i = v.getId();
        if (i == R.id.titlebar_item_left_back) {
            // The result is set before finishing, so an activity that started this screen for a
            // result receives RESULT_OK.
            context.setResult(Activity.RESULT_OK);
            finish();

        } else if (i == R.id.titlebar_item_right_button1) {
            // The right title button opens the transaction detail list.
            Intent intent = new Intent();
            intent.setClass(context, PurseListActivity.class);
            context.startActivity(intent);

        }


    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // 1000 and 1001 both close the loading dialog; 1001 also shows obj as an error
                // toast.
                hideLoadingDialog();
                break;
            case 1001:
                hideLoadingDialog();
                String errorMessage = (String) msg.obj;
                showToast(errorMessage, 4);

                break;

            case 1005:
                String errMessage = (String) msg.obj;
                // Empty error text is dropped instead of shown.
                if (!StringUtils.isEmpty(errMessage)) {
                    showToast(errMessage, 4);
                }
                break;

            case 1024:              //钱包查询
                PurseBean.DataBean databean = (PurseBean.DataBean) msg.obj;
                // The balance comes as a double and is formatted by toDecimal before display.
                double moneys = databean.getMoneys();
                String money = CommUtils.getInst().toDecimal(moneys);
                wallets.setText("" + money);
                break;

            case 1010:                  //规则说明
                ContentBean.dataBean bean = (ContentBean.dataBean) msg.obj;
                // A null bean leaves the previous rules text in place; the content is HTML and is
                // rendered as styled text.
                if (bean != null) {
                    shuomsyuan.setText(Html.fromHtml(bean.getContent()));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }


}
