/*
 * Shows the user's saved items page by page and opens the matching detail screen for a tapped
 * item. initData asks a CollectDepository bound to this view's handler for page 1 of 20, and each
 * load-more raises pageNo and asks for the next page. Message 1004 carries a list of
 * FavoriteVo.DataBean that replaces the rows on page 1 or is appended afterwards. Message 1005
 * carries a failure text and also steps pageNo back, so the same page is asked for again.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.activity.HotelDetailActivity;
import com.dorrarex.life.main.activity.KangDetailActivity;
import com.dorrarex.life.main.activity.TouristGoodsDetailActivity;
import com.dorrarex.life.main.activity.VideoActivity;
import com.dorrarex.life.members.adapter.FavoriteAdapter;
import com.dorrarex.life.members.model.FavoriteVo;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class FavoriteView extends AGUIBaseView {

    private static final String TAG = FavoriteView.class.getSimpleName();

    private CustomTitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private FavoriteAdapter favoriteAdapter;
    private AGUIEmptyView mAGUIEmptyView;
    private CollectDepository collectDepository;
    /**
     * The page most recently asked for; raised before each load-more request and lowered by one
     * when that request fails.
     */
    private int pageNo = 1;
    private static final int PAGE_SIZE = 20;


    @Override
    public int attachLayoutId() {
        return R.layout.activity_favorite_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle("我的收藏");

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteAdapter = new FavoriteAdapter(R.layout.item_tourism_goods, null);
        mRecyclerView.setAdapter(favoriteAdapter);
        favoriteAdapter.setEnableLoadMore(true);

        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        favoriteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page. On 1005 it is stepped back so the failed page is asked
                // for again.
                pageNo++;
                collectDepository.getFavoriteData(pageNo, PAGE_SIZE);
            }
        }, mRecyclerView);
        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FavoriteVo.DataBean mData = (FavoriteVo.DataBean) adapter.getData().get(position);
                Intent intent = new Intent();
                // Every target screen gets the item's goods id under the same "goodsId" key; only
                // the target class depends on typeflag.
                intent.putExtra("goodsId", mData.getGoods_id());

                // typeflag picks the screen: 5 opens TouristGoodsDetailActivity, 1 or 2
                // HotelDetailActivity, 3 KangDetailActivity, 4 VideoActivity, and any other value
                // falls through to KangDetailActivity, so typeflag 7 opens the same screen as 3.
                if (mData.getTypeflag() == 5) {
                    intent.setClass(context, TouristGoodsDetailActivity.class);
                } else if (mData.getTypeflag() == 2 || mData.getTypeflag() == 1){
                    intent.setClass(context, HotelDetailActivity.class);
                }else if (mData.getTypeflag() == 3){
                    intent.setClass(context, KangDetailActivity.class);
                }else if (mData.getTypeflag() == 4){
                    intent.setClass(context, VideoActivity.class);
                }else {
                    intent.setClass(context, KangDetailActivity.class);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getFavoriteData(pageNo, PAGE_SIZE);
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
                // pageNo already holds the page this reply answers, since load-more raises it
                // before the request goes out.
                List<FavoriteVo.DataBean> goodsBean = (List<FavoriteVo.DataBean>) msg.obj;
                if (pageNo == 1) {
                    if (goodsBean == null || goodsBean.size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    favoriteAdapter.setNewData(goodsBean);
                    // After the first page, load-more is turned off if the rows do not fill the
                    // screen, so a short list does not ask for page 2.
                    favoriteAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    // For page 2 onward, rows end the spinner and are appended; null or no rows
                    // call loadMoreEnd, so a page 3 with 0 rows stops paging at what pages 1 and 2
                    // gave.
                    if (goodsBean != null && goodsBean.size() > 0) {
                        favoriteAdapter.loadMoreComplete();
                        favoriteAdapter.addData(goodsBean);
                    } else {
                        favoriteAdapter.loadMoreEnd();
                    }
                }
                break;
            case 1005:
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                // A failed page 3 request returns pageNo to 2, the last page that loaded, and
                // shows the adapter's load-more failure; a failed first page shows load state 3,
                // the same state as an empty list.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                    favoriteAdapter.loadMoreFail();
                } else {
                    showLoadStateView(mAGUIEmptyView, 3);
                }
                break;
        }
    }

    public FavoriteView(Activity activity) {
        super(activity);
        layoutInflater();
    }

    @Override
    public void onViewDestroy() {
    }

    @Override
    public void onClickRetry() {
    }
}
