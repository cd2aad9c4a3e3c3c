/*
 * Runs a four-step onboarding dialog. In step one, a horizontal tab list sits above a page pager;
 * each tab is an app, and like or dislike marks the matching applet in NewUserGuideManager and
 * then moves to the next tab, whose last page lists applets. The next button walks currentStep
 * from 1 to 4, and nextStep swaps the content: step two inflates a stub holding a widget image
 * pager, and steps three and four reuse that layout for scrolling images. Tab taps, page swipes
 * and like/dislike all go through itemClick, which keeps selectPosition, each GuideBean's select
 * flag and the pager in step. Closing, or finishing step four, records the guide end and posts
 * GuideEndEvent when isShowHide is set.
 */
package com.calvovo.lib_qccommon.guide

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.adapter.OnPageChangeListenerAdapter
import com.calvovo.lib_qccommon.adapter.ViewPagerAdapter
import com.calvovo.lib_qccommon.bean.GuideBean
import com.calvovo.lib_qccommon.bean.GuideEndEvent
import com.calvovo.lib_qccommon.config.Constant
import com.calvovo.lib_qccommon.model.MyApplicationItemBean
import com.calvovo.lib_qccommon.perf.UserInfoSp
import com.calvovo.lib_qccommon.ui.LoadUrlActivity
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.lib_qccommon.widget.CircleIndicator
import com.calvovo.lib_qccommon.widget.ZoomOutPageTransformer
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.library.widght.BaseDialog

import java.util.ArrayList
import java.util.Arrays

/**
 * Each of these properties runs findViewById again on every read, so nothing is cached and they
 * only resolve after setContentView in onCreate; callers reach them through ?. so a missing id
 * turns the call into a no-op.
 */
private val BaseDialog.clNext get() = findViewById<View>(R.id.clNext)
private val BaseDialog.ivClose get() = findViewById<View>(R.id.ivClose)
private val BaseDialog.stvHide get() = findViewById<TextView>(R.id.stvHide)
private val BaseDialog.stvNext get() = findViewById<TextView>(R.id.stvNext)
private val BaseDialog.stvPre get() = findViewById<TextView>(R.id.stvPre)
private val BaseDialog.clOneContent get() = findViewById<View>(R.id.clOneContent)
private val BaseDialog.clBottom get() = findViewById<View>(R.id.clBottom)
private val BaseDialog.cvApp get() = findViewById<RecyclerView>(R.id.cvApp)
private val BaseDialog.vpGuide get() = findViewById<ViewPager>(R.id.vpGuide)
private val BaseDialog.indicator get() = findViewById<CircleIndicator>(R.id.indicator)
private val BaseDialog.tvLike get() = findViewById<TextView>(R.id.tvLike)
private val BaseDialog.stvLike get() = findViewById<View>(R.id.stvLike)
private val BaseDialog.stvDontLike get() = findViewById<View>(R.id.stvDontLike)

/**
 * Shown once per Activity as an overlay, its owner activity is needed for step one to advance and
 * for the guide-end record to be written.
 */
class NewUserGuideDialog(activity: Activity) : BaseDialog(activity) {

    // Filled by initData with one entry per app name plus a trailing More entry; list position
    // equals tab position, pager page and index into the image and id arrays.
    var guideBeans: MutableList<GuideBean> = ArrayList()
    // Starts at 0 to match initData, which passes true in the second GuideBean argument only for
    // the first entry.
    var selectPosition = 0
    // When false, the hide button is gone and neither close nor the final next button records the
    // guide end or posts the event.
    var isShowHide = true

    // beansChange is cleared each time the dialog is shown; likeOrDontLike sets it back to true
    // once any applet is marked.
    override fun show() {
        super.show()

        NewUserGuideManager.beansChange = false
    }

    // Pages for vpGuide, parallel to guideBeans: an ImageView for every app and the inflated
    // layout_app_more view for the last entry.
    var views: MutableList<View> = ArrayList()

