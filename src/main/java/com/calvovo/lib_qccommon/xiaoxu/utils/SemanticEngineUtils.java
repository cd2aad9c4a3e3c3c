/*
 * Turns user text into applet actions. V8Util_V3 runs semantic recognition and returns a JSON
 * string, decodeResult parses it into a BaseDecodeResult, and dispatchApplet routes the first
 * applet bean to a module provider found through ARouter by appletId. Results with several actions
 * are posted on EventBus instead of being dispatched. Before dispatch, applets other than 51 that
 * are missing from the stored subscription list are subscribed through a local HTTP service.
 * loadInputSemanticRecordingWithAppIdWithLogic chains recognition, decoding and dispatch, and
 * falls back to an "add" bean for the given appid when the result is unknown.
 */
package com.calvovo.lib_qccommon.xiaoxu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IAIDecodeProvider;
import com.calvovo.lib_qccommon.impl.SemanticCallback;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.SouceSubscriber;
import com.calvovo.lib_qccommon.utils.V8Util_V3;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * describe：语义识别工具
 */

public class SemanticEngineUtils {

    /**
     * Synthetic applet id carried by the marker bean posted with a multi-action list; it is not
     * matched in the dispatch switch.
     */
    public final static String RECODE_MULTI_RESULT_CODE = "99911";//多动作返回值
    /**
     * Matched in the dispatch switch to open the history or help page directly instead of using a
     * provider.
     */
    public final static String RECODE_OPEN_HELP_CODE = "10000";//打开帮助页面
    public final static String RECODE_OPEN_LOCATION_CODE = "10001";//定位页面


