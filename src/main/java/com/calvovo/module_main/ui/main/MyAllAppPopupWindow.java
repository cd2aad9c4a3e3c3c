/*
 * Declares an empty class with no fields or methods.
 */
package com.calvovo.module_main.ui.main;

public class MyAllAppPopupWindow
{
}
