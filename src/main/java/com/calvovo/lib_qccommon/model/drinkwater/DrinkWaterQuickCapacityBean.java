/*
 * One preset drinking amount and its id. clone makes a fully independent copy, since id is an
 * immutable String and capacity a primitive, and returns null only if cloning fails.
 */
package com.calvovo.lib_qccommon.model.drinkwater;

import java.io.Serializable;

public class DrinkWaterQuickCapacityBean implements Serializable, Cloneable {

    /**
     * 喝水快捷量的id
     */
    public String id;
    /**
     * 喝水快捷量
     */
    public int capacity;

    @Override
    public DrinkWaterQuickCapacityBean clone() {
        DrinkWaterQuickCapacityBean temp = null;
        try {
            temp = (DrinkWaterQuickCapacityBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return temp;
    }
}
