/*
 * Shows the goods of one store in a two-column grid, with the store name in the title bar. The
 * constructor reads the store id and name from the launching Intent. initData shows a loading
 * dialog and asks a GoodsDepository for the list; the depository is built on this view's handler.
 * processHandlerMessage handles the replies by message code: 1002 appends the list to the adapter,
 * while 1003 and 1005 show any non-empty text as a toast.
 */
package com.dorrarex.life.main.view;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.GoodsDepository;
import com.dorrarex.life.main.adapter.StoreAdapter;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class StoreView extends AGUIBaseView{
    private static final String TAG = "StoreView";
    private CustomTitleBar mTitleBar;
    private RecyclerView recyclerView;
    private StoreAdapter bonusAdapter;
    private GoodsDepository collectDepository;
    /**
     * Page number sent with the list request. It starts at 1, and the 1003 branch only lowers it
     * while it is above 1, so it never drops below 1.
     */
    private int pageNo = 1;
    /**
     * Read from the "storeid" extra, or -1 when that extra is absent, and passed unchanged as the
     * second argument of getGoodsList.
     */
    private int storeid;
    private String name = "商家";
    private AGUIEmptyView mAGUIEmptyView;
    private static final int PAGE_SIZE = 20;

    public StoreView(Activity mContext) {
        super(mContext);
        storeid = mContext.getIntent().getIntExtra("storeid",-1);
        // name keeps its default if the extra is missing. initView appends "" so setTitle gets a
        // String.
        String extraName = mContext.getIntent().getStringExtra("name");
        if (extraName != null) {
            name = extraName;
        }
        layoutInflater();
    }


    @Override
    public int attachLayoutId() {
        return R.layout.activity_store_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setTitle(name+"");
        recyclerView = findViewById(R.id.recyclerView);
        // Two items per row. StoreAdapter holds no items until the first 1002 message arrives.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(layoutManager);
        bonusAdapter = new StoreAdapter(context);
        recyclerView.setAdapter(bonusAdapter);

        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The dialog is hidden again in each branch of processHandlerMessage.
        showLoadingDialog("正在加载...");
        collectDepository = new GoodsDepository(getHandler());
        // The first load sends an empty string as the first argument and pageNo 1. The reply is
        // not returned here; it arrives later through the handler passed to the constructor.
        collectDepository.getGoodsList("",storeid,pageNo);
    }



    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()){
            case R.id.titlebar_item_left_back:
                finish();
                break;
        }
    }


    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what){
            case 1003:
                hideLoadingDialog();
                // msg.obj is cast to String, so the sender must put a String or null there. Null
                // or empty text shows no toast.
                String error = (String) msg.obj;
                if (!StringUtils.isEmpty(error)) {
                    showToast(error, 4);
                }
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                break;
            case 1005:
                hideLoadingDialog();
                String message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                break;
            case 1002:
                // Raw List cast. addAll appends, so rows from earlier 1002 messages stay in the
                // grid.
                List list = (List) msg.obj;
                hideLoadingDialog();
                bonusAdapter.addAll(list);
                break;
        }
    }
}
