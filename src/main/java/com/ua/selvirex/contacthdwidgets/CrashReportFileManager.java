/*
 * Manages crash-report files on disk through a FileStore: it lists session and native report
 * files, lists session ids, and writes event files for each session. persistEvent serializes an
 * event, writes it under a name built from a counter, then deletes event files until no more than
 * the maxEvents limit from settingsProvider are left. The static helpers read and write file text
 * as UTF-8. The eventCounter is shared by every persistEvent call on one instance and gives each
 * event file its own sortable number.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReportFileManager {

    /** UTF-8 charset */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_RETAINED_SESSIONS = 15;
    public static final EntrySerializer ENTRY_SERIALIZER = new EntrySerializer();
    public static final SortComparator FILE_NAME_COMPARATOR = new SortComparator(1);
    public static final PrefixFilenameFilter SESSION_FILE_FILTER = new PrefixFilenameFilter(2);

    /**
     * Atomic, so concurrent persistEvent calls never get the same number; it starts at 0 for each
     * instance, and getAndIncrement returns the old value, so the first event uses 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final ProfileDependencies settingsProvider;
    public final EventLogger eventLogger;

    public CrashReportFileManager(FileStore fileStore, ProfileDependencies settingsProvider, EventLogger eventLogger) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.eventLogger = eventLogger;
    }

    /**
     * The boolean result of delete is ignored, so a file that cannot be removed is kept without
     * any error.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8; try-with-resources
     * closes the stream even when a read throws.
     */
    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            int readCount;
            // read returns -1 at end of file, which ends the loop.
            while ((readCount = fis.read(buffer)) > 0) {
                byteStream.write(buffer, 0, readCount);
            }
        }
        return new String(byteStream.toByteArray(), UTF_8);
    }

    /**
     * Replaces any existing content of the file; the writer is flushed and closed when the try
     * block exits, and an IOException goes to the caller.
     */
    public static void writeFile(File file, String stringToWrite) throws IOException {
        try (OutputStreamWriter outStreamWriter =
                     new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outStreamWriter.write(stringToWrite);
        }
    }

    /**
     * @return a new list of the open and closed session files, sorted together, followed by the
     *     sorted native report files.
     */
    public final ArrayList<File> listSessionFiles() {
        final ArrayList<File> allFiles = new ArrayList<>();

        allFiles.addAll(FileStore.toList(((File) fileStore.openSessionsDir).listFiles()));
        allFiles.addAll(FileStore.toList(((File) fileStore.closedSessionsDir).listFiles()));

        Collections.sort(allFiles, FILE_NAME_COMPARATOR);
        final List<File> nativeCrashFiles =
                FileStore.toList(((File) fileStore.nativeReportsDir).listFiles());
        Collections.sort(nativeCrashFiles, FILE_NAME_COMPARATOR);
        allFiles.addAll(nativeCrashFiles);
        return allFiles;
    }

    /** Get session ids of all available sessions, in descending order. */
    public final NavigableSet listSessionIds() {
        // TreeSet drops duplicate names and sorts in natural string order, and descendingSet
        // returns a reversed view: with ids "a1" and "b2", iteration yields "b2" and then "a1".
        return new TreeSet(
                        FileStore.toList(((File) fileStore.sessionsDir).list())).descendingSet();
    }

    /**
     * Adds a serialized event file for the given session, then deletes event files beyond the
     * max number of events per session.
     */
    public final void persistEvent(CrashEvent event, String currentSessionId, boolean hasFatalEvents) {
        // The limit is read again on every call, so a settings change takes effect with the next
        // event.
        final int maxEventsToKeep =
                settingsProvider.getSettings().sessionConfig.maxEvents;

        String eventData = EntrySerializer.ENCODER.encode(event);

        // The counter is padded to ten digits, so 42 becomes "0000000042", and names keep numeric
        // order when sorted as strings; hasFatalEvents adds a "_" part, otherwise an empty string
        // is passed.
        String eventFileName = StringUtils.join(
                "event",
                String.format(Locale.US, "%010d", eventCounter.getAndIncrement()),
                hasFatalEvents ? "_" : ""
        );

        // A failed write is only logged; the trimming below still runs, so that event is lost but
        // the older events are still capped.
        try {
            writeFile(fileStore.getSessionFile(currentSessionId, eventFileName), eventData);
        } catch (IOException exception) {
            Log.w(
                    "FirebaseCrashlytics",
                    "Could not persist event for session " + currentSessionId,
                    exception);
        }

        PrefixFilenameFilter eventFileFilter = new PrefixFilenameFilter(3);
        // mkdirs makes sure the session directory exists before it is listed, and does nothing
        // when the directory is already there.
        File eventsPath = new File((File) fileStore.sessionsDir, currentSessionId);
        eventsPath.mkdirs();
        List<File> eventFiles = FileStore.toList(eventsPath.listFiles(eventFileFilter));
        // The kind-2 comparator decides which files come first, and the loop below deletes from
        // the front of this order.
        Collections.sort(eventFiles, new SortComparator(2));
        int numEvents = eventFiles.size();

        // Deletes from the start of the sorted list until at most maxEventsToKeep files remain:
        // with 12 files and a limit of 10, the first two are deleted. A limit of 0 or less deletes
        // every file in the list.
        for (File eventFile : eventFiles) {
            // We've trimmed enough events
            if (numEvents <= maxEventsToKeep) {
                break;
            }

            FileStore.deleteFile(eventFile);
            numEvents--;
        }
    }
}
