/*
 * Hosts an UpHomeRepairDetailView as the full content and keeps it in a field. That lets
 * onActivityResult forward the results of screens launched from here to the view instead of
 * handling them in the activity. processHandlerMessage, onPointerCaptureChanged and the other base
 * hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.dorrarex.life.main.view.UpHomeRepairDetailView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class UpHomeRepairDetailActivity extends AGUIBaseActivity {
  private UpHomeRepairDetailView homeRepairDetailView;

  private static final String TAG = "UpHomeRepairDetailActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Kept above super.onCreate so the base class's onCreate already sees the immersion flag.
    setUseImmersionBar(true);
    super.onCreate(savedInstanceState);
    homeRepairDetailView = new UpHomeRepairDetailView(this);
    setContentView(homeRepairDetailView);
  }

  @Override
  public void initView() {

  }

  /**
   * Any message delivered to this hook is dropped, since the body is empty.
   */
  @Override
  public void processHandlerMessage(Message message) {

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
  public void onPointerCaptureChanged(boolean hasCapture) {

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
    // Guards against a result arriving while the view field is still null.
    if (homeRepairDetailView != null) {
      homeRepairDetailView.onActivityResult(requestCode, resultCode, data);
    }
  }
}
