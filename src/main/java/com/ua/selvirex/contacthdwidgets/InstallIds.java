/*
 * Immutable value holding three identifier strings, where only crashlyticsInstallId is required
 * and the other two may be null. equals and hashCode compare all three fields with null-aware
 * checks, so equal instances hash alike, and toString prints every field.
 */
package com.ua.selvirex.contacthdwidgets;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null install id fails here, which lets equals and hashCode call it without null
        // checks.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        } else {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InstallIds)) {
            return false;
        } else {
            InstallIds that = (InstallIds) o;
            String otherToken = that.firebaseAuthenticationToken;
            String otherInstallationId = that.firebaseInstallationId;
            if (this.crashlyticsInstallId.equals(that.crashlyticsInstallId)) {
                // Breaking out of this block, or reaching its end without returning, falls through
                // to return false.
                label67:
                {
                    if (this.firebaseInstallationId == null) {
                        if (otherInstallationId != null) {
                            break label67;
                        }
                    } else if (!this.firebaseInstallationId.equals(otherInstallationId)) {
                        break label67;
                    }

                    // Two null tokens count as equal, as do two null installation ids above.
                    if (this.firebaseAuthenticationToken == null) {
                        if (otherToken == null) {
                            return true;
                        }
                    } else if (this.firebaseAuthenticationToken.equals(otherToken)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int installIdHash = this.crashlyticsInstallId.hashCode();
        int installationIdHash = this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode();
        int tokenHash = 0;
        if (this.firebaseAuthenticationToken != null) {
            tokenHash = this.firebaseAuthenticationToken.hashCode();
        }

        // Each step xors in the next field hash and multiplies by 1000003, wrapping on overflow;
        // with both optional fields null the result is (installIdHash ^ 1000003) * 1000003 *
        // 1000003.
        return (((installIdHash ^ 1000003) * 1000003 ^ installationIdHash) * 1000003 ^ tokenHash);
    }

    public String toString() {
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + "}";
    }
}
