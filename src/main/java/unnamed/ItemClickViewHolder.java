/*
 * Holds an item binding and routes clicks anywhere on its root view to a DispatchingClickListener
 * built with the click binding, this holder and kind 8.
 */
package unnamed;

public final class ItemClickViewHolder extends ViewHolderBase {
    public final ItemBinding binding;

    public ItemClickViewHolder(ClickBinding clickBinding, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        this.binding.root.setOnClickListener(new DispatchingClickListener(clickBinding, this,  (byte) 8));
    }
}
