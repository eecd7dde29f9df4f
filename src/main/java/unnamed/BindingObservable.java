package unnamed;

import androidx.databinding.BaseObservable;

/** androidx.databinding.BaseObservable under the name that the app's bindings and fields use. */
public abstract class BindingObservable extends BaseObservable {
}
