/*
 * Shows a bottom sheet listing areas under group headings, built from paired string-array
 * resources of names and codes, and passes the tapped area to a listener before closing.
 * getInstance stores a preselected name and code in the arguments. setUpData registers three row
 * types, fills the shared datas list through getAllArea and getArea, and attaches the adapter. It
 * then scrolls to the row whose name or code matches. A listener must be set before the tap to
 * receive the result; the cancel view closes the sheet without one.
 */
package com.calvovo.lib_qccommon.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.adapter.CommenAdapter
import com.calvovo.lib_qccommon.bean.Area
import com.calvovo.lib_qccommon.bean.AreaLine
import com.calvovo.lib_qccommon.bean.AreaTitle
import com.calvovo.lib_qccommon.bean.AreaType
import com.calvovo.library.base.BaseBottomSheetFragment

class SelectAreaDialog : BaseBottomSheetFragment() {
    override fun generateLayout(): Int = R.layout.dialog_select_area

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_CODE = "KEY_CODE"

        /**
         * Both values go into the fragment arguments, so they outlive recreation of the fragment.
         * setUpData tries the name first and falls back to the code only when the name is null or
         * empty.
         */
        fun getInstance(selected: String, code: String): SelectAreaDialog {
            return SelectAreaDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_DATA, selected)
                    putString(KEY_CODE, code)
                }
            }
        }
    }

    private var onSeletedListener: OnSeletedListener? = null
    val adapter = CommenAdapter()
    /**
     * getAllArea appends to this list and returns it, and the scroll lookup in setUpData searches
     * it. Positions found here therefore follow the same order as the rows given to the adapter.
     * Calling getAllArea a second time would append every group again.
     */
    val datas: MutableList<MultiItemEntity> = mutableListOf()

    fun setOnSeletedListener(onSeletedListener: OnSeletedListener?) {
        this.onSeletedListener = onSeletedListener
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        adapter.run {
            // Each row class is tied to an AreaType ordinal and a layout. The binders only set
            // text, and the line row has nothing to bind.
            registerType<AreaTitle>(AreaType.TITLE.ordinal, R.layout.dialog_area_title) { item, helper ->
                helper.setText(R.id.tvName, item.name)
            }
            registerType<Area>(AreaType.CONTENT.ordinal, R.layout.dialog_area_content) { item, helper ->
                helper.setText(R.id.tvAreaName, item.name)
                helper.setText(R.id.tvAreaCode, item.code)
            }
            registerType<AreaLine>(AreaType.LINE.ordinal, R.layout.dialog_area_line) { _, _ -> }
            setNewData(getAllArea())
        }

        // view!! assumes setUpData runs after the fragment's view has been created.
        view!!.findViewById<RecyclerView>(R.id.rvArea)?.adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.rvArea)?.layoutManager = LinearLayoutManager(context)

        // Only Area rows react, so taps on title or line rows do nothing. The listener is called
        // before the sheet is dismissed.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is Area) {
                onSeletedListener?.onSeleted(adapter.data[position] as Area)
                dismissAllowingStateLoss()
            }
        }

        arguments?.let {
            val selected = it.getString(KEY_DATA)
            val code = it.getString(KEY_CODE)
            if (!selected.isNullOrEmpty()) {
                // The safe cast gives null for title and line rows, so only Area rows can match,
                // and the first match wins. If no row matches, the list stays at the top. For
                // example, a match at index 5 scrolls to position 5.
                var selectedPosData = datas.find { selected == (it as? Area)?.name }
                selectedPosData?.let {
                    view!!.findViewById<RecyclerView>(R.id.rvArea)?.scrollToPosition(datas.indexOf(selectedPosData))
                }
            } else if (!code.isNullOrEmpty()) {
                var selectedPosData = datas.find { code == (it as? Area)?.code }
                selectedPosData?.let {
                    view!!.findViewById<RecyclerView>(R.id.rvArea)?.scrollToPosition(datas.indexOf(selectedPosData))
                }
            }
        }
    }

    /**
     * The order of these calls sets the display order: the usual-areas group first, then the
     * groups for each listed letter.
     */
    private fun getAllArea(): List<MultiItemEntity> {
        val title = getString(R.string.common_area_usually)
        datas.addAll(getArea(title, R.array.common_area_usually, R.array.common_area_usually_code))
        // A
        datas.addAll(getArea("A", R.array.common_area_a, R.array.common_area_a_code))
        //B
        datas.addAll(getArea("B", R.array.common_area_b, R.array.common_area_b_code))
        //C
        datas.addAll(getArea("C", R.array.common_area_c, R.array.common_area_c_code))
        //D
        datas.addAll(getArea("D", R.array.common_area_d, R.array.common_area_d_code))
        //E
        datas.addAll(getArea("E", R.array.common_area_e, R.array.common_area_e_code))
        //F
        datas.addAll(getArea("F", R.array.common_area_f, R.array.common_area_f_code))
        //G
        datas.addAll(getArea("G", R.array.common_area_g, R.array.common_area_g_code))
        //H
        datas.addAll(getArea("H", R.array.common_area_h, R.array.common_area_h_code))
        //J
        datas.addAll(getArea("J", R.array.common_area_j, R.array.common_area_j_code))
        //K
        datas.addAll(getArea("K", R.array.common_area_k, R.array.common_area_k_code))
        //L
        datas.addAll(getArea("L", R.array.common_area_l, R.array.common_area_l_code))
        //M
        datas.addAll(getArea("M", R.array.common_area_m, R.array.common_area_m_code))
        //N
        datas.addAll(getArea("N", R.array.common_area_n, R.array.common_area_n_code))
        //P
        datas.addAll(getArea("P", R.array.common_area_p, R.array.common_area_p_code))
        //R
        datas.addAll(getArea("R", R.array.common_area_r, R.array.common_area_r_code))
        //S
        datas.addAll(getArea("S", R.array.common_area_s, R.array.common_area_s_code))
        //T
        datas.addAll(getArea("T", R.array.common_area_t, R.array.common_area_t_code))
        //W
        datas.addAll(getArea("W", R.array.common_area_w, R.array.common_area_w_code))
        //X
        datas.addAll(getArea("X", R.array.common_area_x, R.array.common_area_x_code))
        //Y
        datas.addAll(getArea("Y", R.array.common_area_y, R.array.common_area_y_code))
        //Z
        datas.addAll(getArea("Z", R.array.common_area_z, R.array.common_area_z_code))

        return datas
    }

    /**
     * Builds one group: a title row, one Area per name, then a line row. Codes pair with names by
     * index. A name with no code at its index gets an empty code, and surplus codes are dropped.
     * For example, 3 names and 2 codes give 5 rows, and the third Area has code "". With no
     * context, the group is empty.
     */
    private fun getArea(title: String, areaId: Int, areaCode: Int): List<MultiItemEntity> {
        val datas: MutableList<MultiItemEntity> = mutableListOf()
        context?.let {
            val area = it.resources.getStringArray(areaId)
            val code = it.resources.getStringArray(areaCode)

            datas.add(AreaTitle(title))
            area.forEachIndexed { index, value ->
                datas.add(Area(value, if (index in code.indices) code[index] else ""))
            }
            datas.add(AreaLine())
        }

        return datas
    }

    override fun setUpView(rootView: View) {

    }

    override fun setListenner() {
        // Closes the sheet without notifying the listener.
        view!!.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Callers implement this to receive the Area tapped in the list.
     */
    interface OnSeletedListener {
        fun onSeleted(area: Area)
    }
}
