/*
 * Index styles that the two-argument obtain turns into index holders.
 */
package com.calvovo.ui.pagerandindex;

public enum PagerIndexType {
    SIMPLE_INDEX,TEXT_INDEX,ZOOMABLE_INDEX
}
