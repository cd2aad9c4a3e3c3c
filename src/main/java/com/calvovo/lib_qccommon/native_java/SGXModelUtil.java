/*
 * Declares an empty class that has no fields or methods.
 */
package com.calvovo.lib_qccommon.native_java;

public class SGXModelUtil {

}
