/*
 * Drives the data-export screen. It reads the signed-in user's email from stored preferences and
 * asks the server which exports are available. It then fetches the selectable date ranges for each
 * export type, checks whether a chosen range holds any data, and finally submits all confirmed
 * choices in one request. Every server call builds a Retrofit service through HttpUtils, shows the
 * view's loading state first and hides it in both the error and the result callbacks. Chosen
 * ranges live in selectDatas, keyed by the same type strings that pick the endpoints, and the
 * email cached by loadUserEmailInfo is stamped onto each submitted choice, so that method must run
 * before loadExportConfirm for an email to be sent.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.mvp.BasePresenter;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.bean.ExportButtonIsEnable;
import com.calvovo.module_user.bean.ExportDateBean;
import com.calvovo.module_user.bean.ExportPickerBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds state between calls, so one instance must live as long as the selections it keeps. The
 * type strings "record", "s", "t", "b", "d" and "book", plus any other value as the summary case,
 * choose matching endpoints in both loadExportDateList and loadHasExportDataOrNot.
 */
public class DataExportPresenter extends BasePresenter<DataExportContract.IDataExportView> implements DataExportContract.IDataExportPresenter {
    /**
     * Selected date ranges keyed by export type, at most one per type because a second put
     * replaces the first. Filled through putSelectData or through the map returned by
     * getSelectDatas, read back to hand an earlier choice to the picker, and emptied of submitted
     * entries after a successful loadExportConfirm.
     */
    private HashMap<String, ExportPickerBean> selectDatas = new HashMap<>();
    /**
     * Stays null until loadUserEmailInfo finds an email, and is copied onto every confirmed choice
     * at submit time.
     */
    private String email;

    public DataExportPresenter(DataExportContract.IDataExportView iBaseView) {
        super(iBaseView);
    }

    @Override
    public void loadUserEmailInfo() {
        // The stored user message is a JSON string of a LoginMessage; if it is null or empty, the
        // view is told there is no email.
        String userMessage = UserInfoPref.getInstance().getUserMessage();
        // Only this empty branch skips updateExportConfirmBtnViews; the other two branches refresh
        // the confirm button after updating the email view.
        if (TextUtils.isEmpty(userMessage)) {
            getView().updateUserEmailInfoViews(null);
        } else {
            // The TypeToken hands Gson the full type; for a non-generic class like LoginMessage it
            // resolves to LoginMessage itself.
            Type type = new TypeToken<LoginMessage>() {
            }.getType();
            // Gson can return null here, for example for the JSON literal null. The else branch
            // then shows no email but leaves any email stored by an earlier call in the field.
            LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(userMessage, type);
            if (loginMessage != null) {
                email = loginMessage.getEmail();
                getView().updateUserEmailInfoViews(email);
                getView().updateExportConfirmBtnViews();
            } else {
                getView().updateUserEmailInfoViews(null);
                getView().updateExportConfirmBtnViews();
            }
        }
    }

