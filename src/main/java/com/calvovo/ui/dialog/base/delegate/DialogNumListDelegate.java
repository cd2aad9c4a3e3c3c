/*
 * Settings for a numeric picker on top of the base dialog state: start, end and current numbers, a
 * step, optional left and right labels, and an optional list of prebuilt string entries.
 */
package com.calvovo.ui.dialog.base.delegate;

import com.calvovo.ui.dialog.DialogType;

import java.util.List;

public class DialogNumListDelegate extends DialogLitPgDelegate {
    /**
     * The start, end and current numbers are floats that stay 0 until they are set.
     */
    private float startNum;
    private float endNum;

    /**
     * Stored as given and null until set; nothing here ties it to startNum or endNum.
     */
    private List<String> numList;
    private float curNum;
    private String rightText;
    /**
     * Defaults to 1 unless it is replaced through setDeviation.
     */
    private float deviation = 1f;
    private String leftText;

    public DialogNumListDelegate(DialogType type) {
        super(type);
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

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public float getDeviation() {
        return deviation;
    }

    public void setDeviation(float deviation) {
        this.deviation = deviation;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public List<String> getNumList() {
        return numList;
    }

    public void setNumList(List<String> numList) {
        this.numList = numList;
    }
}
