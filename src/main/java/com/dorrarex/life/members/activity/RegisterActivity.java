/*
 * Shows a RegisterView, built in code with this activity as its context, as the whole screen; the
 * activity adds no logic of its own.
 */
package com.dorrarex.life.members.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.RegisterView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class RegisterActivity extends AGUIBaseActivity{
	private static final String TAG = "RegisterActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
		setContentView(new RegisterView(this));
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
	protected void onResume() {
		// Only passes on to the base class; all the other lifecycle and click hooks here are
		// empty.
		super.onResume();
	}

}
