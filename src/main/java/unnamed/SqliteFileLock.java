/*
 * Combines a per-name ReentrantLock, shared among all instances in the process through a static
 * map, with an optional exclusive lock on a file in a given directory. lock takes the thread lock
 * and then, if asked, the file lock; unlock releases them in reverse order, so each lock call must
 * be paired with one unlock on the same thread.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock shared by name within the process, optionally backed by a lock on a file.
 */
public final class SqliteFileLock {
    /**
     * Maps each name to one ReentrantLock; guarded by synchronizing on the map itself, as the
     * constructor does.
     */
    public static final HashMap locks = new HashMap();
    public final File lockFile;
    public FileChannel channel;
    public final Lock threadLock;
    public final boolean useFileLock;

    public SqliteFileLock(String name, File lockDir, boolean useFileLock) {
        this.useFileLock = useFileLock;
        this.lockFile = lockDir != null ? new File(lockDir, name.concat("")) : null;
        HashMap locks = SqliteFileLock.locks;
        synchronized (locks) {
            Lock it = (Lock) locks.get(name);
            Lock iLock;
            if (it == null) {
                it = new ReentrantLock();
                locks.put(name, it);
            }
            iLock = (Lock) it;
            this.threadLock = iLock;
        }
    }

    public final void lock(boolean useFileLock1) {
        this.threadLock.lock();
        // The argument, not the useFileLock field, decides whether a file lock is taken.
        if (useFileLock1) {
            File file = this.lockFile;

            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }

                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                FileChannel newChannel = new FileOutputStream(file).getChannel();
                newChannel.lock();
                this.channel = newChannel;
                return;
            } catch (IOException ex) {
                this.channel = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", ex);
                return;
            }
        }
    }

    public final void unlock() {
        try {
            AbstractInterruptibleChannel openChannel = this.channel;
            if (openChannel != null) {
                // Closing the channel also releases the file lock obtained on it.
                openChannel.close();
            }
        } catch (IOException ignored) {
        }
        this.threadLock.unlock();
    }
}
