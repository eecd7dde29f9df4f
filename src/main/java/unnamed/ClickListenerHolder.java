package unnamed;

import android.view.View;

/** A binding that handles the clicks of its views, told apart by sourceId. */
public interface ClickListenerHolder {
    void onClick(View view, int sourceId);
}
