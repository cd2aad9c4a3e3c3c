package com.calvovo.lib_qccommon.widget.bookmark;

/**
 * Which sides of the bookmark are clipped: none, left, right or both.
 */
public enum  BookMarkClipEnum {
    NONE,LEFT,RIGHT,BOTH
//    无 左侧 右侧 两侧
}
