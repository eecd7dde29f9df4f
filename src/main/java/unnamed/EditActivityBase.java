package unnamed;

/** The contact-action screens' base: SelectContactActivity, with its content width call. */
public abstract class EditActivityBase extends SelectContactActivity {
    /** Caps the content at the screens' width of 380dp. */
    public final void setupContent() {
        applyMaxWidth();
    }
}
