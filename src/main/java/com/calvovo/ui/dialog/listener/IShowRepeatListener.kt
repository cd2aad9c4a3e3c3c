/*
 * Callback with one no-argument method, used to show the repeat choice view.
 */
package com.calvovo.ui.dialog.listener

interface IShowRepeatListener {

    fun showRepeatChooiceView()
}
