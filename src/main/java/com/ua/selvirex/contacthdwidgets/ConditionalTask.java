/*
 * Measurement task that runs one of three conditional-property or screen operations against the
 * service's SDK, chosen by the type code. The first constructor takes any type with a generic
 * payload. The second fixes type 2 and stores the activity info as the payload and the screen
 * class in origin. Cancellation informs the callback only for type 1.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

public final class ConditionalTask extends MeasurementTask {
  /**
   * type:
   * 0 - clearConditionalUserProperty
   * 1 - getConditionalUserProperties
   * 2 - setCurrentScreenByScionActivityInfo
   */
  public final int type;
  public final Object payload;
  public final String name;
  public final String origin;
  public final MeasurementService measurement;

  public ConditionalTask(MeasurementService appMeasurement, String name, String origin, Object payload, int type) {
    super(appMeasurement, true);
    this.type = type;
    this.name = name;
    this.origin = origin;
    this.payload = payload;
    this.measurement = appMeasurement;
  }

  /**
   * For type 2, origin carries the screen class and name carries the screen name, matching the
   * argument order in execute.
   */
  public ConditionalTask(MeasurementService appMeasurement, ScionActivityInfo activityInfo, String name, String screenClass) {
    super(appMeasurement, true);
    type = 2;
    this.payload = activityInfo;
    this.name = name;
    this.origin = screenClass;
    this.measurement = appMeasurement;
  }

  @Override
  public final void execute() {
    // Any type other than 0 or 1 takes the screen path, so the first constructor with such a type
    // must supply a ScionActivityInfo as the payload or the cast fails.
    switch (type) {
      case 0 -> {
        MeasurementSdk sdk = measurement.sdk;
        Checks.requireNonNull(sdk);
        // The payload must be a Bundle or null for type 0; any other object throws
        // ClassCastException here.
        sdk.clearConditionalUserProperty(name, origin, (Bundle) payload);
      }
      case 1 -> {
        MeasurementSdk sdk = measurement.sdk;
        Checks.requireNonNull(sdk);
        sdk.getConditionalUserProperties(name, origin, (MeasurementCallback) payload);
      }
      default -> {
        MeasurementSdk sdk = measurement.sdk;
        Checks.requireNonNull(sdk);
        // timestamp is inherited from MeasurementTask, not set in this class.
        sdk.setCurrentScreenByScionActivityInfo((ScionActivityInfo) payload, name, origin, timestamp);
      }
    }
  }

  @Override
  public void cancel() {
    // Only type 1 hands null to its callback; types 0 and 2 do nothing when cancelled.
    switch (type) {
      case 0:
        break;
      case 1:
        ((MeasurementCallback) payload).onResult(null);
        break;
      default:
        return;
    }
  }
}
