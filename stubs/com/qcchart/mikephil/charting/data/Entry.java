// Stand-in for the chart library's data.Entry: one value (x, y) with optional attached data.
package com.qcchart.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** Same x, y and attached data. */
    public boolean equalTo(Entry e) {
        return e != null && e.data == data && Math.abs(e.x - x) < 0.00001f && Math.abs(e.y - y) < 0.00001f;
    }
}
