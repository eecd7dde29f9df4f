/*
 * Script function named "log" that evaluates its arguments and writes one entry through the
 * environment's l21 logger, passing verbose and forceFlush along. A single argument is logged as
 * the message at level 3. Otherwise the first argument is a level, the second is the message, and
 * up to three more become extra arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends JsFunction
{
    public final z54 environment;
    public final boolean verbose;
    public final boolean forceFlush;
    
    public LogFunction(final z54 environment, final boolean verbose, final boolean forceFlush) {
        super("log");
        this.environment = environment;
        this.verbose = verbose;
        this.forceFlush = forceFlush;
    }
    
    @Override
    public final bt3 evaluate(final ContextHolder context, final List list) {
        n14.b("log", 1, list);
        if (list.size() == 1) {
            ((l21)this.environment.x).D(3, ((lf2)context.w).H(context, (bt3)list.get(0)).f(), Collections.emptyList(), this.verbose, this.forceFlush);
            return bt3.k;
        }
        final int logLevel = n14.g(((lf2)context.w).H(context, (bt3)list.get(0)).g());
        final int n4;
        // Level codes are remapped: 2 becomes 4, 3 becomes 1, 5 stays 5, 6 becomes 2, and any
        // other value becomes 3.
        switch (logLevel) {
            case 2: {
                n4 = 4;
                break;
            }
            case 3: {
                n4 = 1;
                break;
            }
            case 5: {
                n4 = 5;
                break;
            }
            case 6: {
                n4 = 2;
                break;
            }
            default: {
                n4 = 3;
                break;
            }
        }
        final String f = ((lf2)context.w).H(context, (bt3)list.get(1)).f();
        if (list.size() == 2) {
            ((l21)this.environment.x).D(n4, f, Collections.emptyList(), this.verbose, this.forceFlush);
            return bt3.k;
        }
        final ArrayList list2 = new ArrayList();
        // Only indices 2 to 4 are read, so with 7 arguments three extras are passed and the last
        // two are dropped.
        for (int i = 2; i < Math.min(list.size(), 5); ++i) {
            list2.add(((lf2)context.w).H(context, (bt3)list.get(i)).f());
        }
        ((l21)this.environment.x).D(n4, f, list2, this.verbose, this.forceFlush);
        return bt3.k;
    }
}
