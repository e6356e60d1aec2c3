/*
 * Shows a RecyclerView list backed by ShoppingCartAdapter and loads order data once on lazy load
 * through CollectDepository, whose results arrive as handler messages: 1004 on success, 1005 on
 * failure.
 */
package com.dorrarex.life.main.fragment;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.R;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.shopping.adapter.ShoppingCartAdapter;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class MemberOrderFragment extends AGUIBaseLazyloadFragment {
    private static final String TAG = "MemberOrderFragment";

    private RecyclerView mRecyclerView;
    private ShoppingCartAdapter shoppingCartAdapter;
    private CollectDepository collectDepository;

    @Override
    public void initEvent() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public int attachLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public void initView(View v) {
        mRecyclerView = v.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with a null data list; processHandlerMessage only changes the adapter's load-more
        // state.
        shoppingCartAdapter = new ShoppingCartAdapter(R.layout.fragment_shoppingcart_item ,null);
        mRecyclerView.setAdapter(shoppingCartAdapter);
    }

    @Override
    public void lazyLoad() {
        // Created here rather than in initView, so no request is made until the fragment is first
        // lazily loaded.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getOrderlistData( 0 , 100);
    }

    @Override
    public void widgetOnClick(View v) {
        v.getId();
    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            //获取数据失败
            case 1005:
                // msg.obj is cast to String; a null or empty message shows no toast.
                String info = (String) msg.obj;
                if(!StringUtils.isEmpty(info)){
                    showToast(info,4);
                }
                break;
            //获取数据成功
            case 1004:
                List<?> data3 = (List<?>)msg.obj;
                // A null or empty list ends load-more, and a non-empty list marks the current load
                // complete; the list itself is not handed to the adapter here.
                if(data3!=null && data3.size()>0){
                    shoppingCartAdapter.loadMoreComplete();
                }else{
                    shoppingCartAdapter.loadMoreEnd();  //加载结束
                }
                break;
            default:
        }
    }

}
