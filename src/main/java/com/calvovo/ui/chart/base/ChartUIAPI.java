/*
 * Generic chart view contract over an entry type, with ChartUIListener callbacks and no members of
 * its own.
 */
package com.calvovo.ui.chart.base;

import com.calvovo.ui.common.IBaseViewApi;
import com.qcchart.mikephil.charting.data.Entry;

public interface ChartUIAPI<T extends Entry> extends IBaseViewApi<ChartUIListener> {


}
