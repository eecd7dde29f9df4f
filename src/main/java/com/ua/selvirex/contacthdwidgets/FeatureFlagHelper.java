/*
 * Answers configuration questions from the parent service container: which base URI to use for a
 * key, whether a key is enabled for a given unit, and whether a string appears in a
 * comma-separated configured list. The first two read the container's config store. The rollout
 * check also consults the container's segment store and the owner's experiment client.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;
import android.text.TextUtils;

public final class FeatureFlagHelper extends BaseWrapper {
    public final String buildPrefixedUri(String str) {
        AppConfigStore appConfigStore = this.parent.appConfig;
        ServiceContainer.requireNonNull(appConfigStore);
        String prefix = appConfigStore.getPrefix(str);
        // A non-empty prefix becomes an extra leading label of the base URI's authority; for
        // example, prefix eu and authority host.domain give eu.host.domain. Otherwise the base URI
        // is returned as is.
        if (!TextUtils.isEmpty(prefix)) {
            Uri parse = Uri.parse((String) ConfigKeys.baseUri.get((Object) null));
            Uri.Builder buildUpon = parse.buildUpon();
            buildUpon.authority(prefix + "." + parse.getAuthority());
            return buildUpon.build().toString();
        }
        return (String) ConfigKeys.baseUri.get((Object) null);
    }

    public final boolean isEnabledForUser(String key, String unitId) {
        ServiceContainer serviceContainer = this.parent;
        AppConfigStore appConfigStore = serviceContainer.appConfig;
        ServiceContainer.requireNonNull(appConfigStore);
        // The key needs both app info and a segment. If either is missing, the result is false
        // without consulting experiments.
        ApplicationInfo2 findAppInfo = appConfigStore.findAppInfo(key);
        if (findAppInfo != null) {
            SegmentStore segmentStore = serviceContainer.segments;
            ServiceContainer.requireNonNull(segmentStore);
            SegmentEntry findSegment = segmentStore.findSegment(key);
            if (findSegment != null) {
                // Below a full rollout, experiment membership or the unit's hash bucket decides
                if (!findAppInfo.isEnabled() || findAppInfo.getRollout().getPercent() != 100) {
                    ExperimentClient experimentClient = ((CrashReporter) this.owner).client;
                    CrashReporter.ensureInitialized(experimentClient);
                    // Bucket example: a unitId hash of -257 gives -257 % 100 = -57, and abs gives
                    // 57, so the unit qualifies only when the percent exceeds 57. An empty unitId
                    // never qualifies by bucket.
                    if (!experimentClient.isInExperiment(key, findSegment.getId()) && (TextUtils.isEmpty(unitId) || (Math.abs(unitId.hashCode() % 100) >= findAppInfo.getRollout().getPercent()))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public FeatureFlagHelper(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    /**
     * Matches case-insensitively against each comma-separated entry, with surrounding whitespace
     * trimmed. An unset or empty list matches nothing.
     */
    public static final boolean isListed(String str) {
        String str2 = (String) ConfigKeys.listedValues.get((Object) null);
        if (TextUtils.isEmpty(str2)) {
            return false;
        }
        for (String trim : str2.split(",")) {
            if (str.equalsIgnoreCase(trim.trim())) {
                return true;
            }
        }
        return false;
    }
}
