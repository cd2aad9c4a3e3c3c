/*
 * Side of a target rectangle where a highlight image is placed.
 */
package com.calvovo.lib_qccommon.widget.highlight;

public enum LocalPosition {
    LEFT, TOP, RIGHT, BOTTOM
}
