/*
 * Immutable value holding a selected flag, a text resource id and a byte visibility code, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class VisibilityState {
    public final boolean selected;
    public final int textResId;
    public final byte visibility;

    /**
     * Any non-zero selected becomes true. visibility is narrowed to a byte, so 257 is stored as 1.
     */
    public VisibilityState(int selected, int textResId, int visibility) {
        this.selected = selected != 0;
        this.textResId = textResId;
        this.visibility = (byte) visibility;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VisibilityState)) return false;
        VisibilityState that = (VisibilityState) o;
        return this.selected == that.selected
                && this.textResId == that.textResId
                && this.visibility == that.visibility;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the selected bit, so selected gives 31 and unselected 0. textResId
        // is mixed in through HashUtils.mix and visibility is added last.
        int result = Integer.hashCode(selected ? 1 : 0) * 31;
        int mixed = HashUtils.mix(textResId, result, 31);
        return Integer.hashCode(visibility) + mixed;
    }

    @Override
    public final String toString() {
        // selected is printed as 1 or 0 under the label "id=".
        StringBuilder sb = MapProviderFactory.startBuilder("Visibility(id=", selected ? 1 : 0, ", textResId=", textResId, ", visibility=");
        return MapProviderFactory.finishBuilder(visibility, ")", sb);
    }
}
