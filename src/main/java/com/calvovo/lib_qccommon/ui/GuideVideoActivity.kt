/*
 * Hosts a GuideVideoFragment in a rounded, fixed-ratio frame and finishes with RESULT_OK when the
 * close button is pressed. setUpViews sizes and clips the frame, setUpDatas reads the intent
 * extras and installs the fragment, and setListenner decides how closing proceeds. On the first
 * close with the animation flag on, it chains three steps: a circular reveal shrinks the frame,
 * circularView then flies along a cubic curve through setFab, and finally tipsIv slides in while
 * the icon fades. The activity finishes only when that last fade ends. contentFl, circularView and
 * path carry state between these steps.
 */
package com.calvovo.lib_qccommon.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.ui.curve_animator.AnimatorPath
import com.calvovo.lib_qccommon.ui.curve_animator.PathEvaluator
import com.calvovo.lib_qccommon.ui.curve_animator.PathPoint
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.library.utils.AppUtil
import com.calvovo.library.utils.DpPxConvertUtil
import io.codetail.animation.ViewAnimationUtils
import org.greenrobot.eventbus.EventBus

class GuideVideoActivity : BaseTitleActivity() {
    private var appIdStr:String = ""
    /**
     * Defaults to true and is overridden by the KEY_CLOSE_ANIMATOR extra in setUpDatas.
     */
    private var closeAnimator:Boolean = true

    private var im_close: ImageView? = null
    private var contentFl: FrameLayout? = null
    private var parentRl: RelativeLayout? = null
    private var circularView: ImageView? = null
    private var tipsIv: ImageView? = null
    private var content_parent_rfl: View? = null

