/*
 * Holds a list item's binding and routes taps on its clickable view to the adapter through a
 * listener built with this holder.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.annotation.NonNull;

public final class ItemViewHolder extends BaseItemViewHolder {
    public final WidgetItemBinding binding;

    public ItemViewHolder(@NonNull WidgetListAdapter adapter, @NonNull WidgetItemBinding binding) {
        super(adapter, binding.getRoot());
        this.binding = binding;

        binding.clickableView.setOnClickListener(new DispatchingClickListener(adapter, 4, this));
    }
}
