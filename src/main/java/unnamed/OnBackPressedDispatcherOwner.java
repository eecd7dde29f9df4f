package unnamed;

/**
 * Adds a back-press dispatcher getter on top of whatever ff1 declares.
 */
public interface OnBackPressedDispatcherOwner extends ff1 {
    /** Get the {@link OnBackPressedDispatcher}. */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
