/*
 * Holds a single egg day string behind a getter and setter.
 */
package com.calvovo.lib_qccommon.model.mestruation;

public class MensesEggDay {
    String eggDay;

    public String getEggDay() {
        return eggDay;
    }

    public void setEggDay(String eggDay) {
        this.eggDay = eggDay;
    }
}
