/*
 * Consumer that logs a report file for a session and may queue it for upload. The upload task is
 * given the report file, the session id and the policy's flags, and runs through the report
 * manager's holder. Queueing happens only when SDK_INT is at least 37 and the current process
 * matches the app's process.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Consumer;

public final class SessionUploadConsumer implements Consumer {
    public final CrashReporter manager;
    public final String sessionId;
    public final UploadPolicy policy;

    public SessionUploadConsumer(CrashReporter reportManager, String sessionId, UploadPolicy uploadPolicy) {
        this.manager = reportManager;
        this.sessionId = sessionId;
        this.policy = uploadPolicy;
    }

    @Override
    public final void accept(Object obj) {
        String reportFile = (String) obj;
        String sessionId = this.sessionId;
        // The log line is written even when the version or process check later prevents queueing.
        Log.i("FirebaseCrashlytics", "Queueing " + reportFile + " for upload for session: " + sessionId, null);
        ContextHolder holder = (ContextHolder) this.manager.reportQueue;
        byte flags = this.policy.flags;
        if (Build.VERSION.SDK_INT >= 37) {
            Context context = (Context) holder.value;
            String currentProcess = ProcessUtils.getProcessName();
            // When the application info has no process name, the package name is compared instead.
            String processName = context.getApplicationInfo().processName;
            // Only queue from the app's main process.
            if (processName != null ? currentProcess.equals(processName) : currentProcess.equals(context.getPackageName())) {
                ((Boolean) holder.call(new QueueReportTask(holder, reportFile, sessionId, flags))).getClass();
            }
        }
    }
}
