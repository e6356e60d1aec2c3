/*
 * Runs a one-to-one chat screen. It reads the peer's id and name from the Intent, builds the
 * message list, the input box and a smiley panel, then asks ChatViewModel for history. It keeps
 * the list in step with loaded history, with messages the view model adds after a send, and with
 * IM_MESSAGE bus events. Click, touch and keyboard callbacks switch between the soft keyboard,
 * llMore and the expression panel, and inputMode decides what stays shown. Keyboard heights are
 * saved through KVUtils under two keys, KEYBOARD_HEIGHT for llMore and KeyBoardHeight for
 * moreButtonLayout, so panels can be sized before the keyboard opens.
 */
package com.dorrarex.life.im.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrarex.life.R;
import com.dorrarex.life.databinding.ActivityChatBinding;
import com.dorrarex.life.im.EmojiParser;
import com.dorrarex.life.im.MyFriendsCache;
import com.dorrarex.life.im.SmileyParser;
import com.dorrarex.life.im.adapter.ChatAdapter;
import com.dorrarex.life.im.model.ChatMessage;
import com.dorrarex.life.im.viewmodel.ChatViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sellario.AGUI.arch.AGUIMvvMBaseView;
import com.sellario.AGUI.model.DResult;
import com.sellario.AGUI.utils.ScreenHelper;
import com.sellario.CommonUtils.KVUtils;
import com.sellario.CommonUtils.KeyboardUtils;
import com.sellario.CommonUtils.StringUtils;

import java.util.List;

public class ChatView extends AGUIMvvMBaseView<ActivityChatBinding, ChatViewModel> {

    private static final String TAG = "ChatView";
    /**
     * Id of the chat peer, passed to every view model call; it is null when the Intent lacks the
     * extra, and initData then loads nothing.
     */
    private String sendUserId;
    private String sendUserName;

    //用户信息
    private String realname;//昵称

    private LinearLayoutManager mLinearLayoutManager;
    private ChatAdapter mChatAdapter;

    /**
     * 聊天输入状态，包括文字、表情和更多
     */
    private int inputMode = 1;

    /**
     * Input text size in pixels, read in initView; emojiSize adds 5sp converted to pixels on top
     * of it.
     */
    private int mExpressionSize;

    private int emojiSize;

    public ChatView(Activity context) {
        super(context);
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void initIncomingParameters(Intent intent) {
        sendUserId = intent.getStringExtra("sendUserId");
        sendUserName = intent.getStringExtra("sendUserName");
    }

    @Override
    public void initView() {
        // An empty or missing name falls back to the fixed shop title.
        viewBinding.titleBar.setTitle("" + (StringUtils.isEmpty(sendUserName) ? "示例店铺" : sendUserName));
        // A default of 0 means no keyboard has been measured yet, so llMore keeps its layout
        // height until the soft input listener stores one.
        int keyboardHeight = KVUtils.getInt("KEYBOARD_HEIGHT", 0);
        if (keyboardHeight > 0) {
            ViewGroup.LayoutParams params = viewBinding.llMore.getLayoutParams();
            params.height = keyboardHeight;
            viewBinding.llMore.setLayoutParams(params);
        }
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Items fill from the top; reaching the newest message relies on scrollToBottom instead.
        mLinearLayoutManager.setStackFromEnd(false);
        viewBinding.rcvChat.setLayoutManager(mLinearLayoutManager);

        mChatAdapter = new ChatAdapter(context);
        viewBinding.rcvChat.setAdapter(mChatAdapter);

        mExpressionSize = (int) viewBinding.etInput.getTextSize();
        emojiSize = mExpressionSize + ScreenHelper.sp2px(context, 5);
        // Uses the other height key, with 835 px when nothing is stored yet, so the expression
        // area has a size before the keyboard ever appears.
        updateEmotionPanelHeight(KVUtils.getInt("KeyBoardHeight", 835));
        replaceEmogi();
    }

    @Override
    public void initEvent() {
        viewBinding.btnMore.setOnClickListener(this);
        viewBinding.btnSend.setOnClickListener(this);
        viewBinding.emoButton.setOnClickListener(this);

        //监听软键盘
        KeyboardUtils.registerSoftInputChangedListener(context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the keyboard opened: llMore is sized to match and made
                // INVISIBLE, so it keeps that space without showing, and the height is saved for
                // the next initView.
                if (height > 0) {
                    viewBinding.llMore.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params = viewBinding.llMore.getLayoutParams();
                    params.height = height;
                    viewBinding.llMore.setLayoutParams(params);
                    KVUtils.putInt("KEYBOARD_HEIGHT", height);
                    scrollToBottom();
                } else {
                    // On close, llMore collapses unless the more panel was opened on purpose and
                    // is VISIBLE.
                    if (viewBinding.llMore.getVisibility() != View.VISIBLE) {
                        viewBinding.llMore.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewBinding.titleBar.addLeftBackImageButton().setOnClickListener(this);

        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String converetedText = EmojiParser.getInstance(context).parseEmoji(text);
                boolean ismoji = SmileyParser.getInstance().isEmoji(converetedText);
                if (ismoji) {
                    //如果有，则先移除监听的textchangedlistener,再填充编辑框数据
                    viewBinding.etInput.removeTextChangedListener(this);

                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    int len = builder.toString().length() - s.toString().length();
                    //移动光标
                    int selEndIndex = start + count + len;

                    viewBinding.etInput.setText(builder);

                    Editable editable = viewBinding.etInput.getText();
                    Selection.setSelection(editable, selEndIndex);
                    viewBinding.etInput.addTextChangedListener(this);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the send button for the more button whenever the box becomes empty,
                // including after a send clears it.
                if (!StringUtils.isEmpty(s.toString())) {
                    viewBinding.btnSend.setVisibility(View.VISIBLE);
                    viewBinding.btnMore.setVisibility(View.GONE);
                } else {
                    viewBinding.btnSend.setVisibility(View.GONE);
                    viewBinding.btnMore.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.rcvChat.setOnClickListener(this);
        viewBinding.rcvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(viewBinding.etInput);
                viewBinding.llMore.setVisibility(View.GONE);
                // Returning false leaves the touch to the list, so it still scrolls after the
                // keyboard and panel are hidden.
                return false;
            }
        });

        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh asks for messages again; the Load_Data observer treats the
                // result as older history once the list is non-empty.
                viewModel.getMessage(sendUserId);
            }
        });
    }

