/*
 * Shows the member's saved delivery addresses in a RecyclerView and lets the user add, edit,
 * delete or mark one as the default. initData creates a CollectDepository bound to this view's
 * handler and asks it for the list. Its replies arrive as handler messages, which
 * processHandlerMessage turns into list contents, toasts or a reload. Row actions arrive as
 * Message objects on the LiveEventBus key "address_global_bus_key", and each is confirmed in a
 * dialog before it calls the depository or opens AddAddressActivity. Every start of
 * AddAddressActivity uses request code 12, and onActivityResult reloads the list when that code
 * comes back.
 */
package com.dorrarex.life.members.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrarex.life.GlobalValue;
import com.dorrarex.life.R;
import com.dorrarex.life.customview.BuilViewSkeletonScreen;
import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.activity.AddAddressActivity;
import com.dorrarex.life.members.adapter.MemberAddressAdapter;
import com.dorrarex.life.members.model.AddressBean;
import com.dorrarex.life.members.util.CommUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIBaseView;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.layout.emptyview.AGUIEmptyView;
import com.sellario.AGUI.widget.CustomTitleBar;
import com.sellario.CommonUtils.StringUtils;

public class MemberAddressView extends AGUIBaseView {
    private final static String TAG = "MemberAddressView";
    /**
     * Created with a null list and filled by setNewData when message 1004 arrives.
     */
    private MemberAddressAdapter favoriteAdapter;
    private CustomTitleBar mTitleBar;
    private AGUIEmptyView mAGUIEmptyView;
    private RecyclerView mRecyclerView;
    private ImageView add_adr;
    /**
     * Assigned in initData, not in the constructor. The bus observer, the reload paths and
     * onActivityResult all dereference it, so they rely on initData having run first.
     */
    private CollectDepository collectDepository;
    private static final int PAGE_SIZE = 20;
    /**
     * Starts at 1 and no shown code changes it, so message 1004 takes its first-page branch.
     */
    private int pageNo = 1;

