/*
 * Numeric data that works in one of two modes: a float range from startNum to endNum plus a
 * deviation, or an explicit list of string values. Both modes keep a current number and right
 * text, and the list mode also keeps left text.
 */
package com.calvovo.ui.dialog.bean;

import java.util.List;

public class INumListBean<T> extends IDialogBaseBean<T> {

    private float startNum;
    private float endNum;
    private float curNum;
    /**
     * The default of 1 survives only the list constructor; the range constructor always overwrites
     * it.
     */
    private float deviation=1;
    private String rightText;
    private String leftText;
    private List<String> numList;

    /**
     * curNum comes first, before startNum and endNum; leftText stays null in this mode.
     */
    public INumListBean(float curNum,float startNum, float endNum, float deviation,String rightText) {
        this.startNum = startNum;
        this.endNum = endNum;
        this.curNum=curNum;
        this.deviation = deviation;
        this.rightText=rightText;
    }

    /**
     * The range fields keep their defaults here: startNum and endNum are 0, and deviation is 1.
     */
    public INumListBean(float curNum,List<String> numList,String leftText,String rightText){
        this.curNum=curNum;
        this.numList=numList;
        this.rightText=rightText;
        this.leftText=leftText;
    }

    public float getStartNum() {
        return startNum;
    }

    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    public float getEndNum() {
        return endNum;
    }

    public void setEndNum(float endNum) {
        this.endNum = endNum;
    }

    public float getCurNum() {
        return curNum;
    }

    public void setCurNum(float curNum) {
        this.curNum = curNum;
    }

    public float getDeviation() {
        return deviation;
    }

    public void setDeviation(float deviation) {
        this.deviation = deviation;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    /**
     * Null when the range constructor was used and no list was set afterwards.
     */
    public List<String> getNumList() {
        return numList;
    }

    public void setNumList(List<String> numList) {
        this.numList = numList;
    }
}
