/*
 * Lists the shops the user follows and opens a shop's screen when one is tapped. initData creates
 * a CollectDepository on this view's handler and asks it for the followed shops;
 * processHandlerMessage takes message 1004 as the shop list and 1005 or 14 as a failure text.
 * Load-more is switched on but answers at once with loadMoreEnd, so the list stays at what the
 * first reply gave. getFavoriteData separately posts a paged form request and turns its outcome
 * into message 13 with the data or message 14 with an error text.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.activity.StoreActivity;
import com.dorrarex.life.members.adapter.AttentionAdapter;
import com.dorrarex.life.members.model.AttentionBean;
import com.dorrarex.life.members.model.FavoriteVo;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionView extends AGUIBaseView {

    private static final String TAG = AttentionView.class.getSimpleName();
    private static final int PAGE_SIZE = 20;

    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private AttentionAdapter attentionAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;
    /**
     * Starts at 1 and is never raised in this class; getFavoriteData also sends it as the page
     * number.
     */
    private int pageNo = 1;


    @Override
    public int attachLayoutId() {
        return R.layout.activity_attention_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("关注店铺");

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        attentionAdapter = new AttentionAdapter(R.layout.item_attention_view, null);
        mRecyclerView.setAdapter(attentionAdapter);
        // Turns load-more on so the listener set in initEvent can fire;
        // disableLoadMoreIfNotFullPage may still switch it off after the first reply.
        attentionAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        attentionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The followed-shop list comes in one request, so there is no further page.
                attentionAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
        attentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped shop's own screen, by its id and name.
                AttentionBean.DataBean.ResultBean store = (AttentionBean.DataBean.ResultBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.setClass(context, StoreActivity.class);
                intent.putExtra("storeid", store.getStoreid());
                intent.putExtra("name", store.getStoreName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        // The reply is expected as a plain List in message 1004, not as a wrapper bean.
        collectDepository.getAttentionData();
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
            case 1004:
                // Raw List: its items are treated as AttentionBean.DataBean.ResultBean only when
                // one is tapped in onItemClick.
                List goodsBean = (List) msg.obj;
                if (pageNo == 1) {
                    if (goodsBean == null || goodsBean.size() == 0) {
                        // A null or empty first reply shows load state 3; the adapter still gets
                        // setNewData with that value, so any earlier rows are replaced.
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    attentionAdapter.setNewData(goodsBean);
                    // Turns load-more off when the rows do not fill the RecyclerView, so a short
                    // list never reaches the load-more listener.
                    attentionAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (goodsBean != null && goodsBean.size() > 0) {
                        attentionAdapter.loadMoreComplete();
                        attentionAdapter.addData(goodsBean);
                    } else {
                        attentionAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1005:
            // A failure text from the depository (1005) and the failure paths of getFavoriteData
            // (14) are handled the same way.
            case 14:
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                // With pageNo above 1 the page number steps back by one and the adapter shows its
                // load-more failure; on the first page load state 4 is shown instead, unlike state
                // 3 used for an empty list.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                    attentionAdapter.loadMoreFail();
                } else {
                    showLoadStateView(mAGUIEmptyView, 4);
                }
                break;
        }
    }

    public AttentionView(Activity activity) {
        super(activity);
        layoutInflater();
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onClickRetry() {
    }

    public void getFavoriteData() {
        String url = GlobalValue.API_CONTEXT + "shop/favorite/list.do";
        Map<String, Object> paramet = new HashMap<>();
        // Form fields are the app token, pageNo and PAGE_SIZE, so a call with pageNo 1 asks for
        // page 1 of 20 rows.
        paramet.put("APP_TOKENS_VALUE", GlobalValue.APP_TOKENS_VALUE);
        paramet.put("pageno", pageNo);
        paramet.put("pageSize", PAGE_SIZE);
        HttpClient.create()
                .setUrl(url)
                .executePostForm(paramet, new OnRespondCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.i(TAG, "getFavoriteData onSuccess [" + result + "] ");
                        FavoriteVo mData;
                        try {
                            // Any exception while parsing or reading the result, including a null
                            // mData failing at getRecordsTotal, lands in the catch and is reported
                            // as what 14.
                            mData = (FavoriteVo) JsonUtils.fromJson(result, FavoriteVo.class);
                            // Only a positive recordsTotal counts as success: recordsTotal 0 sends
                            // what 14 with an error text even though the request itself succeeded,
                            // while success sends the data list as msg.obj of what 13.
                            if (mData.getRecordsTotal() > 0) {
                                Message msg = Message.obtain();
                                msg.what = 13;
                                msg.obj = mData.getData();
                                sendMessage(msg);
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 14;
                                msg.obj = "获取数据失败";
                                sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message msg = Message.obtain();
                            msg.what = 14;
                            msg.obj = "获取数据失败";
                            sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponeThrowable error) {
                        // A network failure is logged and sent to the handler as what 14.
                        Logger.e(TAG, "getGoodsData onFailed[" + error.toString() + "]");
                        Message msg = Message.obtain();
                        msg.what = 14;
                        msg.obj = "获取数据失败";
                        sendMessage(msg);
                    }
                });
    }
}
