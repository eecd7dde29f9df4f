/*
 * Holds a contact item binding and routes clicks on its clickable view to the listener through a
 * DispatchingClickListener fixed to kind 7, passing this holder along.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends ViewHolderBase {
    public final ContactItemBinding2 binding;

    public ItemViewHolder(final WidgetBinding listener, final ContactItemBinding2 itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        final View.OnClickListener onClickListener = new DispatchingClickListener(listener, this, (byte)7);
        itemBinding.clickableView.setOnClickListener(onClickListener);
    }
}
