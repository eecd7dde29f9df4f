/*
 * Publishes one library-version component, "fire-cfg-ktx", through the ComponentRegistrar
 * interface.
 */
package com.google.firebase.remoteconfig.ktx

import androidx.annotation.Keep
import com.ua.selvirex.contacthdwidgets.ActivityUtils
import com.ua.selvirex.contacthdwidgets.Component
import com.ua.selvirex.contacthdwidgets.ComponentRegistrar
import com.ua.selvirex.contacthdwidgets.LibraryVersionComponent

/**
 * Keep makes code shrinkers leave this class and its name in place.
 */
@Keep
class FirebaseRemoteConfigKtxRegistrar : ComponentRegistrar {
    /**
     * No state is read or kept; the result is always a one-entry list.
     */
    override fun getComponents(): List<Component<*>> =
        ActivityUtils.singletonList(
            LibraryVersionComponent.create(
                "fire-cfg-ktx", "21.0.1"
            )
        )
}
