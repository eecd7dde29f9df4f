package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model producers of a screen (the {@code by viewModels()} lambdas), by kind: 0 the
 * factory, 1 the store, any other the creation extras, which this lifecycle version does not have
 * (ViewModelLazy never asks for them).
 */
public class ViewModelLazyLambda extends Lambda implements Function0 {
    public final byte kind;
    public final ComponentActivity activity;

    public ViewModelLazyLambda(ComponentActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return null;
        }
    }
}
