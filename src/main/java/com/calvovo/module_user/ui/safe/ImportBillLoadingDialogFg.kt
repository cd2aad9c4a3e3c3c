/*
 * Dialog that shows a bill-import summary (time range and bill, income, expense and account
 * counts) read from its arguments, with a loading animation running while the import is in
 * progress. The host calls loadedFinished once the import completes; this hides the animation,
 * shows an end image and title, and reveals two buttons that forward taps to host-set callbacks.
 * Every binding access assumes onCreateView has already run.
 */
package com.calvovo.module_user.ui.safe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseDialogFg
import com.calvovo.module_user.R
import com.calvovo.module_user.databinding.UserDialogImportBillLoadingBinding

class ImportBillLoadingDialogFg : BaseDialogFg() {

    /**
     * Argument keys the caller fills in. Counts are read with getInt, so a missing key shows 0,
     * while a missing time range passes null into the format string.
     */
    companion object {
        const val KEY_TIME_RANGE = "time_range"
        const val KEY_COUNT_BILL = "count_bill"
        const val KEY_COUNT_INCOME = "count_income"
        const val KEY_COUNT_EXPEND = "count_expend"
        const val KEY_COUNT_ACCOUNT = "count_account"
    }

    private lateinit var binding: UserDialogImportBillLoadingBinding

    /**
     * Assigned by the host; if a callback is left null, tapping its button does nothing.
     */
    var callbackGoAccount: (()->Unit)? = null
    var callbackFinished: (()->Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserDialogImportBillLoadingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arg = arguments
        // With no arguments at all, the five text views keep whatever text the layout gives them.
        if (arg != null) {
            binding.userTvLoadingTimeRange.text = getString(
                R.string.user_import_confirm_time_range,
                arg.getString(KEY_TIME_RANGE)
            )
            binding.userTvLoadingCountBill.text = getString(
                R.string.user_import_confirm_count_bill,
                arg.getInt(KEY_COUNT_BILL)
            )
            binding.userTvLoadingCountIncome.text = getString(
                R.string.user_import_confirm_count_income,
                arg.getInt(KEY_COUNT_INCOME)
            )
            binding.userTvLoadingCountExpend.text = getString(
                R.string.user_import_confirm_count_expend,
                arg.getInt(KEY_COUNT_EXPEND)
            )
            binding.userTvLoadingCountAccount.text = getString(
                R.string.user_import_confirm_count_account,
                arg.getInt(KEY_COUNT_ACCOUNT)
            )
        }

        binding.userStvGoAccount.setPreventFastClick {
            callbackGoAccount?.invoke()
        }
        binding.userStvEnd.setPreventFastClick {
            callbackFinished?.invoke()
        }
    }


    /**
     * Calling this before onCreateView throws, because binding is lateinit and not yet set.
     */
    fun loadedFinished() {
        binding.userStvEnd.visibility = View.VISIBLE
        binding.userStvGoAccount.visibility = View.VISIBLE
        binding.userSvgLoading.visibility = View.GONE
        binding.userSvgLoading.stopAnimation()
        binding.userIvLoading.visibility = View.VISIBLE
        binding.userTvLoadingTitle.text = "导入成功"
        binding.userIvLoading.setImageResource(R.drawable.user_import_end)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation here too, in case the dialog is destroyed before loadedFinished ran.
        binding.userSvgLoading.stopAnimation()
    }


}
