/*
 * Lets a caller run a key event through the superclass's dispatch and get its boolean result back.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
