/*
 * Builds a stack of home widgets from a program list that the server provides. With no stored
 * token, loadWidget asks for a demo list. Otherwise it renders the cached list first, then fetches
 * a fresh list and caches it when it is non-empty. updateAllConfig destroys the current widgets,
 * clears the views and purges IHomeWidget providers from ARouter's cache. It then resolves each
 * entry's path through ARouter into a widget and adds that widget's view. mCacheHomeWidgets holds
 * the live widgets so that release and onResume can reach their view holders. A global layout
 * listener can show a one-time guide that highlights the first widget's header.
 */
package com.calvovo.lib_qccommon.widget.config.View;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.FastProgramBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.widget.config.base.BaseHomeWidgetViewHolder;
import com.calvovo.lib_qccommon.widget.config.base.IHomeWidget;
import com.calvovo.lib_qccommon.widget.highlight.AlignType;
import com.calvovo.lib_qccommon.widget.highlight.CurrentGuide;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.base.layout.QcLinearLayout;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeWidgetLinearLayout extends QcLinearLayout {
    /**
     * The last program list applied, whether from the cache or the network. Each entry's path is
     * an ARouter route that must yield an IHomeWidget.
     */
    private List<FastProgramBean> homeWidgetAllConfigBean;
    /**
     * The widgets currently shown, in list order. release and onResume walk this list, so it is
     * cleared whenever the child views are removed.
     */
    private List<IHomeWidget> mCacheHomeWidgets;

    public HomeWidgetLinearLayout(Context context) {
        this(context, null);
    }

    public HomeWidgetLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWidgetLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalGravity(Gravity.CENTER_HORIZONTAL);
        mCacheHomeWidgets = new ArrayList<>();
    }

    /**
     * With no token, the demo list is requested and a failure shows a toast. With a token, the
     * cached list renders at once and the network result then rebuilds it. On both paths a null or
     * empty rows list destroys and removes every widget.
     */
    public void loadWidget() {
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            //定死  demo模式下的小程序列表
            HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class).queryDemoSimpleProgramList()
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, List<FastProgramBean>>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            e.printStackTrace();
                            ToastUtils.show("获取小程序快捷应用列表失败，请稍后重试");
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, List<FastProgramBean>>> result) {
                            // Rows are read from the "rows" key of the data map. A missing key
                            // gives null, which is handled like an empty list.
                            List<FastProgramBean> rows = result.getData().get("rows");
                            if (rows == null || rows.isEmpty()) {
                                // release runs before clear so that each holder still gets
                                // onDestroy. Clearing first would leave nothing to destroy.
                                release();
                                mCacheHomeWidgets.clear();
                                removeAllViews();
                                return;
                            }
                            homeWidgetAllConfigBean = rows;
                            updateAllConfig();
                        }
                    });
        } else {
            // The cached list gives content before the request returns. The later response
            // rebuilds everything through updateAllConfig.
            loadFromCache();
            HashMap<String, String> map = new HashMap<>();
            // The request body is JSON with a single fixed dataVersion entry.
            map.put("dataVersion", "SGX_V20");
            HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class).querySimpleProgramList(GsonUtils.createJsonRequestBody(map))
                    .subscribe(new BaseSubscriber<BaseResult<Map<String, List<FastProgramBean>>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            // Errors on the logged-in path are only logged, so any widgets loaded
                            // from the cache stay visible.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseResult<Map<String, List<FastProgramBean>>> result) {
                            if (result.isSuccessful()) {
                                List<FastProgramBean> rows = result.getData().get("rows");
                                // Every successful response posts appNoData before the view acts
                                // on it. appNoData is true for both a null and an empty rows list.
                                EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_APP_NO_DATA");
                                eventActionBean.getAction_data().put("appNoData", (rows == null || rows.isEmpty()));
                                EventBus.getDefault().post(eventActionBean);
                                if (rows == null || rows.isEmpty()) {
                                    release();
                                    mCacheHomeWidgets.clear();
                                    removeAllViews();
                                    return;
                                }
                                // Only a non-empty list is cached. An empty response returns
                                // early, so the previous cache remains for the next loadFromCache.
                                UserInfoPref.getInstance().putHomeWidgetListCache(GsonUtils.getInstance().toJson(rows));
                                homeWidgetAllConfigBean = rows;
                                updateAllConfig();
                            } else {
                                ToastUtils.show(result.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Each call does a full rebuild. Old holders are destroyed, views and the widget list are
     * cleared, and ARouter's cached IHomeWidget providers are dropped. This way navigation builds
     * fresh instances instead of returning those whose holders were just destroyed.
     */
    private void updateAllConfig() {
        release();
        mCacheHomeWidgets.clear();
        removeAllViews();
        removeARouterCache();
        for (int i = 0; i < homeWidgetAllConfigBean.size(); i++) {
            FastProgramBean fastProgram = homeWidgetAllConfigBean.get(i);
            // Null entries and entries without a path are skipped, but the index i still advances.
            if (fastProgram == null || TextUtils.isEmpty(fastProgram.getPath())) {
                continue;
            }
            LogUtils.i("test", "添加位置：" + i + "；路径=" + fastProgram.getPath());
            // The non-null result is cast to IHomeWidget, so a route that resolves to any other
            // type throws ClassCastException.
            Object arouter = ARouter.getInstance().build(fastProgram.getPath()).navigation(getContext());
            if (arouter != null) {
                IHomeWidget widget = (IHomeWidget) arouter;
                mCacheHomeWidgets.add(widget);
                BaseHomeWidgetViewHolder homeWidgetViewHolder = widget.getViewHolder();
                if (homeWidgetViewHolder != null) {
                    // The icon and context are set on the holder before invokeInitContentView is
                    // called.
                    homeWidgetViewHolder.setWidgetTitleLogo(fastProgram.getAppletIcon());
                    homeWidgetViewHolder.setContext(getContext());
                    homeWidgetViewHolder.invokeInitContentView();
                }
                View widgetView = widget.getView();
                if (widgetView != null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 8dp margin depends on the raw list index, not on how many views were
                    // added. For example, entries [null, A] still give A a top margin.
                    if (i > 0) {
                        layoutParams.topMargin = DpPxConvertUtil.dip2px(getContext(), 8f);
                    }
                    // A View that already has a parent cannot be added again; addView would throw
                    // IllegalStateException. So it is detached from its old parent first.
                    if (widgetView.getParent() != null) {
                        ((ViewGroup) widgetView.getParent()).removeView(widgetView);
                    }
                    addView(widgetView, layoutParams);
                }
            }
        }
        addFooter();
    }

    /**
     * Runs on every global layout until the guide is dismissed. It acts only when the guide is not
     * yet recorded as shown and the stored main page index is 0. The tag it sets limits the guide
     * to starting at most once per layout instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean isHomeGuideShow = UserInfoPref.getInstance().getHomeGuideSHow();
            if(getContext() == null || isHomeGuideShow){
                return;
            }
            if(HomeWidgetLinearLayout.this != null && HomeWidgetLinearLayout.this.getTag() == null && UserInfoPref.getInstance().getMainPageIndex() == 0){
                HomeWidgetLinearLayout.this.setTag("HomeWidgetLinearLayout");
                if(getChildCount() > 0){
                    // Casts the first child to LinearLayout, so any other first child makes this
                    // throw ClassCastException.
                    LinearLayout linearLayout = (LinearLayout)getChildAt(0);
                    LinearLayout headerView = linearLayout.findViewById(R.id.qc_widget_header);
                    // The header is looked up now, but the guide is built 100 ms later. If the
                    // header is null nothing shows, yet the tag stays set, so no retry happens.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(headerView != null){
                                CurrentGuide currentGuide = new CurrentGuide.Builder()
                                        .addRoundHighLightView(headerView)
                                        // 显示最上面的泡泡
                                        .addTopImage(R.drawable.home_guide_quilk, AlignType.CENTER)
                                        .addIKnowButton()
                                        .create();

                                // Dismissal saves the shown flag and unregisters this listener, so
                                // later layouts stop calling it.
                                currentGuide.setOnDismissListener(new CurrentGuide.OnDismissListener() {
                                    @Override
                                    public void dismiss() {
                                        //无论点击哪个按钮， 都要更新用户记录
                                        UserInfoPref.getInstance().putHomeGuideSHow(true);
                                        if(HomeWidgetLinearLayout.this != null){
                                            HomeWidgetLinearLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                                        }
                                    }
                                });
                                // The context must be an Activity, or this cast throws.
                                currentGuide.show((Activity) getContext());
                            }
                        }
                    }, 100);
                }
            }
        }
    };

    private void addFooter() {
    }

    /**
     * Registers the layout listener only if the guide has not been shown and a token is stored.
     */
    private void showGuide() {
        boolean isShow = UserInfoPref.getInstance().getHomeGuideSHow();
        if (!isShow && getContext() != null) {
            //第一次启动引导界面时？才会显示引导层
            //未登录不加载引导页面
            String token = UserInfoPref.getInstance().getToken();
            if (TextUtils.isEmpty(token)) {
                return;
            }
            getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Drops the widgets without calling onDestroy on their holders. The empty-list paths, by
     * contrast, call release first.
     */
    public void clearViews() {
        mCacheHomeWidgets.clear();
        removeAllViews();
    }

    /**
     * Calls onDestroy on each holder but keeps the list itself, so callers clear it afterwards.
     */
    public void release() {
        if(mCacheHomeWidgets != null && mCacheHomeWidgets.size() > 0){
            for(IHomeWidget widget : mCacheHomeWidgets) {
                //必须找出来去destory  不能找出来没有销毁
                BaseHomeWidgetViewHolder baseHomeWidgetViewHolder = widget.getViewHolder();
                if(baseHomeWidgetViewHolder != null){
                    baseHomeWidgetViewHolder.onDestroy();
                }
            }
        }
    }

    /**
     * Forwards the host's resume to each widget's holder in list order. Widgets without a holder
     * are skipped.
     */
    public void onResume(){
        if(mCacheHomeWidgets != null && mCacheHomeWidgets.size() > 0){
            for(IHomeWidget widget : mCacheHomeWidgets) {
                if (widget.getViewHolder() != null) {
                    widget.getViewHolder().onResume();
                }
            }
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // After the base skin change, each direct child gets a dynamic skin pass.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            SkinDynamicUtil.applyDynamicSkin(childView);
        }
    }

    /**
     * 反射移除ARouter中IHomeWidget类型Provider的缓存
     */
    private void removeARouterCache() {
        try {
            Class<?> aClass = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field[] declaredFields = aClass.getDeclaredFields();
            for (Field declaredField : declaredFields) {
                if ("providers".equals(declaredField.getName())) {
                    declaredField.setAccessible(true);
                    Map<Class, IProvider> providers = (Map<Class, IProvider>) declaredField.get(null);
                    Iterator<Class> iterator = providers.keySet().iterator();
                    while (iterator.hasNext()) {
                        Class clazz = iterator.next();
                        IProvider iProvider = providers.get(clazz);
                        if (iProvider instanceof IHomeWidget) {
                            // Removing through the iterator keeps the key-set walk from failing
                            // with ConcurrentModificationException.
                            iterator.remove();
                            providers.remove(clazz);
                        }
                    }
                    // Only one field is named providers, so the search stops once it has been
                    // handled.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an empty cache nothing renders until the network responds. Otherwise the stored JSON is
     * parsed back into the list and rendered.
     */
    private void loadFromCache() {
        String cache = UserInfoPref.getInstance().getHomeWidgetListCache();
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        Type type = new TypeToken<List<FastProgramBean>>() {
        }.getType();
        homeWidgetAllConfigBean = GsonUtils.getInstance().fromJson(cache, type);
        updateAllConfig();
    }
}
