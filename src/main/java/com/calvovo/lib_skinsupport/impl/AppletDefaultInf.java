/*
 * ARouter service contract that answers yes or no for a given file name.
 */
package com.calvovo.lib_skinsupport.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppletDefaultInf extends IProvider {

    boolean hasAppletDefault(String fileName);

}
