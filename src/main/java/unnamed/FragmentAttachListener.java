/*
 * Declares a single callback that receives a FragmentManager and a Fragment.
 */
package unnamed;

public interface FragmentAttachListener {

    void onAttachFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment);
}
