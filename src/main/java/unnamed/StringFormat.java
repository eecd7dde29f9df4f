package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Kotlin string templates and small intent helpers that the app's code calls under one name. */
public final class StringFormat {
    private StringFormat() {
    }

    /** prefix followed by the value. */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** An intent for an activity of the app, with one text extra. */
    public static Intent createActivityIntent(Object owner, Context context, Class<?> activity, String key, String value) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(key, value);
        return intent;
    }

    /** Sets the intent's data to the uri prefix followed by the value. */
    public static Intent setDataWithValue(String prefix, String value, Intent intent) {
        intent.setData(Uri.parse(prefix + value));
        return intent;
    }
}
