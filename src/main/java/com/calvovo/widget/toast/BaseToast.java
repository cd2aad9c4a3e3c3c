/*
 * Declares an empty public toast type with no members.
 */
package com.calvovo.widget.toast;

public class BaseToast  {
}
