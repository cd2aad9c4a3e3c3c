/*
 * Callbacks fired when the tick view's animation starts and ends.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.view.View;

public interface TickAnimatorListener {
    void onAnimationStart(View tickView);
    void onAnimationEnd(View tickView);

    /**
     * A no-op base, so callers override only the callback they need.
     */
    abstract class TickAnimatorListenerAdapter  implements TickAnimatorListener{
        @Override
        public void onAnimationStart(View tickView) {

        }

        @Override
        public void onAnimationEnd(View tickView) {

        }
    }
}
