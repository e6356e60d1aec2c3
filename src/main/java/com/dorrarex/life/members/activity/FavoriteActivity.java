/*
 * Shows a FavoriteView, built in code with this activity as its context, as the whole screen.
 */
package com.dorrarex.life.members.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.FavoriteView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class FavoriteActivity extends AGUIBaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
		// The activity adds no behaviour of its own; all its lifecycle and click hooks are empty.
		setContentView(new FavoriteView(this));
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


}
