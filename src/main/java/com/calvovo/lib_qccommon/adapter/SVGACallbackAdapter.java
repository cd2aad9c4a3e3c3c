/*
 * Gives no-op bodies for the SVGA player's pause, finish, repeat and per-frame step events, so a
 * listener overrides only the events it uses.
 */
package com.calvovo.lib_qccommon.adapter;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Empty {@link SVGACallback}: subclasses override only what they need.
 */
public class SVGACallbackAdapter implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
