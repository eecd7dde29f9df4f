package unnamed;

import android.content.res.Resources;

import com.ua.selvirex.contacthdwidgets.App;

/**
 * The application's resources, for code that reads them without a context.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static Resources getResources() {
        return App.instance.getResources();
    }
}
