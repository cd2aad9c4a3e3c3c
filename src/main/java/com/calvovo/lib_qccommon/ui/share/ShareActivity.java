/*
 * Shows a bottom share sheet with a preview image and a horizontal row of share targets, driven by
 * a ShareDataBean passed in the launching intent under "BASE_BEAN". setUpDatas loads the bean and
 * the preview, then builds the adapter, which setListenner then uses, so setUpDatas must run
 * first. A tap saves the image to the album, opens the discover composer, or shares through
 * ShareUtils and the UMeng SDK. Outcomes are posted on EventBus as ShareEvent codes: 0 success, 1
 * error, 2 cancel or close. When the bean asks for it, a footer banner is drawn under the image;
 * the bytes from before the footer are kept for the discover route.
 */
package com.calvovo.lib_qccommon.ui.share;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.imageselect.utilities.FileUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.ShareItem;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.CollectionUtils;
import com.calvovo.lib_qccommon.utils.ImageBinder;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.ContextImplUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareActivity extends BaseTitleActivity {

    /**
     * Bound to R.id.base_titleBar; its listener does nothing but consume taps.
     */
    private LinearLayout blankArea;
    private LinearLayout llShareContainor;
    private RecyclerView gridview;
    private ScrollView scrollView;
    private Button btnClose;
    private ImageView shareShowimage;
    /**
     * Cached bytes of the image with the footer added; once set, addBitmapBottom reuses them
     * instead of drawing the footer again.
     */
    private byte[] addBottomBitmap;

    /**
     * Created by setUpAdapter at the end of setUpDatas; setListenner calls it directly, so it must
     * exist before listeners are attached.
     */
    private BaseQuickAdapter baseQuickAdapter;

    /**
     * Share payload read from the intent extras; setUpDatas throws if extras exist but hold no
     * bean under "BASE_BEAN".
     */
    private ShareDataBean shareDataBean;

    //  图片原始数据
    private byte[] origin;
    /**
     * Filled from the "Tracker" intent extra in setUpViews; while empty, trackerShareClick records
     * nothing.
     */
    private String sourceName = ""; //埋点来源

    /**
     * Targets shown when the bean does not need saving: five social platforms, each tied to a
     * SHARE_MEDIA value.
     */
    private ShareItem[] items = new ShareItem[]{
            new ShareItem("微信", R.drawable.img_share_wechat, SHARE_MEDIA.WEIXIN),
            new ShareItem("朋友圈", R.drawable.img_share_moments, SHARE_MEDIA.WEIXIN_CIRCLE),
            new ShareItem("QQ", R.drawable.img_share_qq, SHARE_MEDIA.QQ),
            new ShareItem("QQ空间", R.drawable.common_img_share_qqzone, SHARE_MEDIA.QZONE),
            new ShareItem("微博", R.drawable.img_share_weibo, SHARE_MEDIA.SINA)
    };

    /**
     * Targets shown when the bean needs saving; the save and discover entries have no platform and
     * are told apart by their shareType constants.
     */
    private ShareItem[] items2 = new ShareItem[]{
            new ShareItem("保存", R.drawable.img_share_save, null, ShareItem.shareTypeSave),
            new ShareItem("发现", R.drawable.img_share_find, null, ShareItem.shareTypeFind),
            new ShareItem("微信", R.drawable.img_share_wechat, SHARE_MEDIA.WEIXIN),
            new ShareItem("朋友圈", R.drawable.img_share_moments, SHARE_MEDIA.WEIXIN_CIRCLE),
            new ShareItem("QQ", R.drawable.img_share_qq, SHARE_MEDIA.QQ),
            new ShareItem("QQ空间", R.drawable.common_img_share_qqzone, SHARE_MEDIA.QZONE),
            new ShareItem("微博", R.drawable.img_share_weibo, SHARE_MEDIA.SINA)
    };

    /**
     * Last tapped item; the permission callbacks read it later to choose between saving and
     * sharing.
     */
    private ShareItem shareItem = null;
    /**
     * Platform of the last tapped social item, used by the deferred share call after a permission
     * request and by getShareType.
     */
    private SHARE_MEDIA media;


    /**
     * Passes every activity result on to UMShareAPI, which the UMeng SDK uses to deliver results
     * back from platform apps to umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setUpDatas() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        startEnterAnim();

        // The array is copied into a list so the discover entry can be removed; the break right
        // after remove stops the for-each loop before it touches the changed list again.
        if (!AppConstant.isContainDiscover()) {
            List<ShareItem> asList = CollectionUtils.newArrayList2(items2);
            for (ShareItem shareItem : asList) {
                if (shareItem.getType() == ShareItem.shareTypeFind) {
                    asList.remove(shareItem);
                    break;
                }
            }
            items2 = asList.toArray(new ShareItem[asList.size()]);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The bean is looked up as a Parcelable first and as a Serializable second, both under
            // the same "BASE_BEAN" key.
            shareDataBean = getIntent().getExtras().getParcelable("BASE_BEAN");
            if (shareDataBean == null) {
                shareDataBean = (ShareDataBean) getIntent().getExtras().getSerializable("BASE_BEAN");
            }
            if (shareDataBean == null) {
                throw new IllegalArgumentException("分享对象不能为空");
            }
            // The instanceof test also rejects a missing binder. A bitmap sent through the binder
            // replaces any bytes already in the bean.
            if (extras.getBinder("bitmap") instanceof ImageBinder) {
                ImageBinder imageBinder = (ImageBinder) extras.getBinder("bitmap");
                if (imageBinder != null && imageBinder.getBitmap() != null) {
                    shareDataBean.setShareImagesByte(BitmapUtil.bitmap2Byte2(imageBinder.getBitmap()));
                }
            }
            // The preview image is set only when the bean needs saving; otherwise the image view
            // is left as the layout defines it.
            if (shareDataBean.isNeedSave()) {
                if (shareDataBean.getShareImagesByte() != null && shareDataBean.getShareImagesByte().length > 0) {
                    if (shareDataBean.isAddBottom()) {
                        // origin keeps a copy of the bytes before addBitmapBottom replaces them,
                        // so shareFind can post the picture without the footer.
                        origin = shareDataBean.getShareImagesByte().clone();
                        addBitmapBottom();
                    }
                    shareShowimage.setImageBitmap(BitmapFactory.decodeByteArray(shareDataBean.getShareImagesByte(), 0, shareDataBean.getShareImagesByte().length));
                } else if (!TextUtils.isEmpty(shareDataBean.getImageFileUrl())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(shareDataBean.getImageFileUrl());
                    shareDataBean.setShareImagesByte(BitmapUtil.bitmap2Byte2(bitmap));
                    if (shareDataBean.getShareImagesByte() != null && shareDataBean.isAddBottom()) {
                        origin = shareDataBean.getShareImagesByte().clone();
                        addBitmapBottom();
                        String path = Environment.getExternalStorageDirectory() + "/SmartTool/share/" + System.currentTimeMillis() + "_share.jpg";
                        BitmapUtil.writeBytesToFile(shareDataBean.getShareImagesByte(), path);
                        shareDataBean.setImageFileUrl(path);
                    }

                    if (shareDataBean.getShareImagesByte() != null) {
                        shareShowimage.setImageBitmap(BitmapFactory.decodeByteArray(shareDataBean.getShareImagesByte(), 0, shareDataBean.getShareImagesByte().length));
                    }

                    // For this app id the image type is switched to bytes, so sharing uses the
                    // composed bytes rather than the file.
                    if ("/today/fragment".equals(shareDataBean.getAppid())) {
                        shareDataBean.setImageType(ImageType.IMAGE_BYTE);
                    }
                }
            }
            // The preview's top margin comes from the bean in dp and is applied only when the view
            // sits in a FrameLayout.
            ViewGroup.LayoutParams layoutParams = shareShowimage.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).topMargin = DpPxConvertUtil.dip2px(context, shareDataBean.getPreviewImageMarginTopInDp());
            }
        }
        // The adapter is built last because its item list depends on isNeedSave and on items2
        // after the discover entry has been removed.
        setUpAdapter();
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void setListenner() {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is checked here as well because setUpDatas leaves it null when the
                // intent has no extras.
                shareItem = (ShareItem) baseQuickAdapter.getItem(position);
                if (shareItem == null) {
                    return;
                }
                if (shareDataBean == null) {
                    return;
                }
                // The loading dialog stays up until a listener callback, onResume or finish hides
                // it.
                showLoadingDialog();
                // Saving, and sharing to QQ, both go through the storage permission check first;
                // every other platform is shared to at once.
                if (shareItem.getType() == ShareItem.shareTypeSave) {
                    getSharePermission();
                } else if (shareItem.getType() == ShareItem.shareTypeFind) {
                    shareFind();
                } else {
                    trackerShareClick(shareItem.getPlatform());
                    media = shareItem.getPlatform();
                    if (media == SHARE_MEDIA.QQ) {
                        getSharePermission();
                    } else {
                        ShareUtils.share(ShareActivity.this, media, shareDataBean, umShareListener);
                    }
                }
            }
        });

        blankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Do nothing to swallow the TOUCH_DOWN event */
            }
        });

        // Close does not finish directly; the exit animation's end callback posts the close event
        // and finishes.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startExitAnim();
            }
        });
    }

    /**
     * Maps UMeng outcomes to ShareEvent codes. Success hides no dialog itself and finishes only
     * when the bean asks for it; error and cancel hide the dialog and keep the sheet open.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            EventBus.getDefault().post(new ShareEvent(0));
            if (shareDataBean != null && shareDataBean.isNeedFinishActivity()) {
                finish();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            EventBus.getDefault().post(new ShareEvent(1));
            hideLoadingDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            EventBus.getDefault().post(new ShareEvent(2));
            hideLoadingDialog();
        }
    };

    /**
     * Draws the footer layout under the image and stores the result in the bean. For a 1080x1920
     * image and a footer that measures 200 px tall, the result is 1080x2120 with the footer drawn
     * at y=1920. It returns without change when there are no bytes or they do not decode, and
     * later calls reuse the cached result.
     */
    private void addBitmapBottom() {
        if (addBottomBitmap != null) {
            shareDataBean.setShareImagesByte(addBottomBitmap);
            return;
        }
        if (shareDataBean.getShareImagesByte() == null) {
            return;
        }
        // The footer is inflated with no parent, so it has to be measured and laid out by hand
        // before it can be drawn.
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_share_bottom, null);
        Bitmap bitmap = BitmapFactory.decodeByteArray(shareDataBean.getShareImagesByte(), 0, shareDataBean.getShareImagesByte().length);
        if (bitmap == null) {
            return;
        }
        TextView tvShareTitle = view.findViewById(R.id.common_tv_share_title);
        TextView tvShareMsg = view.findViewById(R.id.common_tv_share_msg);
        // The plan screen's footer uses smaller text sizes, 12 for the title and 10 for the
        // message.
        if ("/today/fragment".equals(shareDataBean.getAppid())) {
            tvShareTitle.setTextSize(12f);
            tvShareMsg.setTextSize(10f);
        }
        tvShareMsg.setText(getSubTitle());
        tvShareTitle.setText(getShareTitleByAppID());
        // The width is fixed to the image width and the height left unspecified, so the footer
        // takes its natural height at exactly the image's width; layout must follow measure before
        // draw.
        view.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap shareBottomBitmap = ContextImplUtils.createBitmapSafe(view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas canvas = new Canvas(shareBottomBitmap);
        // The canvas is filled white first, so any transparent parts of the footer come out white
        // in the saved image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        Bitmap combineBitmap = ContextImplUtils.createBitmapSafe(bitmap.getWidth(), bitmap.getHeight() + view.getMeasuredHeight());
        canvas = new Canvas(combineBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawBitmap(shareBottomBitmap, 0, bitmap.getHeight(), null);
        byte[] shareImagesByte = BitmapUtil.bitmap2Byte2(combineBitmap);
        addBottomBitmap = shareImagesByte;
        shareDataBean.setShareImagesByte(shareImagesByte);
    }

    /**
     * The footer subtitle string depends only on whether AppConstant.isSGX holds.
     */
    private String getSubTitle() {
        if (!AppConstant.isSGX()) {
            return getString(R.string.common_share_app_bottom_subtitle);
        } else {
            return getString(R.string.common_share_msg);
        }
    }

    /**
     * Outside SGX builds a fixed title is used. In SGX builds the bean's app id route picks a
     * module title, and unknown routes or a missing bean fall back to app_name.
     */
    private String getShareTitleByAppID() {
        if (!AppConstant.isSGX()) {
            return getString(R.string.common_share_app_bottom_title);
        } else {
            if (shareDataBean == null) {
                return getString(R.string.app_name);
            }
            switch (shareDataBean.getAppid()) {
                case "/focus/foucesactiivity":
                    return getString(R.string.common_share_title_fouces);
                case "/today/fragment":
                    return getString(R.string.common_share_title_plan);
                case "/schedule/record_all_main":
                    return getString(R.string.common_share_title_schedule);
                case "/habit/main":
                    return getString(R.string.common_share_title_habit);
                case "/newtarget/main":
                    return getString(R.string.common_share_title_target);
                case "/account/program_bill_main":
                    return getString(R.string.common_share_title_accouting);
                case "/food/main":
                    return getString(R.string.common_share_title_food);
                case "/diary/home":
                    return getString(R.string.common_share_title_diary);
                case "/water/main":
                    return getString(R.string.common_share_title_drink);
                case "/health/home":
                    return getString(R.string.common_share_title);
                case "/daysummury_new/home":
                    return getString(R.string.common_share_title_memoradum);
                case "/importantday/main":
                    return getString(R.string.common_share_title_important_day);
                case "/read/main":
                    return getString(R.string.common_share_title_read);
                default:
                    return getString(R.string.app_name);
            }
        }
    }

    /**
     * Hands the picture to the discover composer by path. A network URL is passed as it is.
     * Otherwise the bytes from before the footer are saved to storage, or the current bytes when
     * no footer was added. Nothing opens if no path was produced.
     */
    private void shareFind() {
        String mPicPath = "";
        if (shareDataBean.getImageType() == ImageType.IMAGE_NET_URL) {
            mPicPath = shareDataBean.getImageNetUrl();
        } else {
            byte[] image = origin == null ? shareDataBean.getShareImagesByte() : origin;
            File imgFile = ShareUtils.saveBitmapIntoSdCard(this, image);
            if (imgFile != null) {
                mPicPath = imgFile.getAbsolutePath();
            }
        }
        if (!TextUtils.isEmpty(mPicPath)) {
            ARouter.getInstance().build("/discover/post_message")
                    .withString("TOPIC_PIC_PATH", mPicPath)
                    .withString("TOPIC_FROM_APP", shareDataBean.getAppid())
                    .navigation();
        }
    }

    /**
     * Sends a share click tracking event only when a source name was given. The platform becomes a
     * shareWay label; for example WEIXIN_CIRCLE gives "wx_group", and platforms with no case give
     * an empty label. The event is skipped if no tracker provider is found.
     */
    private void trackerShareClick(SHARE_MEDIA shareMedia) {
        if (TextUtils.isEmpty(sourceName)) {
            return;
        }
        LogUtils.d("zmk 分享点击埋点: " + sourceName);
        String shareWay = "";
        switch (shareMedia) {
            case QQ:
                shareWay = "qq";
                break;
            case QZONE:
                shareWay = "qq_space";
                break;
            case WEIXIN:
                shareWay = "wx";
                break;
            case WEIXIN_CIRCLE:
                shareWay = "wx_group";
                break;
            case SINA:
                shareWay = "weibo";
                break;
        }
        TrackerProvider provider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (provider != null) {
            Map<String, Object> map = new HashMap<>();//参数
            map.put("sourceName", sourceName);
            map.put("isMember", UserInfoPref.getInstance().isVip());
            map.put("shareWay", shareWay);
            provider.updateTracherInfoV2("ClickFunctionEvent", "click_share_button", map, "member/click_share_button");
        }
    }


    /**
     * Slides the share panel up from one full parent height below its place to its resting
     * position in 250 ms, with no horizontal movement.
     */
    private void startEnterAnim() {
        int fromX = Animation.RELATIVE_TO_PARENT;
        float fromXValue = 0.0f;
        int toX = Animation.RELATIVE_TO_PARENT;
        float toXValue = 0.0f;

        int fromY = Animation.RELATIVE_TO_PARENT;
        float fromYValue = 1.0f;
        int toY = Animation.RELATIVE_TO_PARENT;
        float toYValue = 0.0f;

        TranslateAnimation translate = new TranslateAnimation(fromX, fromXValue, toX, toXValue, fromY, fromYValue, toY, toYValue);
        translate.setDuration(250);
        llShareContainor.startAnimation(translate);
    }

    /**
     * Reverses the enter slide: the panel moves down by one parent height in 250 ms, and
     * setFillAfter keeps it off screen until finish runs.
     */
    private void startExitAnim() {
        int fromX = Animation.RELATIVE_TO_PARENT;
        float fromXValue = 0.0f;
        int toX = Animation.RELATIVE_TO_PARENT;
        float toXValue = 0.0f;

        int fromY = Animation.RELATIVE_TO_PARENT;
        float fromYValue = 0.0f;
        int toY = Animation.RELATIVE_TO_PARENT;
        float toYValue = 1.0f;

        TranslateAnimation translate = new TranslateAnimation(fromX, fromXValue, toX, toXValue, fromY, fromYValue, toY, toYValue);
        translate.setDuration(250);
        translate.setFillAfter(true);
        translate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing with the button posts the same code 2 as a cancelled share.
                EventBus.getDefault().post(new ShareEvent(2));
                finish();
            }
        });
        llShareContainor.startAnimation(translate);


    }

    /**
     * Also hides the loading dialog and uses a fade transition for every finish, including the
     * ones called from the share and save paths.
     */
    @Override
    public void finish() {
        super.finish();
        _hideLoadingDialog();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Reads the tracking source from the intent and binds the views that later setup steps use.
     */
    @Override
    protected void setUpViews() {
        if (getIntent().hasExtra("Tracker")) {
            sourceName = getIntent().getStringExtra("Tracker");
        }
        blankArea = findViewById(R.id.base_titleBar);
        llShareContainor = findViewById(R.id.ll_share_containor);
        gridview = findViewById(R.id.activity_share_gridview);
        btnClose = findViewById(R.id.btn_close);
        shareShowimage = findViewById(R.id.share_showimage);
        scrollView = findViewById(R.id.scrollView);

    }

    /**
     * Lays the targets out in one horizontal row. Each cell is one fifth of the screen width, so a
     * 1080 px screen gives 216 px cells; five items fill the row and the seven-item list scrolls.
     */
    private void setUpAdapter() {
        gridview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        baseQuickAdapter = new BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.umeng_socialize_shareboard_item, shareDataBean.isNeedSave() ? Arrays.asList(items2) : Arrays.asList(items)) {
            @Override
            protected void convert(BaseViewHolder helper, ShareItem item) {
                if (item == null) {
                    return;
                }

                ImageView image = helper.getView(R.id.umeng_socialize_shareboard_image);
                TextView text = helper.getView(R.id.umeng_socialize_shareboard_pltform_name);
                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                layoutParams.width = AppUtil.getScreenWidth(context) / 5;
                helper.itemView.setLayoutParams(layoutParams);
                image.setImageResource(item.getIcon());
                text.setText(item.getTitle());
            }
        };
        gridview.setAdapter(baseQuickAdapter);
    }

    /**
     * Maps the current platform to a numeric string from "1" to "5"; SINA and any other platform
     * give an empty string.
     */
    private String getShareType() {
        String type = "";
        if (media == SHARE_MEDIA.WEIXIN) {
            type = "1";
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            type = "2";
        } else if (media == SHARE_MEDIA.QQ) {
            type = "3";
        } else if (media == SHARE_MEDIA.QZONE) {
            type = "4";
        } else if (media == SHARE_MEDIA.SMS) {
            type = "5";
        }
        return type;
    }

    /**
     * Hides the loading dialog whenever the sheet comes back to the foreground, for example after
     * returning from a platform app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideLoadingDialog();
    }

    /**
     * Collects whichever storage permissions are missing. If any are missing it requests them with
     * code 1 and acts in the all-granted callback; otherwise it acts at once. In both paths a save
     * tries the bean's bytes, then its file path, then its network URL, and a platform share goes
     * to the stored media.
     */
    private void getSharePermission() {
        List<String> permissionString = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionString.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionString.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionString.size() > 0) {
            String[] permissions = new String[permissionString.size()];
            permissionString.toArray(permissions);
            performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() { //申请读写存储的权限
                @Override
                public void onPermissionGranted(int[] permissions) {
                    // This callback only tells the user to enable the permission in system
                    // settings; no save or share follows.
                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                }

                @Override
                public void onPermissionAllGranted() {
                    if (shareItem != null && shareItem.getType() == ShareItem.shareTypeSave) {
                        if (shareDataBean.getShareImagesByte() != null) {
                            File imgFile = ShareUtils.saveBitmapIntoSdCard(context, shareDataBean.getShareImagesByte());
                            if (imgFile != null) {
                                ToastUtils.show("已保存至本地相册:" + imgFile.getAbsolutePath());
                                // The sheet finishes only when a file was actually written; a null
                                // result leaves it open.
                                context.finish();
                            }
                        } else if (!TextUtils.isEmpty(shareDataBean.getImageFileUrl())) {
                            File imgFile = ShareUtils.saveBitmapFileIntoSdCard(context, shareDataBean.getImageFileUrl());
                            if (imgFile != null) {
                                ToastUtils.show("已保存至本地相册:" + imgFile.getAbsolutePath());
                                context.finish();
                            }
                        } else if (!TextUtils.isEmpty(shareDataBean.getImageNetUrl())) {
                            saveImageNetUrl();
                        }
                    } else {
                        ShareUtils.share(ShareActivity.this, media, shareDataBean, umShareListener);
                    }
                }
            });
        } else {
            if (shareItem != null && shareItem.getType() == ShareItem.shareTypeSave) {
                if (shareDataBean.getShareImagesByte() != null) {
                    File imgFile = ShareUtils.saveBitmapIntoSdCard(context, shareDataBean.getShareImagesByte());
                    if (imgFile != null) {
                        ToastUtils.show("已保存至本地相册:" + imgFile.getAbsolutePath());
                        context.finish();
                    }
                } else if (!TextUtils.isEmpty(shareDataBean.getImageFileUrl())) {
                    File imgFile = ShareUtils.saveBitmapFileIntoSdCard(context, shareDataBean.getImageFileUrl());
                    if (imgFile != null) {
                        ToastUtils.show("已保存至本地相册:" + imgFile.getAbsolutePath());
                        context.finish();
                    }
                } else if (!TextUtils.isEmpty(shareDataBean.getImageNetUrl())) {
                    saveImageNetUrl();
                }
            } else {
                ShareUtils.share(ShareActivity.this, media, shareDataBean, umShareListener);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance tied to this activity when the sheet is destroyed.
        UMShareAPI.get(this).release();
    }

    /** Saves the image at shareDataBean's network url into the album, then closes the sheet. */
    private void saveImageNetUrl() {
        showLoadingDialog();
        // Glide's submit().get() blocks until the image loads, so the download and the JPEG write
        // run on a background thread. Any exception returns null, which leads to the failure
        // toast.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                try {
                    Bitmap bitmap = Glide.with(context)
                            .asBitmap().load(shareDataBean.getImageNetUrl()).submit().get();
                    File fileTmp = FileUtils.createTmpFile(ShareActivity.this);
                    final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileTmp));
                    // The image is written as JPEG at quality 100 to a temporary file made by
                    // FileUtils.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    return fileTmp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(File fileTmp) {
                hideLoadingDialog();
                if (fileTmp != null && fileTmp.exists()) {
                    ToastUtils.show("已保存至本地相册:" + fileTmp.getAbsolutePath());
                    // A media scanner broadcast for the new file makes it appear in the gallery;
                    // the sheet finishes only after a successful save.
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri localUri = Uri.fromFile(fileTmp);
                    scannerIntent.setData(localUri);
                    BaseApplication.getInstance().sendBroadcast(scannerIntent);
                    context.finish();
                } else {
                    ToastUtils.show("保存至本地相册失败");
                }
            }
        }.execute();
    }
}
