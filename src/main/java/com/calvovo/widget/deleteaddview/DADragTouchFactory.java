/*
 * Builds a drag-touch helper for the given type: DEFAULT yields a new DAImpl cast to the caller's
 * type, and any other type yields null.
 */
package com.calvovo.widget.deleteaddview;

import android.content.Context;

import com.calvovo.widget.deleteaddview.impl.DAImpl;

public class DADragTouchFactory {

    public static <T extends IDADragTouch> T obtain(Context mContext, DADragTouchType type) {
        T result = null;
        switch (type){
            case DEFAULT:
                result = (T) new DAImpl(mContext);
               break;
            default:
               break;
        }
        return result;
    }
}
