/*
 * Hosts the login screen by creating a LoginView and showing the view it supplies; AboutActivity
 * opens this screen after a logout.
 */
package com.dorrarex.life.members.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.LoginView;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.XlogLib.Logger;

public class LoginActivity extends AGUIBaseActivity {

	private LoginView loginView;

	private static final String TAG = "LoginActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
		loginView = new LoginView(this);
		// Unlike the other screens here, LoginView is not passed in itself; its getView result
		// becomes the content.
		setContentView(loginView.getView());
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
		// Logged before super.onResume, so the entry appears even if the base resume fails.
		Logger.d(TAG,"---------onResume-----");
		super.onResume();
	}


}
