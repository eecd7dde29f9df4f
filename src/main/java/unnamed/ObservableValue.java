package unnamed;

/**
 * androidx.databinding.ObservableField under the name the app's view models and bindings use: a
 * value that the bindings registered on it rebind after each change.
 */
public class ObservableValue<T> extends BindingObservable {
    public volatile T value;

    public ObservableValue() {
    }

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void publish(T value) {
        set(value);
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
