/*
 * Bottom-sheet list picker that shows SingleChooseBean rows with a selection indicator. It runs in
 * either single-pick mode, where tapping a row reports it at once through singCooseCallback, or
 * multi-pick mode, where rows toggle and the confirm button reports the chosen rows through
 * chooseCallback. Callers set the public configuration fields and call setDataList before the
 * dialog is shown, because onCreate reads them once to build the views, the adapter and the
 * optional select-all row. Every click handler updates the beans' choose flags and the select-all
 * flag together, then calls tryCheckSelected so the confirm button's enabled state follows.
 */
package com.calvovo.lib_qccommon.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.bean.SingleChooseBean
import com.calvovo.lib_qccommon.utils.setPreventFastClick

class SingleChooseDialog(context: Context) : Dialog(context, com.calvovo.library.R.style.TransparentBottomSheetStyle) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var confirmTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var ivAll: ImageView
    /**
     * Multi-pick result, invoked from the confirm button.
     */
    var chooseCallback: ((List<SingleChooseBean>) -> Unit)? = null
    /**
     * Single-pick result, invoked with the tapped bean.
     */
    var singCooseCallback: ((SingleChooseBean) -> Unit)? = null
    private lateinit var adapter: DaySortSelectAdapter
    private var bean: SingleChooseBean? = null
    var isAllSelect: Boolean = false
    var titleStr: String = ""
    var mustSelected: Boolean = true //点击确认按钮条件 是否是 必须有选择项，才能点击确定，还是随便选，点击确定
    var isSingleChoose = true //是单选，还是能多选
    private var list = mutableListOf<SingleChooseBean>()
    /**
     * Starts true and is only lowered by setDataList, so an empty list leaves the select-all icon
     * shown as selected.
     */
    var allSingleChooseBean = true //全选的时候，状态用这个保存

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qc_dialog_bottom_single_select)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        cancelTv = findViewById(R.id.daysort_cancel_tv)
        confirmTv = findViewById(R.id.daysort_confirm_tv)
        ivAll = findViewById(R.id.iv_all)
        recyclerView = findViewById(R.id.dialog_recycleView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Must run after setDataList has had its chance to clear the flag, since the icon is not
        // refreshed again until a click.
        ivAll.isSelected = allSingleChooseBean
        initData()
        initListener()
        tryCheckSelected()

    }

    private fun initData() {
        // The select-all row and its divider exist only when isAllSelect is true, so the
        // select-all handler can only fire in that case.
        findViewById<View>(R.id.rl_all).visibility = if (isAllSelect) View.VISIBLE else View.GONE
        findViewById<View>(R.id.view_line).visibility = if (isAllSelect) View.VISIBLE else View.GONE
        // In single mode the confirm button is hidden because a row tap already delivers the
        // result.
        confirmTv.visibility = if (isSingleChoose) View.GONE else View.VISIBLE
        adapter = DaySortSelectAdapter(list)
        recyclerView.adapter = adapter

        if (!titleStr.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_title).text = titleStr
        }
    }


    /**
     * Appends rather than replaces; with beans [A chosen, B unchosen] the flag becomes false
     * because B is the first unchosen bean.
     */
    fun setDataList(l: MutableList<SingleChooseBean>) {
        list.addAll(l)
        l.firstOrNull { !it.choose }
            ?.let {
                allSingleChooseBean = false
            }
    }

    /**
     * Needs the adapter, so it works only after onCreate; for position 2 of three rows the flags
     * become false, false, true, and an out-of-range position changes nothing.
     */
    fun setSelectPosition(position: Int) {
        if (position < adapter.data.size) {
            adapter.data.forEachIndexed { index, bean ->
                bean.choose = index == position
            }
            adapter.notifyDataSetChanged()
        }
    }

    //判断是否有选中
    private fun tryCheckSelected() {
        // With mustSelected false the confirm button keeps whatever state the layout gave it.
        if (mustSelected) { //如果必须有一个选择项目，才能点确定
            adapter.data.firstOrNull { it.choose }?.let {
                //确定按钮可以点击
                confirmTv.isEnabled = true
                confirmTv.alpha = 1.0f
            } ?: run {
                confirmTv.isEnabled = false
                confirmTv.alpha = 0.5f
            }
        }
    }

    private fun initListener() {
        findViewById<View>(R.id.rl_all)
            .setPreventFastClick {
                // Flips the header state, then forces every bean to match it and redraws all rows.
                allSingleChooseBean = !allSingleChooseBean
                //所有全选按钮状态和下面列表保持一致
                if (allSingleChooseBean) {
                    adapter.data.forEach { it?.choose = true }
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)

                } else {
                    adapter.data.forEach { it?.choose = false }
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)

                }
                tryCheckSelected()
                ivAll.isSelected = allSingleChooseBean
            }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as SingleChooseBean
            if (!isSingleChoose) {
                bean.choose = !bean.choose
                adapter.notifyItemChanged(position)
                // True only when no bean is left unchosen, so turning on the last unchosen row
                // also lights the header icon.
                allSingleChooseBean = list.firstOrNull { !it.choose } == null
                ivAll.isSelected = allSingleChooseBean
                tryCheckSelected()
            } else { //如果是单选
                // Bean flags stay unchanged and the dialog stays open; the callback decides what
                // happens next.
                singCooseCallback?.invoke(bean)

            }

        }

        confirmTv.setPreventFastClick {
                //如果全选、则为0条数据
                if (allSingleChooseBean) {
                    chooseCallback?.invoke(mutableListOf())
                } else {
                    // Passes the chosen beans in list order; the dialog is not dismissed here.
                    chooseCallback?.invoke(adapter.data.filter { it.choose })
                }
            }

        cancelTv.setOnClickListener {
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Anchors the full-width sheet to the bottom of the screen.
        window!!.setGravity(Gravity.BOTTOM)
    }

    /**
     * convert copies name and choose into each row, so any change to a choose flag only shows
     * after a notify call.
     */
    private class DaySortSelectAdapter(data: MutableList<SingleChooseBean>) :
        BaseQuickAdapter<SingleChooseBean, BaseViewHolder>(
            R.layout.qc_item_single_select_bottom,
            data
        ) {

        override fun convert(helper: BaseViewHolder, bean: SingleChooseBean) {
            helper.setText(R.id.tv_daysort_tips, bean.name)
            val ivChoose = helper.getView<ImageView>(R.id.imv_daysort_select)
            ivChoose.isSelected = bean.choose
        }
    }
}
