/*
 * Groups two nested classes, NewsDatasBean and WeatherBean, neither of which declares fields or
 * methods.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class DailyBeanWarpper implements Serializable {

    public static class NewsDatasBean implements Serializable {
    }

    public static class WeatherBean implements Serializable {
    }
}
