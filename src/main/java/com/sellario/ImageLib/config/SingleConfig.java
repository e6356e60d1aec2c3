/*
 * Describes one image load request and hands it to the globally configured loader. Callers chain
 * ConfigBuilder setters to choose a source (url, file path, File, resource id, asset path, Bitmap,
 * Uri or Drawable), placeholders, shape, scale, blur, animation and headers. into(ImageView)
 * records the target, copies the builder into a SingleConfig and calls the private show(), which
 * passes it to GlobalConfig.getLoader().request(). The loader then reads everything back through
 * the getters, and SingleConfig itself does no loading.
 */
package com.sellario.ImageLib.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sellario.ImageLib.loader.ImageLoadListener;
import com.sellario.ImageLib.utils.ImageUtil;

import java.io.File;
import java.util.Map;

/**
 * Description:
 * {@link SingleConfig#show()}方法只允许此类访问，即对开发者透明，
 * 通过{@link ConfigBuilder#into(ImageView)}触发加载.
 */
public class SingleConfig {

    /**
     * May be null when the builder was given no context; getContext() fills it from
     * GlobalConfig.context on first read.
     */
    private Context context;
    private Drawable drawable;
    private ImageView target;
    private int resId;
    private String thumbnailUrl;

    //图片加载优先级
    private int priority;

    //网络url
    private String url;

    //本地地址
    private String filePath;
    private File file;
    private String assertspath;
    private Bitmap bitmap;
    private Uri uri;

    //原图加载的大小配置
    private int oWidth;
    private int oHeight;
    /**
     * True only after override(); until then oWidth and oHeight stay 0.
     */
    private boolean isSetImageSize = false;

    //目标Imageview的形态
    private int shapeMode;
    private int rectRoundRadius;
    private int scaleMode;
    private int blurRadius = 0;

    //配置占位depature drawable or default drawable id
    private int placeHolderResId;
    private Drawable placeHolderDrawable;

    //错误占位depature drawable or default drawable id
    private int errorResId;
    private Drawable errorDrawable;

    //动画
    private boolean isUseAnim = false;
    /**
     * Default 200, replaced only by withCrossFade().
     */
    private int fadeDuration = 200;

    //是否按gif加载
    private boolean isGif;
    //是否跳过内存缓存
    private boolean skipMemoryCache = false;

    //图片加载的监听器
    private ImageLoadListener listener;

    //该网址是否忽略证书验证
    private boolean ignoreCertificateVerify;
    private Map<String,String> headers;


    //利用建造者模式来构建{@link SingleConfig}
    private SingleConfig(ConfigBuilder builder) {
        // Copies field by field; the headers map, Bitmap, Drawable and listener are the same
        // objects the builder holds, not copies.
        this.context = builder.context;
        this.url = builder.url;
        this.thumbnailUrl = builder.thumbnailUrl;
        this.filePath = builder.filePath;
        this.file = builder.file;
        this.resId = builder.resId;
        this.assertspath = builder.assertspath;
        this.ignoreCertificateVerify = builder.ignoreCertificateVerify;
        this.target = builder.target;
        this.oWidth = builder.oWidth;
        this.oHeight = builder.oHeight;
        this.shapeMode = builder.shapeMode;
        //1:圆角矩形
        if (shapeMode == 1) {
            // The radius is kept only for shape 1, so rectRoundCorner(8) followed by asCircle()
            // gives shapeMode 2 and a radius of 0 here, even though the builder still holds the
            // converted radius.
            this.rectRoundRadius = builder.rectRoundRadius;
        }
        this.scaleMode = builder.scaleMode;
        this.priority = builder.priority;
        this.placeHolderResId = builder.placeHolderResId;
        this.bitmap = builder.bitmap;
        this.isGif = builder.isGif;
        this.errorResId = builder.errorResId;
        this.isSetImageSize = builder.isSetImageSize;
        this.listener = builder.listener;
        this.blurRadius = builder.blurRadius;
        this.headers = builder.headers;
        this.placeHolderDrawable = builder.placeHolderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.isUseAnim = builder.isUseAnim;
        this.fadeDuration = builder.fadeDuration;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.uri = builder.uri;
        this.drawable = builder.drawable;
    }

