/*
 * Maps eight record filter kinds to integer codes, ALL as -1 and the rest as 1 through 7, read
 * through getValue.
 */
package com.calvovo.dros.nativepackage.entity;

public enum  RecordFilterType {
    ALL(-1),CLASSIFY(1),IMPORTANCE(2),FINISIHSTATE(3),TIMESETTING(4),KEYWORD(5),REPEATTYPE(6),INTRASH(7);

    private int value;

    RecordFilterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
