/*
 * Ties a view to the dynamic skin driven by its SkinDynamic attributes. obtain returns a helper
 * only while SkinCompatManager reports dynamic skins as on, and it applies the attributes at once.
 * After that, applyDynamicSkin with no arguments replays what SkinDynamicUtil stored on the view,
 * which is how a skin change reaches the view without re-reading any XML.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;

/**
 * Applies a view's dynamic (per-applet) skin, set by its SkinDynamic attributes.
 */
public class SkinDynamicHelper {
    private final Context mContext;
    private final View mView;

    public SkinDynamicHelper(Context context, View view) {
        mContext = context;
        mView = view;
    }

    /**
     * A helper for a skinnable view, its SkinDynamic attributes applied, while dynamic skins are
     * on; null otherwise.
     */
    static SkinDynamicHelper obtain(View view, AttributeSet attrs) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        // A missing manager and a manager with dynamic skins off both yield null. Every caller
        // checks for null before using the result.
        if (manager == null || !manager.isDynamic()) {
            return null;
        }
        SkinDynamicHelper helper = new SkinDynamicHelper(view.getContext(), view);
        helper.applyDynamicSkin(attrs);
        return helper;
    }

    /**
     * Reads the SkinDynamic attributes into the view's tag and applies them.
     */
    public void applyDynamicSkin(AttributeSet attrs) {
        // Views built in code have null attrs. Nothing is read for them, so only a dynamic skin
        // stored on the view by other means can be replayed later.
        if (attrs != null) {
            SkinDynamicUtil.applyDynamicSkin(mContext, mView, attrs);
        }
    }

    /**
     * Applies the dynamic skin the view's tag holds again, e.g. after a skin change.
     */
    public void applyDynamicSkin() {
        SkinDynamicUtil.applyDynamicSkin(mView);
    }
}
