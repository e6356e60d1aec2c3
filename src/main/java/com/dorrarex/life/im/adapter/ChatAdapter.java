/*
 * Shows one conversation as ChatMessage rows held in mChatMessages, which every add method
 * re-sorts by ascending timestamp before the base adapter redraws. Rows are bound by item type: 1
 * and 2 show the message text with a time label that appears only on the first row or after a gap
 * of five minutes or more from the previous row, and 3 shows a fixed notice whose phone number is
 * red and dials when tapped.
 */
package com.dorrarex.life.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dorrarex.life.R;
import com.dorrarex.life.databinding.ItemRecvMessageBinding;
import com.dorrarex.life.databinding.ItemSendMessageBinding;
import com.dorrarex.life.databinding.ItemSystemMessageBinding;
import com.dorrarex.life.im.model.ChatMessage;
import com.sellario.AGUI.arch.recyclerview.BaseMultiItemQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.CommonUtils.PhoneUtils;
import com.sellario.CommonUtils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
    private Context context;
    private int mExpressionSize;
    private List<ChatMessage> mChatMessages = new ArrayList<>();
    /**
     * Becomes true once any system row (type 3) has been bound, and nothing here resets it.
     */
    private boolean isShowTipMessage = false;

    public ChatAdapter(Context context) {
        super(null);
        this.context = context;
        setNewData(mChatMessages);
        initItemType();
    }

    /**
     * 是否展示固定的提示信息
     */
    public boolean isShowTipMessage() {
        return isShowTipMessage;
    }

    /**
     * These numbers must match the item type each ChatMessage reports: 1 sent, 2 received, 3
     * system.
     */
    private void initItemType() {
        addItemType(1, R.layout.item_send_message);
        addItemType(2, R.layout.item_recv_message);
        addItemType(3, R.layout.item_system_message);
    }

    /**
     * Appends to the current list, or clears it when passed null, then re-sorts and rebinds, so a
     * null page still refreshes the view.
     */
    public void addNewData(List<ChatMessage> messages) {
        if (messages == null) {
            mChatMessages.clear();
        } else {
            mChatMessages.addAll(messages);
        }
        listSort(mChatMessages);
        setNewData(mChatMessages);
    }

    /**
     * Appends and re-sorts, so a message with an older timestamp lands in its time slot rather
     * than at the end.
     */
    public void addMessage(ChatMessage message) {
        mChatMessages.add(message);
        listSort(mChatMessages);
        notifyDataSetChanged();
    }

    /**
     * Copies the incoming messages in reverse order, dropping nulls, then the existing ones; the
     * sort decides the final order, and since Collections.sort is stable, equal timestamps keep
     * this reversed-then-existing order.
     */
    public void addDataToFirst(List<ChatMessage> messages) {
        List<ChatMessage> newMessage = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i) != null) {
                newMessage.add(messages.get(i));
            }
        }
        newMessage.addAll(mChatMessages);
        mChatMessages = newMessage;
        listSort(newMessage);
        setNewData(mChatMessages);
    }

    /**
     * Sorts in place by ascending timestamp; Long.compare avoids overflow from subtracting two
     * longs.
     */
    private void listSort(List<ChatMessage> list) {
        Collections.sort(list, new Comparator<ChatMessage>() {
            @Override
            public int compare(ChatMessage o1, ChatMessage o2) {
                return Long.compare(o1.getTimestamp(), o2.getTimestamp());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessage item) {
        int viewType = helper.getItemViewType();
        int position = helper.getLayoutPosition();
        if (viewType == 1) {//发送消息
            ItemSendMessageBinding binding = ItemSendMessageBinding.bind(helper.itemView);
            mExpressionSize = (int) binding.chatContent.getTextSize();
            setTextMessage(binding.chatContent, binding.tvTime, item, position);
        } else if (viewType == 2) {//接收消息
            ItemRecvMessageBinding binding = ItemRecvMessageBinding.bind(helper.itemView);
            mExpressionSize = (int) binding.chatContent.getTextSize();
            setTextMessage(binding.chatContent, binding.tvTime, item, position);
        } else if (viewType == 3) {//系统消息
            isShowTipMessage = true;
            ItemSystemMessageBinding binding = ItemSystemMessageBinding.bind(helper.itemView);
            SpannableString spannableString = new SpannableString("如客服长时间未回复消息，请致电0000-12345678咨询");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // Offsets 15 (inclusive) to 28 (exclusive) mark the number inside the notice, and both
            // spans use that range; editing the notice text means moving these offsets.
            spannableString.setSpan(foregroundColorSpan, 15, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(), 15, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.message.setMovementMethod(LinkMovementMethod.getInstance());
            binding.message.setText(spannableString);
        }
    }

    private void setTextMessage(TextView textView, TextView tvTime, ChatMessage message, int position) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(message.getContent());
        textView.setText(sb);

        ChatMessage preMessage = null;
        if (position > 0) {
            preMessage = getData().get(position - 1);
        }

        // 与上一条消息间隔5分钟及以上才显示时间
        boolean showTime = !(preMessage != null && message.getTimestamp() - preMessage.getTimestamp() < 300000);
        // The previous row of any type is the reference. Example: previous at 10:00:00, this at
        // 10:04:59 gives 299000 ms, under 300000, so the label hides; at 10:05:00 it shows. Row 0
        // has no predecessor and shows its time via the next branch.
        if (showTime && preMessage != null) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtils.getFriendlyTimeSpanDifferByNow(message.getTimestamp()));
        } else if (position == 0) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtils.getFriendlyTimeSpanDifferByNow(message.getTimestamp()));
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }

    private static class MyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            PhoneUtils.dial("0000-12345678");
        }
    }
}
