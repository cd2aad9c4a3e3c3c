/*
 * Holds a day string and its ordinal string behind getters and setters that accept any value,
 * including null.
 */
package com.calvovo.lib_qccommon.model.mestruation;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class MensesAuntDay implements NotProGuard {
    String auntDayOrdinal;
    String auntDay;

    public String getAuntDay() {
        return auntDay;
    }

    public void setAuntDay(String auntDay) {
        this.auntDay = auntDay;
    }

    public String getAuntDayOrdinal() {
        return auntDayOrdinal;
    }

    public void setAuntDayOrdinal(String auntDayOrdinal) {
        this.auntDayOrdinal = auntDayOrdinal;
    }
}
