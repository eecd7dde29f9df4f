package unnamed;

import androidx.databinding.DataBindingComponent;

/** androidx.databinding.DataBindingComponent under the name that the app's bindings use. */
public interface BindingComponent extends DataBindingComponent {
}
