package unnamed;

import kotlin.jvm.functions.Function1;

/** The DAO lambdas' function type (a kotlin Function1 that Room's performBlocking runs). */
public interface ObjectFunction extends Function1 {
}
