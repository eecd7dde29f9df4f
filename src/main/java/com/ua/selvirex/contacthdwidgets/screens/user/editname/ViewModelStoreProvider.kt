/*
 * Gives ViewModelLazy a function that returns the activity's own view model store.
 */
package com.ua.selvirex.contacthdwidgets.screens.user.editname

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
