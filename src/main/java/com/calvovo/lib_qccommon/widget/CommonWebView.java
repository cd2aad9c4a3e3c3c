/*
 * Sets up a WebView for in-app H5 pages: one of the init overloads records the hosting fragment
 * and/or BasePermissionsActivity, then initData turns on JavaScript, storage and geolocation,
 * registers the JS bridge objects, and installs clients that send non-web links to other apps and
 * report page start and finish. A page's file input flows through ReWebChomeClient into
 * openFileChooserCallBack, which stores the pending ValueCallback in mUploadMessage and offers
 * gallery or camera. The result must come back through onActivityResult, which answers and clears
 * that callback. Activity launches go through the fragment when one is set, otherwise through the
 * activity.
 */
package com.calvovo.lib_qccommon.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.ui.ReWebChomeClient;
import com.calvovo.lib_qccommon.ui.js.JSEverydayJumpDetail;
import com.calvovo.lib_qccommon.ui.js.JSGoFeedBack;
import com.calvovo.lib_qccommon.ui.js.JSGoInsertPlanList;
import com.calvovo.lib_qccommon.ui.js.JSGoSaveImage;
import com.calvovo.lib_qccommon.ui.js.JSGoShare;
import com.calvovo.lib_qccommon.ui.js.JSMyForum;
import com.calvovo.lib_qccommon.ui.js.JSNotifyMenseUpdate;
import com.calvovo.lib_qccommon.ui.js.JSNotifyUpdateDate;
import com.calvovo.lib_qccommon.ui.js.JSStarDialogShow;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.base.BasePermissionFragment;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.net.URISyntaxException;

public class CommonWebView extends WebView {
    /**
     * Required: initData dereferences it at once, so every init overload must leave it non-null;
     * when it comes from a fragment, the fragment must be attached and its activity must be a
     * BasePermissionsActivity, or the cast throws.
     */
    private BasePermissionsActivity activity;
    /**
     * Set only by the fragment overloads; when non-null it is preferred for launching activities,
     * so results go to the fragment.
     */
    private BaseFragment fragment;
    /**
     * Request code that onActivityResult uses to recognise a camera result.
     */
    private final static int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * The page's pending file-chooser callback, raw because it takes a Uri[] on Lollipop and later
     * but a single Uri before; every exit of the upload flow delivers a value or null and then
     * clears it, so each chooser is answered once.
     */
    private ValueCallback mUploadMessage;
    /**
     * Request code for the gallery pick; also the index-0 option in showOptions.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 0;

    /**
     * Only when this is given does initData install the ReWebChomeClient, so file uploads and
     * progress reporting work only with the progress-bar overloads.
     */
    private ProgressBar mProgressBar;

    /**
     * Kept so setShareResult can pass share outcomes to the forum bridge.
     */
    private JSMyForum jsMyForum;
    private ReWebChomeClient webChomeClient;
    OnWebViewLoadingListener onWebViewLoadingListener;

    public interface OnWebViewCloseListenner {
        void onWebViewCloseCalllBack();
    }

    public interface OnWebViewLoadSuccessListenner {
        void onWebViewLoadCalllBack();
    }

    /**
     * Null unless the four-argument overload is used; passed as-is to several JS bridges and to
     * the chrome client.
     */
    private TextView title;
    private boolean isShowProgress = true;

    /**
     * Must run before any URL is loaded, because settings, bridges and clients are applied only in
     * initData.
     */
    public void init(BaseFragment baseFragment) {
        this.fragment = baseFragment;
        this.activity = (BasePermissionsActivity) baseFragment.getActivity();
        initData();
    }

    public void init(BaseFragment baseFragment, ProgressBar progressBar) {
        this.fragment = baseFragment;
        this.mProgressBar = progressBar;
        this.activity = (BasePermissionsActivity) baseFragment.getActivity();
        initData();
    }

    public void init(BasePermissionsActivity mActivity, ProgressBar mPrBar) {
        this.activity = mActivity;
        this.mProgressBar = mPrBar;
        initData();
    }


    public void init(BasePermissionsActivity mActivity, ProgressBar mPrBar, TextView title) {
        this.activity = mActivity;
        this.mProgressBar = mPrBar;
        this.title = title;
        initData();
    }

