/*
 * Maps importance codes 0 to 3 to quadrant titles and icon drawables. Titles prefer the nullable
 * level fields and fall back to the companion's fixed defaults.
 */
package com.calvovo.lib_qccommon.model.schedule

import com.calvovo.lib_qccommon.R
import java.io.Serializable

class ScheduleQuadrant : Serializable {
    var sort: List<Int>? = null
    var level0: String? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null

    /**
     * Unknown codes give an empty string; for example, code 2 with level2 null yields
     * LEVEL2_TITLE.
     */
    fun getTitleByImportCode(importNum: Int): String {
        return when (importNum) {
            LEVEL3_CODE -> level3 ?: LEVEL3_TITLE
            LEVEL2_CODE -> level2 ?: LEVEL2_TITLE
            LEVEL1_CODE -> level1 ?: LEVEL1_TITLE
            LEVEL0_CODE -> level0 ?: LEVEL0_TITLE
            else -> {
                ""
            }
        }
    }

    fun getImgResByImportCode(importNum: Int): Int {
        return when (importNum) {
            // Icon numbering runs opposite to the codes: code 3 gets icon one, and code 0 gets
            // icon four.
            LEVEL3_CODE -> R.drawable.important_icon_one
            LEVEL2_CODE -> R.drawable.important_icon_two
            LEVEL1_CODE -> R.drawable.important_icon_three
            LEVEL0_CODE -> R.drawable.important_icon_four
            else -> {
                // Unknown codes fall back to the code-3 icon.
                R.drawable.important_icon_one
            }
        }
    }

    companion object {
        const val LEVEL3_CODE = 3
        const val LEVEL2_CODE = 2
        const val LEVEL1_CODE = 1
        const val LEVEL0_CODE = 0
        const val LEVEL3_TITLE = "重要且紧急"
        const val LEVEL2_TITLE = "重要不紧急"
        const val LEVEL1_TITLE = "不重要紧急"
        const val LEVEL0_TITLE = "不重要不紧急"
    }
}
