/*
 * Handles the outcome of enqueuing a crash report. On success it logs the report id, deletes the
 * report file and yields true; on failure it logs the task's exception and yields false. A byte
 * kind fixed at construction picks which writer call writeTo makes. The static helpers each throw
 * one exception whose message is built by plain StringBuilder concatenation, so a caller can raise
 * a composed error in a single call.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class CrashReportUploader implements ReportWriter, ReportHandler, RawEventListener, TaskHandler {
    /**
     * Set at construction and never changed; writeTo maps 26, 27 and 28 to start, end and flush,
     * and every other value to writeNone.
     */
    public final byte kind;

    public CrashReportUploader(CrashReporter reporter) {
        // 23 is not one of the values writeTo matches, so an instance built here always reaches
        // writeNone.
        this.kind = (byte) 23;
    }

    @Override
    public final void writeTo(TransitionListener writer, Transition blockId, boolean flush) {
        switch (this.kind) {
            case (byte) 26:
                writer.writeStart(blockId);
                return;
            case (byte) 27:
                writer.writeEnd(blockId);
                return;
            case (byte) 28:
                writer.writeFlush(blockId);
                return;
            default:
                writer.writeNone();
                return;
        }
    }

    @Override
    public final void onRawEvent(RawEvent rawEvent) {
    }

    /**
     * Expects the task's result to be a ReportResult when the task succeeded; the returned Boolean
     * reflects only whether enqueuing succeeded.
     */
    @Override
    public final Object handleReportTask(Task prefs) {
        boolean success;
        if (prefs.isSuccessful()) {
            ReportResult result = (ReportResult) prefs.getResult();
            Globals logger = Globals.LOGGER;
            logger.info("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
            File reportFile = result.file;
            // A failed delete only logs a warning; the method still returns true, so the file can
            // remain on disk without the upload counting as failed.
            if (reportFile.delete()) {
                logger.info("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warning("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            success = true;
        } else {
            // The failure goes to android.util.Log under its own tag rather than the shared
            // logger, with the task's exception attached.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", prefs.getException());
            success = false;
        }
        return Boolean.valueOf(success);
    }

    public CrashReportUploader(byte b) {
        this.kind = b;
    }

    public static void throwCodedError() {
        throw new CodedException((byte) 9);
    }

    /**
     * The message text comes first and the index after it, with no separator: message "bad index "
     * and 3 give "bad index 3".
     */
    public static void throwIllegalStateAt(int index, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(index).toString());
    }

    /**
     * No prefix is added; StringBuilder.append(Object) writes a null argument as the text null.
     */
    public static void throwIllegalArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder().append(first).append(second).toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException(new StringBuilder().append(first).append(second).append(third).toString(), cause);
    }

    /**
     * Although message is the last parameter, its text leads the result: first "a", second "b" and
     * message "x=" give "x=ab"; every helper here that takes message last builds its text in this
     * order.
     */
    public static void throwIllegalStateJoined(Object first, Object second, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * Unlike the unchecked helpers, this one throws a checked exception, so callers must declare
     * or catch IOException.
     */
    public static void throwIOException(Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateFormatted(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentFormatted(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgumentFormatted5(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    public static void throwRuntimeWithCause(String message, Object detail, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(detail).toString(), cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends to the caller's own builder, so that builder still holds the extra value after the
     * throw.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value) {
        throw new IllegalStateException(builder.append(value).toString());
    }

    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateMixed(Object first, Object second, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateFormatted3(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentFormatted4(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentJoined(Object first, Object second, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * Builds the message like the other message-last helpers and passes it to CodedException with
     * code 2.
     */
    public static void throwCodedErrorJoined(Object first, Object second, String message) {
        throw new CodedException(new StringBuilder(message).append(first).append(second).toString(), (byte) 2);
    }

    /**
     * FileNotFoundException is a checked subtype of IOException, so a handler for IOException also
     * catches it.
     */
    public static void throwFileNotFound(Object path, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(path).toString());
    }
}
