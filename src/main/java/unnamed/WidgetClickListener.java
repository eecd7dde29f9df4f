package unnamed;

/**
 * What an editor page reports taps to: the pager adapter, which hands a tapped widget or user to
 * the fragment's callbacks.
 */
public interface WidgetClickListener {
}
