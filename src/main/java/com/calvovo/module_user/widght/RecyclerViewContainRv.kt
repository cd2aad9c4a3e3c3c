/*
 * Outer RecyclerView that leaves move gestures to list items that hold a nested RecyclerView. On
 * ACTION_MOVE it finds the item under the finger and runs a depth-first search of that item for a
 * visible RecyclerView.
 */
package com.calvovo.module_user.widght

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvovo.lib_qccommon.utils.LogUtils

class RecyclerViewContainRv(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    //查找是否有rv在范围内
    private fun findChildRvView(v: ViewGroup): Boolean {
        // A hidden RecyclerView does not match, but its children are still searched.
        if (v is RecyclerView && v.visibility == View.VISIBLE) {
            LogUtils.d("find....")
            return true
        }
        val cn = v.childCount
        for (i in 0 until cn) {
            val child = v.getChildAt(i)
            if (child is ViewGroup) {
                val res = findChildRvView(child)
                if (res) return true
            }
        }
        LogUtils.d("no find....")
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.action
        if (action == MotionEvent.ACTION_MOVE) {
            val v = findChildViewUnder(e.x, e.y)
            // An item that is, or holds, a visible RecyclerView keeps the move (false). Any other
            // ViewGroup item is intercepted with true, without calling super.
            if (v is ViewGroup) {
                if (v is RecyclerView) {
                    return false
                } else {
                    //判断下是否包含RecyclerView
                    return !findChildRvView(v)
                }
            }
            return super.onInterceptTouchEvent(e)
        }
        return super.onInterceptTouchEvent(e)
    }





}