    @Override
    public void loadExportAvailableDatas(final Context context) {
        getView().showLoading();
        // The request is subscribed at once, and only the subscriber callbacks below touch the
        // view afterwards.
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getexportbutton()
                .subscribe(new BaseSubscriber<BaseResult<ExportButtonIsEnable>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getView().hideLoading();
                        // The exception message is passed on as is; showNoticeDialog substitutes
                        // the fixed server-error text when it is empty.
                        showNoticeDialog(context, e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<ExportButtonIsEnable> result) {
                        getView().hideLoading();
                        // A null result and one not marked successful both show the fixed
                        // server-error text. A successful result with null data only hides the
                        // loader.
                        if (result != null && result.isSuccessful()) {
                            if (result.getData() != null) {
                                if (result.getData() != null) {
                                    // The view receives the full BaseResult, not only its data,
                                    // and the confirm button state is refreshed after the export
                                    // buttons change.
                                    getView().updateExportBtnViews(result);
                                    getView().updateExportConfirmBtnViews();
                                }
                            }
                        } else {
                            showNoticeDialog(context, "服务器异常,请稍后重试");
                        }
                    }
                });
    }

    /**
     * Builds a one-button dialog: the content line and left button are hidden, so the title
     * carries the message and confirm is the only action. A null or empty message falls back to
     * the fixed text asking the user to retry later because of a server error.
     */
    private void showNoticeDialog(final Context context, String message) {
        String messageNotice = "服务器异常,请稍后重试";
        if (!TextUtils.isEmpty(message)) {
            messageNotice = message;
        }
        // The confirm listener needs this final reference so it can dismiss the dialog it belongs
        // to.
        final CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle(messageNotice)
                .settvContentVisbility(View.GONE).setLeftVisibility(View.GONE)
                .setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the view is asked to close, so pressing
                        // confirm always ends the screen.
                        commonDialog.dismiss();
                        getView().closeActivity();
                    }
                });
        commonDialog.show();
    }

    @Override
    public void loadExportDateList(Context context, final int btnIndex, final String type) {
        getView().showLoading();
        // Comparing with the literal first keeps a null type from throwing; a null type simply
        // reaches the final else branch.
        if ("record".equals(type)) {
            // Each branch subscribes its own BaseSubscriber. Their onError and onNext bodies match
            // apart from the code they test.
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionRecordData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            // Transport and parse errors only show a toast here; unlike
                            // loadExportAvailableDatas, the screen stays open.
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                // The code is compared as a string, so a reply with this code
                                // never reaches the picker even if it also carries data.
                                if ("5002032".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            // Looks up an earlier range chosen for this same type,
                                            // or null if there is none. The lookup is by type, not
                                            // by btnIndex.
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            // btnIndex is passed through unchanged so the view can
                                            // relate the picker to the button that opened it.
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("s".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionTodoData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5002032".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("t".equals(type)) {
            // "t" is the only type that tests "5002033".
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionCheckListData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5002033".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("b".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionBillListData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5014014".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("d".equals(type)) {
            // "d" and "book" test the same code but call different endpoints.
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionDiaryListData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5011007".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("book".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionBookData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5011007".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            // Fallback for every type not matched above, so an unmatched type loads the summary
            // ranges without any warning.
            HttpUtils.createRetrofit(context, UserAPIService.API.class).recommendSectionsummaryData()
                    .subscribe(new BaseSubscriber<BaseResult<ExportDateBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<ExportDateBean> result) {
                            getView().hideLoading();
                            if (result != null) {
                                if ("5017005".equals(result.getCode())) {
                                    getView().showCommonTipsDialog(result.getMsg());
                                } else if (!result.isSuccessful()) {
                                    ToastUtils.showCenter(result.getMsg());
                                } else {
                                    if (result.getData() != null) {
                                        if (result.getData() != null) {
                                            ExportPickerBean pick = null;
                                            if (selectDatas.containsKey(type)) {
                                                pick = selectDatas.get(type);
                                            }
                                            getView().showExportDatePickerDialog(btnIndex, result.getData(), pick);

                                        }
                                    }
                                }
                            }
                        }
                    });
        }

    }


    @Override
    public void loadHasExportDataOrNot(Context context, final int btnIndex, final String type, final ExportPickerBean pick) {
        // Without a range, only a toast is shown asking the user to choose a time range. Returning
        // before showLoading means no loader is left running.
        if (pick == null) {
            ToastUtils.showCenter("请选择要导出的时间区间~");
            return;
        }
        getView().showLoading();
        // The request body is a JSON object with only beginTime and endTime, built from this map
        // by GsonUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", pick.getBeginTime());
        map.put("endTime", pick.getEndTime());
        if ("record".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHasRecordData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            // An unsuccessful or null reply only hides the loader: no toast and no
                            // view callback.
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        // The view is called only when the data contains a hasData
                                        // key. The value is cast to Boolean, which is how Gson
                                        // stores a JSON true or false in an Object-typed map slot.
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("s".equals(type)) {
            // Same handling as the "record" branch; only the endpoint differs.
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHasTodoData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("t".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHaschecklistData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("b".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHasBillData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("d".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHasDiaryData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else if ("book".equals(type)) {
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHasBookData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        } else {
            // Fallback endpoint for any other type, matching the final else branch of
            // loadExportDateList.
            HttpUtils.createRetrofit(context, UserAPIService.API.class).exportHassummaryData(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            getView().hideLoading();
                            ToastUtils.showCenter(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, Object>> result) {
                            getView().hideLoading();
                            if (result != null && result.isSuccessful()) {
                                if (result.getData() != null) {
                                    if (result.getData() != null) {
                                        Map<String, Object> data = result.getData();
                                        if (data.containsKey("hasData")) {
                                            getView().onLoadHasExportDataOrNotSuccess(btnIndex, type, pick, (Boolean) data.get("hasData"));
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void loadExportConfirm(final Context context) {
        getView().showLoading();
        final List<ExportPickerBean> select = new ArrayList<>();
        // Type and email are written onto the bean objects held in the map itself, since
        // HashMap.get returns the stored instance. The map key decides the type that is sent.
        for (String key : selectDatas.keySet()) {
            ExportPickerBean pickerBean = selectDatas.get(key);
            if (pickerBean.isConfirm()) {
                pickerBean.setType(key);
                // If loadUserEmailInfo never found an email, each bean's email is set to null
                // here.
                pickerBean.setEmail(email);
                select.add(pickerBean);
            }
        }
        // With no confirmed entries, the request still goes out with an empty exports list.
        HashMap<String, List<ExportPickerBean>> map = new HashMap<>();
        map.put("exports", select);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).exportapply(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getView().hideLoading();
                        ToastUtils.showCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, Object>> result) {
                        getView().hideLoading();
                        if (result != null && result.isSuccessful()) {
                            // Reloading availability shows the loader again and, if that call
                            // fails, the notice dialog that closes the screen.
                            loadExportAvailableDatas(context);
                            for (ExportPickerBean pickerBean : select) {
                                // Removal uses the type stamped during collection, so a range put
                                // again for the same type while the request was running is removed
                                // as well.
                                selectDatas.remove(pickerBean.getType());
                            }
                            getView().showExportSuccessDialog(null);
                            // The event is a plain String, so subscribers must match this exact
                            // text.
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_EXPORT_DATA");//刷新导出记录列表
                        } else {
                            // Any unsuccessful or null reply shows the fail dialog. Transport
                            // errors only show a toast. In both cases selectDatas is left
                            // unchanged.
                            getView().showExportFailDialog();
                        }
                    }
                });
    }

    public void putSelectData(String key, ExportPickerBean bean) {
        // Replaces any earlier range for the same key. Keys should be the loaders' type strings,
        // since loadExportDateList looks picks up by type and loadExportConfirm sends the key as
        // the type.
        selectDatas.put(key, bean);
    }

    public HashMap<String, ExportPickerBean> getSelectDatas() {
        // Returns the live map, not a copy, so changes made through it change what
        // loadExportConfirm submits.
        return selectDatas;
    }

    public String getEmail() {
        // Null until loadUserEmailInfo finds an email in the stored login message.
        return email;
    }
}
