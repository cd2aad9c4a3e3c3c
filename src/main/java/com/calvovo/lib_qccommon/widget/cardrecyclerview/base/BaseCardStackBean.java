/*
 * Empty base type used as the bound on CountDownApi's item type.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview.base;

public class BaseCardStackBean {
}
