/*
 * Empty base type that bounds the item type accepted by BottomMenuApi.
 */
package com.calvovo.ui.bottompopupmenu.base;

public class BottomMenuData {
}
