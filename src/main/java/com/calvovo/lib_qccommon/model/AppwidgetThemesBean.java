/*
 * An empty model class that declares no fields and no methods.
 */
package com.calvovo.lib_qccommon.model;

public class AppwidgetThemesBean {
}
