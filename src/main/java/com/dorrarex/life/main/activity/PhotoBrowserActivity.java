/*
 * Full-screen image pager that reads a URL array and a current URL from its launching intent,
 * shows one ImageView per URL, and lets the user close it or save the visible image. initView
 * chooses the start page and installs the adapter. The page listener and onLoadEnd both call
 * updateIndicator, which reads the shared curPosition and loaded array to redraw the counter and
 * the center icon. Saving downloads the current URL to a timestamped file, and the download
 * callback forwards the outcome through the base activity's handler, so the toast is shown in
 * processHandlerMessage.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrarex.life.R;
import com.dorrarex.life.databinding.ActivityPhotoBrowserBinding;
import com.sellario.AGUI.arch.AGUIBaseActivity;
import com.sellario.ImageLib.loader.ImageDownloadCallback;
import com.sellario.ImageLib.loader.ImageLoadListener;
import com.sellario.ImageLib.loader.ImageLoader;
import com.sellario.XlogLib.Logger;

import java.io.File;

/**
 * 图片浏览：extras imageUrls(String[]) 与 curImageUrl（当前点击的图片），左右滑动查看、保存当前图片。
 */
public class PhotoBrowserActivity extends AGUIBaseActivity {
    private static final String TAG = "PhotoBrowserActivity";

    /**
     * These message codes carry the save outcome; processHandlerMessage switches on them.
     */
    private static final int MSG_SAVE_SUCCESS = 1;
    private static final int MSG_SAVE_FAILED = 2;

    private ActivityPhotoBrowserBinding binding;
    private String[] imageUrls;
    /**
     * Element i becomes true once image i has either loaded or failed, which hides the center icon
     * for that page; initView sizes the array to match imageUrls.
     */
    private boolean[] loaded;
    private int curPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        String curImageUrl = getIntent().getStringExtra("curImageUrl");
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        if (imageUrls == null || imageUrls.length == 0) {
            // With no array but a current URL, only that one image is shown; with neither, there
            // are zero pages and the counter reads 0/0.
            imageUrls = curImageUrl == null ? new String[0] : new String[]{curImageUrl};
        }
        loaded = new boolean[imageUrls.length];
        curPosition = 0;
        if (curImageUrl != null) {
            // The first match wins, and curPosition stays 0 if nothing matches; for example, a
            // current URL ending in /img/b.jpg matches an array entry img/b.jpg through endsWith.
            for (int i = 0; i < imageUrls.length; i++) {
                // 网页中的src可能是相对地址，点击时拿到的是完整地址
                if (curImageUrl.equals(imageUrls[i]) || curImageUrl.endsWith(imageUrls[i])) {
                    curPosition = i;
                    break;
                }
            }
        }
        binding.pager.setAdapter(new PhotoAdapter());
        // Passing false jumps straight to the clicked image without a scroll animation, and
        // updateIndicator then draws the counter for that starting page.
        binding.pager.setCurrentItem(curPosition, false);
        updateIndicator();
    }

    @Override
    public void initEvent() {
        // The activity itself is the click listener for both views; widgetOnClick tells them apart
        // by id.
        binding.crossIv.setOnClickListener(this);
        binding.saveTv.setOnClickListener(this);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeping curPosition current is what lets saveCurrentImage and onLoadEnd act on
                // the visible page.
                curPosition = position;
                updateIndicator();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void updateIndicator() {
        // The counter is one-based, so the third of five images shows 3/5; the length check comes
        // before loaded[curPosition] because with an empty array index 0 would be out of range.
        binding.photoOrderTv.setText(imageUrls.length == 0 ? "0/0" : (curPosition + 1) + "/" + imageUrls.length);
        binding.centerIv.setVisibility(imageUrls.length > 0 && !loaded[curPosition] ? View.VISIBLE : View.GONE);
    }

    @Override
    public void widgetOnClick(View v) {
        if (v.getId() == R.id.crossIv) {
            finish();
        } else if (v.getId() == R.id.saveTv) {
            saveCurrentImage();
        }
    }

    private void saveCurrentImage() {
        if (imageUrls.length == 0) {
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory serves as the fallback.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // Each save gets a file named IMG_ followed by the current millisecond count and .jpg.
        final String savePath = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
        // The URL is read from curPosition when the save starts, so swiping during the download
        // does not change which image is saved.
        ImageLoader.getHelper().downloadImage(imageUrls[curPosition], savePath, new ImageDownloadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String path) {
                postResult(MSG_SAVE_SUCCESS, path);
            }

            @Override
            public void onFailed(String message) {
                Logger.e(TAG, "saveCurrentImage onFailed[" + message + "]");
                postResult(MSG_SAVE_FAILED, message);
            }
        });
    }

    /**
     * If getHandler returns null, the result is dropped and no toast appears.
     */
    private void postResult(int what, String obj) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, obj));
        }
    }

    @Override
    protected void processHandlerMessage(Message msg) {
        switch (msg.what) {
            case MSG_SAVE_SUCCESS:
                // On success msg.obj is the saved path shown to the user; on failure the message
                // was already logged, and only a generic toast is shown.
                showToast("图片已保存至" + msg.obj, 3);
                break;
            case MSG_SAVE_FAILED:
                showToast("图片保存失败", 4);
                break;
        }
    }

    @Override
    public void onClickRetry() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Pages are built on demand, and each page's ImageView is also returned as its key object,
     * which is why isViewFromObject compares identity.
     */
    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A new ImageView is created for each instantiation and added at full size before
            // loading begins.
            ImageView imageView = new ImageView(PhotoBrowserActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.getHelper()
                    .with(PhotoBrowserActivity.this)
                    .url(imageUrls[position])
                    .addListener(new ImageLoadListener() {
                        @Override
                        public void onLoadFailed(String msg) {
                            Logger.e(TAG, "load " + imageUrls[position] + " failed[" + msg + "]");
                            onLoadEnd(position);
                        }

                        @Override
                        public void onResourceReady() {
                            onLoadEnd(position);
                        }
                    })
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view is the only cleanup; a page that comes back into range is rebuilt
            // and loaded again.
            container.removeView((View) object);
        }
    }

    /**
     * Marks the page as done but redraws only for the visible page, because pages the pager has
     * built off screen also finish loading.
     */
    private void onLoadEnd(int position) {
        loaded[position] = true;
        if (position == curPosition) {
            updateIndicator();
        }
    }
}
