/*
 * Holds _all, binding variable id 0, which the binder mapper names "_all".
 */
package com.calvovo.library;

public class BR {
  public static final int _all = 0;
}
