/*
 * Keeps an in-memory copy of the server's beginner-guide progress for a fixed set of applet guide
 * codes and answers whether a given guide should still be shown. getAllGuides fetches the states
 * and replaces the cached list on success. updateGuideState reports step 1 for one code and
 * mirrors that into the cache. isShowGuide reads only the cache, so it returns false for every
 * code until a fetch has succeeded, and the fetch has to run first.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppGuideBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.GuideRequestBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppletGuideCacheUtil {
    private static AppletGuideCacheUtil INSTANCE;
    /**
     * Null until the first successful fetch; each later fetch replaces the whole list, and
     * updateGuideState edits entries in place.
     */
    private List<AppGuideBean> mCacheGuideBeans;

    private AppletGuideCacheUtil() {

    }

    public static AppletGuideCacheUtil getInstance(){
        if(INSTANCE==null){
            synchronized (AppletGuideCacheUtil.class){
                if(INSTANCE==null){
                    INSTANCE = new AppletGuideCacheUtil();
                }
            }
        }

        return INSTANCE;
    }

    public void getAllGuides(Context mContext ) {
        // Without a login token no request is sent and the cache keeps whatever it held.
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            HashMap<String, Object> map=new HashMap<>();
            // Twenty-six guide codes, all of type applet, are sent together as the guides array of
            // one JSON body; a code left out of this list is not requested.
            List<GuideRequestBean> pagerAndApplet=new ArrayList<>();
            pagerAndApplet.add(new GuideRequestBean("4","applet"));
            pagerAndApplet.add(new GuideRequestBean("5","applet"));
            pagerAndApplet.add(new GuideRequestBean("12","applet"));
            pagerAndApplet.add(new GuideRequestBean("13","applet"));
            pagerAndApplet.add(new GuideRequestBean("33","applet"));
            pagerAndApplet.add(new GuideRequestBean("37","applet"));
            pagerAndApplet.add(new GuideRequestBean("39","applet"));
            pagerAndApplet.add(new GuideRequestBean("40","applet"));
            pagerAndApplet.add(new GuideRequestBean("41","applet"));
            pagerAndApplet.add(new GuideRequestBean("35","applet"));
            pagerAndApplet.add(new GuideRequestBean("30","applet"));
            pagerAndApplet.add(new GuideRequestBean("32","applet"));
            pagerAndApplet.add(new GuideRequestBean("11","applet"));
            pagerAndApplet.add(new GuideRequestBean("14","applet"));
            pagerAndApplet.add(new GuideRequestBean("42","applet"));
            pagerAndApplet.add(new GuideRequestBean("10","applet"));
            pagerAndApplet.add(new GuideRequestBean("43","applet"));
            pagerAndApplet.add(new GuideRequestBean("47","applet"));
            pagerAndApplet.add(new GuideRequestBean("44","applet"));
            pagerAndApplet.add(new GuideRequestBean("45","applet"));
            pagerAndApplet.add(new GuideRequestBean("46","applet"));
            pagerAndApplet.add(new GuideRequestBean("48","applet"));
            pagerAndApplet.add(new GuideRequestBean("31","applet"));
            pagerAndApplet.add(new GuideRequestBean("34","applet"));
            pagerAndApplet.add(new GuideRequestBean("15","applet"));
            pagerAndApplet.add(new GuideRequestBean("55","applet"));

            map.put("guides",pagerAndApplet);
            HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).queryAllGuideState(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<AppGuideBean>>>>() {
                        @Override
                        public void onNext(BaseResult<CommonBeanWarpper<List<AppGuideBean>>> Result) {
                            // Only a successful result with non-null data and rows replaces the
                            // cache; a failed or empty reply, like an error, leaves the previous
                            // list in place.
                            if(null != Result && Result.isSuccessful() && null != Result.getData() && null != Result.getData().rows) {
                                mCacheGuideBeans = Result.getData().rows;
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        }
                    });
        }
    }

    //记录第一步状态
    public void updateGuideState(Context mContext, final String applet){
        // The body carries the fixed data version V1 and always step 1, whatever step the guide
        // was at before.
        HashMap<String, Object> map=new HashMap<>();
        map.put("dataVersion","V1");
        //新手引导编码
        map.put("guideCode",applet);
        //新手引导类型
        map.put("guideType","applet");
        //新手引导步骤
        map.put("step","1");
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).updateGuideState(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult Result) {
                        //同步修改缓存数据。
                        if(null != mCacheGuideBeans && mCacheGuideBeans.size() > 0) {
                            for(AppGuideBean bean : mCacheGuideBeans) {
                                if(null != bean && null != bean.getGuideCode() && bean.getGuideCode().equals(applet)) {
                                    bean.setStep("1");
                                    // Only the first entry whose code matches is updated.
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });

    }

    //step为0表示尚未完成引导。
    public boolean isShowGuide(String applet){
        // Returns true only when the cached entry for this code has step 0; a missing cache, an
        // empty list or an unknown code gives false.
        boolean isShowGuid = false;
        if(null != mCacheGuideBeans && mCacheGuideBeans.size() > 0) {
            for(AppGuideBean bean : mCacheGuideBeans){
                if(null != bean && null != bean.getGuideCode() && bean.getGuideCode().equals(applet)) {
                    // The step string must hold a decimal integer, or Integer.valueOf throws
                    // NumberFormatException, including for null. For example, step "0" shows the
                    // guide, and "1", as set by updateGuideState, hides it.
                    int step = Integer.valueOf(bean.getStep()).intValue();
                    if(0 == step) {
                        isShowGuid = true;
                    }
                    break;
                }
            }
        }

        return isShowGuid;
    }
}
