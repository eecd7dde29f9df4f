package unnamed;

/**
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    SavedStateRegistry getSavedStateRegistry();
}
