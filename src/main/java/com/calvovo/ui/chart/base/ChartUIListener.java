/*
 * Callback that reports a chart item click by its key and position.
 */
package com.calvovo.ui.chart.base;

import com.calvovo.ui.common.IBaseViewListener;

public interface ChartUIListener extends IBaseViewListener {
    void onItemClick(String key, int position);
}
