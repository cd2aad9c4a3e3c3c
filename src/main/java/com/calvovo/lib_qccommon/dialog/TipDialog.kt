/*
 * Two-button confirmation dialog fragment whose title and button labels come from optional
 * arguments stored under KEY_TITLE, KEY_CANCEL and KEY_OK. Any key that is left out keeps the text
 * set in the layout. Both buttons dismiss the dialog, and OK then forwards the clicked view to
 * okClick.
 */
package com.calvovo.lib_qccommon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseDialogFg

class TipDialog : BaseDialogFg() {

    companion object {

        const val KEY_TITLE = "title"
        const val KEY_CANCEL = "cancel"
        const val KEY_OK = "ok"
    }

    /**
     * Set directly on the instance rather than through arguments, so it is not restored with them.
     */
    var okClick: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qc_dialog_tip, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            it.getString(KEY_TITLE)?.let {
                view.findViewById<TextView>(R.id.qc_tv_title).text = it
            }

            it.getString(KEY_CANCEL)?.let {
                view.findViewById<TextView>(R.id.qc_tv_cancel).text = it
            }

            it.getString(KEY_OK)?.let {
                view.findViewById<TextView>(R.id.qc_tv_ok).text = it
            }
        }

        view.findViewById<View>(R.id.qc_tv_cancel).setPreventFastClick {
            dismiss()
        }
        view.findViewById<View>(R.id.qc_tv_ok).setPreventFastClick {
            dismiss()
            // Runs after dismiss was requested, so the callback fires while the dialog is already
            // closing.
            okClick?.onClick(it)
        }

    }
}