    // Ranges from 1 to 4 through the next and previous buttons; the previous button is hidden at
    // step 1, so it cannot be taken below 1 from the UI.
    var currentStep = 1

    // Keeps the header from being added again if the pager builds the More page more than once;
    // with it, every moreAdapter position is shifted by one.
    var isAddHead = false

    // These three stay 0 until the one-shot layout listeners in onCreate have run; itemClick and
    // the More page size views from them.
    var originContentW = 0
    var originContentH = 0
    var originH = 0

    // Index-aligned with the three icon arrays below; each entry is compared with an applet's
    // appletId in likeOrDontLike, and the last one belongs to the More tab. initData reads these
    // by index, so the app name array may hold at most nine names.
    var guideBeansAppIds = arrayOf(49, 36, 55, 10, 54, 43, 58, 15, 37, 0)

    // Tab icons: the adapter shows the entry from this array or the next one depending on the
    // bean's select flag.
    val guideNormalImgs = arrayOf(
            R.drawable.common_newpeople_icon_matter,
            R.drawable.common_newpeople_icon_memo,
            R.drawable.common_newpeople_icon_vitaldate,
            R.drawable.common_newpeople_icon_bookkeeping,
            R.drawable.common_newpeople_icon_habit,
            R.drawable.common_newpeople_icon_focus,
            R.drawable.common_newpeople_icon_class,
            R.drawable.common_newpeople_icon_diary,
            R.drawable.common_newpeople_icon_target,
            R.drawable.common_newpeople_icon_more
    )
    val guideSelectImgs = arrayOf(
            R.drawable.common_le_icon_matter_select,
            R.drawable.common_le_icon_memo_select,
            R.drawable.common_le_icon_vitaldate_select,
            R.drawable.common_le_icon_bookkeeping_select,
            R.drawable.common_le_icon_habit_select,
            R.drawable.common_le_icon_focus_select,
            R.drawable.common_le_icon_class_select,
            R.drawable.common_le_icon_diary_select,
            R.drawable.common_le_icon_target_select,
            R.drawable.common_le_icon_more_select
    )
    // Page images copied into pagerImgs; only pages that are ImageViews load them, so the last
    // entry is not displayed by the More page.
    val appImgs = arrayOf(
            R.drawable.common_newpeople_img_matter,
            R.drawable.common_newpeople_img_memo,
            R.drawable.common_newpeople_img_vitaldate,
            R.drawable.common_newpeople_img_bookkeeping,
            R.drawable.common_newpeople_img_habit,
            R.drawable.common_newpeople_img_focus,
            R.drawable.common_newpeople_img_class,
            R.drawable.common_newpeople_img_diary,
            R.drawable.common_newpeople_img_target,
            R.drawable.common_le_icon_more_select
    )
    // Each of the twelve images becomes one page of the step-two widget pager in setSecondUIInit.
    val widgetImgs = arrayOf(
            R.drawable.common_newpeople_img_assembly1,
            R.drawable.common_newpeople_img_assembly2,
            R.drawable.common_newpeople_img_assembly3,
            R.drawable.common_newpeople_img_assembly4,
            R.drawable.common_newpeople_img_assembly5,
            R.drawable.common_newpeople_img_assembly6,
            R.drawable.common_newpeople_img_assembly7,
            R.drawable.common_newpeople_img_assembly8,
            R.drawable.common_newpeople_img_assembly9,
            R.drawable.common_newpeople_img_assembly10,
            R.drawable.common_newpeople_img_assembly11,
            R.drawable.common_newpeople_img_assembly12
    )

    // Filled by initData in the same order as views, so pagerImgs[position] is the image for page
    // position.
    var pagerImgs: MutableList<Int> = ArrayList()

