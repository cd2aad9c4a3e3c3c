/*
 * ARouter provider that maps an applet path to the class name of its main activity.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAppletsMainProvider extends IProvider {

    String getAppletsMainActivityClassName(String path);
}
