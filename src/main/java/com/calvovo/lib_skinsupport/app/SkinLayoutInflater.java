/*
 * Single-method hook that builds a View from a tag name, attributes and Context.
 */
package com.calvovo.lib_skinsupport.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {

    /**
     * create custom view
     */
    View createView(Context context, String name, AttributeSet attrs);
}
