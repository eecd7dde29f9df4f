/*
 * Task whose behavior is chosen by the variant byte given at construction: variant 0 disconnects a
 * connected service client, and any other value only logs a warning about tasks queued for a long
 * time. Both paths reach the logger through the client's host, which is cast to ServiceHost.
 */
package unnamed;

public final class ConnectionWatchdogTask extends BaseTask {
    public final byte variant;
    public final ServiceClient client;

    public ConnectionWatchdogTask(ServiceClient client, TaskHost contextWrapper, byte variant) {
        super(contextWrapper);
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        ServiceClient serviceClient = this.client;
        switch (variant) {
            case 0:
                // The worker-thread check runs before the connection test; disconnect happens only
                // when isConnected is true, otherwise run does nothing.
                serviceClient.checkOnWorkerThread();
                if (serviceClient.isConnected()) {
                    ServiceLogger logger = ((ServiceHost) serviceClient.host).logger;
                    // Each branch passes the logger to checkInitialized before any log call.
                    ServiceHost.checkInitialized(logger);
                    logger.verboseLog.log("Inactivity, disconnecting from the service");
                    serviceClient.disconnect();
                    return;
                }
                return;
            default:
                ServiceLogger logger2 = ((ServiceHost) serviceClient.host).logger;
                ServiceHost.checkInitialized(logger2);
                logger2.warnLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
