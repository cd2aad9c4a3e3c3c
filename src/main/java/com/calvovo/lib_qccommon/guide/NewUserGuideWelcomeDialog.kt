/*
 * Shows a non-cancelable welcome dialog for the new-user guide in two modes: start mode offers a
 * button that opens the guide and one that skips it, and end mode (isEnd) shows a close icon and a
 * button to the VIP home route. When AppConstant.isAllGuide() is false the dialog is forced into
 * end mode. Skipping dismisses this dialog and opens a fresh end-mode instance. Closing, or the
 * end-mode button when the full guide is off, records the guide as shown and ended and posts
 * GuideEndEvent.
 */
package com.calvovo.lib_qccommon.guide

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.coorchice.library.SuperTextView
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.bean.GuideEndEvent
import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.config.Constant
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.widght.BaseDialog

/**
 * isEnd selects both the end-mode layout and the end-mode click behavior; it is a var because
 * onCreate may force it to true.
 */
class NewUserGuideWelcomeDialog(activity: Activity, var isEnd: Boolean = false) :
    BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user_guide_welcome)
        window?.setBackgroundDrawableResource(R.color.transplant)
        // Back presses and outside taps can't dismiss, so the dialog closes only through one of
        // the three click handlers below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Set before the listeners run and before the layout branch below reads isEnd, so both see
        // end mode.
        if (!AppConstant.isAllGuide()){
            isEnd = true
        }
        findViewById<SuperTextView?>(R.id.tvGoGuide)?.setPreventFastClick {
            dismiss()

            // Start mode hands off to the guide itself; nothing opens when ownerActivity is null.
            if (!isEnd) {
                ownerActivity?.let {
                    NewUserGuideManager.showNewUserGuideDialog(it)
                }
            } else {
                // The flags and event are written here only when the full guide is off; in
                // full-guide mode this tap just navigates.
                if (!AppConstant.isAllGuide()) {
                    NewUserGuideManager.saveGuideShow()
                    NewUserGuideManager.saveIsGuideEnd(true)
                    EventBusHelper.post(GuideEndEvent())
                }
                ARouter.getInstance()
                    .build("/mine/vip_home")
                    .withString("Tracker", "newbie_guide")
                    .navigation()
            }

        }
        findViewById<ImageView?>(R.id.ivClose)?.setPreventFastClick {
            dismiss()
            if (!AppConstant.isAllGuide()) {
                NewUserGuideManager.saveGuideShow()
                NewUserGuideManager.saveIsGuideEnd(true)
                EventBusHelper.post(GuideEndEvent())
            }
        }

        // Unlike the other two handlers, this one saves the end flag and posts the event whatever
        // isAllGuide() returns, and it never calls saveGuideShow.
        findViewById<TextView?>(R.id.tvGoUse)?.setPreventFastClick {
            dismiss()
            ownerActivity?.let {
                NewUserGuideWelcomeDialog(it, true).show()
            }
            NewUserGuideManager.saveIsGuideEnd(true)
            EventBusHelper.post(GuideEndEvent())

        }
        context.getString(R.string.dialog_guide_welcome_msg)
        // End mode shows the close icon, hides the message and skip button, and takes title and
        // button text from the resources unless systemConfig.guide overrides them.
        if (isEnd) {
            findViewById<ImageView?>(R.id.ivClose)?.visibility = View.VISIBLE

            findViewById<TextView?>(R.id.tvTitle)?.text =
                context.getString(R.string.dialog_guide_welcome_end_title)
            findViewById<TextView?>(R.id.tvTitle)?.gravity = Gravity.CENTER
            val guideEndMsg = context.getString(R.string.dialog_guide_welcome_end_msg)
            findViewById<TextView?>(R.id.tvMsg)?.text = guideEndMsg
            findViewById<TextView?>(R.id.tvMsg)?.visibility = View.GONE
            var text = context.getString(R.string.dialog_guide_welcome_end_go)
            val ebSystemConfig = Constant.systemConfig
            // When guide is present its two fields replace both the resource title and the
            // resource button text.
            ebSystemConfig.guide?.let {
                findViewById<TextView?>(R.id.tvTitle)?.text = it.guideEndDesc
                text = it.guideEndButton
            }

            findViewById<SuperTextView?>(R.id.tvGoGuide)?.text = text
            // Only the background image depends on isSGX(); the texts are the same either way.
            if (AppConstant.isSGX()) {
                findViewById<ImageView?>(R.id.ivBg)?.setImageResource(R.drawable.dialog_guide_welcome_end_bg)
            } else {
                findViewById<ImageView?>(R.id.ivBg)?.setImageResource(R.drawable.dialog_guide_welcome_bg)
            }
            findViewById<TextView?>(R.id.tvGoUse)?.visibility = View.GONE
        }
    }
}
