/*
 * Empty marker interface that several dialog listener interfaces extend.
 */
package com.calvovo.ui.dialog.listener;

public interface IBaseListener {
}
