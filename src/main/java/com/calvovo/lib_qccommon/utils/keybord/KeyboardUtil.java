package com.calvovo.lib_qccommon.utils.keybord;

public class KeyboardUtil {
}
