/*
 * Empty marker interface for data bean types.
 */
package com.calvovo.ui.common;

public interface IDataBean {
}
