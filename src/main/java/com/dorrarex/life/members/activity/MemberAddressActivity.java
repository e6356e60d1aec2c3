/*
 * Hosts a MemberAddressView as the whole screen. Handler messages arrive with a code in msg.what:
 * 1005 only shows its text, and 1013 shows its text and then asks the view to refresh. Activity
 * results are passed on to the same view.
 */
package com.dorrarex.life.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.members.view.MemberAddressView;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.CommonUtils.StringUtils;

public class MemberAddressActivity extends AGUIBaseActivity{
	
	private CollectDepository collectDepository;

	private MemberAddressView mbadd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
			mbadd =  new MemberAddressView(this);
			setContentView(mbadd);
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
	public void onViewDestroy() {
		
	}

	@Override
	public void widgetOnClick(View v) {
		
	}

	@Override
	public void processHandlerMessage(Message msg) {
		
		switch(msg.what){
		case 1005://提示返回的消息
			final String text1= (String)msg.obj;//获取返回的内容
			// The toast is skipped for null or empty text; 4 is the duration or style argument
			// passed to showToast.
			if(!StringUtils.isEmpty(text1)) showToast(text1,4);
			break;
		case 1013://提示后刷新地址列表
			final String text2= (String)msg.obj;
			if(!StringUtils.isEmpty(text2)) showToast(text2,3);
			// Called even when the text is empty, so the view is refreshed whenever 1013 arrives;
			// mbadd is set in onCreate, before any message can be handled.
			mbadd.shuaxin();
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//结果交给View处理
		super.onActivityResult(requestCode, resultCode, data);
		// super runs first; the view gets the result only once onCreate has created it.
		if(mbadd!=null){
			mbadd.onActivityResult(requestCode, resultCode, data);
		}

	}

}
