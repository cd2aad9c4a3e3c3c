/*
 * Lets the user frame part of a photo, uploads that crop through OssUploadUtil, sends the uploaded
 * image's URL to an OCR endpoint, and returns the recognised text to the caller as the "result"
 * extra. setUpDatas fetches the remaining recognition quota. It then either opens the camera
 * (request 31) or shows an image passed in, downloading it first if it is an http URL. The
 * recognise button writes the crop to external storage and calls uploadFile; the upload callback
 * builds imagePath and calls OCR(). availableTimes gates the button, and imagePath is shared by
 * the upload step, OCR() and the retry dialog.
 */
package com.calvovo.lib_qccommon.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.calvovo.lib_qccommon.CameraPreviewActivity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.widget.OcrSelectedView;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class OCRActivity extends BaseTitleActivity {
    /**
     * Crop view: getOutputBitmap supplies the region to recognise, setImageUrl shows the picture,
     * and back() is called by the cancel button.
     */
    private OcrSelectedView clipview;


    /**
     * 是否从预览页面过来
     */
    private boolean fromPreview = false;

    private View btn_help;

    /**
     * Shown by the help button and hidden again by the MSG_HIDENOTICEVIEW message two seconds
     * later.
     */
    private View tv_notice;
    /**
     * Remote URL of the uploaded crop, empty until an upload succeeds; OCR() returns at once while
     * it is empty, so the retry button does nothing before the first successful upload.
     */
    private String imagePath = "";

    /**
     * Both counts are filled by loadData; availableTimes starts at 0, so until that request
     * succeeds the recognise button only shows the out-of-quota dialog.
     */
    private int totalTimes = 0;
    private int availableTimes = 0;
    private TextView tv_available_count;

    @Override
    protected void setUpViews() {
        clipview = (OcrSelectedView) findViewById(R.id.clipview);
        btn_help = findViewById(R.id.btn_help);
        tv_notice = findViewById(R.id.tv_notice);
        tv_available_count = (TextView) findViewById(R.id.tv_available_count);


        // Reopens the camera; the new photo comes back through onActivityResult with request code
        // 31.
        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        btn_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeView();
            }
        });

        findViewById(R.id.btn_orc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (availableTimes > 0) {
                    Bitmap bitmap = clipview.getOutputBitmap();
                    if (bitmap == null) return;
                    // The JPEG bytes are captured before any permission prompt, so the granted
                    // callback writes the same crop the user saw.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    final byte[] datas = bos.toByteArray();
                    // Each tap gets a new millisecond-stamped name such as
                    // <storage>/SmartTool/read/<millis>read.jpg; the existence checks below delete
                    // a leftover file with the same name before writing.
                    final String savePath = Environment.getExternalStorageDirectory() + "/SmartTool/read/" + System.currentTimeMillis() + "read.jpg";
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Once permission is granted, this callback does the same delete, write
                        // and upload as the else branch. The other callback shows a toast and
                        // closes the screen.
                        performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
                            @Override
                            public void onPermissionAllGranted() {
                                File file = new File(savePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                writeBytesToFile(datas, savePath);
                                uploadFile(savePath);

                            }

                            @Override
                            public void onPermissionGranted(int[] grantResults) {
                                ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                finish();
                            }
                        });
                    } else {
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        writeBytesToFile(datas, savePath);
                        uploadFile(savePath);
                    }

                } else {
                    showNoteNoCountNoticeDialog();
                }
            }


        });
    }

    /**
     * Left button ("重试") calls OCR() again with the already uploaded imagePath, with no re-upload.
     * Right button closes the screen without setting a result here.
     */
    private void showNetErrorNoticeDialog(String content) {
        final LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        dialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onLeftClick() {
                dialog.onDismiss();
                OCR();
            }

            @Override
            public void onRightClick() {
                dialog.onDismiss();
                finish();
            }

            @Override
            public void onConfirmClick(Object valueData) {

            }
        });
        dialog.setTitleText(content);
        dialog.setLeftBtnText("重试");
        dialog.setRightBtnText("手动添加");
        dialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
        dialog.setRightBtnTextColor(Color.parseColor("#FF2899FB"));
        dialog.onShow("");
    }

    /**
     * Posts {"imgUrl": imagePath} as JSON. On success the "content" field is returned as the
     * "result" extra with RESULT_OK, and the screen finishes even when that text is empty, after a
     * toast. A failed response shows its message in the retry dialog; a network error shows a
     * fixed message.
     */
    private void OCR() {
        if (TextUtils.isEmpty(imagePath)) return;
        showLoadingDialog();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("imgUrl", imagePath);
        HttpUtils.createRetrofit(OCRActivity.this, API.class).ocr(GsonUtils.createJsonRequestBody(parameters)).subscribe(new BaseSubscriber<BaseResult<Map>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                showNetErrorNoticeDialog("网络错误，识别失败");
            }

            @Override
            public void onNext(BaseResult<Map> mapBaseResult) {
                hideLoadingDialog();
                if (mapBaseResult.isSuccessful()) {
                    String content = mapBaseResult.getData().get("content").toString();
                    Intent intent = new Intent();
                    intent.putExtra("result", content);
                    setResult(RESULT_OK, intent);
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("未识别到内容");
                    }
                    finish();
                } else {
                    showNetErrorNoticeDialog(mapBaseResult.getMsg());
                }
            }
        });
    }

    /**
     * Uploads the single file at mContentImgPath, then starts recognition from the upload
     * callback. On failure the retry dialog appears, and its retry button only re-runs OCR() on
     * the previous imagePath.
     */
    private void uploadFile(String mContentImgPath) {
        List<UploadFileBean> uploadFile = new ArrayList<>();
        UploadFileBean contentImgFile = new UploadFileBean();
        contentImgFile.setFileType("12");
        contentImgFile.setFilePath(mContentImgPath);
        uploadFile.add(contentImgFile);
        showLoadingDialog();
        setDialogCannotCansel(false);
        showLoadingDialog();
        OssUploadUtil.uploadPic(this, uploadFile, "").setUploadCallBackListenner(new OssService.UploadCallBackListener() {
            @Override
            public void uploadProgres(long total, long progress) {

            }

            @Override
            public void uploadSuccess(List<String> netPics, List<OssCallBackBean> imageCallBack) {
                hideLoadingDialog();
                // Only the first returned name is used; the URL is the configured storage path +
                // "images/bookImg/" + current user id + "/" + name. If the list is null or empty,
                // the loading dialog just closes and nothing else happens.
                if (netPics != null && netPics.size() > 0) {
                    String userId = UserInfoPref.getInstance().getuserId();
                    imagePath = Constant.systemConfig.getOssFilePath() + "images/bookImg/" + userId + "/" + netPics.get(0);
                    OCR();
                }
            }

            @Override
            public void uploadFail() {
                hideLoadingDialog();
                showNetErrorNoticeDialog("网络错误，识别失败");
            }
        });
    }

    /**
     * Out-of-quota dialog: the left button is hidden, and the visible right button ("手动添加") closes
     * the screen.
     */
    private void showNoteNoCountNoticeDialog() {
        final LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        dialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onLeftClick() {
                dialog.onDismiss();
                finish();
            }

            @Override
            public void onRightClick() {
                dialog.onDismiss();
                finish();
            }

            @Override
            public void onConfirmClick(Object valueData) {

            }
        });
        dialog.setTitleText("今日图文识别次数已用完");
        dialog.setLeftBtnText("取消");
        dialog.setRightBtnText("手动添加");
        dialog.setLeftVisibility(View.GONE);
        dialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
        dialog.setRightBtnTextColor(Color.parseColor("#FF2899FB"));
        dialog.onShow("");
    }


    @Override
    protected void handleUiMessage(Message msg) {
        // Only MSG_HIDENOTICEVIEW is handled; it hides the help notice.
        if (msg.what == MSG_HIDENOTICEVIEW) {
            tv_notice.setVisibility(View.GONE);
        }
    }

    private static final int MSG_HIDENOTICEVIEW = 0x1f;

    private void showNoticeView() {
        // Removing pending messages first means a repeated tap restarts the 2000 ms timer instead
        // of letting an earlier message hide the notice too soon.
        mUiHandler.removeMessages(MSG_HIDENOTICEVIEW);
        mUiHandler.sendEmptyMessageDelayed(MSG_HIDENOTICEVIEW, 2000L);
        tv_notice.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled camera, closes this screen too. An OK result is
        // used only for request code 31 with a non-null Intent, read from its "save_path" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 31) {
                if (data != null) {
                    previewImage(data.getStringExtra("save_path"));
                }
            }
        } else {
            finish();
        }
    }

    private void previewImage(final String path) {
        // The image is set on the UI thread 100 ms after posting, through the view's own queue.
        clipview.postDelayed(new Runnable() {
            @Override
            public void run() {
                clipview.setImageUrl(path);
            }
        }, 100L);
    }

    /**
     * Request code 31 is the one onActivityResult matches to load the captured photo.
     */
    public void openCamera() {
        CameraPreviewActivity.start(this, 31);
    }

    @Override
    protected void setUpDatas() {
        QCStatusBarHelper.setStatusBarLightMode(this);
        loadData();

        // Without "from_preview" the camera opens at once. With it, retry is hidden, since the
        // image came from the caller, and the passed path is resolved through
        // ImageUtils.getImageUrl.
        fromPreview = getIntent().getBooleanExtra("from_preview", false);
        if (!fromPreview) {
            openCamera();
        } else {
            findViewById(R.id.btn_retry).setVisibility(View.GONE);
            final String img = ImageUtils.getImageUrl(getIntent().getStringExtra("imagePath"));
            if (img.startsWith("http")) {
                // remote image: download it to a local file first
                AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... strings) {
                        try {
                            // submit().get() blocks until Glide has decoded the bitmap, which is
                            // acceptable here only because doInBackground runs off the UI thread.
                            Bitmap bmp = Glide.with(OCRActivity.this.context)
                                    .asBitmap() // force Glide to return a Bitmap
                                    .load(img)
                                    .submit().get();
                            // The downloaded copy goes to a separate directory from the crops the
                            // recognise button saves.
                            String path = Environment.getExternalStorageDirectory() + "/SmartTool/dailys_summary_new/" + System.currentTimeMillis() + "memorial_wall_paper.jpg";
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            BitmapUtil.writeBytesToFile(baos.toByteArray(), path);
                            return path;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On any download or write error, null is returned and onPostExecute shows
                        // nothing, leaving the crop view empty.
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        if (s != null) {
                            previewImage(s);
                        }
                    }
                };
                asyncTask.execute(img);
            } else {
                previewImage(img);
            }
        }
    }

    private void loadData() {
        HttpUtils.createRetrofit(OCRActivity.this, API.class).getOcrTimes().subscribe(new BaseSubscriber<BaseResult<Map>>() {
            @Override
            public void onNext(BaseResult<Map> mapBaseResult) {
                if (mapBaseResult.isSuccessful()) {
                    // Values go through Float because numbers parsed into an untyped Gson Map
                    // arrive as Double. For example, availableTimes 5 arrives as 5.0, toString
                    // gives "5.0", and Float.valueOf("5.0").intValue() gives 5.
                    totalTimes = Float.valueOf(mapBaseResult.getData().get("totalTimes").toString()).intValue();
                    availableTimes = Float.valueOf(mapBaseResult.getData().get("availableTimes").toString()).intValue();
                    tv_available_count.setText("" + availableTimes);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

            }
        });
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the crop view's back(); this does not close the activity.
                clipview.back();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_ocr;
    }

    /**
     * Creates missing parent folders, then writes the bytes. I/O errors are only printed, and
     * callers go on to uploadFile either way.
     */
    private void writeBytesToFile(byte[] b, String outputFile) {
        FileOutputStream fos = null;
        try {
            File file = new File(outputFile);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            fos.write(b);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Retrofit endpoints built through HttpUtils.createRetrofit. Both are JSON POSTs answered with
     * a BaseResult wrapping an untyped Map: ocr sends the image URL body, and getOcrTimes sends no
     * body.
     */
    public interface API {
        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/thirdparty/v1/baidu/ocr")
        NetObservable<BaseResult<Map>> ocr(@Body RequestBody params);

        @Headers("content-type:application/json;charset=UTF-8")
        @POST("/base/thirdparty/v1/baidu/getOcrTimes")
        NetObservable<BaseResult<Map>> getOcrTimes();
    }


    /**
     * Opens the screen with an existing image. The caller receives the text in the "result" extra
     * of onActivityResult under its own requestCode.
     */
    public static void start(Activity activity, String path, int requestCode, boolean fromPreview) {
        Intent intent = new Intent(activity, OCRActivity.class);
        intent.putExtra("from_preview", fromPreview);
        intent.putExtra("imagePath", path);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * No extras are set, so fromPreview is false and the camera opens as soon as the screen
     * starts.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, OCRActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
