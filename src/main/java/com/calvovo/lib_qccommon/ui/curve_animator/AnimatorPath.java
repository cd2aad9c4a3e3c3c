/*
 * Appends points in call order and hands out its own live list, so later moveTo or curve calls
 * also change a list that getPoints already returned.
 */
package com.calvovo.lib_qccommon.ui.curve_animator;

import java.util.ArrayList;
import java.util.List;

/**
 * A path built point by point, whose points are the key frames of an ObjectAnimator run with a
 * PathEvaluator.
 */
public class AnimatorPath {
    private final ArrayList<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(PathPoint.moveTo(x, y));
    }

    public void thirdBesselCurveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mPoints.add(PathPoint.thirdBesselCurveTo(c0X, c0Y, c1X, c1Y, x, y));
    }

    public List<PathPoint> getPoints() {
        return mPoints;
    }
}
