package com.calvovo.lib_qccommon.widget;

/**
 * Holds no state or behaviour and serves only as a type.
 */
public class AudioPlayer {
}
