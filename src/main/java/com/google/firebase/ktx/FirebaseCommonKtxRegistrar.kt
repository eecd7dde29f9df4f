/*
 * Exposes one library-version component, "fire-core-ktx", to whatever collects ComponentRegistrar
 * implementations.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.ua.selvirex.contacthdwidgets.ActivityUtils
import com.ua.selvirex.contacthdwidgets.Component
import com.ua.selvirex.contacthdwidgets.ComponentRegistrar
import com.ua.selvirex.contacthdwidgets.LibraryVersionComponent

/**
 * Keep protects this class from being stripped or renamed during code shrinking.
 */
@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
    /**
     * Stateless: every call returns ActivityUtils.singletonList wrapping one name-and-version
     * entry.
     */
    override fun getComponents(): List<Component<*>> =
        ActivityUtils.singletonList(
            LibraryVersionComponent.create(
                "fire-core-ktx",
                "20.0.0"
            )
        )
}
