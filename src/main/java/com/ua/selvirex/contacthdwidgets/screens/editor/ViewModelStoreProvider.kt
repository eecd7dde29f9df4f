/*
 * Returns the given activity's ViewModelStore on each call, so ViewModels share that activity's
 * scope.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
