package com.ua.selvirex.contacthdwidgets.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.ua.selvirex.contacthdwidgets.receivers.DetachableResultReceiver;
import com.ua.selvirex.contacthdwidgets.utils.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

/**
 * Base for services that run an intent only if startActionDelayed registered its task beforehand.
 */
public abstract class SyncIntentService extends IntentService {

  private static final String TAG = SyncIntentService.class.getSimpleName();

  /**
   * Caller class name mapped to that caller's pending task ids. It is held in memory only, so a
   * process restart empties it.
   */
  public static HashMap<String, HashSet<Long>> runningTasks = new HashMap<>();

  public SyncIntentService(String name) {
    super(name);
  }

  public static void startAction(final Context context, DetachableResultReceiver receiver, final int action, Bundle bundle) {
    startActionDelayed(context, receiver, action, bundle, 0L);
  }

  public static void startActionDelayed(
      final Context context,
      DetachableResultReceiver receiver,
      final int action,
      Bundle bundle,
      long delay) {
    try {
      // Always targets UpdateService, whichever subclass this is called through.
      final Intent intent = new Intent(Intent.ACTION_SYNC, null, context, UpdateService.class);

      if (receiver != null)
        intent.putExtra("extra_receiver", receiver);
      intent.putExtra("request_code", action);
      intent.putExtra("class_name", context.getClass().getName());
      // A random id marks this request within its caller's set.
      intent.putExtra("task_id", new Random().nextLong());
      if (bundle != null)
        intent.putExtras(bundle);

      // Only tasks registered here are executed by the service
      SyncIntentService.registerTask(intent);
      if (delay > 0)
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            context.startService(intent);
          }
        }, delay);
      else
        context.startService(intent);
    } catch (Exception e) {
      Logger.logException(TAG, "Start action exception. Action id = " + action, e);
    }
  }

  public static void registerTask(Intent i) {
    String className = i.getStringExtra("class_name");
    // A missing task_id reads as 0, and a missing class_name gives a null key, which HashMap
    // accepts.
    long taskId = i.getLongExtra("task_id", 0L);
    HashSet<Long> registeredTaskIds = runningTasks.get(className);
    if (registeredTaskIds != null) {
      registeredTaskIds.add(taskId);
    } else {
      registeredTaskIds = new HashSet<>();
      registeredTaskIds.add(taskId);
      runningTasks.put(className, registeredTaskIds);
    }

  }

  public static void unregisterTask(Intent i) {
    String className = i.getStringExtra("class_name");
    long taskId = i.getLongExtra("task_id", 0L);
    HashSet<Long> registeredTaskIds = runningTasks.get(className);
    if (registeredTaskIds != null) {
      registeredTaskIds.remove(taskId);
    }
  }

  public static boolean isTaskRegistered(Intent i) {
    String className = i.getStringExtra("class_name");
    long taskId = i.getLongExtra("task_id", 0L);
    HashSet<Long> registeredTaskIds = runningTasks.get(className);
    return registeredTaskIds != null && registeredTaskIds.contains(taskId);
  }
}
