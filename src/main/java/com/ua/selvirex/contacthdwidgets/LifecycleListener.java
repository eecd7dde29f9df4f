/*
 * Callbacks for stop, pause and destroy events.
 */
package com.ua.selvirex.contacthdwidgets;

public interface LifecycleListener {
  void onStop();

  void onPause();

  void onDestroy();
}
