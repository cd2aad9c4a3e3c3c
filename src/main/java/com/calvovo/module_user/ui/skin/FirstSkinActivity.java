/*
 * Declares an empty class with no members.
 */
package com.calvovo.module_user.ui.skin;

public class FirstSkinActivity {
}
