/*
 * Pairs a generic item list with a base dialog bean typed on String.
 */
package com.calvovo.ui.dialog.bean;

import java.util.ArrayList;
import java.util.List;

public class IDialogDoubleBean<T> extends IDialogBaseBean<String> {

    private List<T> list;

    public List<T> getList() {
        // A null list gives a new empty list on each call.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
