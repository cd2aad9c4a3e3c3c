/*
 * ARouter service contract keyed by tab name: one method builds a SkinBean for the tab, the other
 * returns that tab's default skin type as a string.
 */
package com.calvovo.lib_skinsupport.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_skinsupport.content.res.SkinBean;

public interface HomeTabInf extends IProvider {

    SkinBean newSkinBean(String tabName);

    String getDefaultSkinType(String tabName);

}
