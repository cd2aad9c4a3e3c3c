/*
 * Shows the user's past imports as a list and lets them undo one. setUpDatas registers two
 * observers and then asks for page 1. The history result fills the adapter and toggles the empty
 * label. The delete result either asks for page 1 again, so the removed import drops out, or shows
 * a failure toast. Tapping a row opens a confirm dialog, and its confirm button sends that row's
 * id to delHistory.
 */
package com.calvovo.module_user.ui.safe

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog
import com.calvovo.library.base.BaseActivity
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.ImportHistoryRepDetail
import com.calvovo.module_user.databinding.ActivityImportAccoutHistoryBinding
import com.calvovo.module_user.vm.ImportAccoutViewModel
import com.calvovo.widget.toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Past bill-file imports (/mine/accout_data_import_history). Tapping one asks whether to take
 * that import back, which deletes its bills on the server, and the list reloads.
 */
class ImportAccoutHistoryActivity : BaseActivity() {
    private val binding by lazy { ActivityImportAccoutHistoryBinding.inflate(layoutInflater) }
    private val importAccoutViewModel: ImportAccoutViewModel by viewModels()
    /**
     * Each row shows the import's title and sub-title. setGone(..., false) hides the time view on
     * every row.
     */
    private val adapter = object : BaseQuickAdapter<ImportHistoryRepDetail, BaseViewHolder>(R.layout.item_import_historyl) {
        override fun convert(helper: BaseViewHolder, item: ImportHistoryRepDetail) {
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_msg, item.subTitle)
            helper.setGone(R.id.tv_time, false)
        }
    }

    override fun contentView(): View = binding.root

    override fun generateLayout() = R.layout.activity_import_accout_history

    override fun setUpViews() {
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        binding.tvEmpty.setText(R.string.user_import_history_empty)
    }

    override fun setUpDatas() {
        // Each result replaces the whole list rather than appending to it. An empty result shows
        // tvEmpty in place of the rows.
        importAccoutViewModel.historyRepDetail.observe(this) {
            adapter.setNewData(it)
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // True means the server removed the import. Page 1 is fetched again so the list no longer
        // shows it.
        importAccoutViewModel.delHistoryRepDetail.observe(this) {
            if (it) {
                importAccoutViewModel.getImportHistory(1, PAGE_SIZE)
            } else {
                ToastUtils.showCenter(getString(R.string.user_import_history_del_fail))
            }
        }
        importAccoutViewModel.getImportHistory(1, PAGE_SIZE)
    }

    override fun setListenner() {
        // A null item, from a position that no longer exists, closes nothing and opens no dialog.
        // The dialog names the import by its title, and confirm closes the dialog before the
        // delete request goes out.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val dialog = CommonDialog(this)
            dialog.show()
            dialog.setTitle(getString(R.string.user_import_history_del_title))
            dialog.setContent(getString(R.string.user_import_history_del_content, item.title))
            dialog.setConfirm {
                dialog.dismiss()
                importAccoutViewModel.delHistory(item.id)
            }
        }
    }

    companion object {
        /**
         * Only page 1 is ever requested, so at most 100 imports are listed and any beyond that are
         * not loaded.
         */
        const val PAGE_SIZE = 100
    }
}
