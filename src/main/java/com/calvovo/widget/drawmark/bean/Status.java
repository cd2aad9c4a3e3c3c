/*
 * Mutable holder for how one circle is drawn: colours for its finished and unfinished parts, a
 * completion amount, a type code and an optional image resource for the finished state.
 */
package com.calvovo.widget.drawmark.bean;

/**
 * @desc: 圆圈状态
 */
public class Status {

    /**
     * Marks that no image is set; it is the field's default and the value the four-argument
     * constructor passes.
     */
    public static final int NO_FINISH_IMG = -1;
    /**
     * 完成颜色
     */
    private int finishColor;
    /**
     * 未完成颜色
     */
    private int unfinishColor;
    /**
     * 完成度
     */
    private int finishPercent;
    /**
     * 状态类型
     */
    private int type;

    /**
     * 完成时图片
     */
    private int finishImg = NO_FINISH_IMG;


    public Status(int finishColor, int unfinishColor, int finishPercent, int type, int finishImg) {
        this.finishColor = finishColor;
        this.unfinishColor = unfinishColor;
        this.finishPercent = finishPercent;
        this.type = type;
        this.finishImg =finishImg;
    }

    /**
     * Delegates to the full constructor, so a status built without an image, e.g. new Status(c1,
     * c2, 50, 0), reports getFinishImg() as -1.
     */
    public Status(int finishColor, int unfinishColor, int finishPercent, int type) {
        this(finishColor,unfinishColor,finishPercent,type,NO_FINISH_IMG);
    }

    public int getFinishColor() {
        return finishColor;
    }

    public void setFinishColor(int finishColor) {
        this.finishColor = finishColor;
    }

    public int getUnfinishColor() {
        return unfinishColor;
    }

    public void setUnfinishColor(int unfinishColor) {
        this.unfinishColor = unfinishColor;
    }

    public int getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFinishImg() {
        return finishImg;
    }

    public void setFinishImg(int finishImg) {
        this.finishImg = finishImg;
    }
}
