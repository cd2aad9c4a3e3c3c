/*
 * Static helpers that start Glide image loads and manage Glide's caches. Every load is built on
 * Glide.with(application context) from BaseApplication. Each load then picks a source (URL string,
 * Uri, drawable resource id or File), an optional placeholder, optional transformations and an
 * optional listener. The result goes to an ImageView, to a CustomTarget, or through submit() to
 * the listener alone. The cache helpers split their work by thread, because Glide clears the disk
 * cache only off the main thread and clears memory only on it. The size helpers walk Glide's cache
 * folder recursively and format the byte total.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.calvovo.library.R;
import com.calvovo.library.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/*
* Glide 封装类
* */
public class GlideImageUtil {

    /**
     * 从网络加载图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImageFromIntenet(String url, ImageView imageView) {
        // Using the application context ties the request to the application's lifecycle rather
        // than to an Activity's, so the request is not paused or cleared when the screen holding
        // the ImageView stops. The default_img placeholder shows while the request runs.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.default_img).into(imageView);
    }
    /**
     * Same load as the String overload, but the source is a Uri, so content or file Uris can be
     * passed as they are.
     */
    public static void loadImageFromIntenet(Uri uri, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(uri)
                .placeholder(R.drawable.default_img).into(imageView);
    }
    /**
     * Differs from loadImageFromIntenet only in the placeholder drawable.
     */
    public static void loadImageFromIntenetV2(String url, ImageView imageView){
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.festival_icon_back_blue_nor).into(imageView);
    }

    /**** 带加载监听 ****/
    public static void loadImageFromIntenet(String url, ImageView imageView, RequestListener<Drawable> requestListener) {
        // No placeholder is set. The listener is told of each success or failure, and by returning
        // true from its callback it stops Glide from setting the result on imageView itself.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).listener(requestListener).into(imageView);
    }

    /**
     * 从网络加载图片, 以及加载时的占位图
     *
     * @param url
     * @param imageView
     * @param placeHolder 占位图
     */
    public static void loadImageFromIntenetByPlaceHolder(String url, ImageView imageView, int placeHolder) {
        // placeHolder is a drawable resource id shown while the request runs, so each caller picks
        // its own.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).placeholder(placeHolder).into(imageView);
    }

    /**
     * 从网络加载图片--没缓存
     *
     * @param url
     * @param imageView
     */
    public static void loadImageFromIntenetWithNoCache(String url, ImageView imageView) {
        // DiskCacheStrategy.NONE keeps the image out of the disk cache. The signature built from
        // the current time gives every call a new cache key, so a repeat call with the same url
        // misses the memory cache too and the image is fetched again.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.default_img).diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(imageView);
    }

    /**
     * 从网络中加载图片，没有默认的图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImageFromIntenetNoDefault(String url, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).into(imageView);
    }

    /**
     * Runs the same load as loadImageFromIntenetNoDefault under the other spelling of the name: no
     * placeholder and no transformation.
     */
    public static void loadImageFromInternetNoDefault(String url, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).into(imageView);
    }

    /**
     * Takes a raw RequestListener; otherwise this is the same listener-driven load, without
     * placeholder, as the three-argument loadImageFromIntenet.
     */
    public static void loadImageFromIntenetNoDefaultWithListener(String url, ImageView imageView, RequestListener requestListener) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).listener(requestListener).into(imageView);
    }

    /**
     * The decoded Drawable goes to customTarget instead of a view, so the caller's target decides
     * what to do with it when the load finishes.
     */
    public static void loadImageFromIntenetTarget(String url, CustomTarget<Drawable> customTarget) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).into(customTarget);
    }

    /**
     * 加载网络图片自定义圆角和蒙版
     *
     * @param radius
     * @param maskColor
     */
    public static void loadImageFromInternetTargetWithRadiusAndMaskColor
    (String url, CustomTarget<Drawable> customTarget, int radius, int maskColor) {
        // Transformations run in the listed order. The bitmap is first center-cropped to the
        // target size, then its corners are rounded, and the ColorFilterTransformation built from
        // maskColor runs last on the rounded result.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(url).transform(new CenterCrop(),
                new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), radius),
                new ColorFilterTransformation(maskColor)
        ).into(customTarget);
    }




    /**
     * 从网络加载图片---默认灰色
     *
     * @param url
     * @param imageView
     */
    public static void loadImageToDefaultGary(String url, ImageView imageView) {
        // Same as loadImageFromIntenet except that bg_round_6_e2dede is the placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.bg_round_6_e2dede).into(imageView);
    }

    /**
     * 从网络加载图片- 大图
     *
     * @param url
     * @param imageView
     */
    public static void loadImageFromIntenetBig(String url, ImageView imageView) {
        // Same as loadImageFromIntenet with banner_load_defaultimg as the placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.banner_load_defaultimg).into(imageView);
    }

    /**
     * 带圆角
     */
    public static void loadImageFromIntenetRound(String url, ImageView imageView) {
        // Delegates with radius 5, which GlideRoundTransform passes through DpPxConvertUtil.dip2px
        // as a dp value.
        loadImageFromIntenetRound(url, imageView, 5);
    }

    public static void loadImageFromIntenetRound(String url, ImageView imageView, int radius) {
        // CenterCrop runs first, so the bitmap already has the view's proportions when
        // GlideRoundTransform rounds its corners. In the reverse order, cropping after rounding
        // would cut the rounded corners off at the edges.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(url)
                .placeholder(R.drawable.bg_round_6_e2dede)
                .transform(new CenterCrop(), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), radius))
                .into(imageView);
    }

    /**
     * @desc 带圆角和加载监听器
     */
    public static void loadImageFromIntenetRound(String url, ImageView imageView, int radius, RequestListener<Drawable> imageLoadListener) {
        // Same pipeline as the radius overload above, with a listener that sees the outcome of the
        // rounded load.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(url)
                .placeholder(R.drawable.bg_round_6_e2dede)
                .transform(new CenterCrop(), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), radius))
                .listener(imageLoadListener)
                .into(imageView);
    }

    /****加载==灰色== 带圆角****/
    public static void loadImageToDefaultGaryRound(String url, ImageView imageView, int leftTop, int rightTop, int leftBottom, int rightBottom) {
        // Each corner gets its own radius through GlideCustomRoundTransform, after CenterCrop has
        // fitted the bitmap.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(url).placeholder(R.drawable.bg_round_6_e2dede)
                .transform(new CenterCrop(), new GlideCustomRoundTransform(
                        BaseApplication.getInstance().getApplicationContext(), leftTop, rightTop, leftBottom, rightBottom))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param imageView
     */
    public static void loadImageFromIntenetCircle(String url, ImageView imageView) {
        // Applies only GlideCircleTransform, with no CenterCrop before it and no placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).transform(
                new GlideCircleTransform()).into(imageView);
    }

    public static void loadImageFromIntenetCircleV2(String url, ImageView imageView) {
        // Same circle transformation as loadImageFromIntenetCircle, plus a placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .placeholder(R.drawable.nav_festival_icon_back_blue_nor).transform(new GlideCircleTransform()).into(imageView);
    }

    /**
     * 从资源文件夹中取到图片显示
     *
     * @param resource
     * @param imageView
     */
    public static void loadImageFromResourceCenterCropRadius(int resource, ImageView imageView, int radius) {
        // The resource id is the source. CenterCrop is followed by GlideRoundTransformV2, whose
        // radius is given in dp.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resource)
                .transform(new CenterCrop(), new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), radius))
                .into(imageView);
    }

    //无占位图
    public static void loadImageFromResourceCircleNoDefault(int resource, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resource)
                .transform(new GlideCircleTransform())
                .into(imageView);
    }

    public static void loadImageFromResource(int resource, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resource)
                .into(imageView);
    }

    /**
     * 资源文件夹中圆角图片
     *
     * @param resIntenid
     * @param imageView
     */
    public static void loadImageFromResourceRound(int resIntenid, ImageView imageView) {
        // The one-argument GlideRoundTransform constructor uses a 5 dp radius, and no CenterCrop
        // runs first, unlike the overload that takes a radius.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resIntenid)
                .transform(new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext()))
                .into(imageView);
    }

    /**
     * 指定圆角大小的图片
     *
     * @param resource
     * @param imageView
     * @param radius
     */
    public static void loadImageFromResourceRound(int resource, ImageView imageView, int radius) {
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resource)
                .transform(new CenterCrop(),
                        new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), radius))
                .into(imageView);
    }

    /**
     * 带回调
     *
     * @param resource
     * @param imageView
     * @param radius
     */
    public static void loadImageFromResourceRound(int resource, ImageView imageView, int radius, RequestListener<Drawable> requestListener) {
        // Same as the radius overload above, with a listener added after the transformations.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(resource)
                .transform(new CenterCrop(), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), radius))
                .listener(requestListener)
                .into(imageView);
    }

    /**
     * @param leftTop     左上角
     * @param rightTop    右上角
     * @param leftBottom  左下角
     * @param rightBottom 右下角
     * @desc 自定义圆角大小的图片显示
     */
    public static void loadImageFromResourceRound(int resource, ImageView imageView, int leftTop, int rightTop, int leftBottom, int rightBottom) {
        // Per-corner radii, as in loadImageToDefaultGaryRound, but without CenterCrop and without
        // a placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(resource).transform(
                new GlideCustomRoundTransform(
                        BaseApplication.getInstance().getApplicationContext(), leftTop, rightTop, leftBottom, rightBottom
                )
        ).into(imageView);
    }
    /***********assets加载图片********************************/

    /**
     * 加载本地 asset 下图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadImageFromAssert(Context context, String url, ImageView imageView) {
        // url is handed to Glide as a plain string model, the same way as in the network loaders.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).into(imageView);
    }
/**********************file加载图片********************************************************/
    /**
     * 加载本地文件下图片
     *
     * @param context
     * @param file
     * @param imageView
     */
    public static void loadImageFromFile(Context context, File file, ImageView imageView) {
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(file).into(imageView);
    }

    public static void loadImageFromFileCenterCropRadius(Context context, File file, ImageView imageView, int radius) {
        // Same crop-then-round pipeline as loadImageFromResourceCenterCropRadius, with a File as
        // the source.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(file)
                .transform(new CenterCrop(),
                        new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), radius)).into(imageView);
    }


    /**
     * 清除图片磁盘缓存
     */
    public static void clearImageDiskCache() {
        try {
            // On the main thread the clear is moved to a new thread, because Glide rejects
            // clearDiskCache there. On any other thread it runs in place and blocks until done.
            // When started from the main thread, this method returns before the cache is empty.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(BaseApplication.getInstance().getApplicationContext()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(BaseApplication.getInstance().getApplicationContext()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除图片内存缓存
    public static void clearImageMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                // Called off the main thread, nothing is cleared and nothing is reported to the
                // caller.
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //清除图片所有缓存
    public static void clearImageAllCache(Context context) {
        // When called on the main thread, the disk clear may still be running on its own thread
        // while the following steps execute.
        clearImageDiskCache();
        clearImageMemoryCache(context);
        // Path of Glide's default cache folder name under the external cache directory.
        // deleteFolderFile removes that folder together with everything in it.
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/" + InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR;
        deleteFolderFile(ImageExternalCatchDir, true);
    }


    //获取图片磁盘缓存大小
    public static String getCacheSize(Context context) {
        try {
            // Measures Glide's default folder under the internal cache directory, not the external
            // one that clearImageAllCache deletes, then formats the byte total. Any exception
            // yields an empty string.
            return getFormatSize(getFolderSize(new File(context.getCacheDir() + "/" + InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //删除指定目录下文件及目录
    private static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // An empty or null path is ignored.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                // Children are deleted first, depth first, so a directory is already empty by the
                // time its own delete is tried.
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        // Nested entries are always deleted, whatever deleteThisPath says. The
                        // flag governs only the top path.
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // A directory is removed only if it became empty. If any child's delete
                        // returned false, the directory stays in place.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception stops the walk at this level and is only printed, so the caller
                // gets no signal.
                e.printStackTrace();
            }
        }
    }

    //格式化单位
    private static String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit where the value is under 1024.
        // For example, 1536 bytes gives 1.5 KB, shown as 1.50KB, and 5242880 bytes gives 5 MB,
        // shown as 5.00MB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // An empty cache still reads "0.0M"; any other size below 1KB is given in bytes.
            return size == 0 ? size + "M" : size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes HALF_UP rounding to 2 places work on the digits
            // as printed. For example, 1.005 becomes 1.01, where the exact binary value of the
            // double would round to 1.00.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Here the BigDecimal is built from the double itself, so the rounding sees its exact
        // binary value.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    //取得文件夹大小
    private static long getFolderSize(File file) throws Exception {
        // Sums file lengths recursively. A directory adds only the sizes of what it contains.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // A failed listing, for example of a missing folder, is caught here, so the sum
            // gathered so far is returned, which is 0 if nothing was read.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 加载网络图片 自定义圆角
     *
     * @param url
     * @param imageView
     * @param radius
     */
    public static void loadImageFromInternetFitXYRadius(String url, ImageView imageView, int radius) {
        // Without CenterCrop, the corners are rounded on the bitmap at the size Glide decoded it
        // for the view, not on a cropped one.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url)
                .transform(new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), radius))
                .into(imageView);
    }

    public static void loadImageFromInternetCenterCropRadius(String url, ImageView imageView, int radius) {
        // Crop first, then round, like loadImageFromResourceCenterCropRadius but from a URL.
        Glide.with(BaseApplication.getInstance().getApplicationContext())
                .load(url).transform(new CenterCrop(),
                new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), radius))
                .into(imageView);
    }

    public static void loadImageFromInternetNoDefault(final String url, final RequestListener<Drawable> listener) {
        // submit() starts the load with no view or target. The result reaches only the listener,
        // and the returned future is not kept.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).listener(listener).submit();
    }

    public static void loadImageFromInternetNoDefault(final String url, final int width, final int height, final RequestListener<Drawable> listener) {
        // override fixes the decoded size at width by height pixels instead of the original image
        // size.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(url).override(width, height).listener(listener).submit();
    }
}
