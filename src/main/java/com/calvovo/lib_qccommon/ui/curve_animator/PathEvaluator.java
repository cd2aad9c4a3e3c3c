/*
 * Interpolates between two PathPoint values for an Android ValueAnimator. The end point's
 * mOperation and control points pick the curve for the segment, and each result is wrapped through
 * PathPoint.moveTo.
 */
package com.calvovo.lib_qccommon.ui.curve_animator;

import android.animation.TypeEvaluator;

public class PathEvaluator implements TypeEvaluator<PathPoint> {
	@Override
	public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
		float x=0;
		float y=0;
		// 3: cubic Bezier, 2: quadratic Bezier, 1: straight line, otherwise jump to the end point
		if (endValue.mOperation == 3) {
			// Bernstein form, which returns the start at t = 0 and the end at t = 1.
			float oneMinusT = 1 - t;
			x = oneMinusT * oneMinusT * oneMinusT * startValue.mX +
					3 * oneMinusT * oneMinusT * t * endValue.mContorl0X +
					3 * oneMinusT * t * t * endValue.mContorl1X +
					t * t * t * endValue.mX;
			y = oneMinusT * oneMinusT * oneMinusT * startValue.mY +
					3 * oneMinusT * oneMinusT * t * endValue.mContorl0Y +
					3 * oneMinusT * t * t * endValue.mContorl1Y +
					t * t * t * endValue.mY;
		}else if(endValue.mOperation == 2){
			float oneMinusT = 1 - t;
			x = oneMinusT * oneMinusT * startValue.mX + 2 * oneMinusT * t * endValue.mContorl0X +
					t * t * endValue.mX;
			y=  oneMinusT * oneMinusT * startValue.mY + 2 * oneMinusT * t * endValue.mContorl0Y +
					t * t * endValue.mY;
		}else if(endValue.mOperation == 1) {
			// Linear interpolation: for example, with t = 0.5, start x = 0 and end x = 10, x comes
			// out as 5.
			x = startValue.mX + t * (endValue.mX - startValue.mX);
			y = startValue.mY + t * (endValue.mY - startValue.mY);
		}else{
			x=endValue.mX;
			y=endValue.mY;
		}
		return PathPoint.moveTo(x, y);
	}
}
