/*
 * Shows the list of chat snapshots and reacts to IM events from LiveEventBus. loadData starts the
 * IM service through the view model and requests all snapshots. The view model's "data" LiveData
 * then delivers a DResult whose list fills the adapter and toggles the empty view. Tapping a
 * snapshot shows its content in a dialog and writes send state 1 to the database. onDestroy stops
 * the service started in loadData.
 */
package com.dorrarex.life.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrarex.life.databinding.FragmentChatBinding;
import com.dorrarex.life.im.adapter.ChatListAdapter;
import com.dorrarex.life.im.dao.ImDatabase;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.im.viewmodel.ChatFragmentViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseFragment;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.dialog.AGUIDialog;
import com.sellario.AGUI.dialog.IDialog;
import com.sellario.AGUI.model.DResult;
import com.sellario.CommonUtils.BarUtils;
import com.sellario.CommonUtils.StringUtils;
import com.sellario.CommonUtils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends AGUIMvvMBaseFragment<FragmentChatBinding, ChatFragmentViewModel> implements LifecycleOwner {
    private static final String TAG = "ChatFragment";
    /**
     * Created in initView; initEvent, processHandlerMessage, onResume and the data observer all
     * need initView to have run first.
     */
    private ChatListAdapter mChatListAdapter;


    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void initIncomingParameters(Intent intent, Bundle extras) {

    }

    @Override
    public void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.topLayout.getLayoutParams();
        // Moves the top bar below the status bar, with 20 extra pixels.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + 20;
        viewBinding.topLayout.setLayoutParams(layoutParams);

        viewBinding.rcvChat.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Starts empty; rows arrive later through setNewData.
        mChatListAdapter = new ChatListAdapter(null, getContext());
        viewBinding.rcvChat.setAdapter(mChatListAdapter);
    }

    @Override
    public void initEvent() {
        mChatListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatSnapshot chatSnapshot = (ChatSnapshot) adapter.getData().get(position);
                // Items whose sender name equals this literal open no dialog.
                if (!"欢迎".equals(chatSnapshot.getSenderName())){
                    showInfo(chatSnapshot.getContent(),chatSnapshot);
                }
            }
        });

        // Tied to this fragment's lifecycle. Only what 1044 reloads the list; other codes are
        // ignored.
        LiveEventBus.get("shua_info_bus_key", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(final Message message) {
                if (message.what == 1044) {
                    viewModel.getAllChatSnapshots();
                }
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.startImService();
        viewModel.getAllChatSnapshots();
    }

    @Override
    public void processHandlerMessage(Message msg) {
        if (msg.what == 12) {
            // what 12 clears the shown list without touching the database.
            List<ChatSnapshot> data = new ArrayList<ChatSnapshot>();
            mChatListAdapter.setNewData(data);
        }
    }

    @Override
    public void subscribe() {
        LiveEventBus.get("IM_MESSAGE", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(final Message message) {
                // 104 runs the account check, 100 carries the raw text as a String in obj, and 105
                // reloads the list. Other codes are ignored.
                if (message.what == 104) {
                    viewModel.isExistAccount();
                }else if (message.what == 100){
                    viewModel.messageParsing(((String) message.obj));
                }else if (message.what == 105){
                    viewModel.getAllChatSnapshots();
                }
            }
        });

        // The observation follows the fragment's lifecycle.
        viewModel.getLiveData(DResult.class,"data").observe(this, new Observer<DResult>() {
            @Override
            public void onChanged(DResult dResult) {
                // The cast relies on the view model putting a List of ChatSnapshot in data. A null
                // list still reaches setNewData once the empty view is shown.
                List<ChatSnapshot> dataList = (List<ChatSnapshot>) dResult.data;
                if(dataList == null || dataList.size() == 0) {
                    // 3: empty state
                    showLoadStateView(viewBinding.emptyView, 3);
                } else {
                    hideLoadStateView(viewBinding.emptyView);
                }
                mChatListAdapter.setNewData(dataList);
            }
        });
    }

    /**
     * Semicolons become a line break plus a space, and commas become a full-width colon. For
     * example, "a,1;b,2" is shown as " a：1\n b：2". Empty info gets placeholder text.
     */
    public void showInfo(String info,final ChatSnapshot chatSnapshot){
        if (StringUtils.isEmpty(info)){
            info = "暂时无信息";
        }else {
            info = info.replaceAll(";","\n ");
            info =  info.replaceAll(",","：");
        }
        new AGUIDialog.Builder(getActivity()).asType(1).setTitle("预约信息")
                .setContent(" "+ info)
                .setCancelableOutSide(false).setCancelable(false)
                .setPositiveButton("确 认", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // Reloads after dismissal so that the list shows the send state written
                        // below.
                        viewModel.getAllChatSnapshots();//刷新数据
                    }
                }).show();
        // Runs as soon as the dialog is shown, before the user confirms.
        chatSnapshot.setSendState(1);
        ImDatabase.getInstance(Utils.getApp()).getChatSnapshotDao().updateChatSnapshot(chatSnapshot);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the current rows without fetching new data.
        mChatListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopImService();
    }
}
