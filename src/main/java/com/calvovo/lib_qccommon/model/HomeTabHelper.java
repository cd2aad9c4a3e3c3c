/*
 * Connects the skin library's home-tab interface to HomeTab, which supplies skin beans and, for
 * each application id, a default skin type.
 */
package com.calvovo.lib_qccommon.model;

import android.content.Context;

import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.impl.HomeTabInf;

public class HomeTabHelper implements HomeTabInf {
    @Override
    public void init(Context context){

    }

    @Override
    public SkinBean newSkinBean(String type) {
        return HomeTab.newSkinBean(type);
    }

    @Override
    public String getDefaultSkinType(String appId) {
        HomeTab tabByAppId = HomeTab.getTabByAppId(appId);
        if(tabByAppId != null){
            return tabByAppId.defaultType;
        }
        // Used when getTabByAppId returns null for this appId.
        return "paper";
    }
}
