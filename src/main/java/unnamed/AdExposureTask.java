/*
 * Forwards an ad-unit exposure event to the host's exposure reporter, choosing begin or end by the
 * mode byte given at construction.
 */
package unnamed;

import java.util.Objects;

public final class AdExposureTask extends HostTask
{
    public final String adUnitId;
    public final byte mode;
    public final ServiceHost host;
    
    public AdExposureTask(final ServiceHost serviceHost, final String adUnitId, final byte mode) {
        super(serviceHost, true);
        Objects.requireNonNull(serviceHost);
        this.host = serviceHost;
        this.mode = mode;
        this.adUnitId = adUnitId;
    }
    
    @Override
    public final void reportExposure() {
        // Mode 0 begins the ad unit's exposure; every other mode value ends it, so any nonzero
        // byte acts as end. Both branches pass the enabled flag inherited from the superclass.
        switch (this.mode) {
            case 0: {
                final AdExposureReporter reporter = this.host.exposureReporter;
                Closer.checkNotNull(reporter);
                reporter.beginAdUnitExposure(this.adUnitId, super.enabled);
                return;
            }
            default: {
                final AdExposureReporter reporter2 = this.host.exposureReporter;
                Closer.checkNotNull(reporter2);
                reporter2.endAdUnitExposure(this.adUnitId, super.enabled);
                return;
            }
        }
    }
}
