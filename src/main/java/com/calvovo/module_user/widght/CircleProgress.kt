/*
 * Draws a ring-shaped progress indicator: a full track circle, then, for progress 1 to 99, a
 * clockwise arc from the top painted with a sweep gradient whose transparent start is turned to
 * sit behind the round cap. The rect and gradient are built lazily from the view size, so both
 * keep the size seen at the first draw.
 */
package com.calvovo.module_user.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.calvovo.lib_qccommon.utils.ScreenUtils
import com.calvovo.library.base.BaseApplication
import kotlin.math.PI

class CircleProgress : View {
    var paint: Paint = Paint()
    var radius: Float = ScreenUtils.dip2px(BaseApplication.getInstance(), 14).toFloat()
    val positions = floatArrayOf(0f, 0f)
    var colors = intArrayOf(Color.parseColor("#003EB575"), Color.parseColor("#ff3EB575"))
    val rotateMatrix = Matrix()
    val sweepGradient: SweepGradient by lazy {
        SweepGradient(width / 2f, height / 2f, colors, null)
    }
    var bgColor = Color.parseColor("#F0F0F0")
    /**
     * Inset by the stroke width so the stroke, centered on this rect, stays within the view.
     */
    val rect by lazy {
        val left = 0f + radius
        val top = 0f + radius
        val right: Float = measuredWidth - radius
        val bottom: Float = measuredHeight - radius
        return@lazy RectF(left, top, right, bottom)
    }
    /**
     * No clamping is applied; values of 100 or more draw only the solid ring.
     */
    var progress: Int = 45
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        paint.apply {
            strokeWidth = radius
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            if (progress >= 100) {
                paint.color = colors[1]
            } else {
                paint.color = bgColor
            }
            // The shared paint may still hold the gradient from the previous draw.
            paint.shader = null
            it.drawCircle(width / 2f, height / 2f, width / 2f - radius, paint)
            if (1 <= progress && progress < 100) {
                // For example, progress 45 gives 162 degrees.
                val angle = progress / 100f * 360
                positions[1] = Math.max(progress, 95) / 100f
                rotateMatrix.reset()
                // angle covered by the stroke radius along the circumference, so the gradient starts behind the round cap
                val angle2 = radius / (width * 2 * PI / 2) * 360
                // With radius 28 on a 200-pixel-wide view, angle2 is about 16 degrees.
                rotateMatrix.postRotate(-(90 + angle2).toFloat(), width / 2f, height / 2f)
                sweepGradient.setLocalMatrix(rotateMatrix)
                paint.shader = sweepGradient
                it.drawArc(rect, -90f, angle, false, paint)
                // Above 95, the tail past 342 degrees is redrawn in solid color, e.g. progress 98
                // gives about 10.8 degrees.
                if (progress > 95) {
                    paint.color = colors[1]
                    paint.shader = null
                    it.drawArc(rect, -90 + 342f, angle - 342f, false, paint)
                }
            }
        }
    }
}
