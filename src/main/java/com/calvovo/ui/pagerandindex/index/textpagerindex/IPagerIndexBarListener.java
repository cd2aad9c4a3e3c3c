/*
 * Callback that reports which position in a pager index bar was chosen.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

public interface IPagerIndexBarListener {
    void onSelect(int position);
}
