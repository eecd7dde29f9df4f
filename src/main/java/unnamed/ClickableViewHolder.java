/*
 * Keeps a row's binding and sends taps on its root view through a DispatchingClickListener that
 * knows this holder.
 */
package unnamed;

import android.view.View;

public final class ClickableViewHolder extends ItemViewHolder2 {

    public final ListItemBinding binding;

    public ClickableViewHolder(ClickBinding clickBinding, ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new DispatchingClickListener(clickBinding, this, (byte) 18));
    }
}
