/*
 * Draws a circle of diameter width, centered in the view, filled or stroked with a linear gradient
 * between two colors parsed from strings. setColorStartStr stores both colors and redraws.
 * setStyle and setWidth only store their values, which take effect on the next draw.
 */
package com.calvovo.module_user.ui.skin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.calvovo.library.utils.DpPxConvertUtil;

public class CicleView extends View {
    Paint paint;
    /**
     * Circle diameter in pixels, 40dp by default; the drawn radius is half of it.
     */
    private int width = DpPxConvertUtil.dip2px(getContext(), 40);
    private String colorStartStr;
    private String colorEndStr;
    private Paint.Style style = Paint.Style.FILL;

    public CicleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        //实例化画笔并开启抗锯齿
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(style);//设置空实心
        paint.setStrokeWidth(DpPxConvertUtil.dip2px(getContext(), 2));//设置空心边框宽度
        //设置渐变
        LinearGradient linearGradient = new LinearGradient(0, 0,
                getHeight(), getWidth(), Color.parseColor(colorEndStr),
                Color.parseColor(colorStartStr), Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        //绘制圆形（坐标x,坐标y,半径,画笔）
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, width / 2, paint);
    }

    public String getColorStartStr() {
        return this.colorStartStr;
    }

    public void setColorStartStr(String colorStartStr, String colorEndStr) {
        this.colorStartStr = colorStartStr;
        this.colorEndStr = colorEndStr;
        invalidate(); // 刷新，重新绘制

    }

    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
