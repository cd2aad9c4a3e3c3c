/*
 * ARouter provider contract that runs semantic recognition on text and returns a String result.
 */
package com.calvovo.lib_qccommon.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface J2V8CtrlImpl extends IProvider {
    String runSemanticRecog(Context context, String content);
}
