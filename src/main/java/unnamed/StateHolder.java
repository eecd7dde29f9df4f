package unnamed;

/** An observable field (androidx ObservableField) that a binding follows: value, set by binding_set. */
public final class StateHolder extends BindingObservable {
    public volatile Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    public void binding_set(Object value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
