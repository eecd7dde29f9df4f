/*
 * Pairs an m41 dispatcher with a Looper. The static MAIN_INSTANCE is created once, at class load,
 * from a kind-21 m41 and the main thread's looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder MAIN_INSTANCE;
    public final m41 dispatcher;
    public final Looper looper;

    static {
        m41 dispatcher = new m41((byte) 21);
        Looper mainLooper = Looper.getMainLooper();
        MAIN_INSTANCE = new MainLooperHolder(dispatcher, mainLooper);
    }

    public MainLooperHolder(m41 dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
}
