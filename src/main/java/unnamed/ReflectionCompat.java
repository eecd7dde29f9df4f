/*
 * Static holders for a reflected Method, an init flag and an API 27 check.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat
{
    public static boolean sInitialized;
    public static Method sMethod;
    public static final boolean HAS_SDK_27 = Build.VERSION.SDK_INT >= 27;
}
