/*
 * ARouter provider contract that handles a decoded result aimed at an applet.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;

public interface IAIDecodeProvider extends IProvider {
    void decodeByApplet(BaseDecodeResult.DecodeAppletBean bean);
}
