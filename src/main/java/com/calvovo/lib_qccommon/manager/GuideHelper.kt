/*
 * Asks the server whether an applet needs its guide and sets the visibility of
 * app_guide_error_parent_sv to match. The request body is JSON built from {"appletId": appId},
 * sent through isNeedAppletGuide on an API created by HttpUtils. Only a successful result whose
 * data map contains the key "isNeedAppletGuide" changes the view.
 */
package com.calvovo.lib_qccommon.manager

import android.view.View
import androidx.core.view.isVisible
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils

object GuideHelper {

    @JvmStatic
    fun checkGuide(appId: String, root: View) {
        val datas: MutableMap<String, Any> = HashMap()
        datas["appletId"] = appId
        val api = HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API::class.java)
        api.isNeedAppletGuide(GsonUtils.createJsonRequestBody(datas))
            .subscribe(object : BaseSubscriber<BaseResult<Map<String, Any>>>() {
                // Request errors are ignored, and the view keeps its current visibility.
                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                }

                override fun onNext(stringBaseResult: BaseResult<Map<String, Any>>?) {
                    if (null != stringBaseResult && stringBaseResult.isSuccessful) {
                        val data = stringBaseResult.data
                        // A null result or data map, a missing key or an unsuccessful result
                        // leaves the view unchanged. A root without the view is skipped by the
                        // safe call.
                        if (null != data && data.containsKey("isNeedAppletGuide")) {
                            var open = data["isNeedAppletGuide"] as Boolean
                            root.findViewById<View>(R.id.app_guide_error_parent_sv)?.isVisible = open
                        }
                    }
                }
            })
    }
}
