package com.calvovo.widget.deleteaddview;

/**
 * delete and add drag touch
 */
public enum DADragTouchType {
    /**
     * DEFAULT is the only value the factory maps to an implementation, DAImpl.
     */
    DEFAULT

}
