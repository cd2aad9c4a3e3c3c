package com.calvovo.lib_qccommon.utils;

public class AudioPlayer {
}
