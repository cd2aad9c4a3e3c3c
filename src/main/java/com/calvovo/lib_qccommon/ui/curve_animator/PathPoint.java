/*
 * Stores one step of a path in public, mutable fields; the factories set the operation code and
 * end point, and only thirdBesselCurveTo fills the control points.
 */
package com.calvovo.lib_qccommon.ui.curve_animator;

/**
 * A point of an AnimatorPath and how the path reaches it: 0 jumps there, 3 along a cubic Bezier
 * curve through the two control points (see PathEvaluator).
 */
public class PathPoint {
    public static final int MOVE = 0;
    public static final int THIRD_CURVE = 3;

    /**
     * For MOVE points the four control fields stay at their default of 0, so a MOVE point carries
     * no curve data.
     */
    public float mX;
    public float mY;
    public float mContorl0X;
    public float mContorl0Y;
    public float mContorl1X;
    public float mContorl1Y;
    /**
     * Holds MOVE (0) or THIRD_CURVE (3); callers can overwrite it because the field is public.
     */
    public int mOperation;

    private PathPoint(int operation, float x, float y) {
        mOperation = operation;
        mX = x;
        mY = y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint thirdBesselCurveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        PathPoint point = new PathPoint(THIRD_CURVE, x, y);
        point.mContorl0X = c0X;
        point.mContorl0Y = c0Y;
        point.mContorl1X = c1X;
        point.mContorl1Y = c1Y;
        return point;
    }
}
