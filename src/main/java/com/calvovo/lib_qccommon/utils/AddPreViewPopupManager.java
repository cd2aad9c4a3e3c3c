/*
 * Keeps one AddPreViewPopup for the life of a lazily created shared manager and shows schedule
 * entries in it, so every show call goes to that same popup instance.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.widget.AddPreViewPopup;

import java.lang.ref.WeakReference;

public class AddPreViewPopupManager {
    private static AddPreViewPopupManager INSTANCE;
    private AddPreViewPopup preViewPopup;
    public static AddPreViewPopupManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AddPreViewPopupManager();
        }
        return INSTANCE;
    }

    public AddPreViewPopupManager() {
        preViewPopup = new AddPreViewPopup();
    }


    public void show (Context context, ScheduleEntity entity) {

        WeakReference<Context> reference = new WeakReference<>(context);

        // The entity is handed over before show, so the popup already holds it when it opens; each
        // call passes its entity to the same popup.
        preViewPopup.addEntity(entity);
        preViewPopup.show(reference.get());
    }


    public AddPreViewPopup getPreViewPopup() {
        return preViewPopup;
    }
}
