/*
 * Single-method contract for objects that hand out an AndroidX ViewModelStore.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ViewModelStoreProvider {
    androidx.lifecycle.ViewModelStore getViewModelStore();
}
