/*
 * Callback that receives the SkinObservable that triggered it plus an arbitrary reason object.
 */
package com.calvovo.lib_skinsupport.observe;

public interface SkinObserver {

    void updateSkin(SkinObservable observable, Object reason);

}
