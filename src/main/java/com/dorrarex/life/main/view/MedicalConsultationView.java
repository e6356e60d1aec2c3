/*
 * Shows a searchable, paged list of medical entries and opens a detail screen when one is tapped.
 * Queries go through GoodsDepository, which initData builds with this view's handler, so its
 * replies come back to processHandlerMessage as what 1002 (a page of MedicalVo) or 1003 (an error
 * string). pageNo and keyWord are the shared state that every request reads. Typing schedules a
 * debounced MSG_SEARCH that restarts at page 1, and scrolling to the end raises pageNo for the
 * next page. Messages posted on the "bo_phone_bus_key" event bus go through the same handler
 * switch, which drives the phone-call, membership-dialog and wallet steps.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.Model.MedicalBean;
import com.dorrarex.life.main.activity.MedicalDetailActivity;
import com.dorrarex.life.main.activity.MyWalletActivity;
import com.dorrarex.life.main.adapter.MedicalConsultationAdapter;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.CommonUtils.ActivityUtils;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

/**
 * desc   :就医资讯
 */

public class MedicalConsultationView extends AGUIBaseView {

    private static final String TAG = MedicalConsultationView.class.getSimpleName();
    private RecyclerView mRecyclerView;


    private GoodsDepository mGoodsDepository;
    private MedicalConsultationAdapter mTourismGoodsAdapter;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_medical_consultation;
    }

    private ImageView img_bark;

    private TextView tv_sort;
    private TextView tv_fj;
    private TextView tv_name;
    private AGUIEmptyView mAGUIEmptyView;

    private String keyWord;
    /**
     * Page of the last request; 1 means a fresh list, and anything higher is a load-more.
     */
    private int pageNo = 1;
    private static final int MSG_SEARCH = 0x01;
    private static final int MSG_DO_SEARCH = 100;
    private EditText etSearch;

    private String name;


    public MedicalConsultationView(Activity activity) {
        super(activity);
        // A missing "name" extra leaves this null, and the "" + name in initView then displays the
        // text "null".
        name = activity.getIntent().getStringExtra("name");
        layoutInflater();
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(""+name);
        img_bark = findViewById(R.id.img_bark);
        etSearch = findViewById(R.id.et_search);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter starts with null data; rows arrive later through setNewData or addData. The
        // listeners set in initEvent call mGoodsDepository, which only exists once initData has
        // run.
        mTourismGoodsAdapter = new MedicalConsultationAdapter(R.layout.medical_consultation_item, null);
        mTourismGoodsAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);

    }

    @Override
    public void initEvent() {

        img_bark.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        mTourismGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request so the reply's arg1 can match it;
                // if the request fails, case 1003 lowers it again.
                pageNo++;
                mGoodsDepository.getMedicalData(keyWord,pageNo);
            }
        }, mRecyclerView);
        mTourismGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MedicalBean.DateBean.MedicalVo data = (MedicalBean.DateBean.MedicalVo) adapter.getData().get(position);
                // Navigation goes ahead only when isFastClick() returns true; a null row also
                // stops here.
                if (data == null || !CommUtils.getInst().isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The row itself travels as the "mbdm" extra, the key the detail view reads back.
                intent.putExtra("mbdm",data);
                intent.setClass(context, MedicalDetailActivity.class);
                context.startActivity(intent);


            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the search that is still waiting, so only the last edit
                // in a burst survives.
                getHandler().removeMessages(MSG_SEARCH);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString();
                // Typing "abc" with less than 500 ms between keys runs one search for "abc", 500
                // ms after the last key.
                sendEmptyMessageDelayed(MSG_SEARCH, 500);
            }
        });

        // The context is cast to LifecycleOwner, so the host activity must be one. Any Message on
        // this key, including the what 29 message that the membership dialog posts, runs through
        // processHandlerMessage.
        LiveEventBus
                .get("bo_phone_bus_key", Message.class)
                .observe((LifecycleOwner) context, new Observer<Message>() {
                    @Override
                    public void onChanged(Message message) {
                        processHandlerMessage(message);
                    }
                });

    }

    @Override
    public void initData() {
        // The skeleton placeholder stays up until the first page-1 reply or error hides it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, mTourismGoodsAdapter, R.layout.hs_list_skeleton);
        mGoodsDepository = new GoodsDepository(getHandler());
        // The first load uses an empty keyword and page 1.
        mGoodsDepository.getMedicalData("",pageNo);


    }

    @Override
    public void widgetOnClick(View v) {
        int id = v.getId();
        if (id == R.id.img_bark) {
            finish();
        }


    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_SEARCH:
                // A new search always restarts paging, so the next load-more asks for page 2 of
                // the new keyword.
                pageNo = 1;
                mGoodsDepository.getMedicalData(keyWord,1);

                break;
            case 1002:
                // A reply for another page than the one asked for last is a load-more that a new
                // search overtook: it belongs to the old query and is dropped.
                if (msg.arg1 != pageNo) break;

                List<MedicalBean.DateBean.MedicalVo> lists = (List<MedicalBean.DateBean.MedicalVo>) msg.obj;
                // Page 1 replaces the whole list: a null or empty result shows empty state 3, and
                // any other result hides the empty view.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (lists == null || lists.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    mTourismGoodsAdapter.setNewData(lists);

                    // Load-more is turned off when the first page does not fill the screen, so a
                    // short result is not followed by a page-2 request.
                    mTourismGoodsAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);


                } else {
                    // Later pages are appended; an empty page marks the end, so no further
                    // load-more fires.
                    if (lists != null && lists.size() > 0) {
                        mTourismGoodsAdapter.loadMoreComplete();
                        mTourismGoodsAdapter.addData(lists);

                    } else {
                        mTourismGoodsAdapter.loadMoreEnd();
                    }

                }
                break;
            case 1003:
                String errorMessage = (String) msg.obj;
                if (!StringUtils.isEmpty(errorMessage)) {
                    showToast(errorMessage, 4);
                }

                // Example: a failure on page 3 sets pageNo back to 2 and marks the load as failed,
                // so the next load-more asks for page 3 again. A failure on page 1 instead hides
                // the skeleton and shows state 4.
                if (pageNo > 1) {
                    pageNo--;
                    mTourismGoodsAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
            // Case 28 carries a phone number in obj. Without a token the user is sent to log in.
            // With one, only LV_ID 2 (read with default 1) calls directly, and every other level
            // gets the membership dialog.
            case 28:
                if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                    CommUtils.getInst().toLogin(getActivity(), getHandler(), null);
                } else {
                    int lv_id = KVUtils.getInt("LV_ID", 1);
                    String phone = (String) msg.obj;
                    if (lv_id == 2) {
                        callPhone(phone);
                    } else {
                        showInfoDialog();
                    }
                }


                break;
            case 29:
                // Reached from the dialog's "成为会员" button through the event bus. Request code 28
                // makes the wallet screen's return land in onActivityResult, which reloads the
                // list.
                Intent intent = new Intent();
                intent.setClass(context, MyWalletActivity.class);
                context.startActivityForResult(intent, 28);
                break;
            default:
                break;
        }
    }

    private void callPhone(String phone) {
        CommUtils.getInst().callPhone(phone);

    }

    private AGUIDialog dialog;

    private void showInfoDialog() {

        // Both cancel options are off, so the dialog can only be closed with one of its two
        // buttons.
        dialog = new AGUIDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("温馨提示")
                .setContent("您目前还不是会员！")
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setPositiveButton("我知道了", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(final IDialog dialog) {
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("成为会员", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // Posted on the event bus rather than handled directly; the observer in
                        // initEvent routes it back into case 29.
                        Message gl = Message.obtain();
                        gl.what = 29;
                        LiveEventBus.get("bo_phone_bus_key").post(gl);

                    }
                })
                .show();
    }

    @Override
    public void onClickRetry() {
        // Retry restarts from page 1 with whatever keyword is current.
        pageNo = 1;
        mGoodsDepository.getMedicalData(keyWord,1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on any result, whatever the request or result code, and reloads page 1 with the
        // current keyword.
        pageNo = 1;
        mGoodsDepository.getMedicalData(keyWord,1);

    }


}
