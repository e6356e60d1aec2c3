/*
 * Launches the HMS scan-kit scanner from an Activity or Fragment and reads the decoded text back
 * from the result Intent. Callers build an instance with from(), call forResult with a request
 * code, then pass the Intent returned for that request to obtainResult.
 */
package com.sellario.QRCodeLib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.ref.WeakReference;

public class QRCodeScan {
  public static final String SCAN_RESULT   = "qr_code_scan_result";
  /**
   * Held weakly so this helper never keeps a finished Activity alive; once it is cleared,
   * forResult does nothing.
   */
  private final WeakReference<Activity>    mContext;
  private final WeakReference<Fragment>    mFragment;

  private QRCodeScan(Activity activity) {
    this(activity, null);
  }

  private QRCodeScan(Fragment fragment) {
    // An unattached fragment yields a null activity, so forResult later returns without scanning.
    this(fragment.getActivity(), fragment);
  }

  private QRCodeScan(Activity activity, Fragment fragment) {
    mContext = new WeakReference<>(activity);
    mFragment = new WeakReference<>(fragment);
  }

  public static QRCodeScan from(Activity activity) {
    return new QRCodeScan(activity);
  }

  public static QRCodeScan from(Fragment fragment) {
    return new QRCodeScan(fragment);
  }

  private Activity getActivity() {
    return mContext.get();
  }

  private Fragment getFragment() {
    return mFragment != null ? mFragment.get() : null;
  }

  public void forResult(int requestCode) {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    //设置扫码格式
    ScanUtil.startScan(activity, requestCode, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
  }

  public static String obtainResult(Intent data) {
    if (data != null) {
      HmsScan qrCode = data.getParcelableExtra("SCAN_RESULT");
      if (qrCode != null) {
        return qrCode.originalValue;
      }
    }
    // Returns an empty string, not null, when the Intent or its scan extra is missing.
    return "";
  }
}
