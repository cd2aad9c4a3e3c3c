/*
 * A one-method contract: implementers return an int code for their row kind.
 */
package com.calvovo.library.practicalrecyclerview;

/**
 * A list item that tells which kind of row shows it.
 */
public interface ItemType {
    int itemType();
}
