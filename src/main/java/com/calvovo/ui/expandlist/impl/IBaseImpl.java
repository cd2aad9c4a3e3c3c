/*
 * Empty marker type shared by the list controller contracts.
 */
package com.calvovo.ui.expandlist.impl;

public interface IBaseImpl {
}
