/*
 * Read by StickyHeaderDecoration, which compares the header ids of neighbouring rows to find where
 * groups start and keeps one header holder per id, rebinding it for each position.
 */
package com.calvovo.lib_qccommon.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups, each shown under a header; rows of a group are adjacent
 * and share a header id.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
