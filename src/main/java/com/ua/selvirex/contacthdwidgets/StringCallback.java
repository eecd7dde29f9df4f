/*
 * Callbacks told when a string value is added or removed.
 */
package com.ua.selvirex.contacthdwidgets;

public interface StringCallback {
  void onAdded(String value);

  void onRemoved(String value);
}
