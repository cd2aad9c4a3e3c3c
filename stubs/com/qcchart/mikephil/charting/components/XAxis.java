// Stand-in for the chart library's components.XAxis: the horizontal axis.
package com.qcchart.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** The first and last labels are kept inside the chart; the plain drawing always does. */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
