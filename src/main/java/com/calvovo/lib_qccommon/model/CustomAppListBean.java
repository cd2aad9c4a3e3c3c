/*
 * Serializable holder of two lists of applet records, appletList and otherList.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class CustomAppListBean implements Serializable {

    public List<CustomAppDetailBean> appletList;
    public List<CustomAppDetailBean> otherList;

}
