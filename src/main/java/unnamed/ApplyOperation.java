/*
 * Operation built on a ci1 future: s applies an nz0 function to a value, and t passes its value on
 * to m.
 */
package unnamed;

public final class ApplyOperation extends r1 {
    @Override
    public final Object s(Object function, Object obj) {
        return ((nz0) function).apply(obj);
    }

    @Override
    public final void t(Object obj) {
        m(obj);
    }

    public ApplyOperation(ci1 future, Object obj) {
        super(future, obj);
    }
}
