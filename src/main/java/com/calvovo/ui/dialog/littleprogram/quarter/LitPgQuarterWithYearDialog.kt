/*
 * Bottom filter dialog that lets the user pick a year and a quarter by hosting a
 * QuarterWithYearHolder in its content area. The constructor seeds the current year, quarter and
 * callbacks. addContentView builds the holder from those values and pins it to a 180dp height.
 * reset then copies the dialog's bounds and selection into the holder before the holder rebuilds
 * its wheels. The callbacks installed by reset write the picked values back into mcurYear and
 * mcurQuarter, so after reset the dialog's fields follow the wheels.
 */
package com.calvovo.ui.dialog.littleprogram.quarter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dourong.ui.R
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil
import com.calvovo.ui.dialog.DialogType
import com.calvovo.ui.dialog.base.delegate.DialogDelegate
import com.calvovo.ui.dialog.base.dialog.DefaultFilterTypeDialog
import com.calvovo.ui.dialog.littleprogram.month.holder.ManagerFootHolder
import com.calvovo.ui.dialog.time.holder.QuarterWithYearHolder
import com.calvovo.ui.util.ViewUtil
import org.joda.time.DateTime

class LitPgQuarterWithYearDialog constructor(
    context: Context?,
    dialogDelegate: DialogDelegate?,
    mcurYear: Int = DateTime.now().year,
    mcurQuarter: Int = 1,
    onYearChangeListener: ((year:Int)->Unit)? = null,
    onQuarterChangeListener: ((quarter:Int)->Unit)? = null
) : DefaultFilterTypeDialog(context, dialogDelegate) {
    /**
     * 当前年
     */
    var mcurYear: Int
    /**
     * Selected quarter, kept in sync by the holder's quarter callback once reset has installed it.
     */
    var mcurQuarter: Int

    /**
     * 年上下限
     */
    var startYear = 1900
    /**
     * Copied into the holder on each reset. If endYear is below startYear, the holder falls back
     * to 2070 as the upper end.
     */
    var endYear = 2070


    var onYearChangeListener: ((year:Int)->Unit)? = null
    var onQuarterChangeListener: ((quarter:Int)->Unit)? = null

    /**
     * 季度的上下限
     */
    var startQuarter = 1
    var endQuarter = 4
    /**
     * Foot helper; the setFoot methods below act only while it is non-null.
     */
    private var managerFootHolder: ManagerFootHolder? = null
    /**
     * Created in addContentView and null before that, so an earlier reset does nothing.
     */
    var monthWithYearHolder: QuarterWithYearHolder? = null



    /**
     * Copies the constructor arguments into mutable properties, which callers may change before
     * calling reset.
     */
    init{

        this.mcurYear = mcurYear
        this.mcurQuarter = mcurQuarter
        this.onYearChangeListener = onYearChangeListener
        this.onQuarterChangeListener = onQuarterChangeListener
    }

    override fun initView() {
        super.initView()
        // Gives the header a background with top corners and the content and foot plain ones;
        // setListener runs only after the groups are styled.
        headGroup!!
            .setBackgroundDrawable(
                context.resources
                    .getDrawable(R.drawable.cv_shape_time_select_background_top_corner)
            )
        contentGroup!!
            .setBackgroundDrawable(
                context.resources
                    .getDrawable(R.drawable.cv_shape_time_select_background_no_corner)
            )
        footGroup!!
            .setBackgroundDrawable(
                context.resources
                    .getDrawable(R.drawable.cv_shape_time_select_background_no_corner)
            )
        setListener()
    }

    override fun onShow(data: String) {
        // The data argument is ignored, so showing redisplays the dialog with its current state.
        show()
    }

    override fun addContentView(container: ViewGroup) {
        // The holder gets its own delegate and no callbacks here; only reset installs the
        // callbacks that feed values back to this dialog.
        monthWithYearHolder = QuarterWithYearHolder(
            context, DialogDelegate(DialogType.TIME_YEAR_MONTH), mcurYear, mcurQuarter, null, null
        )
        monthWithYearHolder!!.reset()
        val view = monthWithYearHolder!!.view
        view.setBackgroundDrawable(
            context.resources
                .getDrawable(R.drawable.cv_shape_time_select_background_no_corner)
        )
        container.addView(view)
        // Converts 180dp to pixels so the two wheels get a fixed area.
        ViewUtil.heightFixed(view, BottomPopupMenuUtil.dp2px(180f).toInt())
    }

    override fun reset() {
        // Pushes the selection and bounds in before the holder's reset, because the holder builds
        // its year rows from startYear and endYear at that moment; for example, 2020 and 2023 give
        // four rows.
        if (monthWithYearHolder != null) {
            monthWithYearHolder!!.mcurYear = mcurYear
            monthWithYearHolder!!.mcurQuarter = mcurQuarter
            monthWithYearHolder!!.onQuarterChangeListener= {
                mcurQuarter = it
            }
            monthWithYearHolder!!.startQuarter = startQuarter
            monthWithYearHolder!!.endQuarter = endQuarter
            monthWithYearHolder!!.startYear = startYear
            monthWithYearHolder!!.endYear = endYear
            monthWithYearHolder!!.onYearChangeListener = {
                mcurYear = it
            }
        }
        if (monthWithYearHolder != null) {
            monthWithYearHolder!!.reset()
        }
    }

    fun setTitleColor(color: Int) {
        // Does nothing until the header holder exists.
        if (mHeaderHolder != null) {
            mHeaderHolder!!.setTitleColor(color)
        }
    }

    fun setFootText(text: String?) {
        if (managerFootHolder != null) {
            managerFootHolder!!.setText(text)
        }
    }

    fun setFootVisibility(vis: Int) {
        if (managerFootHolder != null) {
            // Shows or hides the whole foot group, but only while managerFootHolder is non-null.
            footGroup!!.setVisibility(vis)
        }
    }

    fun setFootIconVisibility(vis: Int) {
        if (managerFootHolder != null) {
            managerFootHolder!!.setIconVisibility(vis)
        }
    }

    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Margins apply only when the view's layout params support them; otherwise the call does
        // nothing. requestLayout makes new margins take effect.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }


}
