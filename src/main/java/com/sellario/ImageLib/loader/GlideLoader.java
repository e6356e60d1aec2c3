/*
 * Implements the loader contract on top of Glide. init sets up Glide's disk cache and memory
 * category. request turns a SingleConfig into one Glide request: it picks a single image source,
 * builds RequestOptions from the config's cache, placeholder, error, animation, scale, shape,
 * blur, priority and size settings, and loads into the config's target, while GIF requests take a
 * shorter path with only the cache settings. The pause, resume and cache methods reach Glide
 * through GlobalConfig.context, so that field must be set before they run, and downloadImage
 * fetches through Glide's disk cache on a pooled thread and then copies the file out.
 */
package com.sellario.ImageLib.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sellario.ImageLib.config.GlobalConfig;
import com.sellario.ImageLib.config.SingleConfig;
import com.sellario.ImageLib.utils.ImageThreadPool;
import com.sellario.ImageLib.utils.ImageUtil;

import java.io.File;
import java.util.Map;
import java.util.Set;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropSquareTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoader implements ILoader {

    @Override
    public void init(Context context, int diskSize, boolean autoResume) {

        GlideBuilder builder = new GlideBuilder();
        // autoResume picks the cache location: true keeps the disk cache in app-internal storage,
        // false prefers external storage when it is available.
        if (autoResume) {
            // diskSize is in megabytes, so 250 becomes 250 * 1024 * 1024 = 262,144,000 bytes; the
            // product is computed in int, so values of 2048 or more overflow.
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskSize * 1024 * 1024));
        } else {
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, diskSize * 1024 * 1024));
        }
        // Installs the builder's disk cache setting into the process-wide Glide instance, which
        // the Glide.get on the next line then returns.
        Glide.init(context, builder);
        // HIGH lets Glide's memory cache and bitmap pool grow to 1.5 times their default size.
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH);

    }

    @Override
    public void request(final SingleConfig config) {
        // Any exception raised while building or starting the request is caught and printed below.
        // This includes the one raised when no source matched and builder is still null, so
        // failures do not reach the caller.
        try {
            // GIF requests skip the placeholder, error, animation, scale, shape, priority, size
            // and listener settings; only memory-cache skipping and full disk caching apply.
            if (config.isGif()) {//gif请求处理

                RequestOptions mOptions = new RequestOptions();
                mOptions.skipMemoryCache(config.isSkipMemoryCache());
                // ALL stores both the original fetched data and the decoded result in the disk
                // cache.
                mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                RequestBuilder builder = null;
                // Source precedence is a URL with headers, then a Uri, a URL without thumbnail, a
                // File, a file path, an asset path, a positive resource id, a Bitmap, any
                // remaining URL and finally a Drawable; only the first match is loaded.
                if (config.getHeaders() != null && !TextUtils.isEmpty(config.getUrl())) {

                    Set<Map.Entry<String, String>> entrys = config.getHeaders().entrySet();
                    LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                    for (final Map.Entry<String, String> entry : entrys) {
                        headerBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                    // Each header map entry becomes an HTTP header, and wrapping the URL in
                    // GlideUrl is how Glide sends them with the fetch.
                    GlideUrl url = new GlideUrl(config.getUrl(), headerBuilder.build());
                    builder = Glide.with(config.getContext()).asGif().load(url);
                } else if (config.getUri() != null) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getUri());
                } else if (!TextUtils.isEmpty(config.getUrl()) && TextUtils.isEmpty(config.getThumbnailUrl())) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getUrl());
                } else if (config.getFile() != null) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getFile());
                } else if (!TextUtils.isEmpty(config.getFilePath())) {
                    builder = Glide.with(config.getContext()).asGif().load(new File(config.getFilePath()));
                } else if (!TextUtils.isEmpty(config.getAssertspath())) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getAssertspath());
                } else if (config.getResId() > 0) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getResId());
                } else if (config.getBitmap() != null) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getBitmap());
                } else if (!TextUtils.isEmpty(config.getUrl())) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getUrl());
                } else if (config.getDrawable() != null) {
                    builder = Glide.with(config.getContext()).asGif().load(config.getDrawable());
                }

                // into starts the load against the config's target, and Glide replaces any earlier
                // request held by that target.
                builder.apply(mOptions).into(config.getTarget());

            } else {//正常图片加载处理

                RequestOptions mOptions = new RequestOptions();
                mOptions.skipMemoryCache(config.isSkipMemoryCache());
                mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

                RequestBuilder builder = null;
                //request url load
                if (config.getHeaders() != null && !TextUtils.isEmpty(config.getUrl())) {
                    Set<Map.Entry<String, String>> entrys = config.getHeaders().entrySet();
                    LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                    for (final Map.Entry<String, String> entry : entrys) {
                        headerBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                    GlideUrl url = new GlideUrl(config.getUrl(), headerBuilder.build());
                    builder = Glide.with(config.getContext()).asDrawable().load(url);
                } else if (config.getUri() != null) {
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getUri());
                } else if (!TextUtils.isEmpty(config.getUrl()) && TextUtils.isEmpty(config.getThumbnailUrl())) {
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getUrl());
                } else if (config.getFile() != null) {
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getFile());
                } else if (!TextUtils.isEmpty(config.getFilePath())) {
                    builder = Glide.with(config.getContext()).asDrawable().load(new File(config.getFilePath()));
                } else if (!TextUtils.isEmpty(config.getAssertspath())) {
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getAssertspath());
                } else if (config.getResId() > 0) {
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getResId());
                } else if (config.getBitmap() != null) {
                    //request bitmap load
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getBitmap());
                } else if (!TextUtils.isEmpty(config.getThumbnailUrl())) {
                    //request thumbnail load
                    RequestBuilder thumbnailRequest = Glide.with(config.getContext()).load(config.getThumbnailUrl());
                    // Example: url names the full image and thumbnailUrl a small one, with no
                    // other source set; the thumbnail request runs alongside and is shown until
                    // the full image arrives.
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getUrl()).thumbnail(thumbnailRequest);
                } else if (config.getDrawable() != null) {
                    //request drawable load
                    builder = Glide.with(config.getContext()).asDrawable().load(config.getDrawable());
                }


                // Resource ids win over drawables for both placeholder and error; an id of 0 or
                // less falls back to the drawable, and if neither is set nothing is applied.
                if (config.getPlaceHolderResId() > 0) {
                    mOptions.placeholder(config.getPlaceHolderResId());
                } else if (config.getPlaceHolderDrawable() != null) {

                    mOptions.placeholder(config.getPlaceHolderDrawable());
                }


                if (config.getErrorResId() > 0) {

                    mOptions.error(config.getErrorResId());
                } else if (config.getErrorDrawable() != null) {

                    mOptions.error(config.getErrorDrawable());
                }

                // Disabling animation goes on the options, but the cross-fade of getFadeDuration
                // milliseconds is set on the builder, so builder must already be non-null here.
                if (!config.isUseAnim()) {//close fade anim
                    mOptions.dontAnimate();
                } else {//cross fade anim
                    builder.transition(DrawableTransitionOptions.withCrossFade(config.getFadeDuration()));
                }


                // Scale modes outside 1 to 3 apply no scale option and leave Glide's default.
                switch (config.getScaleMode()) {
                    case 1:
                        mOptions.centerCrop();
                        break;
                    case 2:
                        mOptions.fitCenter();
                        break;
                    case 3:
                        mOptions.centerInside();
                        break;
                }


                // Shape mode picks the transformation, and a positive blur radius is applied
                // before the shape. Mode 1 rounds all corners by getRectRoundRadius, 2 crops to a
                // circle and ignores blur, 3 crops to a square, 0 uses a zero corner radius, and
                // any other value applies only the blur. Example: mode 1 with blur 25 and radius
                // 10 blurs first, then rounds the corners by 10.
                switch (config.getShapeMode()) {

                    case 1:
                        if (config.getBlurRadius() > 0) {
                            mOptions.transform(new BlurTransformation(config.getBlurRadius()), new RoundedCornersTransformation(config.getRectRoundRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
                        } else {
                            mOptions.transform(new RoundedCornersTransformation(config.getRectRoundRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
                        }
                        break;
                    case 2:
                        mOptions.circleCrop();
                        break;
                    case 3:
                        if (config.getBlurRadius() > 0) {
                            mOptions.transform(new BlurTransformation(config.getBlurRadius()), new CropSquareTransformation());
                        } else {
                            mOptions.transform(new CropSquareTransformation());
                        }
                        break;
                    case 0:
                        if (config.getBlurRadius() > 0) {
                            mOptions.transform(new BlurTransformation(config.getBlurRadius()), new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL));
                        } else {
                            mOptions.transform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL));
                        }
                        break;
                    default:
                        if (config.getBlurRadius() > 0) {
                            mOptions.transform(new BlurTransformation(config.getBlurRadius()));
                        }
                        break;
                }


                // Priorities 1 to 3 map to LOW, NORMAL and HIGH; 0 and every other value map to
                // IMMEDIATE, the highest.
                switch (config.getPriority()) {
                    case 1:
                        mOptions.priority(Priority.LOW);
                        break;
                    case 2:
                        mOptions.priority(Priority.NORMAL);
                        break;
                    case 3:
                        mOptions.priority(Priority.HIGH);
                        break;
                    default:
                        mOptions.priority(Priority.IMMEDIATE);
                        break;
                }

                if (config.isSetImageSize()) {
                    // Decodes at the configured width and height instead of the target's measured
                    // size.
                    mOptions.override(config.getoWidth(), config.getoHeight());
                }

                // The listener goes on the builder, not the options. Both callbacks return false,
                // so Glide still delivers the drawable or the error image to the target as usual.
                if (config.getListener() != null) {
                    builder.addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            config.getListener().onLoadFailed(e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            config.getListener().onResourceReady();
                            return false;
                        }
                    });
                }


                // Options are applied last so that every setting made on mOptions after the source
                // was chosen reaches the request.
                builder.apply(mOptions).into(config.getTarget());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pause() {
        // Pauses requests tracked by the request manager for GlobalConfig.context; resume below
        // restarts them.
        Glide.with(GlobalConfig.context).pauseRequestsRecursive();
    }

    @Override
    public void resume() {
        Glide.with(GlobalConfig.context).resumeRequestsRecursive();
    }

    @Override
    public void clearDiskCache() {
        // Glide requires clearDiskCache to run off the main thread, so it gets its own thread, and
        // this method returns before the clearing finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(GlobalConfig.context).clearDiskCache();
            }
        }).start();


    }


    @Override
    public void clearMemoryCache(View v) {
        // Cancels the Glide request bound to this view and releases its resource, rather than
        // emptying the whole memory cache as clearMemory does.
        Glide.with(GlobalConfig.context).clear(v);


    }

    @Override
    public void clearMemory() {

        // Glide requires clearMemory on the main thread; it empties the memory cache and the
        // bitmap pool.
        Glide.get(GlobalConfig.context).clearMemory();

    }

    @Override
    public void downloadImage(final String url, final String savePath, final ImageDownloadCallback listener) {

        // Runs on the image thread pool because target.get below blocks until the download is
        // complete.
        ImageThreadPool.getPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // asFile downloads into Glide's disk cache, and submit returns a future for
                    // that cached file instead of loading into a view.
                    FutureTarget<File> target = Glide.with(GlobalConfig.context)
                            .asFile()
                            .load(url)
                            .submit();
                    File imageFile = target.get();
                    if (imageFile.exists()) {
                        // The cached file is copied to savePath; onSuccess follows, and the cached
                        // file is deleted only when a listener was given.
                        ImageUtil.CopySdcardFile(imageFile.getPath(), savePath, listener);
                        if (listener != null) {
                            listener.onSuccess(savePath);
                            imageFile.delete();
                        }
                    } else {
                        // When the cached file does not exist, the listener gets a generic failure
                        // message.
                        if (listener != null) {
                            listener.onFailed("Download Failed");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a failed or interrupted get, is reported to the
                    // listener with its message.
                    if (listener != null) {
                        listener.onFailed(e.getMessage());
                    }
                }
            }
        });


    }
}
