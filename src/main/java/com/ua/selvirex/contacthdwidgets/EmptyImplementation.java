/*
 * A FragmentLauncher that declares nothing beyond a no-argument constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class EmptyImplementation implements FragmentLauncher {
    public EmptyImplementation() {
    }
}
