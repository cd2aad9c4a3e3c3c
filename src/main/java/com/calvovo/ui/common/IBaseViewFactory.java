/*
 * Maps a key to a view API whose type the caller chooses.
 */
package com.calvovo.ui.common;

public interface IBaseViewFactory<TYPE> {

    public <T extends IBaseViewApi> T obtain(TYPE type);
}
