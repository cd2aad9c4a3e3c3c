package com.calvovo.lib_qccommon.widget.highlight;

/**
 * How a HighLightImageInfo image is aligned; HighLightImageInfo defaults to CENTER.
 */
public enum AlignType {
    START,// 起点对齐
    END,// 末尾对齐
    CENTER// 居中对齐
}
