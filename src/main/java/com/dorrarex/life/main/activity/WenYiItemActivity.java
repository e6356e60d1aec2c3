/*
 * Shows a WenYiItemView as the whole screen with the immersion bar enabled. The view is not
 * stored, so no later lifecycle calls or results are passed to it.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.WenYiItemView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class WenYiItemActivity extends AGUIBaseActivity {
  private static final String TAG = "WenYiItemActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must stay above super.onCreate so the base class's onCreate already sees the flag.
    setUseImmersionBar(true);
    super.onCreate(savedInstanceState);
    setContentView(new WenYiItemView(this));
  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initEvent() {

  }

  @Override
  public void widgetOnClick(View v) {

  }

  @Override
  public void onClickRetry() {

  }

  @Override
  public void onViewDestroy() {

  }
}
