/*
 * Builds a new default-locale NumberFormat on each call, without grouping and with exactly two
 * decimals, so 1234.5 becomes 1234.50 in an English locale.
 */
package com.calvovo.module_user.ui.safe

import java.text.NumberFormat

internal object NumberFormatProvider : () -> NumberFormat {

    override fun invoke(): NumberFormat {
        return NumberFormat.getInstance().apply {
            isGroupingUsed = false
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }
}
