package unnamed;

import java.util.concurrent.Executors;

import kotlin.Lazy;

/** The single thread the VK statistics calls run on, made on first use. */
public final class StatsExecutor {
    public static final Lazy executor = new LazyProvider(Executors::newSingleThreadExecutor);

    private StatsExecutor() {
    }
}
