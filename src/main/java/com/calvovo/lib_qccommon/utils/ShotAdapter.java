/*
 * Declares one method, getData, that returns a raw List whose element type is left to
 * implementers.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.List;

public interface ShotAdapter {
    List getData();
}