    /**
     * 语义识别
     */
    public static void loadInputSemanticRecog(final Context context, final String input, final SemanticCallback callback) {
        // Emits exactly one value, the raw recognition string. Both subscription and observation
        // use the main thread, so the recognition call itself runs on the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The string is handed to the callback unparsed; decoding is left to the caller.
                String result = V8Util_V3.runSemanticRecog(context, input);
                subscriber.onNext(result);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SouceSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (callback != null) {
                            callback.callback(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to SouceSubscriber's own handling, and the callback is
                        // not invoked.
                        super.onError(e);
                    }
                });

    }

    /**
     * 根据输入的语句和应用id进行语义识别
     */
    public static void loadInputSemanticRecordingWithAppId(final Context context, final String input, final String appid, final SemanticCallback callback) {
        // Same flow as loadInputSemanticRecog, but the appid is passed to the recognizer along
        // with the input.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = V8Util_V3.runSemanticRecogWithAppid(context, input, appid);
                subscriber.onNext(result);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SouceSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (callback != null) {
                            callback.callback(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * 反序列化json
     */
    public static BaseDecodeResult decodeResult(String data) {
        // Also used by AIHelperUtils to turn its fixed JSON strings into results.
        return GsonUtils.getInstance().fromJson(data, BaseDecodeResult.class);
    }

    /**
     * 分析数据能的第一结果
     */
    public static void dispatchApplet(BaseDecodeResult decodeResult, String originText) {
        // Nothing happens unless the result is successful and has a non-null first bean.
        if (decodeResult != null && decodeResult.isSuccessful()) {

            BaseDecodeResult.DecodeAppletData appletData = decodeResult.getData();
            if (appletData != null && appletData.getFirst() != null) {

                BaseDecodeResult.DecodeAppletBean bean = appletData.getFirst();
                // The original sentence is attached to the first bean so providers receive it with
                // the decoded fields.
                bean.setOriginText(originText);

                // The multi-action path needs both a non-empty others list and an "open" action on
                // the first bean. Otherwise others are ignored and only the first bean is
                // dispatched. For example, a first "open" bean plus two others gives a posted list
                // of three beans.
                if (appletData.getOthers() != null && appletData.getOthers().size() > 0 && "open".equalsIgnoreCase(bean.getAction())) {//多动作处理

                    // A marker bean with the multi-result id and action "open" is posted under a
                    // separate key next to the list, and no provider is called on this path.
                    BaseDecodeResult.DecodeAppletBean appletBean = new BaseDecodeResult.DecodeAppletBean();
                    appletBean.setAppletId(RECODE_MULTI_RESULT_CODE);
                    appletBean.setAction("open");

                    List<BaseDecodeResult.DecodeAppletBean> mutiLists = new ArrayList<>();
                    mutiLists.add(bean);
                    mutiLists.addAll(appletData.getOthers());

                    EventActionBean actionBean = new EventActionBean("event_key_ai_event_data_bean");
                    actionBean.setAction_data("event_key_ai_event_data_bean", mutiLists);
                    actionBean.setAction_data("event_key_ai_event_bean", appletBean);
                    EventBus.getDefault().post(actionBean);
                } else {
                    // Resolves to the single-bean overload below.
                    dispatchApplet(bean);
                }

            }
        }
    }

    /**
     * 跳转到具体的应用
     */
    public static void dispatchApplet(BaseDecodeResult.DecodeAppletBean appletBean) {
        if (appletBean == null) {
            return;
        }

        // Applet 51 is never auto-subscribed. Every other id, including the synthetic help and
        // location codes, goes through the subscription check first.
        if (!"51".equals(appletBean.getAppletId())) {
            subscribeApplet(appletBean.getAppletId());
        }

        IAIDecodeProvider dispatchProvier = null;
        // appletId must be non-null, because a switch on a null String throws
        // NullPointerException. Ids with no case leave the provider null, so nothing is
        // dispatched.
        switch (appletBean.getAppletId()) {
            case "10":
                // ARouter returns the provider registered at the path, and it is cast to
                // IAIDecodeProvider and called at the end of the method.
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/account/decode_provider").navigation();
                break;
            case "49":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/schedule/decode_provider").navigation();
                break;
            case "51":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/dailynews/decode_provider").navigation();
                break;
            case "14":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/health/decode_provider").navigation();
                break;
            case "42":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/food/decode_provider").navigation();
                break;
            case "31":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/read/decode_provider").navigation();
                break;
            case "30":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/water/decode_provider").navigation();
                break;
            case "54":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/habit/decode_provider").navigation();
                break;
            case "36":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/daysummury_new/decode_provider").navigation();
                break;
            case "34":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/duty/decode_provider").navigation();
                break;
            case "47":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/alarm_clock/program_/decode_provider").navigation();
                break;
            case "48":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/repayment/decode_provider").navigation();
                break;
            case "43":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/focus/decode_provider").navigation();
                break;
            case "55":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/importantday/decode_provider").navigation();
                break;
            case "11":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/mensese/decode_provider").navigation();
                break;
            case "58":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/newtarget/decode_provider").navigation();
                break;
            case "15":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/syllabus/decode_provider").navigation();
                break;
            case "37":
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/diary/decode_provider").navigation();
                break;
            // The location code is routed to the same schedule provider as applet 49.
            case RECODE_OPEN_LOCATION_CODE:
                dispatchProvier = (IAIDecodeProvider) ARouter.getInstance().build("/schedule/decode_provider").navigation();
                break;
            case RECODE_OPEN_HELP_CODE:
                // The help code needs a "position" entry in fieldsMap. "history" or "helper" (case
                // ignored) opens the matching page, and any other value, or a missing entry, does
                // nothing. The value is cast to String, so a non-String value throws
                // ClassCastException.
                Map<?, ?> paramMap = appletBean.getFieldsMap();
                if (paramMap != null && paramMap.containsKey("position")) {
                    String position = (String) paramMap.get("position");
                    if ("history".equalsIgnoreCase(position)) {
                        ARouter.getInstance().build("/util/ai_history").navigation();
                    } else if ("helper".equalsIgnoreCase(position)) {
                        ARouter.getInstance().build("/util/ai_help").navigation();
                    }
                }
                break;
        }

        // Only provider branches reach this call; the help branch has already navigated.
        if (dispatchProvier != null) {
            dispatchProvier.decodeByApplet(appletBean);
        }
    }


    /**
     * 自动订阅小程序
     */
    public static void subscribeApplet(String appid) {
        // A request is sent only when the appid is absent from the locally stored subscription
        // list.
        if (!checkAppletSubscribe(appid)) {
            Map<String, Object> params = new HashMap<>();
            // The request body holds a data version tag and a one-element id list.
            params.put("dataVersion", "SGX_V20");
            List<String> appids = new ArrayList<>();
            appids.add(appid);
            params.put("ids", appids);
            // Posts to a local HTTP service on the port from CXXOperateHelper. Transport errors
            // and unsuccessful responses are shown as a toast, and a successful response is
            // silent.
            HttpUtils.createRetrofit(BaseApplication.getInstance(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), BaseHttpService.API.class)
                    .subscribeIncrement(GsonUtils.createJsonRequestBody(params))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult stringBaseResult) {
                            if (!stringBaseResult.isSuccessful()) {
                                ToastUtils.show(stringBaseResult.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 检测小程序是否订阅
     */
    public static boolean checkAppletSubscribe(String appid) {
        // Stays false when the stored JSON is empty, the parsed list is null or empty, or no entry
        // matches.
        boolean b = false;

        String json = UserInfoPref.getInstance().getAppletSubscribeJson();
        if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<List<MyApplicationItemBean>>() {
            }.getType();
            List<MyApplicationItemBean> appletSubscribeList = GsonUtils.getInstance().fromJson(json, listType);
            if (appletSubscribeList != null && appletSubscribeList.size() > 0) {
                for (MyApplicationItemBean bean : appletSubscribeList) {
                    // Stored ids are compared case-insensitively through String.valueOf, so a
                    // numeric id such as 49 matches the string "49".
                    if (appid.equalsIgnoreCase(String.valueOf(bean.getAppletId()))) {
                        b = true;
                        break;
                    }
                }
            }
        }

        return b;
    }

    /**
     * Runs recognition restricted to the appid, then decodes and dispatches the result with the
     * input as the original text.
     */
    public static void loadInputSemanticRecordingWithAppIdWithLogic(final Context context, final String input, final String appid) {
        loadInputSemanticRecordingWithAppId(context, input, appid, new SemanticCallback() {
            @Override
            public void callback(String result) {
                BaseDecodeResult baseDecodeResult = decodeResult(result);
                // A null decode result is dropped silently.
                if (baseDecodeResult != null) {
                    if (baseDecodeResult.isSuccessful()) {
                        BaseDecodeResult.DecodeAppletData data = baseDecodeResult.getData();
                        if (data != null && data.getFirst() != null) {
                            // The first-bean check repeats the one in dispatchApplet, so this call
                            // always reaches a bean.
                            dispatchApplet(baseDecodeResult, input);
                        }
                    } else if (baseDecodeResult.isUnknown()) {
                        // An unknown result still reaches the requested applet. The bean is built
                        // from the given appid, two empty strings, the literal "add", an empty map
                        // and the input, then dispatched by appid like any decoded bean.
                        dispatchApplet(new BaseDecodeResult.DecodeAppletBean(appid, "", "", "add", new HashMap(1), input));
                    }
                }
            }
        });
    }
}
