/*
 * Reports one library-version component, "fire-cls-ktx", through the ComponentRegistrar interface,
 * built the same way as the sibling registrars.
 */
package com.google.firebase.crashlytics.ktx

import androidx.annotation.Keep
import com.ua.selvirex.contacthdwidgets.ActivityUtils
import com.ua.selvirex.contacthdwidgets.Component
import com.ua.selvirex.contacthdwidgets.ComponentRegistrar
import com.ua.selvirex.contacthdwidgets.LibraryVersionComponent

/**
 * Keep stops code shrinkers such as R8 from removing or renaming this class.
 */
@Keep
class FirebaseCrashlyticsKtxRegistrar : ComponentRegistrar {
    /**
     * The list holds one element, which pairs the name string with a version string.
     */
    override fun getComponents(): List<Component<*>> =
        ActivityUtils.singletonList(
            LibraryVersionComponent.create(
                "fire-cls-ktx",
                "18.2.7"
            )
        )
}
