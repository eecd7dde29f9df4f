/*
 * Adapts MeasurementService onto a MeasurementCore. Write operations are wrapped as task objects
 * and handed to the core's execute method, while some reads are forwarded directly as plain calls.
 * The string getters create a ResultHolder2 and queue a GetValueTask that receives it. They then
 * block on await with a timeout and pass the awaited value to ResultHolder2.extract with String as
 * the expected type.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceBridge implements MeasurementService {
    public final MeasurementCore delegate;

    public MeasurementServiceBridge(MeasurementCore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        // Queued with a true flag as a ConditionalEventTask, unlike logEvent, which uses
        // LogEventTask.
        delegate.execute(new ConditionalEventTask(delegate, origin, name, params, true));
    }

    @Override
    public final long getSessionTime() {
        return delegate.getSessionTime();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.execute(new LogEventTask(delegate, origin, name, params));
    }

    @Override
    public final String getAppInstanceId() {
        ResultHolder2 holder = new ResultHolder2();
        // Each getter passes a different byte code to GetValueTask: 3, 4, 1 and 0. This call and
        // getGmpAppId also pass false.
        delegate.execute(new GetValueTask(delegate, holder, (byte) 3, false));
        return (String) ResultHolder2.extract(holder.await(500L), String.class);
    }

    @Override
    public final String getGmpAppId() {
        ResultHolder2 holder = new ResultHolder2();
        delegate.execute(new GetValueTask(delegate, holder, (byte) 4, false));
        return (String) ResultHolder2.extract(holder.await(500L), String.class);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // Answered by a direct call on the core rather than through a queued task.
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditional) {
        delegate.execute(new EventDispatcher(delegate, conditional));
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return delegate.getMaxUserProperties(appId);
    }

    @Override
    public final String getCurrentScreenId() {
        ResultHolder2 holder = new ResultHolder2();
        delegate.execute(new GetValueTask(this.delegate, holder, (byte) 1));
        // This lookup waits only 50 milliseconds, a tenth of the 500 used by the other string
        // getters.
        return (String) ResultHolder2.extract(holder.await(50L), String.class);
    }

    @Override
    public final void setCurrentScreenName(String screenName) {
        // setCurrentScreenName and clearConditionalUserProperty both queue AdExposureTask and
        // differ only in the byte code, 1 versus 0.
        delegate.execute(new AdExposureTask(this.delegate, screenName, (byte) 1));
    }

    @Override
    public final String getAppName() {
        ResultHolder2 holder = new ResultHolder2();
        delegate.execute(new GetValueTask(this.delegate, holder, (byte) 0));
        return (String) ResultHolder2.extract(holder.await(500L), String.class);
    }

    @Override
    public final Map getUserPropertiesMap(String origin, String name, boolean includeInternal) {
        return delegate.getUserPropertiesMap(origin, name, includeInternal);
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        delegate.execute(new AdExposureTask(this.delegate, name, (byte) 0));
    }
}
