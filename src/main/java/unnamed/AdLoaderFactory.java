/*
 * Builds a LoaderResult from a context, a unit id and callbacks.
 */
package unnamed;

import android.content.Context;

public interface AdLoaderFactory {

    LoaderResult createLoader(Context context, String unitId, LoaderCallbacks callbacks);

}
