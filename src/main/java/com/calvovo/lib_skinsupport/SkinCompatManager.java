/*
 * Keeps one engine per process that maps strategy numbers to loaders and runs each skin load on a
 * single background thread. Back on the main thread it saves the skin, notifies observers and
 * reports to the caller's listener. With withoutActivity, a lifecycle callback gives every created
 * activity an observer that walks its view tree and calls applySkin on skinnable views, holding
 * the walk back while the activity is paused. init must run before getInstance, loadSkin or the
 * activity callbacks are used.
 */
package com.calvovo.lib_skinsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.load.SkinAssetsLoader;
import com.calvovo.lib_skinsupport.load.SkinBuildInLoader;
import com.calvovo.lib_skinsupport.load.SkinNoneLoader;
import com.calvovo.lib_skinsupport.load.SkinPrefixBuildInLoader;
import com.calvovo.lib_skinsupport.observe.SkinObservable;
import com.calvovo.lib_skinsupport.observe.SkinObserver;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The skin engine: loads a skin through the loader registered for a strategy type, remembers it,
 * and tells its observers (one per live activity) to re-apply the skin to their views.
 */
public class SkinCompatManager extends SkinObservable {
    /**
     * Saved together with the default skin. loadSkin() skips a saved skin that has this strategy,
     * and restoreDefaultTheme loads through the loader registered under it.
     */
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;

    /**
     * volatile, together with the double check in init, so a thread that sees it non-null also
     * sees a fully built manager.
     */
    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    /**
     * Keyed by getType; adding a strategy whose type is already present replaces the old one,
     * built-in ones included.
     */
    private final SparseArray<SkinLoaderStrategy> mStrategyMap = new SparseArray<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so loads run one after another in call order. Their results are posted to the
     * main looper in that same order, so the skin requested last is the one applied last.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private boolean mDynamic;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * Where a skin's resources come from. getType is the strategy number loadSkin is called with.
     */
    public interface SkinLoaderStrategy {
        /**
         * Sets up SkinCompatResources for the skin; returns the skin name, "" for the default
         * skin, or null when the skin cannot be loaded.
         */
        String loadSkinInBackground(Context context, String skinName);

        /**
         * The skin's entry name standing for the app's resId, or empty for the same name.
         */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        ColorStateList getColor(Context context, String targetResName, int resId);

        ColorStateList getColorStateList(Context context, String targetResName, int resId);

        Drawable getDrawable(Context context, String targetResName, int resId);

        int getType();
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
        // Preferences are set up before any load reads the saved skin.
        SkinPreference.init(mAppContext);
        addStrategy(new SkinAssetsLoader());
        addStrategy(new SkinBuildInLoader());
        addStrategy(new SkinPrefixBuildInLoader());
        addStrategy(new SkinNoneLoader());
    }

