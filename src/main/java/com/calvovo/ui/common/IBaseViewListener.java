/*
 * Marker type that bounds the listener types accepted by view APIs.
 */
package com.calvovo.ui.common;

public interface IBaseViewListener{
}
