/*
 * Supplier that returns the given activity's ViewModelStore on each call, so any view models kept
 * there belong to that activity.
 */
package com.calvovo.module_user.ui.safe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
