/*
 * Watches content changes and, on each one, re-runs the owning adapter's cursor query when
 * auto-requery is on, recording whether the cursor is still valid.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorRequeryObserver extends ContentObserver {
    public final LayoutCursorAdapter owner;

    public CursorRequeryObserver(LayoutCursorAdapter owner) {
        // new Handler() binds to the constructing thread's Looper, so onChange runs on that thread
        // and the constructor must run on a thread that has a Looper.
        super(new Handler());
        this.owner = owner;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        Cursor cursor;
        CursorBackedAdapter adapter = this.owner;
        // Skipped when auto-requery is off or the cursor is null or closed; dataValid takes the
        // boolean result of requery.
        if (adapter.autoRequery && (cursor = adapter.cursor) != null && !cursor.isClosed()) {
            adapter.dataValid = adapter.cursor.requery();
        }
    }
}
