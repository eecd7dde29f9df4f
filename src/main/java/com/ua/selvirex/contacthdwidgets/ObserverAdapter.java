/*
 * Wraps a callback so it can be invoked, compared and exposed as a contact result, with kind
 * fixing the callback type the target is cast to. Kinds 0 through 6 mean ObserverCallback, 7 means
 * BoundCallback, and any other kind means WrappedCallback. Calls and hash codes go straight to the
 * target. Equality is judged on the target, not the adapter, so two adapters whose targets are
 * equal by the target's own equals compare equal whatever their kinds.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ObserverAdapter implements Invokable, ContactSource {
    /**
     * Chooses the cast in every method; a target of a different type makes that cast throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * Callback that receives every invoke and alone decides this adapter's equals and hashCode.
     */
    public final Callback target;

    public ObserverAdapter(Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the argument unchanged; the seven ObserverCallback branches behave the same and
     * differ only in their kind number.
     */
    @Override
    public void invoke(Object p0) {
        switch (kind) {
            case 0:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 1:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 2:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 3:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 4:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 5:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 6:
                ((ObserverCallback) target).invoke(p0);
                break;
            case 7:
                ((BoundCallback) target).invoke(p0);
                break;
            default:
                ((WrappedCallback) target).invoke(p0);
                break;
        }
    }


    /**
     * Equal only to objects that are both Invokable and ContactSource and whose getContactResult()
     * equals this target. The other side is not required to be an ObserverAdapter, so any such
     * wrapper of an equal callback matches.
     */
    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 1:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 2:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 3:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 4:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 5:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 6:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((ObserverCallback) target).equals(((ContactSource) other).getContactResult());
            case 7:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((BoundCallback) target).equals(((ContactSource) other).getContactResult());
            default:
                if (!(other instanceof Invokable) || !(other instanceof ContactSource)) {
                    return false;
                }

                return ((WrappedCallback) target).equals(((ContactSource) other).getContactResult());
        }
    }


    /**
     * Uses the target's hash, in line with equals, which also depends only on the target; kind
     * plays no part.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                return ((ObserverCallback) target).hashCode();
            case 1:
                return ((ObserverCallback) target).hashCode();
            case 2:
                return ((ObserverCallback) target).hashCode();
            case 3:
                return ((ObserverCallback) target).hashCode();
            case 4:
                return ((ObserverCallback) target).hashCode();
            case 5:
                return ((ObserverCallback) target).hashCode();
            case 6:
                return ((ObserverCallback) target).hashCode();
            case 7:
                return ((BoundCallback) target).hashCode();
            default:
                return ((WrappedCallback) target).hashCode();
        }
    }

    /**
     * Exposes the wrapped target; equals on another adapter reads it to compare targets.
     */
    @Override
    public CallbackDispatcher getContactResult() {
        switch (kind) {
            case 0:
                return (ObserverCallback) target;
            case 1:
                return (ObserverCallback) target;
            case 2:
                return (ObserverCallback) target;
            case 3:
                return (ObserverCallback) target;
            case 4:
                return (ObserverCallback) target;
            case 5:
                return (ObserverCallback) target;
            case 6:
                return (ObserverCallback) target;
            case 7:
                return (BoundCallback) target;
            default:
                return (WrappedCallback) target;
        }
    }
}
