/*
 * Observer that forwards values to a continuation: emitValue converts the value to a cursor and
 * passes it, with the unwrapped continuation, to PermissionChecks.check, while emitResult resumes
 * the continuation with the converted value.
 */
package unnamed;

public class ChainedObserver extends ObservableBase implements ChainableObserver {

    public final Continuation source;

    @Override
    public final boolean isEmitting() {
        // Always reports emitting, whatever the state.
        return true;
    }

    @Override
    public final ChainableObserver getParent() {
        // The continuation counts as the parent only when it is itself a ChainableObserver.
        if (this.source instanceof ChainableObserver) {
            return (ChainableObserver) this.source;
        } else {
            return null;
        }
    }

    public void onReady() {

    }

    public ChainedObserver(Continuation continuation, ObserverContext context) {
        super(context, true, true);
        this.source = continuation;
    }

    @Override
    public void emitValue(Object value) {
        PermissionChecks.check(UserSorter.unwrapValue(this.source), CursorUtil.toCursor(value));
    }

    @Override
    public void emitResult(Object value) {
        source.resumeWith(CursorUtil.toCursor(value));
    }
}
