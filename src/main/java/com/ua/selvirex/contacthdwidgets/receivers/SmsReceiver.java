/*
 * Broadcast receiver that reacts to incoming SMS. It requires SMS permission and an injected
 * smsRepository. It loads SMS data through smsRepository.observeSms on the IO scheduler and
 * delivers the result on the main thread to a Mapper callback. The subscription is stored in the
 * inherited compositeDisposable, so it can be disposed together with the receiver's other work.
 * Broadcasts with any other action are ignored before the base class sees them.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CommonUtils;
import unnamed.ActionObserver;
import unnamed.BaseReceiver;
import unnamed.BroadcastUtils;
import unnamed.ErrorPlugins;
import unnamed.MainThreadSchedulers;
import unnamed.Mapper;
import unnamed.PermissionChecks;
import unnamed.SchedulerHolder;
import unnamed.SchedulingObserver;
import unnamed.SmsRepository;

public final class SmsReceiver extends BaseReceiver {
  public BroadcastUtils broadcastUtils;

  public SmsRepository smsRepository;

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    // Non-SMS actions return here, before super.onReceive runs.
    if (!CommonUtils.nullSafeEquals(intent.getAction(), "android.provider.Telephony.SMS_RECEIVED")) return;
    super.onReceive(context, intent);
    if (!PermissionChecks.hasSmsPermission(context)) return;
    // smsRepository must be set before a matching broadcast arrives; otherwise this throws an
    // uninitialized-property exception.
    if (smsRepository == null) {
      CommonUtils.throwUninitializedPropertyAccessException("smsRepository");
      throw null;
    }
    Single observable = smsRepository.observeSms().subscribeOn(SchedulerHolder.IO);
    Scheduler scheduler = MainThreadSchedulers.mainThread();
    Mapper mapper = new Mapper(this, (byte) 27);
    // ActionObserver wraps the Mapper callback and is itself the disposable tracked below.
    ActionObserver disposable = new ActionObserver(mapper);
    // Subscribes on the main thread; non-fatal errors are reported and rethrown wrapped
    try {
      observable.subscribe(new SchedulingObserver(disposable, scheduler));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      // Fatal errors are rethrown at once; any other error is reported to the error plugins and
      // then rethrown inside a NullPointerException.
      Exceptions.throwIfFatal(e);
      ErrorPlugins.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      npe.initCause(e);
      throw npe;
    }
    // Added only after a successful subscribe.
    compositeDisposable.add(disposable);
  }
}
