/*
 * Binds each ChatSnapshot to an item_message row showing content, sender name, formatted time and
 * an unread badge; an entry whose sender name is the literal "欢迎" never shows the time or the
 * badge.
 */
package com.dorrarex.life.im.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.dorrarex.life.R;
import com.dorrarex.life.databinding.ItemMessageBinding;
import com.dorrarex.life.im.model.ChatSnapshot;
import com.dorrarex.life.utils.DateUtil;
import com.sellario.AGUI.arch.recyclerview.BaseQuickAdapter;
import com.sellario.AGUI.arch.recyclerview.BaseViewHolder;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<ChatSnapshot, BaseViewHolder> {
    private Context context;
    private int mExpressionSize;

    public ChatListAdapter(List<ChatSnapshot> data, Context context) {
        super(R.layout.item_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatSnapshot item) {
        ItemMessageBinding binding = ItemMessageBinding.bind(helper.itemView);
        mExpressionSize = (int) binding.content.getTextSize();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Null or empty content leaves the text blank rather than showing text from a recycled
        // row.
        if (!StringUtils.isEmpty(item.getContent())) {
            sb.append(item.getContent());
        }

        binding.content.setText(sb);

        binding.userName.setText(item.getSenderName());
        binding.time.setText(DateUtil.getTime(item.getTimestamp()));
        // Both visibility branches are set explicitly because rows are recycled; setting only one
        // would carry the other state into reused views.
        if ("欢迎".equals(item.getSenderName())) {
            binding.time.setVisibility(View.GONE);
        } else {
            binding.time.setVisibility(View.VISIBLE);
        }

        // 未读消息
        if (item.getSendState() == 0 && !"欢迎".equals(item.getSenderName())) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

    }
}
