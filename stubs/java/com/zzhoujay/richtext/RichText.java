// Stand-in for RichText (com.zzhoujay:richtext), not served by the Maven registry here.
// Renders the HTML with android.text.Html, loads each <img> in the background through the ImageDownloader
// (kept in the cache dir when CacheType.all) and makes the images clickable.
package com.zzhoujay.richtext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.ig.DefaultImageDownloader;
import com.zzhoujay.richtext.ig.ImageDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RichText {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    private static File cacheDir;
    private static final WeakHashMap<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final RichTextConfigBuild config;
    private final TextView textView;
    private CharSequence shown;
    private volatile boolean cleared;

    public static void initCacheDir(File dir) {
        dir.mkdirs();
        cacheDir = dir;
    }

    /** Drops the images still loading for every text bound to this tag. */
    public static void clear(Object tag) {
        synchronized (BOUND) {
            List<RichText> list = BOUND.remove(tag);
            if (list != null) {
                for (RichText richText : list) {
                    richText.cleared = true;
                }
            }
        }
    }

    public static RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfigBuild(html);
    }

    private RichText(RichTextConfigBuild config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(config.html, source -> new ImageDrawable(), null));
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(spans, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        final List<String> urls = new ArrayList<>();
        for (ImageSpan span : spans) {
            urls.add(span.getSource());
        }
        for (int i = 0; i < spans.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (config.imageClick != null) {
                        config.imageClick.imageClicked(urls, position);
                    }
                }
            }, text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
        shown = textView.getText();
        for (ImageSpan span : spans) {
            final String url = span.getSource();
            final ImageDrawable drawable = (ImageDrawable) span.getDrawable();
            if (url != null && !url.isEmpty()) {
                LOADER.execute(() -> load(url, drawable));
            }
        }
    }

    private void load(String url, ImageDrawable drawable) {
        final Bitmap bitmap;
        try {
            byte[] data = readImage(url);
            int maxWidth = textView.getResources().getDisplayMetrics().widthPixels;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth) {
                options.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        textView.post(() -> {
            if (cleared || textView.getText() != shown || (config.tag instanceof Activity && ((Activity) config.tag).isFinishing())) {
                return;
            }
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (width <= 0) {
                width = bitmap.getWidth();
            }
            if (config.autoFix || bitmap.getWidth() > width) {
                drawable.setImage(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth());
            } else {
                drawable.setImage(bitmap, bitmap.getWidth(), bitmap.getHeight());
            }
            textView.setText(shown);
            shown = textView.getText();
        });
    }

    private byte[] readImage(String url) throws IOException {
        File file = null;
        if (config.cache == CacheType.all && cacheDir != null) {
            file = new File(cacheDir, "richtext_" + md5(url));
            if (file.exists()) {
                return readAll(new FileInputStream(file));
            }
        }
        byte[] data = readAll(config.imageDownloader.download(url));
        if (file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        }
        return data;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String md5(String s) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))).toString(16);
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    public static class RichTextConfigBuild {
        private final String html;
        private ImageDownloader imageDownloader = new DefaultImageDownloader();
        private boolean autoFix;
        private CacheType cache = CacheType.none;
        private Object tag;
        private OnImageClickListener imageClick;

        RichTextConfigBuild(String html) {
            this.html = html == null ? "" : html;
        }

        public RichTextConfigBuild imageDownloader(ImageDownloader imageDownloader) {
            this.imageDownloader = imageDownloader;
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cache) {
            this.cache = cache;
            return this;
        }

        /** Loads finishing after the bound Activity finishes, or after clear(tag), are dropped. */
        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Images are always shown at their own aspect ratio, so every scale type draws the same. */
        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            // The scaleType argument is ignored in this stub, unlike the RichText library, where
            // the chosen scale type sets how each image is fitted into its holder.
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener imageClick) {
            this.imageClick = imageClick;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(this, textView);
            if (tag != null) {
                synchronized (BOUND) {
                    List<RichText> list = BOUND.get(tag);
                    if (list == null) {
                        BOUND.put(tag, list = new ArrayList<>());
                    }
                    list.add(richText);
                }
            }
            richText.render();
            return richText;
        }
    }

    /** Empty until its image arrives. */
    private static class ImageDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private Bitmap bitmap;

        void setImage(Bitmap bitmap, int width, int height) {
            this.bitmap = bitmap;
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, getBounds(), paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
