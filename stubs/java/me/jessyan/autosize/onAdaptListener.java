// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served by the Maven registry here.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
