/*
 * Sets up the tab row at the top of an applet screen and shows a guide overlay that appears once.
 * Every setTopTab overload passes its arguments on to the eight-argument version. Missing values
 * are filled in along the way: a background colour of 0, a text colour of 0xff3c3c43 and no click
 * listener. The tab row is shown only when the context implements AppletsMainInterface and
 * AppConstant.isSGX() is true. tryShowGuide waits for a QCDrawerLayout to open, or calls showGuide
 * at once for any other view. showGuide picks the home-tab or non-home path, reads and writes
 * boolean flags in UserInfoSp, and hides the overlay TIME milliseconds later through one shared
 * handler.
 */
package com.calvovo.lib_qccommon.manager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.getColorDrawable
import com.calvovo.lib_qccommon.isHomeTab
import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.dialog.ChangeTabFg
import com.calvovo.lib_qccommon.impl.AppletsMainInterface
import com.calvovo.lib_qccommon.perf.UserInfoSp
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.utils.debugRun
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseApplication
import com.calvovo.ui.view.QCDrawerLayout

object DrawerTabHelper {
    /**
     * Milliseconds the guide overlay stays visible before the posted runnable hides it.
     */
    const val TIME = 2000L

    /**
     * The guide flags are kept here, so a guide that has been marked as shown stays hidden on
     * later calls.
     */
    val sp by lazy {
        UserInfoSp
    }

    /**
     * Every delayed hide shares this one Handler. It is created lazily on first use, so the
     * no-argument constructor binds it to the looper of the thread that first shows a guide.
     */
    private val handler by lazy {
        Handler()
    }

    /**
     * Applet ids that may also show the function-settings part of the guide.
     */
    private val showSetGuideAppIds = mutableSetOf("49")

    private fun guideHasShow(appId: String): Boolean {
        return sp.getBoolean("_drawer_guide");
    }

    private fun guideFunHasShow(appId: String): Boolean {
        return sp.getBoolean("_fun_drawer_guide")
    }

    private fun saveGuideShow(appId: String) {
        sp.putBoolean("_drawer_guide", true)
    }

    private fun saveFunGuideShow(appId: String) {
        sp.putBoolean("_fun_drawer_guide", true)
    }

    /**
     * Delegation chain: bgColor 0 goes to the six-argument overload, then text colour 0xff3c3c43
     * is added, then the click listener is null.
     */
    @JvmStatic
    fun setTopTab(appId: String, mContext: Context, parent: View, tabName: String, img: Int) {
        setTopTab(appId, mContext, parent, tabName, img,0)
    }

    @JvmStatic
    fun setTopTab(
        appId: String,
        mContext: Context,
        parent: View,
        tabName: String,
        img: Int,
        click: View.OnClickListener
    ) {
        setTopTab(appId, mContext, parent, tabName, img, 0, click)
    }

    @JvmStatic
    fun setTopTab(appId: String, mContext: Context, parent: View, tabName: String, img: Int, bgColor: Int, click: View.OnClickListener) {
        // Adds the default text colour 0xff3c3c43 and keeps the given click listener.
        setTopTab(
            appId,
            mContext,
            parent,
            tabName,
            img,
            bgColor,
            Color.parseColor("#ff3c3c43"),
            click
        )
    }

    @JvmStatic
    fun setTopTab(appId: String, mContext: Context, parent: View, tabName: String, img: Int, bgColor: Int) {
        setTopTab(
            appId,
            mContext,
            parent,
            tabName,
            img,
            bgColor,
            Color.parseColor("#ff3c3c43")
        )
    }

    /**
     * Only a BitmapDrawable is tinted, so other drawable types keep their own colours. mutate()
     * keeps the tint from reaching other views that share the drawable's state. An unselected tab
     * is tinted white.
     */
    @JvmStatic
    fun setTabSelected(iv : ImageView, selected : Boolean, selectedColor: Int) {
        iv.isSelected = selected;
        val drawable = iv.drawable
        if (drawable != null && drawable is BitmapDrawable) {
            val bd: Drawable = drawable.mutate()
            bd.setTint(if (selected) selectedColor else Color.WHITE)
            iv.setImageDrawable(bd)
        }
    }

    @JvmStatic
    fun setTopTab(appId: String,
                  mContext: Context,
                  parent: View,
                  tabName: String,
                  img: Int,
                  bgColor: Int,
                  textColor: Int) {
        setTopTab(appId, mContext, parent, tabName, img, bgColor, textColor, null)
    }


