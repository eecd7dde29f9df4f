/*
 * View holder that keeps an ItemLayoutBinding and makes its root view clickable through a
 * ClickListener2 built from the adapter, code 12 and this holder.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ItemViewHolder3 extends BaseViewHolder {
    public final ItemLayoutBinding binding;

    public ItemViewHolder3(PhonesAdapter adapter, ItemLayoutBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
        itemBinding.root.setOnClickListener(new ClickListener2(adapter, 12, this));
    }
}