    public void init(BasePermissionsActivity mactivity) {
        this.activity = mactivity;
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setDatabaseEnabled(true);
        // Private app directory, used below as the geolocation database path.
        String dir = activity.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDomStorageEnabled(true);
        // Always fetches from the network and ignores cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setGeolocationEnabled(true); // 允许获取地理位置
        webSettings.setGeolocationDatabasePath(dir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some insecure subresources; the constant exists only from
            // Lollipop, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Each bridge object is visible to page script under the given name, e.g. window.feedback;
        // these names are the contract with the H5 pages.
        addJavascriptInterface(new JSGoFeedBack(activity), "feedback");
        addJavascriptInterface(new JSGoShare(activity), "invite");
        addJavascriptInterface(new JSGoSaveImage(activity), "inviteh5");
        addJavascriptInterface(new JSGoInsertPlanList(activity), "inviteplanlist");
        addJavascriptInterface(new JSNotifyUpdateDate(title), "perpetualCalendar");
        addJavascriptInterface(new JSNotifyMenseUpdate(title), "menses");
        addJavascriptInterface(new JSEverydayJumpDetail(getContext(), title), "oneSentenceEveryday");
        addJavascriptInterface(new JSStarDialogShow(getContext(), title, new OnStarSelectCallbackListener() {
            @Override
            public void onStarCallback(String constellWord) {
                // When the user picks in the star dialog, the choice goes back to the page by
                // calling its notifyUpdateXingZuo function with the word as a quoted string.
                loadUrl("javascript:notifyUpdateXingZuo('" + constellWord + "')");
            }
        }), "onStarDialogShow");
        addJavascriptInterface(jsMyForum = new JSMyForum(activity, this), "JSMyForum");


        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Prefixes are checked in order: tel opens the dialer, intent URIs are parsed and
                // launched, http(s) stays in this view, and anything else goes to whatever app
                // handles ACTION_VIEW. Returning true means the WebView never navigates by itself,
                // even for web links, which are reloaded explicitly.
                if (url.startsWith("tel")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("intent")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // Adding BROWSABLE and clearing component and selector means the parsed
                        // intent can reach only activities that accept browsable links, not a
                        // component named inside the URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (URISyntaxException | android.content.ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                } else {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page never appears and this
                // client shows no message.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener is optional and is read on each callback, so it can be set before
                // or after init.
                if (onWebViewLoadingListener != null) {
                    onWebViewLoadingListener.onFinish();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                if (onWebViewLoadingListener != null) {
                    onWebViewLoadingListener.onStart();
                }
            }
        });

        if (mProgressBar != null) {
            // openFileChooserCallBack is a field initializer, so it is already assigned when init
            // runs after construction.
            webChomeClient = new ReWebChomeClient(openFileChooserCallBack, mProgressBar, title, getContext());
            setWebChromeClient(webChomeClient);
        }

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String content, String mimetype, long contentLength) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取当前进程名称
    public String getProcessName(Context context) {
        // Finds this process's name by matching its pid in the running-process list; returns null
        // for a null context, for no match or for any exception.
        if (context == null)
            return null;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo: activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid())
                    return processInfo.processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    ReWebChomeClient.OpenFileChooserCallBack openFileChooserCallBack = new ReWebChomeClient.OpenFileChooserCallBack() {
        @Override
        public void openFileChooserCallBack(ValueCallback uploadMsg, String acceptType) {
            // The callback is stored before the dialog opens; showOptions, requestPermission and
            // onActivityResult each answer it on every path.
            mUploadMessage = uploadMsg;
            showOptions();
        }
    };

