/*
 * Holds one list item's binding and sets, on its root view, a DispatchingClickListener built from
 * the given owner and this holder.
 */
package unnamed;

public final class WidgetViewHolder extends ViewHolderBase {
    public final ItemBinding binding;

    public WidgetViewHolder(ClickListenerOwner clickListener, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        itemBinding.root.setOnClickListener(new DispatchingClickListener(clickListener, this, (byte) 0));
    }
}
