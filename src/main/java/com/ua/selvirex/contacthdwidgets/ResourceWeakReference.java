/*
 * Weakly holds a CachedResource, registered with the given queue, next to its non-null CacheKey
 * and the cacheable flag read from the resource at construction.
 */
package com.ua.selvirex.contacthdwidgets;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<CachedResource> {
    public final CacheKey key;
    public ResourceHolder holder;
    public final boolean isCacheable;

    public ResourceWeakReference(CacheKey key, CachedResource resource, ReferenceQueue<? super CachedResource> referenceQueue) {
        super(resource, referenceQueue);
        StringFormatter.requireNonNullWithMessage("Argument must not be null", key);
        this.key = key;
        // The flag is copied now because the referent can be cleared later, after which its fields
        // can no longer be read through this reference.
        this.isCacheable = resource.cacheable;
        this.holder = null;
    }
}
