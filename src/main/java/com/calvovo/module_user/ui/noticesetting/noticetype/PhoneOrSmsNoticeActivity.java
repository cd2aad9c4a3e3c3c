/*
 * Lets the user choose which of four importance categories get phone or SMS reminders, depending
 * on the "type" extra. setUpDatas reads the extras, shows the remaining message count (from the
 * extras or from the server), and loads the current choices into the four select icons. Each
 * toggle first starts a contact-permission check and contact insertion, then is refused while the
 * count is unknown or "0". Leaving through the back key or back view posts all four selections and
 * then finishes the activity. The activity closes only from that save request's callbacks.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.RemindType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The four select icons pair with the four config keys in a fixed order: ivSelect with
 * important3config, ivSelect2 with important2config, ivSelect3 with important1config and ivSelect4
 * with important0config. Both loading and saving use this order, so it must not change.
 */
public class PhoneOrSmsNoticeActivity extends BaseTitleActivity {

    /**
     * Row keys shared by the load response and the save request; the save always sends all four.
     */
    public static final String important3config = "important3config";
    public static final String important2config = "important2config";
    public static final String important1config = "important1config";
    public static final String important0config = "important0config";
    private FrameLayout ff1, ff2, ff3, ff4;
    /**
     * Values expected in the "type" extra; the matching server type string is "3" for phone and
     * "2" for SMS.
     */
    public static final int PHONE_TYPE = 0;
    public static final int SMS_TYPE = 1;
    private TextView tvPhoneNum, tvGetMsg, tvNoticeType, tvNotice1, tvNotice2;
    private ImageView imImage, ivSelect, ivSelect2, ivSelect3, ivSelect4;
    private FrameLayout flImport1, flImport2, flImport3, flImport4;
    /**
     * Stays -1 when the activity starts without extras; the save paths then fall into their
     * non-phone branch and post type "2".
     */
    private int comeType = -1;
    /**
     * Remaining message count as text; null until it arrives from the extras or from
     * loadGetWeixinSetting, and "0" blocks every toggle.
     */
    private String phoneCount;

    @Override
    protected int generateLayout() {
        return R.layout.activity_phone_or_sms_notice;
    }

    @Override
    protected void setUpDatas() {
        // Uses views found in setUpViews, so that method must have run first.
        Bundle extras = getIntent().getExtras();
        // Clears all four selections before loading, so a category with no row in the server
        // response is saved as "0".
        ivSelect.setSelected(false);
        ivSelect2.setSelected(false);
        ivSelect3.setSelected(false);
        ivSelect4.setSelected(false);
        if (extras != null) {
            comeType = extras.getInt("type");
            // A count passed in the extras skips the server request; an empty count leaves the
            // label as it is.
            if (extras.containsKey("MESSAGE_COUNT")) {
                phoneCount = extras.getString("MESSAGE_COUNT");
                if (!TextUtils.isEmpty(phoneCount)) {
                    tvPhoneNum.setText("电话/短信剩余条数：" + phoneCount + "条");
                }
            } else {
                //获取短信配置
                loadGetWeixinSetting();
            }


            // A comeType other than PHONE_TYPE or SMS_TYPE keeps the layout's default texts and
            // loads no selections. Saving still sends four "0" values under type "2".
            if (comeType == PHONE_TYPE) {
                mTitle.setText("电话提醒");
                loadFourXiangxianSettig("3");
            } else if (comeType == SMS_TYPE) {
                mTitle.setText("短信提醒");
                tvNoticeType.setText("请选择使用短信提醒的事项");
                tvNotice1.setText("选择短信提醒后，将如何提醒我？");
                tvNotice2.setText("日程提醒时间，" + getString(R.string.app_name) + "会发短信提醒您");
                imImage.setImageResource(R.drawable.dxtx_img_one);
                loadFourXiangxianSettig("2");
            }
            //动态设置FrameLayout的宽度
            setUpWidght();
        }
    }

