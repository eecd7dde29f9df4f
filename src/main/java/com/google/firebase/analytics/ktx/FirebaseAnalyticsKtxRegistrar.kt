/*
 * Reports a single library-version component, named "fire-analytics-ktx", through the
 * ComponentRegistrar interface.
 */
package com.google.firebase.analytics.ktx

import com.ua.selvirex.contacthdwidgets.ActivityUtils
import com.ua.selvirex.contacthdwidgets.Component
import com.ua.selvirex.contacthdwidgets.ComponentRegistrar
import com.ua.selvirex.contacthdwidgets.LibraryVersionComponent

class FirebaseAnalyticsKtxRegistrar : ComponentRegistrar {
    /**
     * Holds no fields, so each call just returns ActivityUtils.singletonList over one
     * LibraryVersionComponent.create result.
     */
    override fun getComponents(): List<Component<*>> =
        ActivityUtils.singletonList(
            LibraryVersionComponent.create(
                "fire-analytics-ktx",
                "20.0.0"
            )
        )
}
