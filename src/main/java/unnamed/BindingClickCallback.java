package unnamed;

import android.view.View;

/** A binding's generated click listener: hands a click on to the binding with the listener's id. */
public final class BindingClickCallback implements View.OnClickListener {
    public final ClickListenerHolder binding;
    public final int id;

    public BindingClickCallback(ClickListenerHolder binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        binding.onClick(view, id);
    }
}
