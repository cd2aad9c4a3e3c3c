/*
 * Lets a page open a zodiac picker and saves the choice. The constructor builds twelve entries,
 * each pairing a shown label with an English sign name. notifySelectXingZuo posts to the title
 * view's thread, preselects the row whose name matches the page's value, and shows a single-picker
 * dialog. Confirming dismisses it, sends the name to the server as the "STAR" custom value through
 * update, and tells the optional listener at once without waiting for the reply. Cancelling only
 * dismisses.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JSStarDialogShow {
    private TextView mTitle;
    private Context mContext;
    private List<IDialogBaseBean<String>> iDialogBaseBeans;
    private CommonWebView.OnStarSelectCallbackListener onStarSelectCallbackListener;

    public JSStarDialogShow(Context context, TextView title, CommonWebView.OnStarSelectCallbackListener onStarSelectCallbackListener){
        this.mContext = context;
        this.mTitle = title;
        this.onStarSelectCallbackListener = onStarSelectCallbackListener;

        // Double-brace initialisation creates an anonymous ArrayList subclass whose initialiser
        // calls createDialogBean on this instance. The add order fixes the indexes, from 0 for
        // Aquarius to 11 for Capricorn, that selectStarPosition returns and the picker uses.
        iDialogBaseBeans = new ArrayList<IDialogBaseBean<String>>(){{
            add(createDialogBean("水瓶座01/21-02/19","Aquarius"));
            add(createDialogBean("双鱼座02/20-03/20","Pisces"));
            add(createDialogBean("白羊座03/21-04/20","Aries"));
            add(createDialogBean("金牛座04/21-05/21","Taurus"));
            add(createDialogBean("双子座05/22-06/21","Gemini"));
            add(createDialogBean("巨蟹座06/22-07/22","Cancer"));
            add(createDialogBean("狮子座07/23-08/22","Leo"));
            add(createDialogBean("处女座08/23-09/22","Virgo"));
            add(createDialogBean("天秤座09/23-10/23","Libra"));
            add(createDialogBean("天蝎座10/24-11/22","Scorpio"));
            add(createDialogBean("射手座11/23-12/21","Sagittarius"));
            add(createDialogBean("摩羯座12/22-01/20","Capricorn"));
        }};
    }

    /**
     * The first argument, the label shown in the picker, is stored as the key. The second, the
     * English name, is stored as the data, which selectStarPosition matches and the server
     * receives.
     */
    private IDialogBaseBean<String> createDialogBean(String value,String key){
        IDialogBaseBean<String> dialogBaseBean = new IDialogBaseBean<>();
        dialogBaseBean.setKey(value);
        dialogBaseBean.setData(key);
        return dialogBaseBean;
    }

    @JavascriptInterface
    public void notifySelectXingZuo(String value){

        mTitle.post(new Runnable() {
            @Override
            public void run() {
                try{
                    // The value must equal an English name exactly, case included. "Leo" gives 6,
                    // while null or any unmatched text gives -1, which is passed unchanged to the
                    // list as its current index.
                    final int i = selectStarPosition(value);

                    // The cast relies on the factory returning an IDialogObjectApi for this type.
                    // Any exception while building or showing the dialog is caught and only
                    // logged.
                    IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(mContext, DialogType.LIT_PG_SINGLE_PICKER);
                    dialog.onSetListener(new IDefaultListener<IDialogBaseBean<String>>() {
                        @Override
                        public void onConfirmClick(IDialogBaseBean<String> valueData) {
                            dialog.onDismiss();
                            String data = valueData.getData();
                            update("STAR",data);
                            if(onStarSelectCallbackListener != null){
                                onStarSelectCallbackListener.onStarCallback(data);
                            }
                        }
                        @Override
                        public void onCancelClick() {
                            dialog.onDismiss();
                        }
                    });
                    IListBean list = new IListBean();
                    list.setListData(iDialogBaseBeans);
                    list.setCurIndex(i);
                    dialog.onShow(list);
                    dialog.setTitle("选择星座");

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a JSON body holding customType and customValue to the update endpoint. A successful
     * result broadcasts the event that refreshes the daily list. An unsuccessful result or a
     * request error only shows a toast with its message.
     */
    public void update(String customType,String customValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("customType",customType);
        map.put("customValue",customValue);
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                .update(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult objectBaseResult) {
                        if(objectBaseResult.isSuccessful()){
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_DIALY_REFRESH_LIST");
                        }else {
                            ToastUtils.show(objectBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Linear search over the entries that compares each entry's data with equals. It returns the
     * first matching index, or -1 when the value is null or nothing matches.
     */
    private int selectStarPosition(String starValue){
        if(starValue==null){
            return -1;
        }
        for(int i = 0;i<iDialogBaseBeans.size();i++){
            if(iDialogBaseBeans.get(i).getData().equals(starValue)){
                return i;
            }
        }
        return -1;
    }
}
