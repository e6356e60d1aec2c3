/*
 * Hosts an AllBounsGoodsView, built in code, as the whole screen and passes activity results on to
 * it; the activity's own hooks are empty.
 */
package com.dorrarex.life.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.members.view.AllBounsGoodsView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class AllBounsGoodsActivity extends AGUIBaseActivity{
	
	
	private AllBounsGoodsView mbadd;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the flag is already in place when the base onCreate runs.
		setUseImmersionBar(true);
		super.onCreate(savedInstanceState);
			mbadd =  new AllBounsGoodsView(this);
			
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //结果交给View处理
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first to keep the base handling; the view gets the result only if onCreate
        // has created it.
        if(mbadd!=null){
        	mbadd.onActivityResult(requestCode, resultCode, data);
        }
  
    }
	
}
