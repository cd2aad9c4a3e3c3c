/*
 * Holds the shared look of the quick login screen: image resource names, widths and heights,
 * default texts, colors and text sizes.
 */
package com.calvovo.lib_qccommon.quicklogin

import android.content.Context
import android.graphics.Color
import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.library.base.BaseApplication

object UiConfigConstant {

    /**
     *
     *  图片资源
     */
    const val CheckedImgPath = "login_icon_chosen_big"
    const val UncheckedImgPath = "login_icon_unsel_big"
    const val LogBtnImgPath = "shape_b3ffffff_r22"

    /**
     *  宽度
     */
    const val LoginBtnWidth = 227
    /**
     * Both privacy margins are converted to pixels when the object is first accessed, so the
     * application instance must exist by then; only the right margin can be changed afterwards.
     */
    var PrivacyMarginRight = ScreenUtils.dip2px(BaseApplication.getInstance() as Context, 15F)
    val PrivacyMarginLeft = ScreenUtils.dip2px(BaseApplication.getInstance() as Context, 15F)
    /**
     * Taken as dp; resetViewParams converts both checkbox sizes to pixels before applying them.
     */
    const val CheckBoxWidth = 20

    /**
     *  高度
     */
    const val LoginBtnHeight = 50
    const val CheckBoxHeight = 20

    /**
     * 默认文案 样式
     */
    const val Protocol2Text = "隐私保护政策"
    /**
     * The _full variants wrap the plain titles in book-title marks.
     */
    const val                                            Protocol2Text_full = "《隐私保护政策》"
    const val ProtocolText = "用户注册服务协议"
    const val ProtocolText_full = "《用户注册服务协议》"
    const val PrivacyTextStart = "阅读并同意"

    /**
     * 颜色
     */
    const val LoginBtnTextColor = Color.BLACK
    /**
     * Parsed once at first access; alpha 0x99 gives a translucent white.
     */
    val SloganTextColor = Color.parseColor("#99ffffff")
    const val NumberColor = Color.WHITE
    const val PrivacyTextColor = Color.WHITE
    const val PrivacyProtocolColor = Color.WHITE

    /**
     * 尺寸
     */
    const val LoginBtnTextSize = 16
    const val NumberSize = 22
    const val PrivacySize = 11

}