    public MemberAddressView(Activity context) {
        super(context);
        layoutInflater();
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_address_view;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setTitle("我的收货地址");
        mRecyclerView = findViewById(R.id.recyclerView);
        add_adr = findViewById(R.id.add_adr);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        favoriteAdapter = new MemberAddressAdapter(R.layout.item_member_address, null);
        favoriteAdapter.setEnableLoadMore(true);
        mAGUIEmptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void initEvent() {
        mTitleBar.addLeftBackImageButton().setOnClickListener(this);
        ColorStateList colorStateList = context.getResources().getColorStateList(R.color.white);
        mTitleBar.addRightTextButton("新增地址", R.id.titlebar_item_right_button1, colorStateList, 20).setOnClickListener(this);
        add_adr.setOnClickListener(this);

        // Each load-more request is closed at once with loadMoreEnd, so scrolling to the bottom
        // fetches nothing further.
        favoriteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                favoriteAdapter.loadMoreEnd();
            }
        }, mRecyclerView);


        // The cast requires the hosting Activity to implement LifecycleOwner, otherwise initEvent
        // throws ClassCastException, and the observer is tied to that owner's lifecycle. The what
        // field selects the action: 1028 (delete) and 1033 (set default) carry an Integer address
        // id in obj, and 1032 (edit) carries an AddressBean.DataBean.AddressList.
        LiveEventBus.get("address_global_bus_key", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                if (message.what == 1028) {
                    // The dialog opens only when CommUtils.getInst().isFastClick() returns true.
                    // Otherwise the event is dropped with no feedback.
                    if (CommUtils.getInst().isFastClick() == true) {
                        new AGUIDialog.Builder(context).setContent("是否删除该地址？").setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // obj is unboxed from Integer only when the user confirms, so a
                                // wrong type throws ClassCastException inside the click handler.
                                // The rows refresh only once a 1013 reply reaches
                                // processHandlerMessage.
                                int addr_id = (int) message.obj;
                                collectDepository.delAddress(addr_id);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                } else if (message.what == 1032) {
                    // Cast before the isFastClick check, so a wrong obj type fails even when no
                    // dialog is shown.
                    AddressBean.DataBean.AddressList addrId = (AddressBean.DataBean.AddressList) message.obj;
                    if (CommUtils.getInst().isFastClick() == true) {
                        new AGUIDialog.Builder(context).setContent("是否修改该地址？").setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                Intent intent = new Intent(context, AddAddressActivity.class);
                                // The whole AddressList object travels as the extra "addressList";
                                // this putExtra overload needs it to be Serializable or
                                // Parcelable.
                                intent.putExtra("addressList", addrId);
                                // Request code 12 makes onActivityResult reload the list once the
                                // edit screen returns.
                                context.startActivityForResult(intent, 12);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                } else if (message.what == 1033) {
                    if (CommUtils.getInst().isFastClick() == true) {
                        // Unlike the delete branch, the id is unboxed here before the dialog
                        // opens.
                        int addr_id = (int) message.obj;
                        new AGUIDialog.Builder(context).setContent("是否设置该地址为默认地址？").setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                collectDepository.upAddress(addr_id);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The skeleton placeholder covers mRecyclerView until message 1004 calls
        // recyclerViewSkeletonScreenHide.
        BuilViewSkeletonScreen.getInstance().getRecyclerViewSkeletonScreen(mRecyclerView, favoriteAdapter, R.layout.hs_list_skeleton);
        // The depository is given this view's handler. The codes handled in processHandlerMessage
        // (1004, 1005, 1013) are the replies this screen acts on.
        collectDepository = new CollectDepository(getHandler());
        collectDepository.getMemberAddress();
    }

    /**
     * Public reload that repeats the list request without showing the skeleton again. It needs
     * collectDepository from initData.
     */
    public void shuaxin() {
        collectDepository.getMemberAddress();
    }

    @Override
    public void widgetOnClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_item_left_back:
                finish();
                break;
            case R.id.titlebar_item_right_button1:
                // With an empty APP_TOKENS_VALUE, the user is sent to login through CommUtils
                // (passing add_adr). Otherwise AddAddressActivity opens with no extras under
                // request code 12.
                if (CommUtils.getInst().isFastClick() == true) {
                    if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                        CommUtils.getInst().toLogin(getActivity(), getHandler(), add_adr);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, AddAddressActivity.class);
                        context.startActivityForResult(intent, 12);
                    }
                }
                break;
            // Same logic as the title-bar button, so the two cases must be changed together.
            case R.id.add_adr:
                if (CommUtils.getInst().isFastClick() == true) {
                    if (StringUtils.isEmpty(GlobalValue.APP_TOKENS_VALUE)) {
                        CommUtils.getInst().toLogin(getActivity(), getHandler(), add_adr);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(context, AddAddressActivity.class);
                        context.startActivityForResult(intent, 12);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void processHandlerMessage(Message msg) {
        switch (msg.what) {
            // Error reply: the string in obj is toasted only when non-empty, and the list and
            // skeleton are left as they are.
            case 1005:
                String errStr = (String) msg.obj;
                if (!StringUtils.isEmpty(errStr)) {
                    showToast(errStr, 4);
                }
                break;
            // Success reply: after the toast the list is fetched again, so the shown rows are
            // reloaded after each change.
            case 1013:
                String successStr = (String) msg.obj;
                if (!StringUtils.isEmpty(successStr)) {
                    showToast(successStr, 3);
                }
                collectDepository.getMemberAddress();
                break;
            case 1004:
                AddressBean.DataBean remindBean = (AddressBean.DataBean) msg.obj;
                // First page: the skeleton is removed, the empty view gets state 3 for a null or
                // empty list, and the adapter's data is replaced. disableLoadMoreIfNotFullPage
                // then turns off the load-more footer when the rows do not fill the screen.
                if (pageNo == 1) {
                    BuilViewSkeletonScreen.getInstance().recyclerViewSkeletonScreenHide();
                    if (remindBean.getAddressList() == null || remindBean.getAddressList().size() == 0) {
                        showLoadStateView(mAGUIEmptyView, 3);
                    } else {
                        hideLoadStateView(mAGUIEmptyView);
                    }
                    favoriteAdapter.setNewData(remindBean.getAddressList());
                    favoriteAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    if (remindBean.getAddressList() == null || remindBean.getAddressList().size() == 0) {
                        favoriteAdapter.loadMoreEnd();
                    } else {
                        favoriteAdapter.loadMoreComplete();
                        favoriteAdapter.addData(remindBean.getAddressList());
                    }
                }

                // Runs after both branches, so the loading dialog is hidden whenever a list reply
                // arrives.
                hideLoadingDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode and data are ignored. The list therefore
        // reloads even when the user backs out of AddAddressActivity.
        if (requestCode == 12) {
            collectDepository.getMemberAddress();
        }
    }

    @Override
    public void onClickRetry() {

    }

}