    /**
     * Null unless addListener() was called with a listener.
     */
    public ImageLoadListener getListener() {
        return listener;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Context getContext() {
        // A null context from the builder is replaced once and then kept in this field.
        if (this.context == null) {
            this.context = GlobalConfig.context;
        }
        return context;

    }

    public int getErrorResId() {
        return errorResId;
    }

    public String getFilePath() {
        return filePath;
    }

    public File getFile() {
        return file;
    }

    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public int getRectRoundRadius() {
        return rectRoundRadius;
    }

    public int getResId() {
        return resId;
    }

    public String getAssertspath() {
        return assertspath;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getShapeMode() {
        return shapeMode;
    }

    public ImageView getTarget() {
        return target;
    }

    public String getUrl() {
        return url;
    }

    public int getoWidth() {
        return oWidth;
    }

    public int getoHeight() {
        return oHeight;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isIgnoreCertificateVerify() {
        return ignoreCertificateVerify;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Private and reached only from ConfigBuilder.into(), so every request goes through the
     * builder; the nested class may call it because Java lets a nested class use its outer class's
     * private members.
     */
    private void show() {
        GlobalConfig.getLoader().request(this);
    }

    public boolean isGif() {
        return isGif;
    }

    public boolean isSetImageSize() {
        return isSetImageSize;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Drawable getPlaceHolderDrawable() {
        return placeHolderDrawable;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public boolean isUseAnim() {
        return isUseAnim;
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public Uri getUri() {
        return uri;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public static class ConfigBuilder {

        private Context context;
        private Drawable drawable;
        private ImageView target;
        private int resId;
        private String thumbnailUrl;
        //网络url
        private String url;

        //本地地址
        private String filePath;
        private File file;
        private String assertspath;
        private Bitmap bitmap;
        private Uri uri;

        //原图加载的大小配置
        private int oWidth;
        private int oHeight;
        private boolean isSetImageSize = false;

        //目标Imageview的形态
        private int shapeMode;
        private int rectRoundRadius;
        private int scaleMode;
        private int blurRadius = 0;

        //配置占位depature drawable or default drawable id
        private int placeHolderResId;
        private Drawable placeHolderDrawable;

        //错误占位depature drawable or default drawable id
        private int errorResId;
        private Drawable errorDrawable;

        //动画
        private boolean isUseAnim = false;
        private int fadeDuration = 200;

        //是否按gif加载
        private boolean isGif = false;
        //是否跳过内存缓存
        private boolean skipMemoryCache = false;

        //图片加载优先级
        private int priority;

        //图片加载监听
        private ImageLoadListener listener;

        //是否忽略证书
        private boolean ignoreCertificateVerify;

        //自定义Http Header
        private Map<String,String>headers;

        /**
         * ignoreCertificateVerify is read from GlobalConfig when the builder is created, and the
         * builder has no setter for it, so a later change to the global flag does not reach this
         * builder.
         */
        public ConfigBuilder(Context context) {
            this.context = context;
            this.ignoreCertificateVerify = GlobalConfig.ignoreCertificateVerify;

        }

        //添加监听
        public ConfigBuilder addListener(ImageLoadListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Stored apart from url; setting it does not touch isGif.
         */
        public ConfigBuilder thumbnail(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }


        //error
        public ConfigBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * The resource id and the Drawable are kept in separate fields, so both may be set at
         * once.
         */
        public ConfigBuilder error(Drawable drawable) {
            this.errorDrawable = drawable;
            return this;
        }

        //url
        public ConfigBuilder url(String url) {
            this.url = url;
            // Any url containing the substring gif anywhere turns isGif on. A url without it
            // leaves an earlier asGif() or gif url in effect, because nothing here sets the flag
            // back to false.
            if (!TextUtils.isEmpty(url)&&url.contains("gif")){
                this.isGif=true;
            }
            return this;
        }

        //file
        public ConfigBuilder file(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public ConfigBuilder file(File file) {
            this.file = file;
            return this;
        }

        //drawable
        public ConfigBuilder drawable(int resId) {
            this.resId = resId;
            return this;
        }
        public ConfigBuilder drawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        //asset
        public ConfigBuilder asserts(String assertspath) {
            this.assertspath = assertspath;
            // Uses the same substring test as url(), applied to the asset path.
            if (!TextUtils.isEmpty(assertspath)&&assertspath.contains("gif")){
                this.isGif=true;
            }
            return this;
        }


        //bitmap
        public ConfigBuilder bitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        //设置加载gif
        public ConfigBuilder asGif() {
            this.isGif = true;
            return this;
        }


        /**
         * Returns nothing, so it ends the chain. Each call builds a fresh SingleConfig from the
         * builder's current state and submits it, so calling into() twice sends two requests.
         */
        public void into(ImageView imageView) {
            this.target = imageView;
            new SingleConfig(this).show();
        }

        //设置加载的原图大小
        public ConfigBuilder override(int width, int height) {
            // Both sizes pass through ImageUtil.dip2px before they are stored, and the flag
            // records that a size was given.
            this.oWidth = ImageUtil.dip2px(width);
            this.oHeight = ImageUtil.dip2px(height);
            isSetImageSize = true;
            return this;
        }

        //占位图
        public ConfigBuilder placeHolder(int placeHolderResId) {
            this.placeHolderResId = placeHolderResId;
            return this;
        }

        //占位图
        public ConfigBuilder placeHolder(Drawable drawable) {
            this.placeHolderDrawable = drawable;
            return this;
        }

        //图片目标形态:圆形
        public ConfigBuilder asCircle() {
            // Only one shape is stored, so the last of asCircle(), rectRoundCorner() and
            // asSquare() to be called wins.
            this.shapeMode = 2;
            return this;
        }

        //图片目标形态:圆角矩形
        public ConfigBuilder rectRoundCorner(int rectRoundRadius) {
            // The radius is converted with ImageUtil.dip2px here, so SingleConfig receives the
            // converted value.
            this.rectRoundRadius = ImageUtil.dip2px(rectRoundRadius);
            this.shapeMode = 1;
            return this;
        }

        //图片目标形态:正方形
        public ConfigBuilder asSquare() {
            this.shapeMode = 3;
            return this;
        }

        //set image scale
        public ConfigBuilder scale(int scaleMode) {
            // Stored as given, with no range check.
            this.scaleMode = scaleMode;
            return this;
        }

        //set priority
        public ConfigBuilder priority(int priority) {
            this.priority = priority;
            return this;
        }

        //设置模糊半径
        public ConfigBuilder setBlurRadius(int blurRadius) {
            // Stored without validation; the default is 0.
            this.blurRadius = blurRadius;
            return this;
        }


        //设置过度动画
        public ConfigBuilder dontAnimate() {
            // Only clears the flag; a fadeDuration set earlier stays stored.
            isUseAnim = false;
            return this;
        }

        //设置过度动画
        public ConfigBuilder withCrossFade(int fadeDuration) {
            // Turns the animation on and replaces the default 200 duration.
            isUseAnim = true;
            this.fadeDuration = fadeDuration;
            return this;
        }


        //设置Http Header
        public ConfigBuilder setHeaders(Map<String,String> headers) {
            // The map is stored as given, so a null argument leaves headers null in SingleConfig.
            this.headers = headers;
            return this;
        }

        //设置是否跳过内存缓存，默认不跳过
        public ConfigBuilder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        //设置uri
        public ConfigBuilder uri(Uri uri) {
            // The Uri is one more source. No source setter clears the others, so choosing among
            // several sources that are set is left to the loader.
            this.uri = uri;
            return this;
        }

    }
}
