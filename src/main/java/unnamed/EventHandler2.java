/*
 * Dispatch contract for an xg2 and a ze2, with a shared static AppHelper.
 */
package unnamed;

public interface EventHandler2
{
    public static final AppHelper ENCODER = new AppHelper((byte)24);
    
    void dispatch(final xg2 p0, final ze2 p1);
}
