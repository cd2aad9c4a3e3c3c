/*
 * Shows a CommonWebView page built from Intent extras and links it to native code, including a
 * reward and payment flow. setUpViews binds the views. setUpDatas registers with EventBus, loads
 * the page and adds the reward, dialog and hotNews interfaces. setListenner wires back navigation
 * and keyboard resizing. A payment is handled over two calls: the page's onPayCallback stores
 * productId, and a later EventBus payment event reports success or failure for that id through
 * notifyReward. onDestroy unregisters from EventBus, destroys the web view and removes the
 * keyboard listener.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.ui.js.JSGoBack;
import com.calvovo.lib_qccommon.ui.js.JSGoLoadSuccess;
import com.calvovo.lib_qccommon.ui.js.JSPayCallback;
import com.calvovo.lib_qccommon.ui.share.ShareEvent;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.SoftKeyboardListener;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.lib_qccommon.widget.dialog.BirthTimeDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.widget.calendarview.core.LunarUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONObject;

public class LoadUrlFullScreenActivity extends BaseTitleActivity implements View.OnClickListener {

    private BirthTimeDialog mBirthTimeDialog;

    private CommonWebView web;
    private boolean whiteStyle = false;
    private boolean noTitleStyle = false;

    /**
     * Only user_guild matters: it is the one type that lets the page close this screen.
     */
    private String user_type;//小程序跳转过来
    private ProgressBar mProgressBar;

    /**
     * Set by the page through onPayCallback and read when the payment event arrives; until then it
     * is empty, so notifyReward would receive an empty id.
     */
    private String productId = "";
    //可用高度，同一层级下的first子组件
    private View contentLayout;
    //contentLayout 的布局参数，用于随键盘调整高度
    private FrameLayout.LayoutParams frameLayoutParams;
    private SoftKeyboardListener keyboardListener;

    @Override
    protected void handleUiMessage(Message msg) {
        // Any UI message closes the loading dialog before the base class handles it.
        hideLoadingDialog();
        super.handleUiMessage(msg);
    }

    @Override
    protected void setUpDatas() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Needs web from setUpViews, so that method must have run first.
        web.init(this, mProgressBar, mTitle);
        String url = getIntent().getStringExtra("url");
        String title_ = getIntent().getStringExtra("title");
        user_type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(title_)) {
            mTitle.setText(title_);
        }
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        }

        // With NO_TITLE true, the first load shows the loading dialog instead of the progress bar.
        // The listener removes itself on finish, so later navigations show neither. assistActivity
        // runs whenever the extra exists, even when it is false.
        if (getIntent().hasExtra("NO_TITLE")) {//小程序开启动态高度
            noTitleStyle = getIntent().getBooleanExtra("NO_TITLE", false);
            if (noTitleStyle) {
                //隐藏加载进度和顶部标题栏，改用加载对话框
                title.setVisibility(View.GONE);
                web.setShowProgress(false);
                web.setOnWebViewLoadingListener(new CommonWebView.OnWebViewLoadingListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        hideLoadingDialog();
                        web.setOnWebViewLoadingListener(null);
                    }
                });
            }
            //使布局适配键盘高度
            InputWebViewUtil.assistActivity(this);
        }

        // Only title text in the form yyyy年MM月dd日 opens the picker; other text fails to parse and
        // the error is only logged.
        if (getIntent().hasExtra("KEY_H5_SHOW_DIALOG")) {
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String from = mTitle.getText().toString();
                    if (!TextUtils.isEmpty(from)) {
                        try {
                            DateTime date = DateTime.parse(from, DateTimeFormat.forPattern("yyyy年MM月dd日"));
                            showBirthTimeDialog(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // onPayResult reports to the page directly: id 12 with status 1 loads notifyReward('12',
        // '1'). onPayCallback only stores the id for the later EventBus payment event.
        web.addJavascriptInterface(new JSPayCallback(this,
                new JSPayCallback.OnPayResultListener() {
                    @Override
                    public void onPayResult(String id, int status) {
                        String loadStr = "javascript:notifyReward('" + id +
                                "', '" + status + "')";
                        web.loadUrl(loadStr);
                    }

                    @Override
                    public void onPayCallback(String id) {
                        productId = id;
                    }
                }), "reward");
        web.addJavascriptInterface(new JSGoBack(context, new CommonWebView.OnWebViewCloseListenner() {
            @Override
            public void onWebViewCloseCalllBack() {
                // The page's close request is honoured only for user_guild; for any other type, or
                // none, it is ignored and the screen stays open.
                if (!TextUtils.isEmpty(user_type) && "user_guild".equals(user_type)) {
                    context.finish();
                }
            }
        }), "dialog");
        web.addJavascriptInterface(new JSGoLoadSuccess(context, new CommonWebView.OnWebViewLoadSuccessListenner() {
            @Override
            public void onWebViewLoadCalllBack() {
                // Once the page has loaded, the news payload is escaped with JSONObject.quote and
                // passed to notifyNewsContent.
                if (getIntent().hasExtra("KEY_NEWS_BEAN")) {
                    String newsBean = getIntent().getStringExtra("KEY_NEWS_BEAN");
                    String loadStr = "javascript:notifyNewsContent(" + JSONObject.quote(newsBean) +
                            ")";
                    web.loadUrl(loadStr);
                }
            }
        }), "hotNews");

    }

    @Override
    protected void setListenner() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button walks web history first and finishes only when the
                // history is empty.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    context.finish();
                }
            }
        });

        //键盘显隐时调整内容布局的高度
        keyboardListener = new SoftKeyboardListener()
                .setmVisibilityListener(new SoftKeyboardListener.KeyboardVisibilityListener() {
                    @Override
                    public void onVisibilityChanged(boolean visibility, int height) {
                        // With the keyboard shown, height = root - (root - visible) = visible, so
                        // 2000 and 1200 give 1200; with it hidden, the height returns to the root
                        // height.
                        int usableHeightNow = computeUsableHeight();
                        int rootViewHeight = contentLayout.getRootView().getHeight();

                        int heightDifference = rootViewHeight - usableHeightNow;
                        if (visibility) {
                            //将布局的可见高度设置为usableHeightNow
                            frameLayoutParams.height = rootViewHeight - heightDifference;
                        } else {
                            //键盘隐藏
                            frameLayoutParams.height = rootViewHeight;
                        }
                        contentLayout.requestLayout();
                    }
                }).registerActivityV2(this);

    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_load_url_v2;
    }

    @Override
    protected void setUpViews() {

        web = (CommonWebView) findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);

        contentLayout = findViewById(R.id.contentLayout);
        // The cast requires contentLayout's parent to be a FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
    }


    @Override
    public void onClick(View v) {

        // Dismisses the base class dialog, if any, then closes the screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        context.finish();
    }

    // 点击返回键返回原网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history goes back and consumes the key; back without history finishes the
        // activity and still calls super.
        if (web.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            web.goBack();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            context.finish();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to the web view.
        web.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // The null checks cover setup that never reached the web view or the keyboard listener.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (web != null) {
            web.destroy();
        }
        if (keyboardListener != null) {
            keyboardListener.unregisterActivity(this);
        }
    }

    /**
     * Delivered on the main thread because it touches the web view; a non-null event's type
     * becomes the share result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEventResult(ShareEvent eventAction) {
        if (eventAction != null) {
            if (web != null) {
                web.setShareResult(eventAction.getType());
            }
        } else {
            if ("EVENT_KEY_WEIIXN_PAY_SUCCESS".equals(eventAction)) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEventResult(EventActionBean eventAction) {
        // For the payment-success event, an errCode of 0 from the BaseResp under BASE_BEAN reports
        // '1' for the stored productId, and any other code reports '0'. The event must carry that
        // entry, because errCode is read directly.
        if ("EVENT_KEY_WEIIXN_PAY_SUCCESS".equals(eventAction.getAction_key())) {
            BaseResp baseBean = (BaseResp) eventAction.getAction_data().get("BASE_BEAN");
            if (baseBean.errCode == 0) {
                String pamra = "javascript:notifyReward('" + productId + "', '1')";
                web.loadUrl(pamra);
            } else {
                String pamra = "javascript:notifyReward('" + productId + "', '0')";
                web.loadUrl(pamra);
            }
        }
    }

    /**
     * Opened from the title. The dialog is created once and reused, and its listener sends the
     * chosen date to notifyUpdateDate.
     */
    private void showBirthTimeDialog(DateTime from) {
        if (mBirthTimeDialog == null) {
            mBirthTimeDialog = new BirthTimeDialog(context, null);
            mBirthTimeDialog.setOnTimeSelectListener((yinyang, year, month, day, isleapmonth, showText, oleYear, oleMonth, oleDay) -> {
                if (mBirthTimeDialog.isShowing()) {
                    mBirthTimeDialog.dismiss();
                }
                String dateReq;
                // Lunar picks (yinyang "0") are converted to solar through LunarUtil; others
                // format year, month and day directly, with the sign of month dropped.
                if ("0".equals(yinyang)) {
                    int[] s = LunarUtil.lunarToSolar(Integer.valueOf(year), Math.abs(Integer.valueOf(month)), Integer.valueOf(day), isleapmonth);
                    dateReq = s[0] + DateUtils.getZeroInt(s[1]) + DateUtils.getZeroInt(s[2]);
                } else {
                    dateReq = year + DateUtils.getZeroInt(Math.abs(Integer.valueOf(month))) + DateUtils.getZeroInt(Integer.valueOf(day));
                }
                String loadStr = "javascript:notifyUpdateDate('" + dateReq +
                        "')";
                web.loadUrl(loadStr);
            });
        }
        mBirthTimeDialog.setEndToday(false);
        // The setters after show() apply to the visible dialog each time it opens.
        mBirthTimeDialog.show();
        mBirthTimeDialog.setDefaultShowItemFrom1900(from);
        mBirthTimeDialog.setIsFullDate(true);
        mBirthTimeDialog.setLitPgView(100);
    }


    /**
     * Visible window height, taken as the bottom minus the top of the display frame.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
