/*
 * Abstract base that forwards both constructor arguments unchanged to FragmentPagesAdapter's
 * constructor.
 */
package unnamed;

public abstract class BaseFragmentStateAdapter extends FragmentPagesAdapter {
    public BaseFragmentStateAdapter(androidx.fragment.app.q fragmentManager, String debugName) {
        super(fragmentManager, debugName);
    }

}
