/*
 * Lists statistics on members invited by the current user, filtered by a search box, and a tap on
 * a row opens OrderMemberActivity for that member. CollectDepository is created in initData with
 * this view's handler. Its results come back to processHandlerMessage as 1023 with a list of
 * RecommendBean.DataBean, or as 1005 with an error string. initData puts a skeleton over the
 * RecyclerView, and the first-page branches hide it when data or an error arrives. Every request
 * passes only a keyword, with no page argument, so pageNo stays 1 and load-more ends as soon as it
 * is requested.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.members.activity.OrderMemberActivity;
import com.dorrarex.life.members.adapter.RecommendAdapter;
import com.dorrarex.life.members.model.RecommendBean;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class RecommendView extends AGUIBaseView {
    private static final String TAG = "EecommendView";
    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private AGUIEmptyView mAGUIEmptyView;

    private static final int PAGE_SIZE = 20;
    /**
     * Nothing here sets this to anything but 1, so processHandlerMessage always takes its
     * first-page branches.
     */
    private int pageNo = 1;
    private RecommendAdapter recommendAdapter;
    private EditText ys_search;

    private CollectDepository collectDepository;

    public RecommendView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_recommend_view;
    }

    @Override
    public void initView() {
        mTitleBar=findViewById(R.id.title_bar);
        mTitleBar.setTitle("邀请会员统计");
        mRecyclerView=findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data. setNewData fills it when the first 1023 message
        // arrives.
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend, null);
        recommendAdapter.setEnableLoadMore(true);
        ys_search=findViewById(R.id.ys_search);
        mAGUIEmptyView = findViewById(R.id.emptyView);

    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        ColorStateList colorStateList = context.getResources().getColorStateList(R.color.white);
        // This button opens OrderMemberActivity for the current user rather than for a listed
        // member; widgetOnClick builds that intent.
        mTitleBar.addRightTextButton("统计",R.id.titlebar_item_right_button1,colorStateList, 18).setOnClickListener(this);
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // There is no paged request, so a load-more request just marks the end of the
                // list.
                recommendAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to RecommendBean.DataBean, the type carried by 1023 messages. The
                // member id is passed as the "memberid" extra.
                RecommendBean.DataBean recommendBean = (RecommendBean.DataBean) adapter.getData().get(position);
                if (recommendBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("memberid", recommendBean.getMember_id());
                    intent.setClass(context, OrderMemberActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        ys_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change resets to the first page and requests again with the whole current
                // text. Clearing the box sends "", the same query initData uses, so the unfiltered
                // list comes back.
                String str = s.toString();
                if ("".equals(str) || str == null || str.length() == 0) {
                    pageNo = 1;
                    tiele = "";
                }
                else {
                    tiele = s.toString();
                }
                pageNo = 1;
                collectDepository.getRecommend( tiele);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // The skeleton is attached before the request is sent because both first-page branches in
        // processHandlerMessage hide it.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, recommendAdapter, R.layout.hs_list_skeleton);
        // Results are posted to this view's handler and handled in processHandlerMessage.
        collectDepository=new CollectDepository(getHandler());
        collectDepository.getRecommend("");
    }

    @Override
    public void widgetOnClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_item_left_back) {
            finish();
        } else if (id == R.id.titlebar_item_right_button1) {
            Intent intent=new Intent();
            int value = GlobalValue.CURRENT_USERID;
            // A global id of 0 is treated as unset and replaced by the stored "CURRENT_USERID",
            // which is itself 0 if it was never saved.
            int zz=value==0? KVUtils.getInt("CURRENT_USERID", 0):value;
            intent.putExtra("memberid",zz);
            intent.setClass(context, OrderMemberActivity.class);
            context.startActivity(intent);

        }
    }

    @Override
    public void processHandlerMessage(Message msg) {
        List<RecommendBean.DataBean> dataBeans;
        switch (msg.what) {
            case 1023:
                dataBeans = (List<RecommendBean.DataBean>) msg.obj;
                // A null or empty first page shows empty state 3. setNewData still runs, so rows
                // from an earlier search give way to the new result.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (dataBeans == null || dataBeans.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    recommendAdapter.setNewData(dataBeans);
                    // Load-more is turned off when the first page does not fill the screen.
                    recommendAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (dataBeans != null && dataBeans.size() > 0) {
                        recommendAdapter.loadMoreComplete();
                        recommendAdapter.addData(dataBeans);
                    } else {
                        recommendAdapter.loadMoreEnd();
                    }
                }
                hideLoadingDialog();
                break;
            case 1005:
                String errorInfo = (String) msg.obj;
                if (!StringUtils.isEmpty(errorInfo)) {
                    showToast(errorInfo, 4);
                }
                // Only a failed later page rolls pageNo back. A failed first page shows state 4 in
                // place of the list.
                if (pageNo > 1) {
                    pageNo--;
                    recommendAdapter.loadMoreFail();
                } else {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                hideLoadingDialog();

                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Holds the current search keyword, which the text listener sets. It stays null until the
     * first text change.
     */
    private String tiele;
}
