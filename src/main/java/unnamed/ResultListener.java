/*
 * Callback that receives a result bundle together with its request key and result key.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String requestKey, String resultKey, Bundle result);
}
