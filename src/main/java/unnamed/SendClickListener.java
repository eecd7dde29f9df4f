package unnamed;

import android.view.View;

/** A binding's generated click listener: hands the click to the binding with its listener id. */
public final class SendClickListener implements View.OnClickListener {
    public final ClickListenerHolder binding;
    public final int id;

    public SendClickListener(ClickListenerHolder binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        binding.onClick(view, id);
    }
}
