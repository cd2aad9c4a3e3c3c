/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.calvovo.module_user.ui.skin;

public class SkinPreViewActivity  {

}
