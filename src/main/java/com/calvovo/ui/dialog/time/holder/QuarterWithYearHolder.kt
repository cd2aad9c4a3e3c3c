/*
 * View holder with two PickerView wheels, one for years and one for quarters, that reports the
 * selected pair as a single result. resetView binds the wheels, restores the default bounds and
 * fills both lists. It also attaches select listeners that update mcurYear or mcurQuarter and fire
 * the matching callback. reset rebuilds the lists from the current bounds and scrolls to the
 * stored year and quarter. getCurResult reads the selected texts back into one ParseData entry.
 * resetView must run before the tip setters, which dereference pickerviewTips without a null
 * check.
 */
package com.calvovo.ui.dialog.time.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dourong.ui.R
import com.calvovo.library.utils.NumberUtils
import com.calvovo.library.utils.TimeUtils
import com.calvovo.ui.dialog.base.delegate.DialogDelegate
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder
import com.calvovo.ui.dialog.time.bean.ParseData
import com.calvovo.ui.dialog.time.bean.ScrollValueData
import com.calvovo.widget.picker.PickerView
import org.joda.time.DateTime

class QuarterWithYearHolder constructor(
    context: Context?,
    dialogDelegate: DialogDelegate,
    mcurYear: Int = DateTime.now().year,
    mcurQuarter: Int = 1,
    onYearChangeListener: ((year: Int) -> Unit)? = null,
    onQuarterChangeListener: ((quarter: Int) -> Unit)? = null
) :
    DefaultTimeViewHolder(context, dialogDelegate) {

    private var mYearView: PickerView? = null
    private var mQuarterView: PickerView? = null
    private var pickerviewTips: TextView? = null

    /**
     * Year rows as strings, rebuilt by updateDate from startYear to endYear inclusive.
     */
    private var mYearDatas: MutableList<String> = ArrayList()

    /**
     * Quarter rows that resetView fills with TimeUtils-formatted values 1 to 4.
     */
    private var allQuarterDatas: MutableList<String> = ArrayList()
    private var isInit = false
    private var curYear = 1900
    private var curMonth = 1

    var mcurYear = mcurYear
    var mcurQuarter = mcurQuarter
    var onYearChangeListener: ((year: Int) -> Unit)? = onYearChangeListener
    var onQuarterChangeListener: ((quarter: Int) -> Unit)? = onQuarterChangeListener


    /***
     * 年份滑轮选择上下限
     */
    var startYear = 1900
    var endYear = 2070
    fun setPickerTipText(pickerTipText: String?) {
        pickerviewTips!!.text = pickerTipText
    }

    fun setPickerTipVisibility(visibility: Int) {
        pickerviewTips!!.visibility = visibility
    }

    var startQuarter = 1
    var endQuarter = 4
    /**
     * Fixed labels that reset always puts on the quarter wheel.
     */
    private val targetQuarters: MutableList<String> = mutableListOf("1", "2", "3", "4")
    override fun initData() {
        mYearDatas = ArrayList()
        allQuarterDatas = ArrayList()
    }

    override fun initView(): View {

        val view =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_time_date_quarter_with_year, null)
        return view
    }

    override fun resetView() {
        mYearView = mRoot.findViewById<View>(R.id.years_pv) as PickerView?
        mQuarterView = mRoot.findViewById<View>(R.id.quarter_pv) as PickerView?
        pickerviewTips = mRoot.findViewById<View>(R.id.date_tips) as TextView?
        for (i in 1..4) {
            allQuarterDatas.add(TimeUtils.getTimeFormatString(i))
        }
        // Restores the default bounds, overwriting earlier values. Custom bounds must therefore be
        // set after this point, followed by a call to reset.
        startYear = 1900
        endYear = 2070
        startQuarter = 1
        endQuarter = 4
        isInit = true
        updateDate()
        mYearView?.setDataList(mYearDatas)
        mYearView?.setSelected(0)
        mQuarterView?.setDataList(allQuarterDatas)
        mQuarterView?.setSelected(0)
        mYearView?.setCanScroll(true)
        mQuarterView?.setCanScroll(true)
        // Changing the year moves the quarter wheel back to its first row before the year callback
        // fires.
        mYearView?.setOnSelectListener { _, text ->
            mcurYear = NumberUtils.parseInt(text)
            mQuarterView?.setSelected(0)
            mQuarterView?.scrollToIndex(0)
            onYearChangeListener?.invoke(mcurYear)
        }
        mQuarterView?.setOnSelectListener { _, text ->
            mcurQuarter = NumberUtils.parseInt(text)
            onQuarterChangeListener?.invoke(mcurQuarter)
        }

    }

    private fun updateDate() {
        mYearDatas.clear()
        var s = startYear
        // A reversed range falls back to 2070 as the upper end. For example, start 2000 with end
        // 1990 lists 2000 to 2070, while start 2080 with any lower end gives an empty list.
        val e = if (endYear < s) {
            2070
        } else {
            endYear
        }
        if (s <= e) {
            while (true) {
                mYearDatas.add(s.toString())
                // Breaking before the increment keeps s from passing e, so an end of Int.MAX_VALUE
                // cannot overflow the counter.
                if (s >= e) break
                s++
            }
        }

    }

    override fun reset() {
        // Rebuilds the year rows from the current bounds; the quarter wheel always gets the four
        // targetQuarters entries.
        updateDate()
        mYearView?.clearDateList()
        mYearView?.setDataList(mYearDatas)
        mYearView?.setSelected(0)
        mQuarterView?.clearDateList()
        mQuarterView?.setDataList(targetQuarters)
        mQuarterView?.setSelected(0)
        // Index 0 is selected first, then the wheels scroll to the stored values. The year is
        // matched as TimeUtils.getTimeFormatString(mcurYear) and the quarter as plain decimal
        // text, so 3 becomes "3".
        mYearView?.scrollToValue(TimeUtils.getTimeFormatString(mcurYear))
        mQuarterView?.scrollToValue(mcurQuarter.toString())
    }

    /**
     * Incoming data is ignored; the selection comes only from mcurYear and mcurQuarter.
     */
    override fun setDatas(mDataList: List<ScrollValueData>) {

    }

    override fun getCurResult(): List<ScrollValueData> {
        // Before resetView has bound the wheels, the result is an empty list.
        if (mYearView == null || mQuarterView == null) {
            return ArrayList()
        }
        val data = ParseData()
        // For example, year 2024 and quarter 3 give the name "2024/3"; the quarter is stored in
        // the month field.
        val name = mYearView!!.select + "/" + mQuarterView!!.select
        data.name = name
        data.year = ParseData.str2int(mYearView!!.select)
        data.month = ParseData.str2int(mQuarterView!!.select)
        val selectedDataList = selectedDataList
        // The base selectedDataList is cleared and refilled, so it holds just this entry and is
        // returned by reference; a null list gives a fresh empty list instead.
        return if (selectedDataList != null) {
            selectedDataList.clear()
            selectedDataList.add(data)
            selectedDataList
        } else {
            ArrayList()
        }
    }

}
