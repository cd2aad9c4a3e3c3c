/*
 * Supplier that returns the given activity's default ViewModelProvider.Factory, reading it from
 * the activity each time it is invoked.
 */
package com.calvovo.module_user.ui.safe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
