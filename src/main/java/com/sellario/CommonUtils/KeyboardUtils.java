/*
 * Finds the soft keyboard height by comparing the decor view's bottom with the bottom of the
 * window's visible display frame, measuring again on every global layout pass of the decor view.
 * The registered listener is called only when that height differs from the last one measured.
 */
package com.sellario.CommonUtils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Reports the soft input height (0 when hidden) each time it changes, measured as the part of
     * the window that the visible frame no longer covers.
     */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        // A one-element array lets the anonymous listener update it. Seeding it now means a
        // keyboard that is already open at registration is not reported.
        final int[] last = {getSoftInputHeight(decorView)};
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getSoftInputHeight(decorView);
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }

    private static int getSoftInputHeight(View decorView) {
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = decorView.getBottom() - outRect.bottom;
        Resources res = Resources.getSystem();
        int navId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = navId > 0 ? res.getDimensionPixelSize(navId) : 0;
        // A gap no larger than the navigation bar height counts as no keyboard. For example, a
        // delta of 126 with a 126 px bar gives 0, while a delta of 900 gives 900.
        return delta > navBarHeight ? delta : 0;
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
