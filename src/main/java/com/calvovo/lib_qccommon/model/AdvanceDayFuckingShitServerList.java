/*
 * An empty serializable model with no fields or methods.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class AdvanceDayFuckingShitServerList implements Serializable {
}