    override fun setUpViews() {
        im_close = findViewById(R.id.im_close)
        contentFl = findViewById(R.id.content_fl)
        parentRl = findViewById<View>(R.id.guide_video_parent_rl) as RelativeLayout
        circularView = findViewById(R.id.guide_video_iv)
        tipsIv = findViewById<View>(R.id.guide_video_tips_iv) as ImageView
        content_parent_rfl = findViewById(R.id.content_parent_rfl)
        val frameLayout = contentFl?.layoutParams as FrameLayout.LayoutParams
        // The width is the screen width minus 120dp, and the height keeps a 600:1066 ratio using
        // integer division. For example, a 1080px screen at density 3 gives 1080 - 360 = 720 wide
        // and 720*1066/600 = 1279 high.
        frameLayout.width = AppUtil.getScreenWidth(context) - DpPxConvertUtil.dip2px(context, 120f)
        frameLayout.height = frameLayout.width * 1066 / 600
        contentFl?.layoutParams = frameLayout
        // Outline clipping needs API 21, so on older versions the frame keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val viewOutlineProvider: ViewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0, 0,
                        view.width, view.height,
                        DpPxConvertUtil.dip2px(
                            context,
                            10f
                        ).toFloat()
                    )
                }
            }
            contentFl?.setOutlineProvider(viewOutlineProvider)
            contentFl?.setClipToOutline(true)
        }
    }

    override fun generateLayout(): Int {
        return R.layout.activity_guide_video_player;
    }

    override fun setUpDatas() {
        // A missing app_id becomes an empty string rather than null.
        appIdStr = intent.getStringExtra("app_id") ?: ""
        closeAnimator = intent.getBooleanExtra(KEY_CLOSE_ANIMATOR,true)
        // When IS_FROM_NAVIGATE is present, its value goes to the fragment. Otherwise the
        // one-argument factory is used and the fragment decides the default.
        val fragment = when {
            intent.hasExtra("IS_FROM_NAVIGATE") -> {
                val isFromNavigate = intent.getBooleanExtra("IS_FROM_NAVIGATE", false)
                GuideVideoFragment.getInstance(appIdStr, isFromNavigate)
            }
            else -> {
                GuideVideoFragment.getInstance(appIdStr)
            }
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment already sits in content_fl.
        beginTransaction.replace(R.id.content_fl, fragment)
        beginTransaction.commit()
    }

    override fun setListenner() {
        im_close!!.setOnClickListener {
            // RESULT_OK is set on both paths, before branching.
            setResult(Activity.RESULT_OK)
            // The preference is cleared before animating, so only the first qualifying close
            // animates and later closes finish at once.
            if (UserInfoPref.getInstance().isFirst2VideoGuide() && closeAnimator){
                UserInfoPref.getInstance().putFirst2VideoGuide(false)
                // The fragment's views are removed and the frame is painted white, so the reveal
                // shrinks a plain white panel.
                contentFl!!.removeAllViews()
                contentFl!!.setBackgroundColor(Color.WHITE)
                im_close!!.visibility = View.GONE
                closeAnimation()
            }else{
                finish()
            }
        }
    }

    fun closeAnimation() {
        val radius =  DpPxConvertUtil.dip2px(this, 50f).toFloat()
        val x = contentFl!!.x
        val y = contentFl!!.y
        // The point is the frame's centre shifted up and left by the radius. With x=180, width 720
        // and radius 150, cx = 180 + 360 - 150 = 390.
        val cx = x.toInt() + contentFl!!.width / 2 - radius.toInt()
        val cy = y.toInt() + contentFl!!.height / 2 - radius.toInt()
        // The radius goes from the frame height down to 50dp, so the frame contracts into a small
        // circle instead of opening up.
        val anim = ViewAnimationUtils.createCircularReveal(
            contentFl,
            cx,
            cy,
            contentFl!!.height.toFloat(),
            radius
        )
        anim.interpolator = LinearInterpolator()
        anim.duration = 500
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                contentFl!!.background = null
                // The icon is placed half a radius right of cx and one radius below cy, and the
                // path starts from the same point.
                circularView!!.x = (cx + radius.toInt() / 2).toFloat()
                circularView!!.y = (cy + radius.toInt()).toFloat()
                circularView!!.setVisibility(View.VISIBLE)
                setPath(cx + radius.toInt() / 2, cy + radius.toInt())
                // The "fab" property name makes ObjectAnimator call setFab by reflection, so
                // setFab must keep that name and stay accessible.
                startAnimatorPath("fab", path)
            }
        })
        anim.start()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private var path: AnimatorPath? = null
    fun setPath(startX: Int, startY: Int) {
        // Builds a new path on each call. It starts at the given point, keeps the first control
        // point on the start, puts the second 600px right and 400px up, and ends at (0,0).
        path = AnimatorPath()
        path!!.moveTo(startX.toFloat(), startY.toFloat())
        path!!.thirdBesselCurveTo(startX.toFloat(), startY.toFloat(), (startX + 600).toFloat(), (startY - 400).toFloat(), 0f, 0f)
    }

    fun setFab(newLoc: PathPoint) {
        // Points from PathEvaluator are written as translations, so the path's end at (0,0)
        // returns the icon to its laid-out position.
        circularView!!.translationX = newLoc.mX
        circularView!!.translationY = newLoc.mY
    }

    private fun startAnimatorPath(propertyName: String, path: AnimatorPath?) {
        // The path must already have been built by setPath; the spread passes its points as the
        // animation keyframes.
        val anim = ObjectAnimator.ofObject(
            this, propertyName, PathEvaluator(),
            *path!!.points.toTypedArray()
        )
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 800
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //这里写路径动画结束之后发生的事情
                circularView!!.setImageResource(R.drawable.common_btn_sidebar_black_video)
                tipsIv!!.visibility = View.VISIBLE
                val animator1 = ObjectAnimator.ofFloat(tipsIv, "alpha", 0.0f, 1.0f)
                val animator2 = ObjectAnimator.ofFloat(tipsIv, "translationY", 0.0f, DpPxConvertUtil.dip2px(context, 25f).toFloat())
                val animatorSet = AnimatorSet()
                animatorSet.play(animator1).with(animator2)
                animatorSet.setDuration(400).start()
                // At the same time, the icon fades 0 to 0.8 to 1 over 2 seconds with overshoot,
                // and the activity finishes when this fade ends.
                val alpha = ObjectAnimator.ofFloat(circularView, "alpha", 0.0f, 0.8f, 1.0f)
                alpha.interpolator = OvershootInterpolator()
                alpha.duration = 2000
                alpha.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
                alpha.start()
            }
        })
        anim.start()
    }

    companion object{
        /**
         * The intent extra read in setUpDatas; when it is absent, the closing animation stays
         * enabled.
         */
        const val KEY_CLOSE_ANIMATOR = "close_animator"
    }
}
