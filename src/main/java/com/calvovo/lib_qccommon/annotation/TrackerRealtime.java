/*
 * Marks a method or type with a required string key, kept at runtime so reflection can read it.
 */
package com.calvovo.lib_qccommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface TrackerRealtime {
  String key();

}
