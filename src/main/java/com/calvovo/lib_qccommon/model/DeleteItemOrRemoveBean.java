/*
 * A serializable model that holds a single name, which can be read through its getter but has no
 * setter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class DeleteItemOrRemoveBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