    @Override
    public void initData() {
        showLoadStateView(viewBinding.emptyView, 1);
        if (!StringUtils.isEmpty(sendUserId)) {
            // A peer with no cached name is added as a friend before its messages are requested.
            if(StringUtils.isEmpty(MyFriendsCache.getUserName(sendUserId))){
                //添加IM好友
                viewModel.addFriends(sendUserId);
            }
            viewModel.getMessage(sendUserId);
        }
    }

    @Override
    public void subscribe() {
        viewModel.getLiveData(DResult.class, "Load_Data").observeOnce((LifecycleOwner) context, new Observer<DResult>() {
            @Override
            public void onChanged(DResult result) {
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                hideLoadStateView(viewBinding.emptyView);

                // With messages already shown, the result is older history: it is put in front and
                // the last item of the new batch is placed at the top. For 20 loaded messages,
                // position 19 sits at the top and the earlier first message follows at 20, so the
                // reader keeps their place.
                if (mChatAdapter.getData().size() > 0) {
                    List<ChatMessage> chatMessageList = (List<ChatMessage>) result.data;
                    mChatAdapter.addDataToFirst(chatMessageList);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.rcvChat.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(chatMessageList.size() - 1, 0);
                } else {
                    // The first load fills the list and jumps to the newest message.
                    mChatAdapter.addNewData((List<ChatMessage>) result.data);
                    scrollToBottom();
                }
            }
        });

        viewModel.getLiveData(ChatMessage.class, "Add_Message").observeOnce((LifecycleOwner) context, new Observer<ChatMessage>() {
            @Override
            public void onChanged(ChatMessage chatMessage) {
                mChatAdapter.addMessage(chatMessage);
                scrollToBottom();
                // When the adapter reports no tip shown, a system-type message stamped with the
                // current time is added 5000 ms later.
                if(!mChatAdapter.isShowTipMessage()){
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ChatMessage message = new ChatMessage();
                            message.setTimestamp(System.currentTimeMillis());
                            message.setType("system");
                            mChatAdapter.addMessage(message);
                            scrollToBottom();
                        }
                    }, 5000);
                }
            }
        });

        LiveEventBus.get("IM_MESSAGE", Message.class).observe((LifecycleOwner) context, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // 106: 收到新消息
                if (message.what == 106) {
                    mChatAdapter.addMessage((ChatMessage) message.obj);
                    scrollToBottom();
                }
            }
        });

        viewBinding.keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if (isActive) {
                    // Stores the height under KeyBoardHeight, the key initView reads for
                    // moreButtonLayout, not the KEYBOARD_HEIGHT key used for llMore.
                    KVUtils.putInt("KeyBoardHeight", keyboardHeight);
                    updateEmotionPanelHeight(keyboardHeight);
                    // The panel is shown 30 ms later instead of at once, after the keyboard state
                    // change.
                    viewBinding.keyboardLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewBinding.moreButtonLayout.setVisibility(View.VISIBLE);
                        }
                    }, 30);
                } else {
                    if (inputMode == 1) {
                        viewBinding.moreButtonLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.titlebar_item_left_back) {
            finish();
        } else if (v.getId() == viewBinding.btnMore.getId()) {
            // Toggles llMore against the keyboard. Closing it uses INVISIBLE, so its
            // keyboard-sized space stays taken while the keyboard opens.
            if (viewBinding.llMore.getVisibility() != View.VISIBLE) {
                hideSoftKeyboard(viewBinding.etInput);
                viewBinding.llMore.setVisibility(View.VISIBLE);
            } else {
                showSoftKeyboard(viewBinding.etInput);
                viewBinding.llMore.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == viewBinding.btnSend.getId()) {
            String content = viewBinding.etInput.getText().toString();
            // Empty input is ignored; clearing after the send lets afterTextChanged restore the
            // more button.
            if (!StringUtils.isEmpty(content)) {
                viewModel.sendTextMessage(content, sendUserId);
                viewBinding.etInput.getText().clear();
            }
        } else if (v.getId() == viewBinding.rcvChat.getId()) {
            hideSoftKeyboard(viewBinding.etInput);
            viewBinding.llMore.setVisibility(View.GONE);
        } else if (v.getId() == viewBinding.emoButton.getId()) {
            // The more panel and the keyboard are closed first, so only the expression panel
            // remains.
            hideSoftKeyboard(viewBinding.etInput);
            viewBinding.llMore.setVisibility(View.GONE);

            changeToInputExpression();
        }
    }

    private void scrollToBottom() {
        // Posting with no delay runs the scroll after the current message is handled, so the
        // adapter's new items are in place before scrolling to the last index.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.rcvChat.getLayoutManager();
                layoutManager.scrollToPosition(mChatAdapter.getData().size() - 1);
            }
        }, 0);
    }

    /**
     * 切换到表情输入状态
     */
    private void changeToInputExpression() {
        // A second tap in expression mode goes back to text input and the keyboard.
        if (inputMode == 3) {
            viewBinding.emoButton.setImageResource(R.drawable.chat_expression_default);
            changeToInputTextMode(); // 把表情输入切换到文字输入状态
        } else {
            inputMode = 3;
            hideSoftKeyboard(viewBinding.etInput);
            viewBinding.emoButton.setImageResource(R.drawable.chat_expression_pressed);
            // The smiley grid is shown while the input stays visible and focused, so chosen texts
            // go in at the cursor.
            viewBinding.flEmogi.setVisibility(View.VISIBLE);

            viewBinding.etInput.setVisibility(View.VISIBLE);
            viewBinding.moreButtonLayout.setVisibility(View.VISIBLE);

            viewBinding.etInput.setFocusable(true);
            viewBinding.etInput.setFocusableInTouchMode(true);
            viewBinding.etInput.requestFocus();
        }

        setListviewSelectionDown(); // listview 滑动到最底部
    }

    private void setListviewSelectionDown() {
        // 切换了表情输入和文字输入状态，则要把ListView滑到最后一行
        mLinearLayoutManager.scrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    private void updateEmotionPanelHeight(int height) {
        ViewGroup.LayoutParams layoutParams = viewBinding.moreButtonLayout.getLayoutParams();
        // Skips the relayout when no layout params exist yet or the height is already the one
        // asked for.
        if (layoutParams == null || layoutParams.height == height) {
            return;
        }
        layoutParams.height = height;
        viewBinding.moreButtonLayout.setLayoutParams(layoutParams);
    }

    private void replaceEmogi(){
        // The panel offers the smiley texts as words; a tap puts the chosen one into the input at
        // the cursor, and sending goes the usual way.
        GridView grid = new GridView(context);
        grid.setNumColumns(6);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                context.getResources().getStringArray(R.array.default_smiley_texts)));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Editable editable = viewBinding.etInput.getText();
                // getSelectionStart gives -1 when the box has no cursor, so Math.max makes the
                // insert go to index 0.
                editable.insert(Math.max(viewBinding.etInput.getSelectionStart(), 0), (String) parent.getItemAtPosition(position));
            }
        });
        viewBinding.flEmogi.addView(grid);
    }

    private void changeToInputTextMode() {
        // 切换到文字输入状态并弹出键盘
        inputMode = 1;
        viewBinding.emoButton.setImageResource(R.drawable.chat_expression_default);
        viewBinding.etInput.setVisibility(View.VISIBLE);
        viewBinding.etInput.setFocusable(true);
        viewBinding.etInput.setFocusableInTouchMode(true);
        viewBinding.etInput.requestFocus();
        viewBinding.moreButtonLayout.setVisibility(View.VISIBLE);
        // ADJUST_RESIZE makes the window shrink for the keyboard, so the list and input stay above
        // it when it opens.
        context.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showSoftKeyboard(viewBinding.etInput);
    }

    @Override
    public void onViewDestroy() {
        // Clears the unread count for this peer when the screen is destroyed.
        viewModel.clearUnread(sendUserId);
    }
}
