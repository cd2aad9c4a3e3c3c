/*
 * Holds the state of one scrolling wheel column: its name and value, a count, the unit text, the
 * current index and current value string, and start and end bounds kept as strings. It is a plain
 * mutable base that ParseData extends with parsed date fields.
 */
package com.calvovo.ui.dialog.time.bean;

public class ScrollValueData {
    public String name;
    public Object value;
    public int num;
    public String unit;
    /**
     * Kept apart from curValue; nothing in this class keeps the index and the string in step.
     */
    public int curIndex;
    public String curValue;
    public String start;
    public String end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public String getCurValue() {
        return curValue;
    }

    public void setCurValue(String curValue) {
        this.curValue = curValue;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