    /**
     * The parent must contain iv_icon, tv_explain, sch_iv_choose and cl_tab, because each lookup
     * is used without a null check.
     */
    @JvmStatic
    fun setTopTab(
        appId: String,
        mContext: Context,
        parent: View,
        tabName: String,
        img: Int,
        bgColor: Int,
        textColor: Int,
        click: View.OnClickListener?
    ) {
        if (mContext is AppletsMainInterface && AppConstant.isSGX()) {
            parent.isVisible = true
            parent.findViewById<ImageView>(R.id.iv_icon).setImageResource(img)
            parent.findViewById<TextView>(R.id.tv_explain).text = tabName
            parent.findViewById<TextView>(R.id.tv_explain).setTextColor(textColor)
            // The shape is mutated before tinting, so other users of shape_4bc081 keep their
            // colour. With the default SRC_IN tint mode, the bgColor of 0 passed by the shorter
            // overloads makes the icon background fully transparent.
            val bd = ContextCompat.getDrawable(mContext, R.drawable.shape_4bc081)?.mutate()
            if (bd != null) {
                bd.setTint(bgColor)
                parent.findViewById<ImageView>(R.id.iv_icon).background = bd
            }
            // The chevron is coloured with textColor, so it matches the label.
            parent.findViewById<ImageView>(R.id.sch_iv_choose).setImageDrawable(mContext.getColorDrawable(R.drawable.image_selector_icon_list_chevron_right, textColor))
            val clTab = parent.findViewById<View>(R.id.cl_tab)
            // isSGX() is checked again when the tab is clicked. The tab-change dialog opens first,
            // and only then does the caller's listener run.
            clTab.setPreventFastClick {
                if (AppConstant.isSGX()) {
                    ChangeTabFg.showChangeFg(mContext, appId)
                    click?.onClick(it)
                }
            }
        } else {
            // Without both conditions the row is hidden and no click handler is attached.
            parent.isVisible = false
        }
    }

    /**
     * tm and ms become the top margin and start margin of qc_iv_tab on the home path. By default
     * they are 35dp and 16dp, converted to pixels.
     */
    @JvmStatic
    fun tryShowGuide(
        appId: String,
        parent: View,
        tm: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 35),
        ms: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 16),
    ) {
        // The listener removes itself on the first open, so each call shows the guide at most
        // once. If the drawer is never opened, no guide is shown.
        if (parent is QCDrawerLayout) {
            // Wait until the drawer is opened before showing the guide
            parent.addDrawerListener(object : QCDrawerLayout.SimpleDrawerListener() {
                override fun onDrawerOpened(drawerView: View) {
                    parent.removeDrawerListener(this)
                    debugRun {
                        LogUtils.d("appid:$appId..........onDrawerOpened.");
                    }
                    showGuide(appId, parent, tm, ms)
                }
            })
        } else {
            debugRun {
                LogUtils.d("appid:$appId..........not QCDrawerLayout.");
            }
            showGuide(appId, parent, tm, ms)
        }
    }


    private fun showGuide(
        appId: String,
        parent: View,
        tm: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 35),
        ms: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 16),
    ) {

        // Decides between the home-tab path and the non-home path from the view's context.
        showGuide(appId, parent, parent.context.isHomeTab(), tm, ms)
    }

    fun showGuide(
        appId: String,
        parent: View,
        isHomeTab: Boolean,
        tm: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 35),
        ms: Int = ScreenUtils.dip2px(BaseApplication.getInstance(), 16),
    ) {
        // If the overlay view is missing, the method does nothing and no flag is written.
        val guide = parent.findViewById<View>(R.id.qc_fl_guide)
        if (guide != null) {
            if (isHomeTab) {
                if (!guideHasShow(appId)) {
                    guide.isVisible = true
                    val runnable = Runnable {
                        guide.isVisible = false
                    }
                    // The function guide is only shown for listed applets that have not shown it yet
                    parent.findViewById<View>(R.id.qc_iv_set_fun)?.isVisible = (showSetGuideAppIds.contains(appId) && !guideFunHasShow(appId))
                    val tpt = parent.findViewById<View>(R.id.qc_iv_tab)
                    if (tpt != null) {
                        val lp = tpt.layoutParams as ViewGroup.MarginLayoutParams
                        lp.topMargin = tm
                        lp.marginStart = ms
                        tpt.layoutParams = lp
                    }
                    // The overlay is hidden TIME (2000 ms) after it appears.
                    handler.postDelayed(runnable, TIME)
                    guide.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}
                        override fun onViewDetachedFromWindow(v: View) {
                            guide.removeOnAttachStateChangeListener(this)
                        }
                    })
                    // Both flags are saved here. A later non-home call for a listed id therefore
                    // skips the function guide, even if it was never shown.
                    saveGuideShow(appId)
                    saveFunGuideShow(appId)
                } else {
                    debugRun {
                        LogUtils.d("appId:$appId has show")
                    }
                    guide.isVisible = false
                }
            } else {
                debugRun {
                    LogUtils.d("appId:$appId not home")
                }
                // The non-home path shows only the function icon inside the overlay and hides the
                // tab hint.
                if (showSetGuideAppIds.contains(appId) && !guideFunHasShow(appId)) {
                    guide.isVisible = true
                    guide.findViewById<View>(R.id.qc_iv_tab)?.isVisible = false
                    guide.findViewById<View>(R.id.qc_iv_set_fun)?.isVisible = true
                    saveFunGuideShow(appId)
                    val runnable = Runnable {
                        guide.isVisible = false
                    }
                    handler.postDelayed(runnable, TIME)
                }
            }
        }
    }
}
