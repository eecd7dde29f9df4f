/*
 * Wraps a NameProvider so it can be handed to code that takes a Runnable; every kind value,
 * whether it has a case or not, ends in the same single call to invoke(), so kind never changes
 * what run does.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{
    public final byte kind;
    public final NameProvider action;
    
    public ActionRunnable(final NameProvider action, final byte kind) {
        this.kind = kind;
        this.action = action;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                this.action.invoke();
                return;
            }
            case 1: {
                this.action.invoke();
                return;
            }
            default: {
                this.action.invoke();
                return;
            }
            case 0: {
                this.action.invoke();
                return;
            }
        }
    }
}
