/*
 * Static hit-test helpers for screen-coordinate touch points; the rectangle tests take the view's
 * on-screen origin from getLocationOnScreen and add its width and height.
 */
package com.calvovo.lib_qccommon.utils;

import android.view.View;

public class TouchUtils {

    /**
     * 判断点击位置是否在View上
     *
     * @param touchView 用于接受事件的View
     * @param x         点击位置距屏幕左边的距离
     * @param y         点击位置距屏幕顶部的距离
     **/
    public static boolean isTouchInView(View touchView, float x, float y) {
        if (touchView == null) {
            return false;
        }
        int[] location = new int[2];
        touchView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + touchView.getWidth();
        int bottom = top + touchView.getHeight();
        // Strict comparisons exclude edges: a view at left 100 and width 50 contains x 120 but not
        // 100 or 150.
        return x > left && x < right && y > top && y < bottom;
    }

    public static boolean isTouchOnViewTop(View touchView, float x, float y) {
        if (touchView == null) {
            return false;
        }
        int[] location = new int[2];
        touchView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Only y matters: true when the point lies above the view's top edge.
        return y < top;
    }

    public static int[] getViewLocationInWindow(View touchView) {
        int[] location = new int[2];
        touchView.getLocationOnScreen(location);
        return location;
    }

    //判断触摸点是否在悬浮球内
    public static boolean isTouchInCircle(float x, float y, float a, float b, float r) {
        //圆心 (a,b); 半径 r; 当 (x-a)^2+(y-b)^2>r^2 ,即代表点( x,y)在圆外;
        //x, y为触摸事件传回的坐标[即x,y值超出圆的半径r], a, b 为圆心的x, y坐标
        if (Math.sqrt((Math.pow(x - a, 2) + Math.pow(y - b, 2))) <= r) {
            return true;
        } else {
            return false;
        }
    }
}
