/*
 * Value holder for the app version name, the version code and the display size, with a lazily
 * built user-agent provider. equals and hashCode use the same three fields, so instances with
 * equal values match and hash alike; the provider is part of neither.
 */
package unnamed;

import android.graphics.Point;

public final class DefaultUserAgent {
    public final String appBuild;
    public final String appVersion;
    public final Point displaySize;
    public final LazyProvider userAgentProvider;

    public DefaultUserAgent(String versionName, String versionCode, Point displaySize) {
        this.appVersion = versionName;
        this.appBuild = versionCode;
        this.displaySize = displaySize;
        // The supplier receives this instance with variant 1, and wrapping it in LazyProvider
        // defers building the value until it is first requested.
        UserAgentSupplier supplier = new UserAgentSupplier(this, (byte) 1);
        this.userAgentProvider = new LazyProvider(supplier);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DefaultUserAgent(prefix=VKAndroidSDK, appVersion=" + this.appVersion + ", appBuild=" + this.appBuild + ", displaySize=" + this.displaySize + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DefaultUserAgent) {
            DefaultUserAgent defaultUserAgent = (DefaultUserAgent) other;
            // Each string is compared by calling equals on this side, so a null appVersion or
            // appBuild here throws rather than returning false.
            if (this.appVersion.equals(defaultUserAgent.appVersion) && this.appBuild.equals(defaultUserAgent.appBuild) && this.displaySize.equals(defaultUserAgent.displaySize)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash feeds appVersion and then appBuild through combineHash from a fixed seed,
        // passing 31 each time, and adds displaySize's hash last; changing the field order changes
        // every hash value.
        int h = StringFormat.combineHash(StringFormat.combineHash(-61246432, 31, this.appVersion), 31, this.appBuild);
        return this.displaySize.hashCode() + h;
    }
}
