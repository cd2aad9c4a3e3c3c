/*
 * Data-binding id table that holds only the catch-all id, zero.
 */
package com.calvovo.smarttool.habit;

public class BR {
  public static final int _all = 0;
}
