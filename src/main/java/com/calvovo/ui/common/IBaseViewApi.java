/*
 * Contract for views that accept a listener of a chosen listener type.
 */
package com.calvovo.ui.common;

public interface IBaseViewApi<T extends IBaseViewListener> {

    void setListener(T listener);
}
