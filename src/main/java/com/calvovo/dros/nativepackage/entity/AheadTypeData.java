/*
 * Serializable holder of one reminder offset in seconds, with a no-argument constructor and one
 * that sets the offset.
 */
package com.calvovo.dros.nativepackage.entity;

import java.io.Serializable;

/**
 * One reminder of a record: offset seconds before its time (0 = on time).
 */
public class AheadTypeData implements Serializable {
    private int offset;

    public AheadTypeData() {
    }

    public AheadTypeData(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
