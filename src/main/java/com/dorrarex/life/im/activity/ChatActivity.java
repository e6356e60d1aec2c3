/*
 * Hosts the chat screen: builds a ChatView in onCreate, makes it the whole content view, and
 * forwards onPause and onStop to it after the base class has handled them; the other base-class
 * hooks are left empty.
 */
package com.dorrarex.life.im.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.im.view.ChatView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class ChatActivity extends AGUIBaseActivity {

    ChatView chatView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so the later onPause and onStop forwards never see a null view.
        chatView = new ChatView(this);
        setContentView(chatView);

    }

    @Override
    protected void onPause() {
        super.onPause();
        chatView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        chatView.onStop();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onViewDestroy() {

    }
}
