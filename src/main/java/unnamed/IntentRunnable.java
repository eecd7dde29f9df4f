/*
 * An ActivityAction that carries a single Intent, which the constructor stores in a final public
 * field.
 */
package unnamed;

import android.content.Intent;

public final class IntentRunnable extends ActivityAction {
  public final Intent intent;

  public IntentRunnable(final Intent intent, final ActionOwner owner) {
    this.intent = intent;
  }

  @Override
  public void run() {
    if (intent != null) {
      throw null;
    }
  }
}
