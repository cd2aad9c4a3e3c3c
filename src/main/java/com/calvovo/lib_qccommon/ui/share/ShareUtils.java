/*
 * Builds and dispatches social shares through the Umeng ShareAction API, and prepares shares made
 * from screenshots. share() first binds the target SHARE_MEDIA through isPlatformNotValide, which
 * also rejects uninstalled clients and unsupported platforms. It then branches on the bean's
 * ShareType to build a UMWeb, UMImage, UMusic or UMVideo and fires it with the caller's listener.
 * The doShare overloads request storage permissions. An onShare variant then shows a loading
 * dialog, produces a bitmap on BaseApplication.io(), turns it into a ShareDataBean via
 * getShareDataBean, and on the main thread starts ShareActivity with the bean under the
 * "BASE_BEAN" extra.
 */
package com.calvovo.lib_qccommon.ui.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.ActivityUtils;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.ShotUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 分享工具类
 */

public class ShareUtils {

    /**
     * Reuses the layout's right_button as a share button and does nothing when the activity has no
     * view with that id; isDark selects the black icon, otherwise the common share icon is set.
     */
    public static void addAllUiTitleBarShare(Activity activity, Boolean isDark, View.OnClickListener onClickListener) {
        ImageView btnRightShare = activity.findViewById(R.id.right_button);
        if (btnRightShare != null) {
            btnRightShare.setImageResource(isDark ? R.drawable.nav_icon_share_black : R.drawable.common_icon_share);
            btnRightShare.setVisibility(View.VISIBLE);
            btnRightShare.setOnClickListener(onClickListener);
        }
    }

    /**
     * Entry point for an explicit share. A null bean returns silently with no callback. A missing
     * or unsupported platform is reported to the listener as onError, after the toast shown by
     * isPlatformNotValide. A validation failure inside a branch only toasts and returns, so the
     * listener hears nothing in that case.
     */
    public static void share(Activity activity, SHARE_MEDIA shareMedia, ShareDataBean shareDataBean,
                             UMShareListener umShareListener) {
        if (shareDataBean == null) {
            return;
        }

        ShareAction shareAction = new ShareAction(activity);
        // Must run before any media is attached, because this call is also what sets the target
        // platform on shareAction; on true the action is dropped.
        if (isPlatformNotValide(activity, shareMedia, shareAction)) {
            // The exception message says the client is not installed, even when the real cause is
            // an unsupported platform.
            umShareListener.onError(shareMedia, new Exception("未安装客户端"));
            return;
        }

        switch (shareDataBean.getShareType()) {//获取分享类型
            case SHARE_URL:
                shareByUrl(activity, shareDataBean, umShareListener, shareAction);
                break;
            case SHARE_IMAGE:
                shareByImage(activity, shareDataBean, umShareListener, shareAction);
                break;
            case SHARE_MUSIC:
                // Music requires a URL. The thumbnail and target URL are set only when non-empty,
                // while title and description are always passed as the bean holds them.
                if (TextUtils.isEmpty(shareDataBean.getMusicUrl())) {
                    ToastUtils.show("分享音乐链接不能为空");
                    return;
                }
                UMusic uMusic = new UMusic(shareDataBean.getMusicUrl());//音乐url
                uMusic.setTitle(shareDataBean.getAppShareTitle());   //音乐标题
                if (!TextUtils.isEmpty(shareDataBean.getMusicThumb())) {
                    uMusic.setThumb(new UMImage(activity, shareDataBean.getMusicThumb()));//音乐缩略图
                }
                uMusic.setDescription(shareDataBean.getAppShareContent());//音乐描述
                if (!TextUtils.isEmpty(shareDataBean.getMuscTargetUrl())) {
                    uMusic.setmTargetUrl(shareDataBean.getMuscTargetUrl());
                }
                shareAction.setCallback(umShareListener);
                shareAction.withMedia(uMusic);//设置音乐
                shareAction.share();
                break;
            case SHARE_VIDEO:
                // Video follows the music rules, except there is no target URL to set.
                if (TextUtils.isEmpty(shareDataBean.getVideoUrl())) {
                    ToastUtils.show("分享视频链接不能为空");
                    return;
                }
                UMVideo uVideo = new UMVideo(shareDataBean.getVideoUrl());
                uVideo.setTitle(shareDataBean.getAppShareTitle());   //视频标题
                if (!TextUtils.isEmpty(shareDataBean.getVideoThumb())) {
                    uVideo.setThumb(new UMImage(activity, shareDataBean.getVideoThumb()));//视频缩略图
                }
                uVideo.setDescription(shareDataBean.getAppShareContent());//视频描述
                shareAction.setCallback(umShareListener);
                shareAction.withMedia(uVideo);//设置视频
                shareAction.share();
                break;
        }
    }

