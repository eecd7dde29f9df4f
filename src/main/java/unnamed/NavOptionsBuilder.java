/*
 * Collects navigation options, using -1 to mean unset for the id and the animations. build passes
 * them on together with one fixed false and two further -1 values.
 */
package unnamed;

public final class NavOptionsBuilder {
    public int popUpToId = -1;
    public int enterAnim = -1;
    public int exitAnim = -1;
    public boolean singleTop = false;
    public boolean restoreState = false;
    public boolean popUpToSaveState = false;

    public final NavOptions build() {
        return new NavOptions(singleTop, restoreState, popUpToId, false, popUpToSaveState, enterAnim, exitAnim, -1, -1);
    }
}
