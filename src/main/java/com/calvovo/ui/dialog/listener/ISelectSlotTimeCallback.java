/*
 * Receives a start Calendar and an end Calendar through two separate callbacks.
 */
package com.calvovo.ui.dialog.listener;

import java.util.Calendar;

public interface ISelectSlotTimeCallback {

    void onStartCalender(Calendar calendar);

    void onEndCalender(Calendar calendar);
}
