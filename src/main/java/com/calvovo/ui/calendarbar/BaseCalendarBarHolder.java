/*
 * Base for calendar bar holders; applySkin defaults to nothing, subclasses override it.
 */
package com.calvovo.ui.calendarbar;

import android.content.Context;

import com.calvovo.ui.common.BaseViewHolder;

public abstract class BaseCalendarBarHolder extends BaseViewHolder {
    public BaseCalendarBarHolder(Context context) {
        super(context);
    }

    @Override
    public void applySkin() {

    }
}
