/*
 * Holds a contact list's section header row, looking up its header TextView once when the holder
 * is built so later binds can reuse it.
 */
package com.calvovo.lib_qccommon.contactselector;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public final TextView qcTvContactHeader;

    public HeaderHolder(View itemView) {
        super(itemView);
        qcTvContactHeader = itemView.findViewById(R.id.qc_tv_contact_header);
    }
}
