package unnamed;

import androidx.activity.ComponentActivity;

/** A screen's view-model producers (ViewModelLazyLambda: 0 the factory, 1 the store, 2 the extras) under the name that screen uses. */
public final class ViewModelProducer extends ViewModelLazyLambda {
    public ViewModelProducer(ComponentActivity activity, byte kind) {
        super(activity, kind);
    }
}
