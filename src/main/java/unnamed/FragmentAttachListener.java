package unnamed;

public interface FragmentAttachListener {

    /**
     * Receives the fragment manager first and the fragment second.
     */
    void onAttachFragment(androidx.fragment.app.b0 fragmentManager, androidx.fragment.app.q fragment);
}
