/*
 * View holder that keeps a ListItemWidgetTypeBinding and sends a click anywhere on its root view
 * to a ClickListener2 built with the adapter, code 8 and this holder.
 */
package com.ua.selvirex.contacthdwidgets;

import unnamed.ListItemWidgetTypeBinding;

public final class ItemViewHolder2 extends BaseViewHolder {
   public final ListItemWidgetTypeBinding binding;

   public ItemViewHolder2(SettingsListAdapter adapter, ListItemWidgetTypeBinding binding) {
      super(binding.root);
      this.binding = binding;
      binding.root.setOnClickListener(new ClickListener2(adapter, 8, this));
   }
}
