/*
 * Builder-style wrapper that clears one of four collections on the wrapped ContactDataMessage.
 * Each method calls copyOnWrite before casting instance and clearing it, so every mutation goes
 * through that step first.
 */
package unnamed;

public final class DelegatingSessionHandler extends DelegatingBase {
    public DelegatingSessionHandler(DelegateHost source) {
        super(source);
    }

    public final void clearFirstInts() {
        copyOnWrite();
        ((ContactDataMessage) instance).clearFirstInts();
    }

    public final void clearSecondInts() {
        copyOnWrite();
        ((ContactDataMessage) instance).clearSecondInts();
    }

    public final void clearFirstObjects() {
        copyOnWrite();
        ((ContactDataMessage) instance).clearFirstObjects();
    }

    public final void clearSecondObjects() {
        copyOnWrite();
        ((ContactDataMessage) instance).clearSecondObjects();
    }
}
