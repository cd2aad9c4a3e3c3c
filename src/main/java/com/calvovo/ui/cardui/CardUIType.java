/*
 * Card layouts CardUIFactory can build, picked by their ordinal.
 */
package com.calvovo.ui.cardui;

public enum CardUIType {
    SKIN, MAIN, BIRTHDAY_CARD
}
