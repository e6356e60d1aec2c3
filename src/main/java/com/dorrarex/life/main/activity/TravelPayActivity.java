/*
 * Shows a TravelPayView as the whole screen and passes the results of activities started from this
 * screen back into that view. All base-class hooks here are left empty, so the screen's behaviour
 * comes from the view.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.main.view.TravelPayView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class TravelPayActivity extends AGUIBaseActivity {

  private static final String TAG = "TravelPayActivity";
  private TravelPayView travelPayView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate, so the flag is already in place while the base class runs its own
    // creation code.
    setUseImmersionBar(true);
    super.onCreate(savedInstanceState);

    travelPayView = new TravelPayView(this);
    setContentView(travelPayView);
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

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The field is filled only in onCreate; the check keeps a result from being passed to a null
    // view.
    if (travelPayView != null) {
      travelPayView.onActivityResult(requestCode, resultCode, data);
    }
  }
}
