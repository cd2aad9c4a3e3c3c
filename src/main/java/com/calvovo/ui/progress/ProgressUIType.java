/*
 * Kinds of progress view that ProgressUIFactory builds; each ordinal is its XML attribute value.
 */
package com.calvovo.ui.progress;

public enum ProgressUIType {
    BUTTON
}
