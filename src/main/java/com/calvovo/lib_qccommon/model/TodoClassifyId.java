/*
 * Contains only the nested ClassifyList; neither class declares fields or methods.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class TodoClassifyId implements Serializable {

    public static class ClassifyList implements Serializable {

    }
}