    @Override
    protected void setUpViews() {
        tvPhoneNum = findViewById(R.id.tv_phone_num);
        tvGetMsg = findViewById(R.id.tv_get_msg);
        tvNoticeType = findViewById(R.id.tv_noticeType);
        flImport1 = findViewById(R.id.fl_import1);
        ivSelect = findViewById(R.id.iv_select);
        flImport2 = findViewById(R.id.fl_import2);
        ff1 = findViewById(R.id.ff_1);
        ff2 = findViewById(R.id.ff_2);
        ff3 = findViewById(R.id.ff_3);
        ff4 = findViewById(R.id.ff_4);
        ivSelect2 = findViewById(R.id.iv_select2);
        flImport3 = findViewById(R.id.fl_import3);
        ivSelect3 = findViewById(R.id.iv_select3);
        flImport4 = findViewById(R.id.fl_import4);
        ivSelect4 = findViewById(R.id.iv_select4);
        tvNotice1 = findViewById(R.id.tv_notice1);
        tvNotice2 = findViewById(R.id.tv_notice2);
        imImage = findViewById(R.id.im_image);
    }

    @Override
    protected void setListenner() {
        // Each frame and its icon share one handler. Contact insertion starts before the count
        // check, so it runs even when the toggle is then refused.
        flImport1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect);
            }

        });
        flImport2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect2);
            }
        });
        flImport3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect3);
            }
        });
        flImport4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect4);
            }
        });
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect);
            }
        });
        ivSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect2);
            }
        });
        ivSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect3);
            }
        });
        ivSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人
                insertContact();
                //弹出提示
                if (setSettingNotice()) return;
                setTextModified(ivSelect4);
            }
        });
        tvGetMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached user JSON is read first. An empty cache does nothing, and a parse
                // result of null falls back to fetching the user from the server.
                String userMessage = UserInfoPref.getInstance().getUserMessage();
                if (TextUtils.isEmpty(userMessage)) {
                    return;
                }
                Type type = new TypeToken<LoginMessage>() {
                }.getType();
                LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
                if (loginMessage != null) {
                    // Opens the share page in the in-app web view, titled with the app name plus a
                    // suffix.
                    Intent intent = new Intent(context, LoadUrlActivity.class);
                    intent.putExtra("url", loginMessage.getFriendShareCodePath());
                    intent.putExtra("title", getString(R.string.app_name) + "团队");
                    startActivity(intent);
                } else {
                    loadPersonMessage();
                }
            }
        });
        // The top back view saves just as the system back key does.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (comeType == PHONE_TYPE) {
                    loadFourXiangxianModify("3");
                } else {
                    loadFourXiangxianModify("2");
                }
            }
        });
    }
    private CommonDialog baseNoticeDialog;
    /**
     * The first check holds only when phoneCount is null, that is, before any count has arrived.
     * Returns true when the caller must not toggle.
     */
    private boolean setSettingNotice() {
        if (TextUtils.isEmpty(phoneCount) && phoneCount == null) {
            ToastUtils.showCenter("数据加载失败");
            return true;
        }
        // A count of exactly "0" refuses the toggle; other strings, including non-numeric ones,
        // let it through.
        if ("0".equals(phoneCount)) {
            ToastUtils.showCenter("剩余条数为0，快去获取吧！");
            return true;
        }
        return false;
    }

    /**
     * Does not call super, so the activity closes only when the save request below calls finish.
     */
    @Override
    public void onBackPressed() {
        if (comeType == PHONE_TYPE) {
            loadFourXiangxianModify("3");//电话消息修改
        } else {
            loadFourXiangxianModify("2");//短信消息修改
        }

    }

    /**
     * Fetches the saved category choices for server type "3" (phone) or "2" (SMS) and marks the
     * matching icons.
     */
    private void loadFourXiangxianSettig(String type) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The request body is the params map as JSON, for example {"type":"3"}.
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getRemindquadrant(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<RemindType>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<RemindType> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                RemindType datas = listBaseResult.getData();
                                if (datas != null) {
                                    List<RemindType.RowsBean> rows = datas.getRows();
                                    if (rows != null && rows.size() > 0) {
                                        // Each row is matched by customType. Rows with other keys
                                        // are ignored, and a later row with the same key overrides
                                        // an earlier one.
                                        for (RemindType.RowsBean remindData : rows) {
                                            if (important3config.equals(remindData.getCustomType())) {
                                                setTextModifiedShow(ivSelect, remindData.getCustomValue());
                                            }
                                            if (important2config.equals(remindData.getCustomType())) {
                                                setTextModifiedShow(ivSelect2, remindData.getCustomValue());
                                            }
                                            if (important1config.equals(remindData.getCustomType())) {
                                                setTextModifiedShow(ivSelect3, remindData.getCustomValue());
                                            }
                                            if (important0config.equals(remindData.getCustomType())) {
                                                setTextModifiedShow(ivSelect4, remindData.getCustomValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the current state of all four icons under "quadrant", each as "1" when selected or "0"
     * when not. For example, only ivSelect2 selected gives important2config "1" and the other
     * three "0".
     */
    private void loadFourXiangxianModify(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        List<RemindType.RowsBean> listParams = new ArrayList<>();

        RemindType.RowsBean mBean1 = new RemindType.RowsBean();
        mBean1.setCustomType(important3config);
        mBean1.setCustomValue(ivSelect.isSelected() ? "1" : "0");
        listParams.add(mBean1);

        RemindType.RowsBean mBean2 = new RemindType.RowsBean();
        mBean2.setCustomType(important2config);
        mBean2.setCustomValue(ivSelect2.isSelected() ? "1" : "0");
        listParams.add(mBean2);

        RemindType.RowsBean mBean3 = new RemindType.RowsBean();
        mBean3.setCustomType(important1config);
        mBean3.setCustomValue(ivSelect3.isSelected() ? "1" : "0");
        listParams.add(mBean3);

        RemindType.RowsBean mBean4 = new RemindType.RowsBean();
        mBean4.setCustomType(important0config);
        mBean4.setCustomValue(ivSelect4.isSelected() ? "1" : "0");
        listParams.add(mBean4);
        params.put("quadrant", listParams);
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .updateRemindquadrant(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        // The activity finishes even when the save fails, after showing the error,
                        // so the back action never leaves the user stuck here.
                        context.finish();
                    }

                    @Override
                    public void onNext(BaseResult listBaseResult) {
                        // The result is not checked; any response closes the screen.
                        context.finish();
                    }
                });
    }


    /**
     * Toggles the icon between its selected and default images. The view's selected flag is what
     * loadFourXiangxianModify later reads.
     */
    private void setTextModified(ImageView ivView) {
        if (ivView.isSelected()) {
            ivView.setImageResource(R.drawable.icon_ring_38px_def);
            ivView.setSelected(false);
        } else {

            ivView.setImageResource(R.drawable.icon_ring_38px_sel);
            ivView.setSelected(true);
        }
    }

    /**
     * 设置右侧点选按钮
     *
     * @param ivView 点击的View
     * @param config 包含当前提醒类型（电话3，短信2）时选中
     */
    private void setTextModifiedShow(ImageView ivView, String config) {
        // A row's value selects the icon when it contains the mode digit anywhere: "3" for phone,
        // "2" for SMS. For example, "2,3" selects in both modes, while "2" selects only in SMS
        // mode.
        if (comeType == PHONE_TYPE) {
            if (config.indexOf("3") != -1) {
                ivView.setImageResource(R.drawable.icon_ring_38px_sel);
                ivView.setSelected(true);
            } else {
                ivView.setImageResource(R.drawable.icon_ring_38px_def);
                ivView.setSelected(false);
            }
        } else {
            if (config.indexOf("2") != -1) {
                ivView.setImageResource(R.drawable.icon_ring_38px_sel);
                ivView.setSelected(true);
            } else {
                ivView.setImageResource(R.drawable.icon_ring_38px_def);
                ivView.setSelected(false);
            }
        }
    }


    /**
     * 获取用户信息
     */
    private void loadPersonMessage() {
        // On success this opens the same share page as the cached path and stores the fetched user
        // as JSON, so the next tap can use the cache.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        hideLoadingDialog();
                        if (userBaseResult.isSuccessful()) {
                            LoginMessage loginMessage = userBaseResult.getData();
                            if (loginMessage != null) {
                                Intent intent = new Intent(context, LoadUrlActivity.class);

                                intent.putExtra("url", loginMessage.getFriendShareCodePath());
                                intent.putExtra("title", getString(R.string.app_name) + "团队");
                                startActivity(intent);
                                // The cache is written only after a successful response with data;
                                // failures hide the dialog and leave the cache unchanged.
                                UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(loginMessage));
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * 获取微信配置
     */
    private void loadGetWeixinSetting() {
        // Runs only when the extras carry no MESSAGE_COUNT. It scans the returned rows for the
        // "msgcount" key and takes its value as the remaining count.
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getRemindpattern()
                .subscribe(new BaseSubscriber<BaseResult<RemindType>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<RemindType> listBaseResult) {
                        hideLoadingDialog();
                        if (listBaseResult.isSuccessful()) {
                            if (listBaseResult.getData() != null) {
                                RemindType datas = listBaseResult.getData();
                                if (datas != null) {
                                    List<RemindType.RowsBean> rows = datas.getRows();
                                    if (rows != null) {
                                        for (RemindType.RowsBean remindData : rows) {
                                            // Any number of matching rows is allowed; the last one
                                            // decides phoneCount, and an empty value updates the
                                            // field but not the label.
                                            if ("msgcount".equals(remindData.getCustomType())) {
                                                phoneCount = remindData.getCustomValue();
                                                if (!TextUtils.isEmpty(phoneCount)) {
                                                    tvPhoneNum.setText("电话/短信剩余条数：" + phoneCount + "条");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 批量插入通讯录
     */
    private void insertContact() {
        // Requests only the contact permissions not yet granted, and goes straight to insertion
        // when both are already held.
        List<String> pArray = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            pArray.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            pArray.add(Manifest.permission.READ_CONTACTS);
        }
        if (pArray.size() > 0) {
            String[] permissionArray = new String[pArray.size()];
            pArray.toArray(permissionArray);
            // Request code 1 and an empty rationale text are passed to the base activity's
            // permission helper.
            performRequestPermissions("", permissionArray, 1, new BasePermissionsActivity.PermissionsResultListener() {
                @Override
                public void onPermissionGranted(int[] permissionArray) {
                    // This callback only shows a toast telling the user to enable the permission
                    // in system settings, and inserts nothing.
                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                }

                @Override
                public void onPermissionAllGranted() {
                    if (baseNoticeDialog != null) {
                        baseNoticeDialog.dismiss();
                    }
                    // Insertion runs only after every requested permission is granted.
                    betchInsertIntoContact();
                }
            });
        } else {
            betchInsertIntoContact();
        }
    }

    private void betchInsertIntoContact() {
        // The contact lookup and insert run on BaseApplication.io(), and the single emitted item
        // arrives on the main thread. The subscriber ignores the result and errors, so the toggle
        // handlers do not wait for it.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // AppUtils.addContact is called only when AppUtils.searchContactIfExists returns
                // false, so repeated toggles do not add it again.
                boolean isExistContact = AppUtils.searchContactIfExists(context);
                if (!isExistContact) {
                    AppUtils.addContact(context);
                }
                subscriber.onNext("");
            }
        })
                .subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNext(String userCheckResult) {

                    }
                });
    }


    private void setUpWidght() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ff1.getLayoutParams();
        // Gives each frame half of the screen width minus 71dp. For example, a 1080 px screen with
        // dip2px returning 213 gives (1080 - 213) / 2 = 433 px after integer division.
        linearParams.width = (AppUtil.getScreenSize(context)[0] - DpPxConvertUtil.dip2px(context, 71)) / 2;
        ff1.setLayoutParams(linearParams);
        // ff1 and ff3 share one LayoutParams object, so a later change to it affects both frames.
        ff3.setLayoutParams(linearParams);


        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) ff2.getLayoutParams();
        linearParams2.width = (AppUtil.getScreenSize(context)[0] - DpPxConvertUtil.dip2px(context, 71)) / 2;
        ff2.setLayoutParams(linearParams2);
        // ff2 and ff4 share the second LayoutParams object and get the same width as ff1 and ff3.
        ff4.setLayoutParams(linearParams2);
    }

}
