/*
 * Bottom dialog that shows the item being removed and lets the user either mark "clear all" or
 * pick one other item from a list to move to, then reports the choice through OnSelectListener.
 * The choice lives in two fields, clearAllChecked and moveToBean, and the click handlers keep them
 * mutually exclusive. After each change, updateUIState redraws the confirm button, the clear
 * toggle icon, the target preview and the affected list rows. The chained setters only store
 * values, which are read each time the UI is redrawn.
 */
package com.calvovo.lib_qccommon.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.databinding.DialogCommonDeleteOrMoveBinding
import com.calvovo.library.utils.GlideImageUtil

/**
 * <pre>
 *     Description: 公共删除或移动到其他item dialog
 * </pre>
 */

class CommonDeleteOrMoveToOtherDialog(
    var ctx: Context,
    var selectBean: ICommonDeleteBean,
    var list: List<ICommonDeleteBean>
): Dialog(ctx)  {

    lateinit var binding: DialogCommonDeleteOrMoveBinding
    /**
     * Set by the clear button's toggle and reset to false whenever a list row is picked.
     */
    var clearAllChecked = false
    /**
     * Compared with list items by equals; null means no move target is chosen.
     */
    var moveToBean : ICommonDeleteBean? = null
    lateinit var adapter : DeleteOrMoveAdapter
    /**
     * Row last drawn as selected, so its icon can be refreshed when another row is picked; it
     * starts at 0 before any pick.
     */
    private var curSelectPos = 0
    private var btnClearContent = ""
    private var btnMoveContent = ""
    private var confirmBtnSelectColor = Color.parseColor("#FF3EB575")
    private var selectDrawableRes = R.drawable.common_icon_select_green
    private var unselectDrawableRes = R.drawable.common_icon_unsel_black


    private var selectListener : OnSelectListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCommonDeleteOrMoveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            this.setGravity(Gravity.BOTTOM)
            this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.setWindowAnimations(R.style.dialog_anim_style)
            this.setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
        binding.tvCurWalletName.text = selectBean.name()
        // A nonzero resource id wins; otherwise the url is loaded through Glide, and with neither
        // the layout's default image stays.
        selectBean.iconRes().let {
            if (selectBean.iconRes() != 0) {
                binding.ivCurWalletIcon.setImageResource(selectBean.iconRes())
            } else {
                selectBean.iconUrl()?.let {
                    GlideImageUtil.loadImageFromIntenet(it, binding.ivCurWalletIcon)
                }
            }
        }
        binding.rvWalletList.layoutManager = LinearLayoutManager(context)
        adapter = DeleteOrMoveAdapter()
        binding.rvWalletList.adapter = adapter
        // The item click handler reads list[position], so the adapter must hold exactly this list
        // in this order.
        adapter.addData(list)
        binding.tvBtnCancel.setOnClickListener {
            selectListener?.onCancel()
            dismiss()
        }
        // Clear-all takes precedence over a move target; with neither set nothing is reported, but
        // the dialog still closes.
        binding.tvBtnConfirm.setOnClickListener {
            // 清空已选项并删除模式
            if (clearAllChecked) {
                selectListener?.onClearAll()
            } else {// 移动到其他
                moveToBean?.let {
                    selectListener?.onMoveTo(it)
                }
            }
            dismiss()
        }

        binding.tvBtnDeleteAndClear.setOnClickListener {
            // Toggling clear drops any move target, so at most one choice is live.
            clearAllChecked = !clearAllChecked
            moveToBean = null
            updateUIState()
        }

        // Tapping the chosen row again deselects it. Picking row 2 after row 0 first notifies row
        // 0 to clear its icon, then sets curSelectPos to 2, and updateUIState notifies row 2 to
        // show its icon.
        adapter.setOnItemClickListener { adapter, view, position ->
            // 移动到其他已选项 点击恢复
            if (list[position] == moveToBean) {
                moveToBean = null
            }
            else {
                moveToBean = list[position]
                clearAllChecked = false
                adapter.notifyItemChanged(curSelectPos)
                curSelectPos = position
            }
            updateUIState()
        }
    }

    /**
     * Confirm is enabled only while a choice exists; the preview shows the target only when clear
     * is off, otherwise a placeholder text and icon.
     */
    private fun updateUIState() {
        if (clearAllChecked || moveToBean != null) {
            binding.tvBtnConfirm.setTextColor(confirmBtnSelectColor)
            binding.tvBtnConfirm.isEnabled = true
        }
        else {
            binding.tvBtnConfirm.setTextColor(Color.parseColor("#4D3C3C43"))
            binding.tvBtnConfirm.isEnabled = false
        }
        binding.tvBtnDeleteAndClear.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (clearAllChecked) selectDrawableRes else unselectDrawableRes, 0)
        // Rebinding the row at curSelectPos makes convert redraw its icon from the current
        // moveToBean.
        adapter.notifyItemChanged(curSelectPos)
        if (!clearAllChecked && moveToBean != null) {
            binding.tvChangeWalletName.text = moveToBean?.name()
            if (moveToBean?.iconRes() != 0) {
                moveToBean?.iconRes()?.let {
                    binding.ivChangeWalletIcon.setImageResource(it)
                }
            }
            else {
                moveToBean?.iconUrl()?.let {
                    GlideImageUtil.loadImageFromIntenet(it, binding.ivChangeWalletIcon)
                }
            }
        }
        else {
            binding.tvChangeWalletName.text = "未选择"
            binding.ivChangeWalletIcon.setImageResource(R.drawable.icon_common_unknown)
        }
    }

    /**
     * Resets the choice so a reused instance reopens clean; the guard covers dismiss running
     * before onCreate has inflated the binding.
     */
    override fun dismiss() {
        clearAllChecked = false
        moveToBean = null
        if (::binding.isInitialized) {
            updateUIState()
        }
        super.dismiss()
    }

    fun setBtnClearContentTips(clearTip : String) : CommonDeleteOrMoveToOtherDialog {
        this.btnClearContent = clearTip
        return this
    }
    fun setBtnMoveContentTips(moveTip : String) : CommonDeleteOrMoveToOtherDialog {
        this.btnMoveContent = moveTip
        return this
    }
    fun setConfirmBtnEnableColor(enableColor : Int) : CommonDeleteOrMoveToOtherDialog {
        confirmBtnSelectColor = enableColor
        return this
    }

    fun setSelectDrawableRes(drawableRes : Int) : CommonDeleteOrMoveToOtherDialog {
        selectDrawableRes = drawableRes
        return this
    }
    fun setUnselectDrawableRes(drawableRes : Int) : CommonDeleteOrMoveToOtherDialog {
        unselectDrawableRes = drawableRes
        return this
    }

    /**
     * The listener is optional; without it the buttons just close the dialog.
     */
    fun setSelectMoveListener(listener : OnSelectListener) : CommonDeleteOrMoveToOtherDialog {
        selectListener = listener
        return this
    }


    /**
     * Inner class, so convert reads the dialog's current moveToBean and drawables each time a row
     * is bound.
     */
    inner class DeleteOrMoveAdapter : BaseQuickAdapter<ICommonDeleteBean, BaseViewHolder>(R.layout.item_bill_wallet_item, null) {
        override fun convert(helper: BaseViewHolder?, item: ICommonDeleteBean?) {
            helper?.getView<ImageView>(R.id.iv_wallet_icon)?.let {
                // A resource id of 0 means the row falls back to loading the icon url.
                if (item?.iconRes() == 0) {
                    item.iconUrl()?.let { url ->
                        GlideImageUtil.loadImageFromIntenet(url, it)
                    }
                }
                else {
                    it.setImageResource(item!!.iconRes())
                }
            }
            helper?.getView<TextView>(R.id.tv_wallet_name)?.let {
                it.text = item?.name()
                // Only the row equal to the chosen move target gets the selected icon; every other
                // row gets the unselected one.
                if (moveToBean != null && moveToBean == item) {
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, selectDrawableRes, 0)
                }
                else {
                    it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, unselectDrawableRes, 0)
                }
            }
        }

    }
}
