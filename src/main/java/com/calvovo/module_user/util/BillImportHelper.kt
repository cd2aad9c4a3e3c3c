/*
 * Picks and applies icons for bill categories and wallet accounts, and formats a bill's start and
 * end timestamps as a short date range. The object holds no state. Each @JvmStatic method works
 * only from its arguments, plus the simple-style flag in UserInfoPref, and writes straight to the
 * given ImageView. Java callers can therefore call them without an instance.
 */
package com.calvovo.module_user.util

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.widget.ImageView

import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.DateTimeUtils
import com.calvovo.lib_qccommon.utils.ImageUtils
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.module_user.R

object BillImportHelper {

    /**
     * In simple style the black variant of the icon URL is loaded with no background. Otherwise
     * the white variant is drawn on a filled oval of the given color. color is only read in the
     * non-simple branch, and it must be text that Color.parseColor accepts, such as #RRGGBB or
     * #AARRGGBB.
     */
    @JvmStatic
    fun setClassifyIcon(url: String, color: String?, imageView: ImageView) {
        if (UserInfoPref.getInstance().isBillSimpleStyle) {
            GlideImageUtil.loadImageFromIntenet(ImageUtils.replaceIconUrlWhite2Black(url), imageView)
            // Clears an oval set by an earlier call on the same view, so switching to simple style
            // leaves no colored circle behind.
            imageView.background = null
        } else {
            var shapeDrawable = ShapeDrawable(OvalShape())
            shapeDrawable.getPaint().setColor(Color.parseColor(color))
            imageView.background = shapeDrawable
            GlideImageUtil.loadImageFromIntenet(ImageUtils.replaceIconUrlBlack2White(url), imageView)
        }
    }

    /**
     * Maps an account type key to a bundled drawable. An unknown key, including an empty one,
     * falls back to the same icon as "others".
     */
    @JvmStatic
    fun getImageResource(type: String): Int {
        return when (type) {
            "others" -> R.drawable.icon_account_type_others_fund
            "cash" -> R.drawable.icon_wallet_xianjin
            "alipay" -> R.drawable.icon_account_type_zfb
            "wechat" -> R.drawable.icon_account_type_wechet
            "qq_wallet" -> R.drawable.icon_account_type_qqpay
            "jingdong" -> R.drawable.icon_account_type_jdjr
            "meal" -> R.drawable.icon_fanka_bank
            "bus" -> R.drawable.icon_gongjiaoka_bank
            "gongjijin" -> R.drawable.icon_account_type_gongjijin
            "recharge_other" -> R.drawable.icon_account_type_others_recharge
            "vipcard" -> R.drawable.icon_account_type_vipcard
            "capitalfund" -> R.drawable.icon_account_type_jijin
            "stock" -> R.drawable.icon_account_type_gupiao
            "baitiao" -> R.drawable.icon_account_type_baitiao
            "claims" -> R.drawable.icon_expenses_bank_lend
            "liabilities" -> R.drawable.icon_income_bank_borrow
            "huabei" -> R.drawable.icon_account_type_huabei
            "debit" -> R.drawable.icon_account_type_bank
            "deposit" -> R.drawable.icon_account_type_yajin
            "credit" -> R.drawable.icon_account_type_card
            "credit_other" -> R.drawable.icon_account_type_others_credit
            "cny" -> R.drawable.icon_account_type_digital_rmb
            "yibao" -> R.drawable.icon_account_type_yibao
            "virtual" -> R.drawable.icon_account_type_bitcoin
            "invest_other" -> R.drawable.icon_account_type_others_invest
            else -> R.drawable.icon_account_type_others_fund
        }
    }



    /**
     * Credit and debit accounts, and accounts with an empty type, show the remote logo built from
     * logoUrl. Every other type uses the bundled icon from getImageResource. When addBg is true a
     * translucent oval is set behind the icon; when it is false the view's existing background is
     * left as it was.
     */
    @JvmStatic
    fun setWalletIcon(type: String, logoUrl: String ,iv: ImageView, addBg: Boolean) {
        if ("credit" == type || "debit" == type || TextUtils.isEmpty(type)) {
            GlideImageUtil.loadImageFromIntenet(ImageUtils.getImageUrl(logoUrl), iv)
        } else {
            iv.setImageResource(getImageResource(type))
        }
        if (addBg) {
            var shapeDrawable = ShapeDrawable(OvalShape())
            shapeDrawable.getPaint().setColor(Color.parseColor("#143c3c43"))
            iv.background = shapeDrawable
        }
    }
    /**
     * Both inputs are read with the yyyyMMddHHmmss pattern. When both ends fall in the same year
     * the result is yyyy/MM/dd-MM/dd; otherwise the end also carries its year, so a range that
     * crosses a year boundary shows both years.
     */
    @JvmStatic
    fun getTimeRange(billStartTime: String?, billEndTime: String?): String {
        val start = DateTimeUtils.parse(billStartTime, "yyyyMMddHHmmss")
        val end = DateTimeUtils.parse(billEndTime, "yyyyMMddHHmmss")
        return if (start.year == end.year) {
            start.toString("yyyy/MM/dd") + "-" + end.toString("MM/dd")
        } else {
            start.toString("yyyy/MM/dd") + "-" + end.toString("yyyy/MM/dd")
        }
    }
}
