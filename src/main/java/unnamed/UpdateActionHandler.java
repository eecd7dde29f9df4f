/*
 * Callback whose byte kind selects one of four actions for the update dialog held in host. Kind 0
 * starts an APK download when the device is online, and kind 1 opens a fixed web page in an
 * external viewer. Kind 2 dismisses the dialog and starts a delivered intent; any other kind
 * re-enables the controls and shows an error message. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalranix.contactswidget.R;

import java.util.concurrent.TimeUnit;

public final class UpdateActionHandler implements Function {
   public final byte kind;
   /**
    * Provides the activity, dialog, use case and control toggling that every action works on.
    */
   public final IncludedLayouts host;

   public UpdateActionHandler(IncludedLayouts layouts, byte kind) {
      this.kind = kind;
      host = layouts;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      IncludedLayouts host = this.host;
      switch (kind) {
         case 0: {
            ((BaseDialog)value).getClass();
            FragmentActivity activity = (FragmentActivity)host.activity;
            // Without connectivity only a toast is shown, and the controls stay as they were.
            if (ToastUtils.hasInternetConnection(activity)) {
               // Controls stay disabled while the download runs; the default branch turns them
               // back on when an error arrives.
               host.setControlsEnabled(false);
               UseCase useCase = (UseCase)host.useCase;
               UpdateDownloader downloader = useCase.updateDownloader;
               // The latest version is fetched synchronously on the calling thread and stored on
               // the downloader. The APK file is named from its version name before the
               // asynchronous chain is built.
               AppVersion version = downloader.latestVersion = downloader.versionSource.fetchLatestVersion();
               FileStorage storage = downloader.fileStorage;
               String fileName = "ContactsWidget_" + version.getVersionName();
               downloader.apkFile = FileStorage.createFile(storage, FileType.APK, fileName);
               // The check step runs as a single whose result is flat-mapped into the download
               // step, and the pair is then wrapped with the computation scheduler and a seconds
               // unit.
               TaskAction checkTask = new TaskAction(downloader, (byte)2);
               CallableSingle single = new CallableSingle(checkTask, (byte)0);
               StepAction downloadStep = new StepAction(downloader, (byte)1);
               TaskAction downloadTask = new TaskAction(downloadStep, (byte)3);
               FlatMapSingle chain = new FlatMapSingle(single, downloadTask, (byte)0);
               TaskScheduler computation = SchedulerHolder.computation;
               RxChecks.requireNonNull(TimeUnit.SECONDS, "unit is null");
               RxChecks.requireNonNull(computation, "scheduler is null");
               ScheduledSingle scheduled = new ScheduledSingle(chain, computation, (byte)1);
               SingleFlowable flowable = new SingleFlowable(scheduled);
               FlowableWrapper wrapper = new FlowableWrapper(flowable);
               // The flowable is subscribed on the io scheduler and observed on the main thread
               // with the default buffer size, so the callbacks below run on the main thread.
               TaskScheduler io = SchedulerHolder.io;
               RxChecks.requireNonNull(io, "scheduler is null");
               SubscribeOnFlowable subscribed = new SubscribeOnFlowable(wrapper, io, (byte)1);
               MainScheduler mainThread = MainThreadSchedulers.mainThread();
               int bufferSize = FlowableSource.bufferSize;
               RxChecks.verifyPositive(bufferSize, "bufferSize");
               FlowableSource observed = new ObserveOnFlowable(subscribed, mainThread, bufferSize);
               // Progress, error and completion go to the use case through dispatchers. The
               // subscriber is added to the use case's disposables so it is disposed together with
               // them.
               ApkDownloadCallback progressCallback = new ApkDownloadCallback(useCase, (byte)0);
               CallbackDispatcher onNext = new CallbackDispatcher(progressCallback, (byte)21);
               ApkDownloadCallback errorCallback = new ApkDownloadCallback(useCase, (byte)1);
               CallbackDispatcher onError = new CallbackDispatcher(errorCallback, (byte)22);
               CallbackDispatcher onComplete = new CallbackDispatcher(useCase, (byte)23);
               CallbackSubscriber subscriber = new CallbackSubscriber(onNext, onError, onComplete);
               observed.subscribe(subscriber);
               useCase.disposables.add(subscriber);
            } else {
               ToastUtils.showToast(activity, R.string.no_internet_connection);
            }
            return unit;
         }
         case 1: {
            ((BaseDialog)value).getClass();
            Context context = (FragmentActivity)host.activity;
            String url = "https://appvendor.example/widget/pages/last_app_version.html";
            if (!StringsJVM.startsWith("https://appvendor.example/widget/pages/last_app_version.html", "https://", true)
                  && !StringsJVM.startsWith("https://appvendor.example/widget/pages/last_app_version.html", "http://", true)) {
               url = null;
            }
            // Without a scheme the address is opened with an http:// prefix
            Uri uri = Uri.parse(url == null ? "http://https://appvendor.example/widget/pages/last_app_version.html" : url);
            uri.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            // The viewer is started only if a handler for the intent is found; otherwise a
            // not-found toast is shown.
            if (ToastUtils.canHandleIntent(context, intent)) {
               context.startActivity(intent);
            } else {
               ToastUtils.showToast(context, R.string.toast_application_not_found);
            }
            return unit;
         }
         case 2: {
            // value is an ErrorResult holding an Intent. A null from consume() means there is
            // nothing to start, so the dialog stays open.
            Intent intent = (Intent)((ErrorResult)value).consume();
            if (intent != null) {
               // The dialog is dismissed before the activity is started.
               host.getDialog().dismiss();
               ((FragmentActivity)host.activity).startActivity(intent);
            }
            return unit;
         }
         default: {
            // Any kind other than 0, 1 or 2 treats value as an ErrorResult holding a Throwable.
            Throwable error = (Throwable)((ErrorResult)value).consume();
            if (error != null) {
               host.setControlsEnabled(true);
               Context context = (FragmentActivity)host.activity;
               String message = error.getMessage();
               // A throwable without a message falls back to the localized unknown-error string.
               if (message == null) {
                  message = context.getString(R.string.error_unknown);
                  message.getClass();
               }
               ToastUtils.showMessage(context, message);
            }
            return unit;
         }
      }
   }
}