    /**
     * Shares a single image. The first guard passes if any one of the four sources is set,
     * whatever ImageType was chosen. So the switch can still end with no image, e.g. type
     * IMAGE_FILE with only imageRes set. The second null check catches that case and shows the
     * same toast. Each case reads only its own source: a resource id, a file path, an encoded byte
     * array or a network URL.
     */
    private static void shareByImage(Activity activity, ShareDataBean shareDataBean, UMShareListener umShareListener, ShareAction shareAction) {
        if (TextUtils.isEmpty(shareDataBean.getImageFileUrl())
                && shareDataBean.getImageRes() == 0
                && shareDataBean.getShareImagesByte() == null
                && TextUtils.isEmpty(shareDataBean.getImageNetUrl())) {
            ToastUtils.show("分享图片不能为空");
            return;
        }
        UMImage image = null;
        if (shareDataBean.getImageType() != null) {
            switch (shareDataBean.getImageType()) {
                case IMAGE_RES:
                    if (shareDataBean.getImageRes() != 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                                shareDataBean.getImageRes());
                        image = new UMImage(activity, bitmap);//图片分享
                    }
                    break;
                case IMAGE_FILE:
                    if (!TextUtils.isEmpty(shareDataBean.getImageFileUrl())) {
                        image = new UMImage(activity, new File(shareDataBean.getImageFileUrl()));
                    }
                    break;
                case IMAGE_BYTE:
                    // An empty array counts as absent here, the same as null.
                    if (shareDataBean.getShareImagesByte() != null && shareDataBean.getShareImagesByte().length > 0) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(shareDataBean.getShareImagesByte(), 0, shareDataBean.getShareImagesByte().length);
                        image = new UMImage(activity, bitmap);//图片分享
                    }
                    break;
                case IMAGE_NET_URL:
                    if (!TextUtils.isEmpty(shareDataBean.getImageNetUrl())) {
                        image = new UMImage(activity, shareDataBean.getImageNetUrl());
                    }
                    break;

            }
            if (image == null) {
                ToastUtils.show("分享图片不能为空");
                return;
            }
            // Title and description go on the image itself, since no web object wraps it in this
            // path.
            image.setTitle(shareDataBean.getAppShareTitle());
            image.setDescription(shareDataBean.getAppShareContent());
        }
        shareAction.setCallback(umShareListener);
        shareAction.withMedia(image);//设置图片
        shareAction.share();
    }

    /**
     * Shares a link card, and only the URL is mandatory. The thumbnail is chosen the same way as
     * in shareByImage. Any failure to produce one, including a null ImageType, falls back to the
     * ic_launcher drawable, so a link share always carries a thumb.
     */
    private static void shareByUrl(Activity activity, ShareDataBean shareDataBean, UMShareListener umShareListener,
                                   ShareAction shareAction) {
        if (TextUtils.isEmpty(shareDataBean.getAppShareUrl())) {
            ToastUtils.show("分享链接不能为空");
            return;
        }
        UMWeb web = new UMWeb(shareDataBean.getAppShareUrl());
        web.setTitle(shareDataBean.getAppShareTitle());
        web.setDescription(shareDataBean.getAppShareContent());
        if (shareDataBean.getImageType() != null) {
            UMImage image = null;
            switch (shareDataBean.getImageType()) {
                case IMAGE_RES:
                    if (shareDataBean.getImageRes() != 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), shareDataBean.getImageRes());
                        image = new UMImage(activity, bitmap);//图片分享
                    }
                    break;
                case IMAGE_FILE:
                    if (!TextUtils.isEmpty(shareDataBean.getImageFileUrl())) {
                        image = new UMImage(activity, new File(shareDataBean.getImageFileUrl()));
                    }
                    break;
                case IMAGE_BYTE:
                    if (shareDataBean.getShareImagesByte() != null && shareDataBean.getShareImagesByte().length > 0) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(shareDataBean.getShareImagesByte(), 0, shareDataBean.getShareImagesByte().length);
                        image = new UMImage(activity, bitmap);//图片分享
                    }
                    break;
                case IMAGE_NET_URL:
                    if (!TextUtils.isEmpty(shareDataBean.getImageNetUrl())) {
                        image = new UMImage(activity, shareDataBean.getImageNetUrl());
                    }
                    break;

            }
            // Unlike shareByImage, a missing image is not an error here; e.g. IMAGE_NET_URL with
            // an empty net URL falls to the ic_launcher thumb.
            if (image != null) {
                web.setThumb(image);//设置分享
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
                image = new UMImage(activity, bitmap);//图片分享
                web.setThumb(image);//设置分享
            }
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
            UMImage image = new UMImage(activity, bitmap);//图片分享
            web.setThumb(image);//设置分享
        }
        shareAction.setCallback(umShareListener);
        shareAction.withMedia(web);//链接分享
        shareAction.share();
    }

    /**
     * Returns true when the share must not go ahead. Each of the five accepted platforms is set on
     * shareAction and its client is checked. WEIXIN_CIRCLE is checked against the WEIXIN client
     * and QZONE against the QQ client. Any other SHARE_MEDIA gets a plain Toast and is rejected.
     */
    private static boolean isPlatformNotValide(Activity activity, SHARE_MEDIA shareMedia, ShareAction shareAction) {
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showCenter("您还未安装微信", activity);
                return true;
            }
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showCenter("您还未安装微信", activity);
                return true;
            }
        } else if (shareMedia == SHARE_MEDIA.QQ) {
            shareAction.setPlatform(SHARE_MEDIA.QQ);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showCenter("您还未安装QQ客户端", activity);
                return true;
            }
        } else if (shareMedia == SHARE_MEDIA.QZONE) {
            shareAction.setPlatform(SHARE_MEDIA.QZONE);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showCenter("您还未安装QQ客户端", activity);
                return true;
            }
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            // Here the install check comes before setPlatform, so on failure the action has no
            // platform; share() drops it either way.
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
                ToastUtils.showCenter("您还未安装微博", activity);
                return true;
            }
            shareAction.setPlatform(SHARE_MEDIA.SINA);
        } else {
            Toast.makeText(activity, "不支持的分享类型", Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }


    /**
     * Re-encodes an existing image file as a PNG at quality 90 in the img folder of the download
     * directory. Returns the new File, or null if anything inside the try throws. The name has
     * second precision, so two saves within the same second build the same path.
     */
    public static File saveBitmapFileIntoSdCard(Context ctx, String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        try {
            String dirPath = FileUtils.getDownloadDir(ctx);
            File dirbBout = new File(dirPath, "img");
            // The folder is created on first use and reused afterwards.
            if (!dirbBout.exists()) {
                dirbBout.mkdirs();
            }
            // The pattern yields names like year_month_day_hour_minute_second.png, which contain
            // no separators that are unsafe in file names.
            File file = new File(dirbBout, new DateTime().toString("yyyy_MM_dd_HH_mm_ss") + ".png");
            BitmapUtil.saveBitmap(file, bitmap, 90);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as saveBitmapFileIntoSdCard but decodes from memory. Null or empty input returns null
     * before the file system is touched.
     */
    public static File saveBitmapIntoSdCard(Context ctx, byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        try {
            String dirPath = FileUtils.getDownloadDir(ctx);
            File dirbBout = new File(dirPath, "img");
            if (!dirbBout.exists()) {
                dirbBout.mkdirs();
            }
            File file = new File(dirbBout, new DateTime().toString("yyyy_MM_dd_HH_mm_ss") + ".png");
            BitmapUtil.saveBitmap(file, bitmap, 90);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Screenshot share of a view pair. It asks for write and read external storage with request
     * code 287, the code every doShare overload uses. Capture starts only from
     * onPermissionAllGranted. The other callback only shows a toast telling the user the
     * permission is disabled and must be enabled in system settings.
     */
    public static <T extends BasePermissionsActivity> void doShare(final T activity, final View fl_parent,
                                                                   final View viewGroup, final String appid) {
        activity.performRequestPermissions(null,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                287,
                new BasePermissionsActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                    }

                    @Override
                    public void onPermissionAllGranted() {
                        ShareUtils.onShare(activity, fl_parent, viewGroup, appid);
                    }
                });
    }

    /**
     * Shows the loading dialog and calls setDialogCannotCansel(false) only while the activity is
     * alive. It then captures fl_parent and viewGroup and builds the bean off the main thread. An
     * error only hides the dialog. If the activity is dead when the bean arrives, this variant
     * skips both hiding the dialog and starting the screen, and it never finishes the caller.
     */
    private static <T extends BasePermissionsActivity> void onShare(final T activity, View fl_parent, View viewGroup,
                                                                    final String appid) {
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.showLoadingDialog();
            activity.setDialogCannotCansel(false);
        }

        // subscribeOn moves this block, the capture plus the JPEG compression, onto
        // BaseApplication.io(). observeOn brings onNext and onError back to the main thread, where
        // dialogs and startActivity run.
        Observable.create(new Observable.OnSubscribe<ShareDataBean>() {
            @Override
            public void call(Subscriber<? super ShareDataBean> subscriber) {
                // The bitmap must be non-null, since getShareDataBean compresses it right away.
                Bitmap bitmap = ShotUtils.shotView(fl_parent, viewGroup, null);
                subscriber.onNext(ShareUtils.getShareDataBean(bitmap, activity, appid));
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(BaseApplication.io())
                .subscribe(new Subscriber<ShareDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(ShareDataBean shareDataBean) {
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            return;
                        }
                        activity.hideLoadingDialog();
                        Bundle extras = new Bundle();
                        extras.putSerializable("BASE_BEAN", shareDataBean);
                        activity.startActivity(ShareActivity.class, extras);
                    }
                });
    }

    /**
     * Packs a bitmap into a SHARE_IMAGE bean, with needSave, isAddBottom and needFinishActivity
     * set to true. The bitmap is always JPEG-compressed at quality 50. Images taller than the
     * screen are written to a millisecond-stamped file under SmartTool/share in external storage
     * and referenced by path. Others carry the byte array itself. E.g. on a screen 1920 pixels
     * high, a 5000-pixel capture becomes IMAGE_FILE, while a 1920-pixel one stays IMAGE_BYTE
     * because the test is strictly greater.
     */
    public static <T extends BasePermissionsActivity> ShareDataBean getShareDataBean(Bitmap bitmap, T activity, String appid) {
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.setShareType(ShareType.SHARE_IMAGE);
        shareDataBean.setNeedSave(true);
        //图片所对应的byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] bytes = baos.toByteArray();
        // Sending tall captures by path keeps their large byte array out of the bean, which
        // onShare later places in a Bundle extra.
        if (bitmap.getHeight() > ScreenUtils.getScreenHeight(BaseApplication.getInstance())) {
            String shareFile = Environment.getExternalStorageDirectory()
                    + "/SmartTool/share/"
                    + System.currentTimeMillis()
                    + "_share"
                    + ".jpg";
            BitmapUtil.writeBytesToFile(bytes, shareFile);
            shareDataBean.setImageFileUrl(shareFile);
            shareDataBean.setImageType(ImageType.IMAGE_FILE);
        } else {
            shareDataBean.setImageType(ImageType.IMAGE_BYTE);
            shareDataBean.setShareImagesByte(bytes);
        }
        // Logs the size in whole kilobytes by integer division; e.g. a count of 8,294,400 bytes
        // logs 8100kb.
        LogUtils.d("bitmap:" + BitmapUtil.getByteCount(bitmap) / 1024 + "kb");
        shareDataBean.setAppid(appid);
        shareDataBean.setIsAddBottom(true);
        shareDataBean.setNeedFinishActivity(true);
        return shareDataBean;
    }

    /**
     * Variant for a scrolling layout. The capture is deferred as an IGetBitmap lambda that calls
     * shotMesureNestedScrollView with the header, the content group and bg. It therefore runs on
     * the io scheduler only after permission is granted, and the calling activity stays open.
     */
    public static <T extends BasePermissionsActivity> void doShare(
            final T activity, final ViewGroup inflateHeader, final ViewGroup viewGroup,
            final String appid, Drawable bg) {
        activity.performRequestPermissions(null,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                287,
                new BasePermissionsActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                    }

                    @Override
                    public void onPermissionAllGranted() {
                        ShareUtils.onShare(activity, appid, () -> ShotUtils.shotMesureNestedScrollView(inflateHeader,
                                null, viewGroup, bg), false);
                    }
                });
    }

    /**
     * Convenience overload that leaves the calling activity open.
     */
    public static <T extends BasePermissionsActivity> void doShare(
            final T activity, Bitmap bitmap, final String appid) {
        doShare(activity, bitmap, appid, false);
    }

    /**
     * Shares a bitmap that is already rendered. The lambda just returns it, so only the bean
     * building runs in the background. Pass true to finish the caller once ShareActivity has been
     * started.
     */
    public static <T extends BasePermissionsActivity> void doShare(
            final T activity, Bitmap bitmap, final String appid, boolean isCurrentActivityFinished) {
        activity.performRequestPermissions(null,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                287,
                new BasePermissionsActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                    }

                    @Override
                    public void onPermissionAllGranted() {
                        ShareUtils.onShare(activity, appid, () -> bitmap, isCurrentActivityFinished);
                    }
                });
    }

    /**
     * Shared pipeline for the supplier-based overloads, with the same flow as the view-based
     * onShare. It differs in three ways: the bitmap comes from iGetBitmap, a dead activity still
     * gets hideLoadingDialog, and isCurrentActivityFinished finishes the caller right after
     * ShareActivity is launched.
     */
    private static <T extends BasePermissionsActivity> void onShare(
            final T activity,
            final String appid,
            final IGetBitmap iGetBitmap,
            boolean isCurrentActivityFinished) {
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.showLoadingDialog();
            activity.setDialogCannotCansel(false);
        }


        Observable.create(new Observable.OnSubscribe<ShareDataBean>() {
            @Override
            public void call(Subscriber<? super ShareDataBean> subscriber) {
                // Runs on BaseApplication.io(). An exception thrown here by the supplier or by
                // getShareDataBean reaches onError, which only dismisses the dialog.
                Bitmap bitmap = iGetBitmap.getBitmap();
                subscriber.onNext(ShareUtils.getShareDataBean(bitmap, activity, appid));
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(BaseApplication.io())
                .subscribe(new Subscriber<ShareDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(ShareDataBean shareDataBean) {
                        // A dead activity gets no new screen; only the dialog is cleared, so it
                        // does not linger.
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            activity.hideLoadingDialog();
                            return;
                        }
                        Bundle extras = new Bundle();
                        extras.putSerializable("BASE_BEAN", shareDataBean);
                        activity.hideLoadingDialog();
                        if (activity != null) {
                            activity.startActivity(ShareActivity.class, extras);
                            // finish() comes after startActivity, so ShareActivity is launched
                            // from the still-running caller.
                            if (isCurrentActivityFinished) {
                                activity.finish();
                            }
                        }
                    }
                });
    }

    /**
     * Defers producing the bitmap so it runs inside the Observable on the io scheduler rather than
     * on the caller's thread; the lambdas in the doShare overloads implement it.
     */
    interface IGetBitmap {
        Bitmap getBitmap();
    }
}
