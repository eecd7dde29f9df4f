package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name the app's callers use. */
public interface NameProvider extends Function0 {
}
