/*
 * Callback contract that reports one chosen day as an integer.
 */
package com.calvovo.ui.dialog.listener

interface IChooiceRepeatListener {

    fun chooice(day: Int);

}
