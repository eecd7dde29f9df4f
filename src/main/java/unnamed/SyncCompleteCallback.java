package unnamed;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1: the users were synced with the phone's contacts; the follow-up runs.
 */
public final class SyncCompleteCallback implements Action {
    public final Function0 onSynced;
    public final byte kind;

    public SyncCompleteCallback(Function0 onSynced, byte kind) {
        this.onSynced = onSynced;
        this.kind = kind;
    }

    @Override
    public final void run() {
        onSynced.invoke();
    }
}
