/*
 * Parcelable wrapper around a Bundle of parameters, with typed readers for the currency and value
 * keys, iteration through ParamsIterator, and a parcel form that writes a copy of the bundle.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class PurchaseParams extends BaseParcelable implements Iterable {
  public static final Parcelable.Creator<PurchaseParams> CREATOR = new IndexedCreator(14);
  public final Bundle bundle;

  public PurchaseParams(Bundle bundle) {
    this.bundle = bundle;
  }

  public final Bundle copyBundle() {
    return new Bundle(this.bundle);
  }

  public final Object getParam(String key) {
    return this.bundle.get(key);
  }

  public final String getCurrency() {
    return this.bundle.getString("currency");
  }

  /**
   * Bundle.getDouble returns 0.0 for a missing key, so this never yields null.
   */
  public final Double getValue() {
    return this.bundle.getDouble("value");
  }

  @Override
  public final Iterator iterator() {
    return new ParamsIterator(this);
  }

  @Override
  public final String toString() {
    return this.bundle.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes a copy of the bundle as field 2 between the object header and its finish call.
    int headerPosition = Implementation.beginObjectHeader(parcel, 20293);
    Implementation.writeBundle(parcel, 2, copyBundle());
    Implementation.finishObjectHeader(parcel, headerPosition);
  }
}
