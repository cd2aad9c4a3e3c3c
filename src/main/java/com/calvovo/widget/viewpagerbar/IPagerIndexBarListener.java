/*
 * Receives the index of a tab clicked in TextPagerIndexBar, only when it differs from the current
 * tab.
 */
package com.calvovo.widget.viewpagerbar;

public interface IPagerIndexBarListener {
    void onSelect(int index);
}
