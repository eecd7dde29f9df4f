package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The Observer that Kotlin makes around a lambda passed to LiveData.observe: each value goes to
 * the function. The kind only told the merged lambda classes apart.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final Function1 function;

    public ObserverAdapter(Function1 function, byte kind) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
