package unnamed;

import androidx.lifecycle.Observer;

/** A LiveData observer around a screen's callback (kind 26: the web sites list); each value goes to the callback. */
public final class ConsumerObserver implements Observer {
    public final Observer callback;
    public final byte kind;

    public ConsumerObserver(Observer callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.onChanged(value);
    }
}