    /**
     * The first context wins; later calls return the existing manager and ignore their argument.
     */
    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        // Null until init has run.
        return sInstance;
    }

    /**
     * Inits the engine and skins every activity of the application: each one re-applies the skin
     * to its views on every skin change, with no base activity needed.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        init(application);
        // Only activities created after this call get an observer, since observers are made in
        // onActivityCreated.
        application.registerActivityLifecycleCallbacks(new ActivitySkinUpdater());
        return sInstance;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategyMap.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager enableDynamic(boolean dynamic) {
        mDynamic = dynamic;
        return this;
    }

    public boolean isDynamic() {
        return mDynamic;
    }

    /**
     * Loads the skin saved by the last successful load, if any.
     */
    public void loadSkin() {
        String skin = SkinPreference.getInstance().getSkinName();
        int strategy = SkinPreference.getInstance().getSkinStrategy();
        // A saved skin name with a registered strategy is loaded again. An empty name or strategy
        // -1 means the default skin, which needs no loading.
        if (TextUtils.isEmpty(skin) || strategy == SKIN_LOADER_STRATEGY_NONE) {
            return;
        }
        loadSkin(skin, null, strategy);
    }

    public void restoreDefaultTheme() {
        loadSkin("", null, SKIN_LOADER_STRATEGY_NONE);
    }

    /**
     * Loads skinName off the main thread with the loader of the given strategy; on the main thread
     * it then saves the skin, updates the views and calls the listener.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        final SkinLoaderStrategy loader = mStrategyMap.get(strategy);
        // An unknown strategy fails at once on the calling thread, and onStart is never called.
        if (loader == null) {
            if (listener != null) {
                listener.onFailed("没有找到皮肤加载策略: " + strategy);
            }
            return;
        }
        if (listener != null) {
            // onStart runs on the caller's thread before the background work begins.
            listener.onStart();
        }
        mExecutor.execute(() -> {
            String loaded;
            try {
                loaded = loader.loadSkinInBackground(mAppContext, skinName);
            } catch (RuntimeException e) {
                loaded = null;
            }
            if (loaded != null && loaded.isEmpty()) {
                // The default skin; a skin that failed to load leaves the current one in place.
                SkinCompatResources.getInstance().reset();
            }
            final String result = loaded;
            mMainHandler.post(() -> onSkinLoaded(result, strategy, listener));
        });
    }

    private void onSkinLoaded(String skinName, int strategy, SkinLoaderListener listener) {
        // A failed load saves nothing and notifies no observer; only the listener hears of it.
        if (skinName == null) {
            if (listener != null) {
                listener.onFailed("皮肤资源获取失败");
            }
            return;
        }
        // An empty name is saved with the NONE strategy, so the next loadSkin() treats it as the
        // default skin and does nothing.
        SkinPreference.getInstance().setSkinName(skinName)
                .setSkinStrategy(skinName.isEmpty() ? SKIN_LOADER_STRATEGY_NONE : strategy)
                .commitEditor();
        notifyUpdateSkin();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Calls applySkin on every skinnable view under view, view included.
     */
    static void applySkin(View view) {
        // Depth first, with each parent skinned before its children.
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }

    /**
     * One skin observer per created activity; a change seen while the activity is paused is
     * applied when it resumes.
     */
    private static class ActivitySkinUpdater implements Application.ActivityLifecycleCallbacks {
        /**
         * Holds a strong reference to each activity until onActivityDestroyed removes it.
         * Lifecycle callbacks arrive on the main thread, the same thread onSkinLoaded runs on.
         */
        private final Map<Activity, ActivityObserver> observers = new HashMap<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityObserver observer = new ActivityObserver(activity);
            observers.put(activity, observer);
            // init sets sInstance before this callback is registered, so it is never null here.
            sInstance.addObserver(observer);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ActivityObserver observer = observers.get(activity);
            if (observer != null) {
                observer.resumed = true;
                // Replays a change missed while paused: updateSkin then sees resumed as true,
                // clears pending and walks the views.
                if (observer.pending) {
                    observer.updateSkin(sInstance, null);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            ActivityObserver observer = observers.get(activity);
            if (observer != null) {
                // Until the next resume, later changes only mark the observer as pending.
                observer.resumed = false;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityObserver observer = observers.remove(activity);
            if (observer != null) {
                // Removing the observer stops skin changes from reaching the destroyed activity.
                sInstance.deleteObserver(observer);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    private static class ActivityObserver implements SkinObserver {
        private final Activity activity;
        boolean resumed;
        boolean pending;

        ActivityObserver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void updateSkin(SkinObservable observable, Object reason) {
            // Example: a change while paused sets pending to true and skips the walk;
            // onActivityResumed sets resumed and calls this again, and pending drops to false as
            // the views are skinned.
            pending = !resumed;
            // Checking getWindow skips an activity that has no window.
            if (resumed && activity.getWindow() != null) {
                applySkin(activity.getWindow().getDecorView());
            }
        }
    }
}
