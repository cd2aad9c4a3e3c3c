/*
 * Contract for jumping to a drink-water screen chosen by a type string.
 */
package com.calvovo.lib_qccommon.impl;

public interface DrinkWaterIProvider {
    void jump(String type);
}
