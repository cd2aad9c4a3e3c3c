/*
 * Selectable row contract adding a chosen flag to titled items.
 */
package com.calvovo.ui.expandlist.bean;

public interface ChooseItemImpl extends BaseItemImpl{
    int CHOICE_ITEM = 1;
    boolean isChoose();

    void setChoose(boolean isChoose);
}
