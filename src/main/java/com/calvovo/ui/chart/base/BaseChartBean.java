/*
 * A generic key and value pair for chart data; both fields start null and change only through the
 * setters.
 */
package com.calvovo.ui.chart.base;

public class BaseChartBean<T> {
    private String key;
    private T value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
