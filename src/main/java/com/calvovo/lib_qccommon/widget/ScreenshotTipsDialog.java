/*
 * Shows a full-width dialog pinned to the top of the screen that previews a screenshot and offers
 * three actions: close it, open the feedback page through an ARouter path, or open ShareActivity
 * to share the image file. onCreate inflates the layout and binds the click handlers. After that,
 * a caller hands over the image through one of the setScreenshotData overloads, and each overload
 * stores a file path. onClick dismisses the dialog when it is showing and then passes that path
 * on, as a bundle string for feedback or inside a ShareDataBean for sharing.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.ScreenshotBean;
import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;

import java.io.ByteArrayOutputStream;

public class ScreenshotTipsDialog extends Dialog implements View.OnClickListener {
    private String path;
    private Bitmap screenshot;
    private FrameLayout flClose;
    private ImageView imvScreenshot;
    private Button btnFeedback;
    private Button btnScreenshotShare;
    private ScreenshotBean screenshotData;

    public ScreenshotTipsDialog(Context context) {
        // Only the style is applied here; the layout and window setup wait until onCreate.
        super(context, R.style.trans_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_screenshot_tips);
        // This must come after setContentView, because the view lookups inside search the layout
        // that was just set.
        initalizeRes();
    }

    private void initalizeRes() {
        Window window = getWindow();
        window.setGravity(Gravity.TOP);// 顶部显示
        // The width fills the screen and the height wraps the content, so the preview sits as a
        // banner across the top.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_top_fade_amin);// 添加动画
        flClose = (FrameLayout) findViewById(R.id.fl_close);
        imvScreenshot = (ImageView) findViewById(R.id.imv_sreeenshot);
        btnFeedback = (Button) findViewById(R.id.btn_feedback);
        btnScreenshotShare = (Button) findViewById(R.id.btn_screenshot_share);

        // All three views share this dialog as their listener, and onClick tells them apart by
        // comparing references.
        flClose.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);
        btnScreenshotShare.setOnClickListener(this);
    }


    /**
     * Call only after onCreate, since imvScreenshot is assigned there. The click handlers read the
     * path field, which this overload sets.
     */
    public void setScreenshotData(String path, Bitmap screenshot){
        if (screenshot==null){
            dismiss();
        }
        imvScreenshot.setImageBitmap(screenshot);
        this.path = path;
        this.screenshot = screenshot;
    }

    public void setScreenshotData(ScreenshotBean screenshotData) {
        // A null bean, or a bean without a bitmap, dismisses the dialog and returns early, so the
        // fields keep whatever they held before.
        if (screenshotData==null||screenshotData.getBitmap()==null){
            dismiss();
            return;
        }
        // The whole bean is kept, but the click handlers read only the path taken from it.
        this.screenshotData = screenshotData;
        this.path = screenshotData.getPath();
        imvScreenshot.setImageBitmap(screenshotData.getBitmap());
    }

    @Override
    public void onClick(View v) {
        // The feedback and share actions both take the stored path, which either setter
        // assigns.
        if (v == btnFeedback) {
            // The dialog closes before navigation starts; the guard calls dismiss only while it is
            // currently shown.
            if (this.isShowing()) {
                this.dismiss();
            }
            //跳转到问题反馈页面（路由）
            Bundle bundle = new Bundle();
            // The feedback route receives a single path string under "image_list"; it is null if
            // neither setter has assigned a path.
            bundle.putString("image_list", this.path);
            ARouter.getInstance().build("/mine/suggestion").with(bundle).navigation();
        } else if (v == btnScreenshotShare) {
            if (this.isShowing()) {
                this.dismiss();
            }
            //跳转到分享页面
            Bundle bundle = new Bundle();
            ShareDataBean baseBean = new ShareDataBean();
            // The share is described as an image read from a local file, with the stored path as
            // its location.
            baseBean.setShareType(ShareType.SHARE_IMAGE);
            baseBean.setImageType(ImageType.IMAGE_FILE);
            baseBean.setImageFileUrl(this.path);
            bundle.putParcelable("BASE_BEAN", baseBean);
            // An explicit Intent built on the dialog's context starts ShareActivity with the bean
            // in its extras.
            Intent intent=new Intent(getContext(), ShareActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        } else if (v == flClose) {
            if (this.isShowing()) {
                this.dismiss();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    private byte[] bitmap2ByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
