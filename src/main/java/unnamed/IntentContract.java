/*
 * Base for result contracts. Subclasses build the launch Intent from an input and turn the
 * returned Intent and result code into an output.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import android.content.Context;
import android.content.Intent;

public abstract class IntentContract
{
    public abstract Intent createIntent(final Context context, final Object input);
    
    public SynchronousResult getSynchronousResult(final Context context, final Object input) {
        // Returns null unless a subclass overrides it.
        return null;
    }
    
    public abstract Object parseResult(final Intent intent, final int resultCode);
}