    val colors = arrayOf(
            Color.parseColor("#43B9FD"),//日程
            Color.parseColor("#38C88B"),
            Color.parseColor("#43B9FD"),
            Color.parseColor("#57C9FD"),//记账
            Color.parseColor("#69A2FA"),//习惯
            Color.parseColor("#AD98F9"),//专注
            Color.parseColor("#FF9850"),//课程表
            Color.parseColor("#57C9FD"),//日记
            Color.parseColor("#FF9A81"),//目标
            Color.parseColor("#43B9FD")//更多
    )

    // Set once the vsSecond stub has been inflated; a second inflate is not possible because the
    // stub leaves the hierarchy, so later visits to step two only toggle visibility.
    private var isInflate = false
    // setContentView must come first because every view lookup depends on it, and initData must
    // fill guideBeans, views and pagerImgs before the adapters and pager are built over those
    // lists.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user_guide)
        window?.setBackgroundDrawableResource(R.color.transplant)
        // Back and outside touches do nothing; only the close button, the hide button or the final
        // next button take the dialog away.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Close dismisses and, when allowed, marks the guide finished, clears the temporary-hide
        // flag and broadcasts GuideEndEvent.
        ivClose?.setPreventFastClick {
            dismiss()
            if (isShowHide && ownerActivity != null) {
                NewUserGuideManager.saveIsGuideEnd(true)
                UserInfoSp.putBoolean("KEY_IS_GUIDE_TEMP_HIDE", false)
                EventBusHelper.post(GuideEndEvent())
            }
        }
        // hide keeps the dialog and its state, unlike dismiss; the stored flag records that the
        // guide was only put aside.
        stvHide?.setPreventFastClick {
            UserInfoSp.putBoolean("KEY_IS_GUIDE_TEMP_HIDE", true)
            hide()
        }
        initData()
        cvApp?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        cvApp?.adapter = adapter
        vpGuide?.adapter = object : ViewPagerAdapter<View>(views) {

            // The More page is matched by the RecyclerView branch only when the root of
            // layout_app_more is a RecyclerView; it takes the measured content width and the
            // pager's current height, and clContent is widened to the same width.
            override fun initView(view: View, position: Int) {
                when (view) {
                    is ImageView -> GlideImageUtil.loadImageFromResource(pagerImgs[position], view)
                    is RecyclerView -> {
                        LogUtils.d("init position:$position")
                        view.layoutManager = LinearLayoutManager(context)
                        if (!isAddHead) {
                            isAddHead = true
                            moreAdapter.addHeaderView(View.inflate(context, R.layout.item_guide_app_more_head, null))
                        }
                        val params = ViewGroup.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                        params.width = originContentW
                        params.height = vpGuide?.height ?: 0
                        view.layoutParams = params

                        val clContent = findViewById<ConstraintLayout>(R.id.clContent)
                        clContent?.apply {
                            val layoutParams = layoutParams
                            layoutParams.width = originContentW
                            this.layoutParams = layoutParams
                        }
                        view.adapter = moreAdapter
                    }
                }

            }
        }
        // A swipe goes through itemClick so the tab list follows the pager; itemClick sets
        // vpGuide.currentItem to the page already shown, so no further selection event follows.
        vpGuide?.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                itemClick(position)
                cvApp?.scrollToPosition(position)
            }
        })
        vpGuide?.currentItem = 0
        // Posting waits until the tab list has been laid out; each listener removes itself first
        // so the sizes are captured once, from the first layout pass.
        cvApp?.post {
            cvApp?.scrollToPosition(0)
            clOneContent?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    if (clOneContent == null) return
                    clOneContent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    if (clOneContent == null) return
                    originContentW = clOneContent?.width ?: 0
                    originContentH = clOneContent?.height ?: 0
                }

            })
            window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    if (window?.decorView == null) return
                    // The screen height is used only when the window is gone; a missing window
                    // after the null check above is the only way the left side can be null.
                    originH = window?.decorView?.height ?: ScreenUtils.getScreenHeight(context!!)
                }
            })
        }

        // With isShowHide false the hide button is removed from layout entirely rather than just
        // made invisible.
        stvHide?.visibility = if (isShowHide) View.VISIBLE else View.GONE
        indicator?.setViewPager(vpGuide)
        // The like icon is tinted white and placed at the start of tvLike's text.
        val drawable = context.getDrawable(R.drawable.common_le_icon_like)
        drawable?.let {
            DrawableCompat.setTint(it, Color.WHITE)
            tvLike?.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
        setListener()
    }

    // Ignores a tap on the current tab and any position past the end, so moving on from the More
    // tab does nothing. For example, with ten beans, liking at position 8 calls itemClick(9): the
    // bottom bar and indicator hide and clNext appears because 9 is the last index.
    private fun itemClick(position: Int) {
        if (selectPosition == position) return
        if (position >= guideBeans.size) return
        stvNext?.text = context.getString(R.string.dialog_guide_welcome_next, currentStep, NewUserGuideManager.totalStep)
        clBottom?.visibility = if (position == guideBeans.size - 1) View.GONE else View.VISIBLE
        val decorView = window?.decorView

        // The window's root view is forced to the width measured from clOneContent and the height
        // measured at first layout, so the dialog keeps one size as pages change.
        decorView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = originContentW
            layoutParams.height = originH
            it.layoutParams = layoutParams
        }

        clNext?.visibility = if (position == guideBeans.size - 1) View.VISIBLE else View.GONE
        indicator?.visibility = if (position == guideBeans.size - 1) View.GONE else View.VISIBLE
        // The old bean is cleared before selectPosition moves, and both rows are refreshed
        // afterwards so one icon turns normal and the other selected.
        guideBeans[selectPosition].isSelect = false
        guideBeans[position].isSelect = true
        val previousPosition = selectPosition
        selectPosition = position
        vpGuide?.currentItem = position
        adapter.notifyItemChanged(position)
        adapter.notifyItemChanged(previousPosition)
    }

    // Binds every button once from onCreate; the More list rows take no click action here.
    private fun setListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            itemClick(position)
        }
        moreAdapter.setOnItemClickListener { adapter, view, position -> }
        stvDontLike?.setPreventFastClick {
            likeOrDontLike(false)
        }
        stvLike?.setPreventFastClick {
            likeOrDontLike(true)
        }
        stvNext?.setPreventFastClick {
            // Steps 1 to 3 move forward; at step 4 the button finishes the guide like close does,
            // but without touching the temporary-hide flag.
            if (currentStep < 4) {
                if (currentStep == 1) {
                    ownerActivity?.apply {
                        // Step one moves on only when loadFastAppSave calls back and the dialog
                        // still has an owner; with no owner activity the button does nothing at
                        // step one.
                        NewUserGuideManager.loadFastAppSave(this) {
                            if (ownerActivity == null) return@loadFastAppSave
                            currentStep++
                            nextStep()
                        }
                    }
                } else {
                    currentStep++
                    nextStep()
                }

            } else {
                dismiss()
                if (isShowHide && ownerActivity != null) {
                    NewUserGuideManager.saveIsGuideEnd(true)
                    EventBusHelper.post(GuideEndEvent())
                }
            }
        }
        stvPre?.setPreventFastClick {
            currentStep--
            nextStep()
        }
    }

    // Shows the content for the new currentStep, then sets the buttons: the next label shows the
    // step out of NewUserGuideManager.totalStep, except at step 4 where it shows the end text.
    private fun nextStep() {
        when (currentStep) {
            1 -> setOneView()
            2 -> setSecondView()
            3 -> setThreeView()
            4 -> setFourView()
            else -> {
            }
        }
        stvPre?.visibility = if (currentStep != 1) View.VISIBLE else View.GONE
        if (currentStep != 4) {
            stvNext?.text = context.getString(R.string.dialog_guide_welcome_next, currentStep, NewUserGuideManager.totalStep)
        } else {
            stvNext?.text = context.getString(R.string.dialog_guide_welcome_end)
        }
    }

    // Going back to step one hides the step-two container and restores the bottom bar by the same
    // last-tab rule that itemClick uses.
    private fun setOneView() {
        clOneContent?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clTwoContent)?.visibility = View.GONE
        clBottom?.visibility = if (selectPosition == guideBeans.size - 1) View.GONE else View.VISIBLE

    }


    // If the applet list is still empty it is filled from getApplets first. The applet whose
    // appletId equals the selected tab's appId is marked shown or hidden, with applets that cannot
    // be unsubscribed always kept shown, and the guide then moves to the next tab. When no applet
    // matches, as for the More tab's id, only the move happens.
    private fun likeOrDontLike(isLike: Boolean) {
        if (NewUserGuideManager.beans.isEmpty()) {
            NewUserGuideManager.beans.addAll(NewUserGuideManager.getApplets())
            moreAdapter.notifyDataSetChanged()
        }
        val bean = NewUserGuideManager.beans.find {
            it.appletId == guideBeans[selectPosition].appId
        }
        bean?.let {
            // Both flags tell NewUserGuideManager that the applet list was edited in this session.
            NewUserGuideManager.beansChange = true
            NewUserGuideManager.needUpdateToServer = true
            if (it.isCannotUnsubscribe) {
                it.isShow = true
            } else {
                it.isShow = isLike
            }
            // selectGuideBeans is changed only when the item's presence there differs from its
            // new shown state: a liked item is added once, and a disliked one is taken out.
            if (it.isShow != NewUserGuideManager.selectGuideBeans.contains(guideBeans[selectPosition])) {
                if (it.isShow) {
                    NewUserGuideManager.selectGuideBeans.add(guideBeans[selectPosition])
                } else {
                    NewUserGuideManager.selectGuideBeans.remove(guideBeans[selectPosition])
                }
            }
            // the header view takes position 0
            moreAdapter.notifyItemChanged(NewUserGuideManager.beans.indexOf(it) + 1)
        }
        // Advances even when no applet matched; at the last tab, itemClick rejects the
        // out-of-range position.
        itemClick(selectPosition + 1)
    }

    // Reuses the step-two container: the scroll view now shows four stacked images, and
    // clipToOutline turns on the 16dp rounded outline set in setSecondUIInit. The margins are cut
    // to 1dp from step three's 16dp. The calls only reach views after step two has inflated the
    // stub, which always happens first because steps change by one.
    private fun setFourView() {
        findViewById<TextView>(R.id.tvSecondTitle)?.text = context.getString(R.string.dialog_guide_app_four_title)
        findViewById<TextView>(R.id.tvSecondTip)?.visibility = View.GONE
        findViewById<NestedScrollView>(R.id.nsvWidget)?.visibility = View.VISIBLE
        findViewById<ViewPager>(R.id.vpWidget)?.visibility = View.GONE
        findViewById<CircleIndicator>(R.id.ciWidget)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide1)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivGuide2)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivGuide3)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivGuide4)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clTwoContent)?.clipChildren = true
        findViewById<ViewPager>(R.id.vpWidget)?.clipChildren = true
        findViewById<NestedScrollView>(R.id.nsvWidget)?.clipToOutline = true

        // The scroll position is reset so each visit starts at the top.
        findViewById<NestedScrollView>(R.id.nsvWidget)?.scrollTo(0, 0)

        findViewById<NestedScrollView>(R.id.nsvWidget)?.apply {
            // The cast requires the scroll view's parent to supply margin layout params.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = ScreenUtils.dip2px(BaseApplication.getInstance(), 1f)
            layoutParams.marginEnd = ScreenUtils.dip2px(BaseApplication.getInstance(), 1f)
            this.layoutParams = layoutParams
        }
    }


    // Shows the tip and the single ivGuide image in the scroll view, with no outline clipping and
    // 16dp side margins; clTwoContent stays visible from step two.
    private fun setThreeView() {
        findViewById<TextView>(R.id.tvSecondTitle)?.text = context.getString(R.string.dialog_guide_app_three_title)
        findViewById<TextView>(R.id.tvSecondTip)?.text = context.getString(R.string.dialog_guide_app_three_tips)
        findViewById<TextView>(R.id.tvSecondTip)?.visibility = View.VISIBLE

        findViewById<ViewPager>(R.id.vpWidget)?.visibility = View.GONE
        findViewById<NestedScrollView>(R.id.nsvWidget)?.visibility = View.VISIBLE
        findViewById<CircleIndicator>(R.id.ciWidget)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivGuide1)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide2)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide3)?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivGuide4)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clTwoContent)?.clipChildren = true
        findViewById<ViewPager>(R.id.vpWidget)?.clipChildren = true
        findViewById<NestedScrollView>(R.id.nsvWidget)?.clipToOutline = false

        findViewById<NestedScrollView>(R.id.nsvWidget)?.scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.nsvWidget)?.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = ScreenUtils.dip2px(BaseApplication.getInstance(), 16f)
            layoutParams.marginEnd = ScreenUtils.dip2px(BaseApplication.getInstance(), 16f)
            this.layoutParams = layoutParams
        }
    }


    // Runs once, right after the stub is inflated. Pages already hold their images, so initView
    // has nothing to bind. offscreenPageLimit equals the page count, so all twelve pages stay
    // attached, and the zoom-out transformer works on every one.
    private fun setSecondUIInit() {
        for (i in widgetImgs) {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            imageView.setImageResource(i)
            transformViews.add(imageView)
        }
        findViewById<ViewPager>(R.id.vpWidget)?.adapter = object : ViewPagerAdapter<View>(transformViews) {
            override fun initView(view: View, postion: Int) {

            }
        }

        findViewById<ViewPager>(R.id.vpWidget)?.setPageTransformer(true, ZoomOutPageTransformer())
        findViewById<ViewPager>(R.id.vpWidget)?.offscreenPageLimit = transformViews.size
        // While step two turns clipping off, neighbouring pages draw outside the pager's bounds,
        // so the container is redrawn on every scroll frame to repaint them.
        findViewById<ViewPager>(R.id.vpWidget)?.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<ConstraintLayout>(R.id.clTwoContent)?.invalidate()
            }
        })
        // The rounded 16dp outline only clips while clipToOutline is true, which is the case at
        // first inflation and at step four.
        findViewById<NestedScrollView>(R.id.nsvWidget)?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, ScreenUtils.dip2px(view.context, 16f).toFloat())
            }
        }
        findViewById<CircleIndicator>(R.id.ciWidget)?.setViewPager(findViewById<ViewPager>(R.id.vpWidget))
        // The tip opens the widget help page only at step two; at step three the same view shows
        // other text and a tap does nothing.
        findViewById<TextView>(R.id.tvSecondTip)?.setPreventFastClick {
            if (currentStep == 2) {
                val intent = Intent(ownerActivity, LoadUrlActivity::class.java)
                intent.putExtra("url", Constant.systemConfig.desktop.widgetAndroid + "?pageSource=personal&appletId=personal")
                intent.putExtra("title", "桌面小组件")
                intent.putExtra("WHITE_STYPE", true)
                ownerActivity?.startActivity(intent)
            }
        }
    }

    // Filled only by setSecondUIInit, which runs after the single stub inflation, so its pages are
    // never added twice.
    var transformViews: MutableList<View> = ArrayList()

    // After the first visit, only visibility, texts and clipping are restored: the widget pager
    // and indicator are shown again and clipping is turned off so side pages peek in. The first
    // visit inflates the stub and sizes clTwoContent to clOneContent's current size, so the dialog
    // does not change size when the steps swap. If clOneContent is missing, half the screen height
    // and the full width are used instead.
    private fun setSecondView() {
        if (isInflate) {
            clOneContent?.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.clTwoContent)?.visibility = View.VISIBLE
            findViewById<ViewPager>(R.id.vpWidget)?.visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nsvWidget)?.visibility = View.GONE
            findViewById<CircleIndicator>(R.id.ciWidget)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSecondTitle)?.text = context.getString(R.string.dialog_guide_app_second_title)
            findViewById<TextView>(R.id.tvSecondTip)?.text = context.getString(R.string.dialog_guide_app_second_tips)
            findViewById<ConstraintLayout>(R.id.clTwoContent)?.clipChildren = false
            findViewById<ViewPager>(R.id.vpWidget)?.clipChildren = false
            return
        }
        val inflate = findViewById<ViewStub>(R.id.vsSecond)?.inflate()
        if (inflate != null) {
            isInflate = true
            val vpWidget = inflate.findViewById<ViewPager>(R.id.vpWidget)

            val indicator = inflate.findViewById<CircleIndicator>(R.id.ciWidget)

            val clTwoContent = findViewById<ConstraintLayout>(R.id.clTwoContent)
            clTwoContent?.apply {
                val layoutParams = layoutParams
                layoutParams.height = clOneContent?.height ?: (ScreenUtils.getScreenHeight(context) / 2)
                layoutParams.width = clOneContent?.width ?: ScreenUtils.getScreenWidth(context)
                this.layoutParams = layoutParams
            }

            findViewById<TextView>(R.id.tvSecondTitle)?.text = context.getString(R.string.dialog_guide_app_second_title)
            findViewById<TextView>(R.id.tvSecondTip)?.text = context.getString(R.string.dialog_guide_app_second_tips)
            findViewById<TextView>(R.id.tvSecondTip)?.visibility = View.VISIBLE
            clBottom?.visibility = View.VISIBLE
            clOneContent?.visibility = View.GONE
            clTwoContent?.visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nsvWidget)?.clipToOutline = true
            setSecondUIInit()
            //初始化
        }
    }

    // Appends the More label to the app names, so nine names give ten entries at indices 0 to 9.
    // Each index yields a tab bean, a pager view and a page image; the last index gets the
    // inflated More layout instead of a FIT_XY ImageView.
    private fun initData() {
        val apps = context.resources.getStringArray(R.array.dialog_guide_apps)
        val strings = Arrays.copyOf(apps, apps.size + 1)
        strings[strings.size - 1] = context.getString(R.string.dialog_guide_app_more)
        var i = 0
        for (string in strings) {
            // next takes the value of i before the increment, so indices run from 0.
            val next = i++
            guideBeans.add(
                    GuideBean(string, next == 0, guideNormalImgs[next], guideSelectImgs[next], guideBeansAppIds[next])
            )
            if (next == strings.size - 1) {
                val view = View.inflate(context, R.layout.layout_app_more, null)
                view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                views.add(view)
            } else {
                val imageView = ImageView(context)
                imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                views.add(imageView)
            }
            pagerImgs.add(appImgs[next])
        }

    }

    // Built on first access in onCreate over guideBeans; each tab shows its name and the selected
    // or normal icon according to the bean's select flag.
    val adapter: BaseQuickAdapter<GuideBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<GuideBean, BaseViewHolder>(R.layout.item_guide_app, guideBeans) {
            override fun convert(helper: BaseViewHolder, item: GuideBean) {
                helper.setText(R.id.tvName, item.name)
                helper.setImageResource(R.id.ivIcon, if (item.isSelect) item.selectImg else item.normalImg)
            }
        }
    }

    // Rows come from NewUserGuideManager.getUnSubscribeApplets; each row's ivSelect selected state
    // follows the applet's isShow, so a like or dislike refreshed by likeOrDontLike shows up on
    // the matching row.
    val moreAdapter: BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder>(R.layout.item_guide_app_more, NewUserGuideManager.getUnSubscribeApplets()) {
            override fun convert(helper: BaseViewHolder, item: MyApplicationItemBean) {
                helper.setText(R.id.tvName, item.appletName)
                helper.getView<View>(R.id.ivSelect).isSelected = item.isShow
            }
        }
    }
}
