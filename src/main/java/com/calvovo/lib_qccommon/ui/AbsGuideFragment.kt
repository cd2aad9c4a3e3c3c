/*
 * Base fragment that runs GuideHelper.checkGuide whenever it becomes visible or resumes. It also
 * embeds a hidden guide error panel whose button uses ARouter to open the route returned by the
 * subclass's guidePath, passing guide_finished set to true.
 */
package com.calvovo.lib_qccommon.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.manager.GuideHelper
import com.calvovo.library.base.BaseTitleFragment

/**
 * 显示页面指引的类
 */
abstract class AbsGuideFragment: BaseTitleFragment(){
    /**
     * get 指引路径
     */
    abstract fun guidePath():String?

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can arrive before the fragment is attached, so the check waits for a
        // context and for a visible state.
        if (context != null && isVisibleToUser) {
            GuideHelper.checkGuide(appId, view)
        }
    }

    override fun onResume() {
        super.onResume()
        GuideHelper.checkGuide(appId, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The panel is inflated only when the layout lacks it, so it is never added twice.
        // View.inflate attaches it to the root, which must be a ViewGroup.
        if (view.findViewById<View>(R.id.app_guide_error_parent_sv) == null) {
            View.inflate(context, R.layout.layout_app_guide_error, view as ViewGroup?)
        }
        val errorView: View? = findViewById(R.id.app_guide_error_parent_sv)
        // The panel always starts hidden; showing it is left to other code.
        errorView?.visibility = View.GONE

        val button: View? = findViewById(R.id.app_guide_error_begin_tv)
        button?.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("guide_finished", true)
            ARouter.getInstance().build(guidePath()).with(bundle)
                .navigation()
        }
    }
}
