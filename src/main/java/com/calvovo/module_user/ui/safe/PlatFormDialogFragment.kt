/*
 * Bottom-sheet picker that lists import platforms, each row showing a name, an icon and a check
 * mark on the current choice. getInstance packs the starting index and the list into arguments.
 * setUpData reads them back and feeds the adapter, whose row binder was registered in setUpView.
 * Tapping a row records its index, reports it with the platform name through OnSeletedListener,
 * and dismisses the sheet.
 */
package com.calvovo.module_user.ui.safe

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.adapter.CommenAdapter
import com.calvovo.library.base.BaseBottomSheetFragment
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.SourceType
import java.io.Serializable

class PlatFormDialogFragment : BaseBottomSheetFragment() {

    private var onSeletedListener: OnSeletedListener? = null

    var adapter: CommenAdapter = object : CommenAdapter() {}

    /**
     * Index into platNames of the chosen platform. Each row's index is compared with it to pick
     * the check icon.
     */
    private var selected = 0

    private var platNames = mutableListOf<SourceType>()

    override fun generateLayout(): Int = R.layout.dialog_import_accout_choice_platform

    /**
     * Falls back to an empty string when selected is past the end, e.g. selected 3 with only 2
     * platforms.
     */
    fun getSelectedPlatName() = if (selected < platNames.size) {
        platNames[selected].name
    } else {
        ""
    }

    override fun setUpView(rootView: View) {
        adapter.registerType(0, R.layout.item_import_accout_choice_platform) { t: SourceType, helper: BaseViewHolder ->
            helper.setText(R.id.tv_platform_name, t.name)
            Glide.with(requireContext()).load(t.iconUrl)
                .into(helper.getView<ImageView>(R.id.iv_pic))
            // The row's position comes from indexOf, which returns the first equal element, so
            // duplicate equal entries all take the first one's index.
            if (selected != platNames.indexOf(t)) {
                helper.setImageResource(R.id.iv_check,R.drawable.platform_unchoice)
            } else {
                helper.setImageResource(R.id.iv_check,R.drawable.uc_icon_click)
            }
        }
        // position indexes platNames because the adapter was filled from that list.
        // dismissAllowingStateLoss lets the sheet close even after state has been saved.
        adapter.setOnItemClickListener { _, _, position ->
            selected = position
            onSeletedListener?.onSeleted(selected, platNames[selected].name)
            dismissAllowingStateLoss()
        }
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recycleView))
        requireView().findViewById<RecyclerView?>(R.id.recycleView)?.apply {
            layoutManager = LinearLayoutManager(this@PlatFormDialogFragment.context)
        }
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        // Without arguments the list stays empty and selected stays 0, so getSelectedPlatName
        // returns an empty string.
        arguments?.let { bean ->
            selected = bean.getInt(SELECTED_INDEX)
            platNames = bean.getSerializable(KEY_DATA) as MutableList<SourceType>
        }
        adapter.replaceData(platNames)
    }

    override fun setListenner() {

    }

    /**
     * With a null listener, a tap only dismisses the sheet.
     */
    fun setOnSeletedListener(onSeletedListener: OnSeletedListener?) {
        this.onSeletedListener = onSeletedListener
    }

    interface OnSeletedListener {
        fun onSeleted(index: Int, name: String?)
    }

    companion object {
        private const val SELECTED_INDEX = "SELECTED_INDEX"
        private const val KEY_DATA = "KEY_DATA"

        /**
         * datas must be Serializable at runtime, such as an ArrayList, otherwise the cast throws
         * ClassCastException.
         */
        fun getInstance(selected: Int, datas: List<SourceType>): PlatFormDialogFragment {
            val bundle = Bundle()
            bundle.putInt(SELECTED_INDEX, selected)
            bundle.putSerializable(KEY_DATA, datas as Serializable)
            val platformDialogFragment = PlatFormDialogFragment()
            platformDialogFragment.arguments = bundle
            return platformDialogFragment
        }
    }
}