    /**
     * Web 页面文件上传 代码片段
     */
    public void showOptions() {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        // Dismissing the dialog answers the page with null, so the file input completes with no
        // file.
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }

        });
        b.setTitle("选择上传方式");
        b.setItems(R.array.options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 of R.array.options picks from the gallery with request code 0; any other
                // item goes through the permission check to the camera.
                if (which == 0) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_GET_CONTENT);
                    i.setType("image/*");
                    startActivityForResult(i, REQUEST_CODE_PICK_IMAGE);
                } else {
                    requestPermission();
                }
            }
        });
        b.show();
    }

    public OnWebViewCloseListenner getOnWebViewCloseListenner() {
        return onWebViewCloseListenner;
    }

    public void setOnWebViewCloseListenner(OnWebViewCloseListenner onWebViewCloseListenner) {
        this.onWebViewCloseListenner = onWebViewCloseListenner;
    }

    private OnWebViewCloseListenner onWebViewCloseListenner;


    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist only from Marshmallow; when getPermissionList returns an
            // empty array the camera starts directly, otherwise camera and storage are requested
            // with request code 1.
            String[] permissions = BasePermissionFragment.getPermissionList(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity);
            if (permissions.length > 0) {
                activity.performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionAllGranted() {
                        launchCamera();
                    }

                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show("请先允许照相和存储权限，否则无法进行拍照");
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                    }
                });
            } else {
                launchCamera();
            }
        } else {
            launchCamera();
        }
    }

    /**
     * 调起相机拍照
     */
    public void launchCamera() {
        // The photo is written to DCIM/browser-photos/<currentTimeMillis>.jpg; the path is kept in
        // mCameraFilePath because the camera returns no data when EXTRA_OUTPUT is set, and
        // onActivityResult rebuilds the URI from it.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity.getApplicationContext(), ContextUtil.getPackageName() + ".fileprovider", new File(mCameraFilePath)));
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        }
        startActivityForResult(cameraIntent, REQUEST_CODE_IMAGE_CAPTURE);
    }

    /**
     * Valid only after launchCamera has run.
     */
    private String mCameraFilePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (null == mUploadMessage)
                return;
            // A gallery result is the content URI from getData; a null intent gives null.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            // Lollipop and later expect a Uri array, earlier versions a single Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessage.onReceiveValue(result);
            }
            mUploadMessage = null;
        } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            if (null == mUploadMessage) {
                return;
            }
            // The file is registered with the media store before the page is answered.
            afterOpenCamera();
            Uri result = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The URI is built as in launchCamera: a FileProvider URI from Nougat, a file URI
                // before, wrapped in an array from Lollipop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = FileProvider.getUriForFile(getContext(), ContextUtil.getPackageName() + ".fileprovider", new File(mCameraFilePath));
                    mUploadMessage.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessage.onReceiveValue(new Uri[]{Uri.fromFile(new File(mCameraFilePath))});
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    result = FileProvider.getUriForFile(getContext(), ContextUtil.getPackageName() + ".fileprovider", new File(mCameraFilePath));
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(Uri.fromFile(new File(mCameraFilePath)));
                }
            }
            mUploadMessage = null;

        } else {
            if (null != mUploadMessage) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Loads the URL unchanged; no parameters are added here.
     */
    public void loadUrlJoinParam(String url) {
        loadUrl(url);
    }

    private void afterOpenCamera() {
        ContentValues values = new ContentValues();
        // Adds a row with the file path in DATA and type image/jpeg, so the media store lists the
        // new photo.
        values.put(MediaStore.Images.Media.DATA, mCameraFilePath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The fragment is preferred over the activity; if neither is set the intent is silently
     * dropped.
     */
    private void startActivity(Intent intent) {
        if (fragment != null) {
            fragment.startActivity(intent);
            return;
        }
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Going through the fragment means the result arrives at the fragment, which must then
        // forward it to onActivityResult here.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
    }


    /**
     * Passes a share result code to the forum bridge; ignored before init.
     */
    public void setShareResult(int rusultCode) {
        if (jsMyForum != null) {
            jsMyForum.shareResult(rusultCode);
        }
    }

    /**
     * Stores the flag and passes it to the chrome client; without a progress bar there is no
     * client, so only the field changes.
     */
    public void setShowProgress(boolean showProgress) {
        isShowProgress = showProgress;
        if (webChomeClient != null) {
            webChomeClient.setShowProgress(showProgress);
        }
    }

    /**
     * Given to JSStarDialogShow; the implementation in initData sends the chosen word to the page.
     */
    public interface OnStarSelectCallbackListener {
        void onStarCallback(String constellWord);
    }

    public void setOnWebViewLoadingListener(OnWebViewLoadingListener onWebViewLoadingListener) {
        this.onWebViewLoadingListener = onWebViewLoadingListener;
    }

    /**
     * onStart fires from onPageStarted and onFinish from onPageFinished of the client set in
     * initData.
     */
    public interface OnWebViewLoadingListener {
        void onStart();

        void onFinish();
    }
}
