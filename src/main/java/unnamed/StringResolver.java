package unnamed;

import android.content.Context;

/** The app's texts by resource id (its context's strings). */
public final class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public String resolve(int textRes) {
        return context.getString(textRes);
    }

    public String resolve(int textRes, Object[] args) {
        return context.getString(textRes, args);
    }
}
