/*
 * Carries one flag, hasBillGroup, as a public field with no accessors.
 */
package com.calvovo.lib_qccommon.model;

public class BorrowLoanDeleteRepBean {

    public boolean hasBillGroup;

}
