/*
 * FragmentReport subclass that only forwards its two constructor arguments to the superclass.
 */
package unnamed;

public final class FragmentSession extends FragmentReport
{
    public FragmentSession(final androidx.fragment.app.q source, final String detail) {
        super(source, detail);
    }
}
