/*
 * Measurement task that forwards one of five SDK queries, chosen by the type code, to the
 * measurement service's SDK, passing the stored callback through. When the task is cancelled, the
 * callback receives null instead, so a waiting caller still gets a result. The SDK is read from
 * the service at execution time, not at construction.
 */
package com.ua.selvirex.contacthdwidgets;

public final class AnalyticsCallbackTask extends MeasurementTask {
  /**
    * type:
    * 0 - getGmpAppId
    * 1 - getCachedAppInstanceId
    * 2 - generateEventId
    * 3 - getCurrentScreenName
    * 4 - getCurrentScreenClass
    */
  public final int type;
  public final MeasurementCallback callback;
  public final MeasurementService appMeasurement;

  public AnalyticsCallbackTask(MeasurementService appMeasurement, MeasurementCallback callback, int type) {
    super(appMeasurement, true);
    this.type = type;
    this.callback = callback;
    this.appMeasurement = appMeasurement;
  }

  @Override
  public final void execute() {
    // Codes 0 to 3 pick their own query; any other value, including 4 or an out-of-range number,
    // falls to the screen-class query.
    switch (type) {
      case 0 -> {
        MeasurementSdk sdk = appMeasurement.sdk;
        // Each branch checks that the service's SDK is set at the moment the task runs;
        // construction does not check it.
        Checks.requireNonNull(sdk);
        sdk.getGmpAppId(callback);
      }
      case 1 -> {
        MeasurementSdk sdk = appMeasurement.sdk;
        Checks.requireNonNull(sdk);
        sdk.getCachedAppInstanceId(callback);
      }
      case 2 -> {
        MeasurementSdk sdk = appMeasurement.sdk;
        Checks.requireNonNull(sdk);
        sdk.generateEventId(callback);
      }
      case 3 -> {
        MeasurementSdk sdk = appMeasurement.sdk;
        Checks.requireNonNull(sdk);
        sdk.getCurrentScreenName(callback);
      }
      default -> {
        MeasurementSdk sdk = appMeasurement.sdk;
        Checks.requireNonNull(sdk);
        sdk.getCurrentScreenClass(callback);
      }
    }
  }

  @Override
  public final void cancel() {
    // Every branch does the same thing and passes null to the callback, whatever the type code.
    switch (type) {
      case 0:
        callback.onResult(null);
        break;
      case 1:
        callback.onResult(null);
        break;
      case 2:
        callback.onResult(null);
        break;
      case 3:
        callback.onResult(null);
        break;
      default:
        callback.onResult(null);
        break;
    }
  }
}
