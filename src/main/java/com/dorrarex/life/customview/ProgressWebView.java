/*
 * Wraps a WebView with a thin horizontal progress bar that follows page loading and stays pinned
 * to the visible top edge while the page scrolls.
 */
package com.dorrarex.life.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {
	    private ProgressBar progressbar;

		@SuppressWarnings("deprecation")
		public ProgressWebView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        progressbar = new ProgressBar(context, null,android.R.attr.progressBarStyleHorizontal);
	        // WebView lays out children as an AbsoluteLayout, so these params give a full-width
	        // bar 5 pixels high at x 0, y 0.
	        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.FILL_PARENT, 5, 0, 0));
	        progressbar.setBackgroundColor(Color.GREEN);
	        progressbar.setDrawingCacheBackgroundColor(Color.BLUE);
	        addView(progressbar);
	        setWebChromeClient(new WebChromeClient());
	    }
	 
	   public class WebChromeClient extends android.webkit.WebChromeClient {
	        @Override
	        public void onProgressChanged(WebView view, int newProgress) {
	            // At 100 the bar is hidden; any lower value shows it again and sets its level, so
	            // a new load brings it back.
	            if (newProgress == 100) {
	                progressbar.setVisibility(GONE);
	            } else {
	                 if (progressbar.getVisibility() == GONE){
	                    progressbar.setVisibility(VISIBLE);
	                 }
	                progressbar.setProgress(newProgress);
	            }
	            super.onProgressChanged(view, newProgress);
	        }
	       
	   }
	 
	    @Override
	    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
	        // Moves the bar to the current scroll offset, e.g. scrolling down 300 pixels sets y to
	        // 300 so it stays at the top of the visible area.
	        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
	        lp.x = l;
	        lp.y = t;
	        progressbar.setLayoutParams(lp);
	        super.onScrollChanged(l, t, oldl, oldt);
	    }
}
