/*
 * Maps three record states to the integer codes -1, 1 and 0, read through getValue.
 */
package com.calvovo.dros.nativepackage.entity;

public enum RecordExtraType {

    ALL(-1),FINISH(1),UNFINISH(0);

    private int value;

    RecordExtraType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
