/*
 * Shows the user's shopping cart as a list and handles select-all, checkout and deleting checked
 * items. getCartData posts the app token to the cart endpoint and hands the result to sendMessage
 * as a Message with code 12 or 11. processHandlerMessage handles those codes and also the codes
 * arriving on the "qian_global_bus_key" bus. Codes 15 and 17 adjust or reset a running total and
 * item count, which live both in totalPrice and in the text of tv_tems and jiesuan_button.
 * Checkout packs the checked items into a GoodsDetailBean for ShoppingPayActivity, and returning
 * from it resets the totals.
 */
package com.dorrarex.life.shopping.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.depository.CartDepository;
import com.dorrarex.life.main.Model.GoodsDetailBean;
import com.dorrarex.life.main.activity.ShoppingPayActivity;
import com.dorrarex.life.members.util.CommUtils;
import com.dorrarex.life.shopping.adapter.CartAdapter;
import com.dorrarex.life.shopping.model.CartBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseLazyloadFragment;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.AGUIToast;
import com.sellario.CommonUtils.BarUtils;
import com.sellario.CommonUtils.JsonUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.NetWorkLib.exception.ExceptionHandler;
import com.sellario.NetWorkLib.http.HttpClient;
import com.sellario.NetWorkLib.http.OnRespondCallback;
import com.sellario.XlogLib.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingFragment extends AGUIBaseLazyloadFragment {
    private final static String TAG = "ShoppingFragment";
    private AGUIEmptyView mAGUIEmptyView;
    private RelativeLayout topLayout;
    private TextView tv_hej;// 合计
    private TextView tv_quandang;// 全选
    private TextView tv_tems;// 总计
    private CheckBox img_CheckBox;
    private RelativeLayout edit_quan_t_r;
    private Button edit_button;// 编辑按钮
    private Button del_button;// 删除按钮
    private Button jiesuan_button;
    private RecyclerView mRecyclerView;
    private CartAdapter mCartAdapter;
    /**
     * Running checkout total, kept equal to the number shown in tv_tems by case 15 and clearShu.
     * Checkout refuses to start while it is exactly zero.
     */
    private double totalPrice = 0.00d;
    /**
     * Only assigned when checkout is clicked, from the adapter's current data.
     */
    private List<CartBean.DataBean.CartgoodlistBean> cardata = null;
    /**
     * Created in lazyLoad, so the delete branch depends on lazyLoad having run first.
     */
    private CartDepository cartDepository;

    @Override
    public void initView(View view) {
        jiesuan_button = (Button) view.findViewById(R.id.jiesuan_button);
        edit_button = view.findViewById(R.id.edit_button);// 编辑按钮
        edit_quan_t_r = view.findViewById(R.id.edit_quan_t_r);// 全选父容器
        del_button = view.findViewById(R.id.del_button);// 删除按钮
        tv_tems = view.findViewById(R.id.tv_tems);// 总计
        tv_quandang = view.findViewById(R.id.tv_quandang);
        tv_hej = view.findViewById(R.id.tv_hej);  // 合计

        //设置recyclerView的布局管理器
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //实例化适配器，并指定数据.
        mCartAdapter = new CartAdapter(null);
        //设置适配器
        mRecyclerView.setAdapter(mCartAdapter);
        mAGUIEmptyView = view.findViewById(R.id.emptyView);
        topLayout = view.findViewById(R.id.top_layout);
        img_CheckBox = view.findViewById(R.id.img_CheckBox);//全选

        //设置顶部预留状态栏高度的margin
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Pushes the top bar down by the status bar height plus a fixed extra amount so it is not
        // drawn under the status bar.
        params.topMargin = BarUtils.getStatusBarHeight()+20;
        topLayout.setLayoutParams(params);
    }

    @Override
    public void initEvent() {
        edit_button.setOnClickListener(this);// 编辑点击事件
        tv_quandang.setOnClickListener(this);// 全当点击事件
        del_button.setOnClickListener(this);// 删除点击事件
        jiesuan_button.setOnClickListener(this);// 结算点击
        img_CheckBox.setOnClickListener(this);// 全当checkbox选择点击
        edit_quan_t_r.setOnClickListener(this);// 全当区域全选
        //监听器
        LiveEventBus.get("qian_global_bus_key", Message.class).observe(getViewLifecycleOwner(), new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                processHandlerMessage(msg);
            }
        });
        // This replaces the listener set on tv_quandang above, so its clicks come here and not to
        // widgetOnClick. The label toggles the box and selects or deselects all items to match.
        tv_quandang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_CheckBox.setChecked(!img_CheckBox.isChecked());
                quanxuan(img_CheckBox.isChecked());
            }
        });
        // This likewise replaces the earlier img_CheckBox listener. It selects or deselects all
        // items to match the box.
        img_CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxuan(img_CheckBox.isChecked());
            }
        });
    }

    @Override
    public void lazyLoad() {
        showLoadStateView(mAGUIEmptyView, 1);
        getCartData();// 获取购物车信息
        // The repository is handed this fragment's handler.
        cartDepository = new CartDepository(getHandler());
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.edit_button:// 编辑
                // The button's own label doubles as the mode flag: "管理" means the checkout view is
                // showing and a click switches to the delete view, while any other label switches
                // back.
                if ("管理".equals(edit_button.getText().toString().intern())) {// 编辑模式
                    edit_button.setText("完成");
                    tv_hej.setVisibility(View.GONE);// 合计标签
                    tv_tems.setVisibility(View.GONE);// 总计数字
                    jiesuan_button.setVisibility(View.GONE);// 结算按钮
                    del_button.setVisibility(View.VISIBLE);// 删除按钮
                } else {// 商品管理视图
                    tv_hej.setVisibility(View.VISIBLE);
                    tv_tems.setVisibility(View.VISIBLE);
                    jiesuan_button.setVisibility(View.VISIBLE);
                    del_button.setVisibility(View.GONE);
                    edit_button.setText("管理");
                }
                break;
            case R.id.jiesuan_button:// 结算操作
                List<GoodsDetailBean.DataBean> dataList = new ArrayList<>();
                GoodsDetailBean jiesuanData = null;
                cardata = mCartAdapter.getData();
                // Only the first group returned by the adapter is read here; with no group,
                // nothing is sent.
                List<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean> cartlist = (cardata == null || cardata.isEmpty()) ? null : cardata.get(0).getCartGoodlist();
                if (cartlist != null) {
                    // id_val and shu_val grow into comma-joined lists with a trailing comma. For
                    // example, checked items with ids 7 and 9 and counts 2 and 1 give "7,9," and
                    // "2,1,", with shu = 3.
                    String id_val="";
                    String shu_val="";

                    int shu = 0;
                    for (CartBean.DataBean.CartgoodlistBean.CartGoodlistBean shopData : cartlist) {
                        if (shopData.isSpcheck()) {  //单品选中，明细
                            GoodsDetailBean.DataBean jiesuanDataSub = new GoodsDetailBean.DataBean();
                            jiesuanDataSub.setGoods_id(shopData.getGoods_id());
                            jiesuanDataSub.setPrice(shopData.getPrice());
                            // The item's product id is carried in the brand_id field of the detail
                            // bean.
                            jiesuanDataSub.setBrand_id(shopData.getProduct_id());
                            jiesuanDataSub.setName(shopData.getName());
                            jiesuanDataSub.setSmall(shopData.getImage_default());
                            jiesuanDataSub.setBuy_count(shopData.getNum());
                            jiesuanDataSub.setGoodsrate(shopData.getDiscount_rate());
                            double xiaoji = shopData.getPrice() * shopData.getNum();
                            shu = shu + shopData.getNum();
                            shu_val = shu_val + shopData.getNum() + ",";
                            id_val = id_val + shopData.getId() + ",";
                            dataList.add(jiesuanDataSub);
                        }
                    }

                    jiesuanData = new GoodsDetailBean();
                    GoodsDetailBean.DataBean data=new GoodsDetailBean.DataBean();
                    // The summary price is the running totalPrice kept by the bus messages, not a
                    // sum recomputed from the items in this loop.
                    data.setPrice(totalPrice);
                    data.setBuy_count(shu);
                    data.setCuserid(id_val);
                    data.setCtext(shu_val);
                    jiesuanData.setData(data);
                    jiesuanData.setDataList(dataList);
                }
                // When no group or no checked item exists, dataList stays empty, so the toast is
                // shown and the null jiesuanData is never sent.
                if (totalPrice != 0.00d && dataList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("dataBean", jiesuanData);
                    intent.setClass(getContext(), ShoppingPayActivity.class);
                    // Request code 5000 is matched in onActivityResult, which clears the totals on
                    // return.
                    startActivityForResult(intent, 5000);
                } else {
                    AGUIToast.info(mContext, "对不起！你提交商品没选中。");
                }
                break;
            case R.id.del_button:  //删除按钮
                List<CartBean.DataBean.CartgoodlistBean> delData = mCartAdapter.getData();
                // As with checkout, only the first group's items are read; with no group, nothing
                // is deleted.
                List<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean> cartlist2 = (delData == null || delData.isEmpty()) ? null : delData.get(0).getCartGoodlist();
                if (cartlist2 != null) {
                    for (CartBean.DataBean.CartgoodlistBean.CartGoodlistBean shopData : cartlist2) {
                        if (shopData.isSpcheck()) {  //单品选中，添加删除
                            // Sends one delete call per checked item, not one batch.
                            cartDepository.delete(shopData.getId());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * 获取购物车数据
     */
    public void getCartData() {
        try {
            Map<String, Object> map=new HashMap<>();
            map.put("APP_TOKENS_VALUE",GlobalValue.APP_TOKENS_VALUE);
            String methodUrl=GlobalValue.API_CONTEXT + "shop/cart/get-cart-data.do";
            // Posts the app token as a form field. Both callbacks turn the outcome into a Message
            // for processHandlerMessage rather than touching views directly.
            HttpClient.create().setUrl(methodUrl).executePostForm(map, new OnRespondCallback() {
                @Override
                public void onSuccess(String jsonObjData) {
                    Logger.i(TAG, "getCartData onSuccess[" + jsonObjData + "]");
                    CartBean cartBean = JsonUtils.fromJson(jsonObjData, CartBean.class);
                    // A result of 1 means the server accepted the request. Any other result
                    // forwards the server's message text as code 11, the same code used for
                    // network failures.
                    if (cartBean.getResult() == 1) { //判断Http请求是否成功
                        Message message = Message.obtain();
                        message.what = 12;// 加载列表数据
                        message.obj = cartBean.getData().getCartgoodlist();
                        sendMessage(message);
                    } else {// 请求错误的消息 message
                        Message message = Message.obtain();
                        message.what = 11;
                        message.obj = cartBean.getMessage();
                        sendMessage(message);
                    }
                }
                @Override
                public void onFailed(ExceptionHandler.ResponeThrowable e) {
                    Logger.e(TAG, e.getMessage());
                    Message message = Message.obtain();
                    message.what = 11;
                    message.obj = e.message;
                    sendMessage(message);
                }
            });
        } catch (Exception e) {
            // An exception here is only printed and no message is sent, so the view keeps whatever
            // load state it already had.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes. Because lazyLoad also calls getCartData, the
        // cart can be requested twice when both run.
        getCartData();// 获取购物车信息
    }

    @Override
    public void processHandlerMessage(Message msg) {
        String message = null;
        switch (msg.what) {
            case 12:  //加载列表数据
                // Unchecked cast; code 12 messages always carry the group list taken from the
                // CartBean in getCartData.
                List<CartBean.DataBean.CartgoodlistBean> list = (List<CartBean.DataBean.CartgoodlistBean>) msg.obj;
                if (list != null && list.size() > 0) {
                    hideLoadStateView(mAGUIEmptyView);
                    // A non-empty list replaces the adapter's data wholesale. A null or empty list
                    // leaves the old adapter data in place and only shows the empty-state view.
                    mCartAdapter.setNewData(list);
                } else {
                    showLoadStateView(mAGUIEmptyView, 3);
                }
                break;
            case 2001: //加载提示
                message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 3);
                }
                break;
            case 11: // 加载失败
                showLoadStateView(mAGUIEmptyView, 4);
                message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 4);
                }
                break;
            case 2000:// 删除成功，提示+重新查询。
                message = (String) msg.obj;
                if (!StringUtils.isEmpty(message)) {
                    showToast(message, 3);
                    // The totals are cleared and the cart is refetched only when the message text
                    // is non-empty; an empty text skips both.
                    clearShu();
                    getCartData();
                }
                break;
            // 刷新页面。后清0
            case 17:
                clearShu();
                break;
            // 计算购物车总数与合计。
            case 15:
                double price = (double) msg.obj;
                int shu = msg.arg1;
                int type = msg.arg2;// 1增加，将同样的价格添加上去了。
                // Reads the current total and count back from the view text. This relies on the
                // shapes written by clearShu and by this case: "￥" plus a number, and "结算(" plus a
                // count plus ")".
                double zongjia_ = Double.parseDouble(tv_tems.getText().toString().replace("￥", ""));
                int shu_ = Integer.parseInt(jiesuan_button.getText().toString().replace("结算(", "").replace(")", ""));
                // 减少时若不足则归0
                double sum = 0.0d;
                int count = 0;
                // Worked example: with "￥12.5" and "结算(3)", a message with price 4.0, arg1 1 and
                // arg2 1 gives sum 16.5 and count 4. The same message with any other arg2 gives
                // sum 8.5 and count 2.
                if (type == 1) {
                    sum = zongjia_ + price;
                    count = shu_ + shu;
                } else {
                    // The comparisons are strict, so subtracting exactly the current total or
                    // count also yields zero. Only the subtraction path is passed through
                    // toDeDecimal.
                    if (zongjia_ > price) {
                        sum = CommUtils.getInst().toDeDecimal(zongjia_ - price);
                    }
                    if (shu_ > shu) {
                        count = shu_ - shu;
                    }
                }
                totalPrice = sum;
                tv_tems.setText("￥" + sum);
                jiesuan_button.setText("结算(" + count + ")");
                break;
        }
    }

    /**
     * 全选和取消全选
     *
     * @param bl 是否选中
     */
    public void quanxuan(boolean bl) {
        //全选。
        List<CartBean.DataBean.CartgoodlistBean> data = mCartAdapter.getData();
        // Sums line prices across every group, not only the first. The sum is used only when
        // selecting all.
        double price = 0;
        int num = 0;
        // Sets the group's flag and every item's flag to bl, then redraws the whole list once
        // after the loop.
        for (CartBean.DataBean.CartgoodlistBean bean : data) {
            bean.setSdcheck(bl);
            List<CartBean.DataBean.CartgoodlistBean.CartGoodlistBean> cartGoodlist = bean.getCartGoodlist();
            for (CartBean.DataBean.CartgoodlistBean.CartGoodlistBean sub : cartGoodlist) {
                sub.setSpcheck(bl);
                double xj=CommUtils.getInst().toDeDecimal(sub.getPrice()*sub.getDiscount_rate());
                int number = sub.getNum();
                // Each line price is price times discount rate times count, passed through
                // toDeDecimal. For example, price 10, rate 0.8 and count 3 give 24.0.
                price += CommUtils.getInst().toDeDecimal(sub.getPrice()*sub.getDiscount_rate()*number);
                num += number;
            }
        }
        mCartAdapter.notifyDataSetChanged();// 刷新列表
        //变化后，通知清零合计与结算数量。
        Message message_fs = Message.obtain();
        message_fs.what = 17;
        // This message comes back through the bus observer as case 17, so any select-all change
        // first resets the total and count to zero; selecting all then adds every item's line
        // price and count as case 15, as CartAdapter.spcheck does for one group.
        LiveEventBus.get("qian_global_bus_key").post(message_fs);
        if (bl) {
            Message message = Message.obtain();
            message.what = 15;
            message.obj = price;
            message.arg1 = num;
            message.arg2 = 1;
            LiveEventBus.get("qian_global_bus_key").post(message);
        }
    }

    /**
     * 清空合计与结算数量
     */
    public void clearShu() {
        // Resets the field and writes both texts back in the exact format that case 15 parses.
        totalPrice = 0.00d;
        tv_tems.setText("￥0");
        jiesuan_button.setText("结算(0)");
    }

    /**
     * 处理页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears on any return from checkout, whatever the result code.
        if (requestCode == 5000) //判断请求码是否是结算
        {
            clearShu(); //从结算页返回后清零
        }
    }

    /**
     * 绑定布局
     *
     * @return
     */
    @Override
    public int attachLayoutId() {
        return R.layout.fragment_shopping;
    }

    /**
     * 重新加载
     */
    @Override
    public void onClickRetry() {
        // Retrying repeats the whole lazy load: it shows the first load state again, refetches,
        // and replaces cartDepository with a new instance.
        lazyLoad();
    }
}
