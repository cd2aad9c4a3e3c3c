// Stand-in for the chart library's components.Description: the chart's caption; the app only switches it off, so it holds no text.
package com.qcchart.mikephil.charting.components;

public class Description extends ComponentBase {
}
