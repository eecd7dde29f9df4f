/*
 * Callback that receives a navigation controller, a flow source and a Bundle result.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(NavigationController controller, FlowSource source, Bundle bundle);
}
