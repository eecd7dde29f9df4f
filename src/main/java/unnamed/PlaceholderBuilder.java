package unnamed;

/** Room's StringUtil.appendPlaceholders: count "?" marks, comma-separated. */
public final class PlaceholderBuilder {
    private PlaceholderBuilder() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    /** The data-binding checked adapter (BindingUtils.setChecked). */
    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        BindingUtils.setChecked(view, checked);
    }
}
