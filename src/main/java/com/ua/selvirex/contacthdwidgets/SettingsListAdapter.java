/*
 * RecyclerView adapter shared by seven settings-style lists, selected by which constructor runs.
 * Each constructor fixes type and fills source and items, and every adapter callback switches on
 * type to read the right field with the right cast. For data rows, a data-binding layout is
 * inflated and wrapped in a type-specific holder; binding then sets the row's entry, marks the
 * binding dirty and requests a rebind. Tutorial pages use their position as the view type, so each
 * page inflates its own layout.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CollectionHelpers;
import unnamed.ContactItemBinding3;
import unnamed.DataBinderMapper2;
import unnamed.ItemLabelBinding;
import unnamed.ListItemWebSiteBinding;
import unnamed.ListItemWidgetTypeBinding;
import unnamed.TutorialPage1Binding;
import unnamed.TutorialPage4Binding;
import unnamed.TutorialPage5Binding;
import unnamed.TutorialPage6Binding;
import unnamed.TutorialPage7Binding;
import unnamed.TutorialPage8Binding;
import unnamed.TutorialPage9Binding;
import unnamed.UrlButtonBinding;
import unnamed.ViewStateItemBinding;
import unnamed.WebsiteEntry;
import unnamed.AddressEntry;
import unnamed.EmailEntry;
import unnamed.ClickBinding;

public class SettingsListAdapter extends RecyclerView.Adapter<ItemHolder> {
    // Which list this adapter serves: 0 addresses, 1 click actions, 2 widget types,
    // 3 e-mails, 4 SIM cards, 5 tutorial pages, 6 web sites.
    public final int type;
    /**
     * Meaning depends on type: the callback for 0, 1, 3, 4 and 6, the int[] of view ids for 5, and
     * the widget-type ArrayList for 2.
     */
    public final Object source;

    /**
     * For 0, 3, 4 and 6 this is the row list, which starts empty and is public and mutable so it
     * can be replaced from outside. For 1 it is the click-action list. For 2 and 5 it holds the
     * callback instead, and the counts come from source.
     */
    public Object items;

    /**
     * Stable ids are enabled, and getItemId returns the position as the id. The list stays empty
     * until items is assigned.
     */
    public SettingsListAdapter(AddressesCallback callback) {
        super();

        type = 0;
        source = callback;
        items = EmptyListHolder.INSTANCE;

        setHasStableIds(true);
    }

    public SettingsListAdapter(EmailsCallback callback) {
        super();

        type = 3;
        source = callback;
        items = EmptyListHolder.INSTANCE;

        setHasStableIds(true);
    }

    public SettingsListAdapter(SimCardsCallback callback) {
        super();

        type = 4;
        source = callback;
        items = EmptyListHolder.INSTANCE;

        setHasStableIds(true);
    }

    /**
     * Stable ids are not enabled for tutorial pages. The page count is viewIds.length, and a null
     * array fails the check.
     */
    public SettingsListAdapter(int[] viewIds, CompositeFunction callback) {
        super();

        type = 5;
        NullChecks.checkNotNullParameter("viewIds", viewIds);
        source = viewIds;
        items = callback;
    }

    /**
     * Copies the catalog's values into a new ArrayList, so rows follow the map's value order at
     * construction time. Later catalog changes are not seen.
     */
    public SettingsListAdapter(DialogClickListener callback) {
        super();

        type = 1;
        source = callback;
        items = new ArrayList(ClickActionCatalog.actions.values());

        setHasStableIds(true);
    }

    public SettingsListAdapter(WebSitesCallback callback) {
        super();

        type = 6;
        source = callback;
        items = EmptyListHolder.INSTANCE;

        setHasStableIds(true);
    }

    /**
     * Unlike the other constructors, the data goes in source and the callback in items.
     */
    public SettingsListAdapter(ArrayList widgetTypes, WidgetTypeCallback callback) {
        super();

        type = 2;
        source = widgetTypes;
        items = callback;

        setHasStableIds(true);
    }

    /**
     * When the lookup returns null, the holder keeps whatever it showed before. Otherwise the
     * address is set, dirty bit 1 is raised while holding the binding's monitor, property 2 is
     * notified, and a rebind is requested.
     */
    private void bindAddressItem(ItemHolder holder, int position) {
        AddressItemViewHolder holder2 = (AddressItemViewHolder) holder;

        Object item = CollectionHelpers.getOrNull(position, (List) items);
        if (item != null) {
            ItemLabelBinding binding = holder2.binding;
            binding.item = (AddressEntry) item;

            synchronized(binding) {
                binding.dirtyFlags |= 1L;
            }

            binding.notifyPropertyChanged(2);
            binding.requestRebind();
        }
    }

    /**
     * Same flow as address rows, but with the e-mail binding and property id 15.
     */
    private void bindEmailItem(ItemHolder holder, int position) {
        EmailItemViewHolder holder2 = (EmailItemViewHolder) holder;

        Object item = CollectionHelpers.getOrNull(position, (List) items);
        if (item != null) {
            ContactItemBinding3 binding = holder2.binding;
            binding.item = (EmailEntry) item;

            synchronized(binding) {
                binding.dirtyFlags |= 1L;
            }

            binding.notifyPropertyChanged(15);
            binding.requestRebind();
        }
    }

    /**
     * Bounds are checked inline. Position 3 in a three-entry list, or any negative position,
     * leaves entry null and the holder unchanged. Otherwise the SIM entry is bound under property
     * 33.
     */
    private void bindSimCardItem(ItemHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;

        SimCardPhone entry = null;
        if (position >= 0 && position < ((List) items).size()) {
            entry = (SimCardPhone) ((List) items).get(position);
        }

        if (entry != null) {
            SimCardViewHolder binding = holder2.binding;
            binding.simCardPhone = entry;

            synchronized(binding) {
                binding.dirtyFlags |= 1L;
            }

            binding.notifyPropertyChanged(33);
            binding.requestRebind();
        }
    }

    /**
     * Web-site rows use property id 38. This method also serves the default branch of
     * onBindViewHolder.
     */
    private void bindWebSiteItem(ItemHolder holder, int position) {
        WebSiteItemViewHolder holder2 = (WebSiteItemViewHolder) holder;

        Object item = CollectionHelpers.getOrNull(position, (List) items);
        if (item != null) {
            ListItemWebSiteBinding binding = holder2.binding;
            binding.item = (WebsiteEntry) item;

            synchronized(binding) {
                binding.mDirtyFlags |= 1L;
            }

            binding.notifyPropertyChanged(38);
            binding.requestRebind();
        }
    }

    /**
     * Tutorial pages count view ids and widget types count the list in source. Every other type
     * counts items; type 1 casts it to the ArrayList its constructor created.
     */
    @Override
    public int getItemCount() {
        switch (type) {
            case 6:
            case 4:
            case 3:
            case 0:
                return ((List) items).size();
            case 5:
                return ((int[]) source).length;
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) source).size();
            default:
                return ((List) items).size();
        }
    }

    /**
     * Every list type except tutorial pages uses the position as its stable id, so inserting a row
     * shifts the ids of later rows. Tutorial pages fall back to RecyclerView's default of NO_ID.
     */
    @Override
    public long getItemId(int position) {
        switch (type) {
            case 6:
            case 4:
            case 3:
            case 1:
            case 0:
                return position;
            case 2:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    /**
     * A tutorial page's view type equals its position, so onCreateViewHolder can choose a layout
     * per page. Other lists use the default view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (type) {
            case 5:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Dispatches on type. Every constructor sets type to 0 through 6 and the field is final, so
     * the default branch is never reached.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ClickableViewHolder holder2;

        switch (type) {
            case 6:
                bindWebSiteItem(holder, position);
                break;

            case 4:
                bindSimCardItem(holder, position);
                break;

            case 3:
                bindEmailItem(holder, position);
                break;

            case 2:
                ItemViewHolder2 holder3 = (ItemViewHolder2) holder;

                // Widget-type rows read from source, not items, and are skipped when the lookup
                // returns null.
                Object item = CollectionHelpers.getOrNull(position, (ArrayList) source);
                if (item != null) {
                    ListItemWidgetTypeBinding binding = holder3.binding;
                    binding.item = (WidgetType) item;

                    synchronized(binding) {
                        binding.mDirtyFlags |= 1L;
                    }

                    binding.notifyPropertyChanged(39);
                    binding.requestRebind();
                }

                break;

            // Unlike the other branches, this one indexes the list directly, so an out-of-range
            // position throws IndexOutOfBoundsException instead of being skipped.
            case 1:
                holder2 = (ClickableViewHolder) holder;

                ViewStateItemBinding binding2 = holder2.item;
                binding2.item = (ClickAction) ((ArrayList) items).get(position);

                synchronized(binding2) {
                    binding2.dirtyFlags |= 1L;
                }

                binding2.notifyPropertyChanged(6);
                binding2.requestRebind();

                break;

            case 5:
                // Tutorial pages have nothing to bind; the page's view id is only looked up.
                int id = 0;

                TutorialViewHolder holder4 = (TutorialViewHolder) holder;

                NullChecks.checkNotNullParameter("<this>", (int[]) source);
                // An out-of-range position keeps id at 0.
                if (position >= 0 && position < ((int[]) source).length) {
                    id = ((int[]) source)[position];
                }

                break;

            case 0:
                bindAddressItem(holder, position);
                break;

            default:
                bindWebSiteItem(holder, position);
                break;
        }
    }

    /**
     * Each branch inflates the layout for its type, null-checks the binding where a check is
     * present, and wraps it in the matching holder. The holder is given this adapter on every
     * branch except tutorial pages.
     */
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 6:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int version = ListItemWebSiteBinding.INIT_MARKER;
                ListItemWebSiteBinding binding = (ListItemWebSiteBinding) DataBinderMapper2.inflate(inflater, R.layout.list_item_web_site, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding);
                return new WebSiteItemViewHolder(this, binding);
            case 5:
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());

                // viewType equals the page position: 0 maps to tutorial_page_1, 1 to page_2, 2 to
                // page_4, 3 to page_5, 4 to page_6, 5 to page_7, 6 to page_8 and 7 to page_9. Any
                // other value falls back to page_1.
                switch (viewType) {
                    case 1:
                        int version3 = UrlButtonBinding.DIRTY_COUNT;
                        UrlButtonBinding binding3 = (UrlButtonBinding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_2, parent, false);

                        // This adapter, cast to ClickBinding, becomes the page's data variable.
                        // The binding is then marked dirty, property 13 is notified and a rebind
                        // is requested before the root is wrapped.
                        binding3.data = (ClickBinding) this;

                        synchronized(binding3) {
                            binding3.dirtyFlags |= 1L;
                        }

                        binding3.notifyPropertyChanged(13);
                        binding3.requestRebind();

                        // TutorialViewHolder keeps only the root view and not the binding, which
                        // is why binding a tutorial page has nothing to update.
                        return new TutorialViewHolder(binding3.root);
                    case 2:
                        int version2 = TutorialPage4Binding.INIT_MARKER;
                        TutorialPage4Binding binding2 = (TutorialPage4Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_4, parent, false);

                        // Pages for view types 2, 4 and 6 get this adapter as their adapter
                        // variable, again notified as property 13.
                        binding2.adapter = this;

                        synchronized(binding2) {
                            binding2.mDirtyFlags |= 1L;
                        }

                        binding2.notifyPropertyChanged(13);
                        binding2.requestRebind();

                        return new TutorialViewHolder(binding2.root);
                    case 4:
                        int version4 = TutorialPage6Binding.INIT_MARKER;
                        TutorialPage6Binding binding4 = (TutorialPage6Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_6, parent, false);

                        binding4.adapter = this;

                        synchronized(binding4) {
                            binding4.mDirtyFlags |= 1L;
                        }

                        binding4.notifyPropertyChanged(13);
                        binding4.requestRebind();

                        return new TutorialViewHolder(binding4.root);
                    case 6:
                        int version5 = TutorialPage8Binding.INIT_MARKER;
                        TutorialPage8Binding binding5 = (TutorialPage8Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_8, parent, false);

                        binding5.adapter = this;

                        synchronized(binding5) {
                            binding5.mDirtyFlags |= 1L;
                        }

                        binding5.notifyPropertyChanged(13);
                        binding5.requestRebind();

                        return new TutorialViewHolder(binding5.root);
                    // Pages for view types 0, 3, 5 and 7 have no variables set; only their root
                    // view is wrapped.
                    case 0:
                        int version12 = TutorialPage1Binding.INIT_MARKER;
                        TutorialPage1Binding binding12 = (TutorialPage1Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_1, parent, false);
                        return new TutorialViewHolder(binding12.root);
                    case 3:
                        int version13 = TutorialPage5Binding.INIT_MARKER;
                        TutorialPage5Binding binding13 = (TutorialPage5Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_5, parent, false);
                        return new TutorialViewHolder(binding13.root);
                    case 5:
                        int version14 = TutorialPage7Binding.INIT_MARKER;
                        TutorialPage7Binding binding14 = (TutorialPage7Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_7, parent, false);
                        return new TutorialViewHolder(binding14.root);
                    case 7:
                        int version15 = TutorialPage9Binding.INIT_MARKER;
                        TutorialPage9Binding binding15 = (TutorialPage9Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_9, parent, false);
                        return new TutorialViewHolder(binding15.root);
                    default:
                        int version16 = TutorialPage1Binding.INIT_MARKER;
                        TutorialPage1Binding binding16 = (TutorialPage1Binding) DataBinderMapper2.inflate(inflater2, R.layout.tutorial_page_1, parent, false);
                        return new TutorialViewHolder(binding16.root);
                }
            // SIM-card rows pair the SIM layout with ItemViewHolder, which bindSimCardItem later
            // reads through its binding field.
            case 4:
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                int version6 = SimCardViewHolder.INIT_MARKER;
                SimCardViewHolder binding6 = (SimCardViewHolder) DataBinderMapper2.inflate(inflater3, R.layout.list_item_sim_card, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding6);
                return new ItemViewHolder(this, binding6);
            case 3:
                LayoutInflater inflater4 = LayoutInflater.from(parent.getContext());
                int version7 = ContactItemBinding3.VERSION;
                ContactItemBinding3 binding7 = (ContactItemBinding3) DataBinderMapper2.inflate(inflater4, R.layout.list_item_email, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding7);
                return new EmailItemViewHolder(this, binding7);
            case 2:
                LayoutInflater inflater5 = LayoutInflater.from(parent.getContext());
                int version8 = ListItemWidgetTypeBinding.INIT_MARKER;
                ListItemWidgetTypeBinding binding8 = (ListItemWidgetTypeBinding) DataBinderMapper2.inflate(inflater5, R.layout.list_item_widget_type, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding8);
                return new ItemViewHolder2(this, binding8);
            case 1:
                LayoutInflater inflater6 = LayoutInflater.from(parent.getContext());
                int version9 = ViewStateItemBinding.NO_FLAGS;
                ViewStateItemBinding binding9 = (ViewStateItemBinding) DataBinderMapper2.inflate(inflater6, R.layout.list_item_click_action, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding9);
                return new ClickableViewHolder(this, binding9);
            case 0:
                LayoutInflater inflater7 = LayoutInflater.from(parent.getContext());
                int version10 = ItemLabelBinding.STATIC_FLAG;
                ItemLabelBinding binding10 = (ItemLabelBinding) DataBinderMapper2.inflate(inflater7, R.layout.list_item_address, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding10);
                return new AddressItemViewHolder(this, binding10);
            // Unreachable for the reason given at onBindViewHolder; it mirrors the web-site
            // branch.
            default:
                LayoutInflater inflater8 = LayoutInflater.from(parent.getContext());
                int version11 = ListItemWebSiteBinding.INIT_MARKER;
                ListItemWebSiteBinding binding11 = (ListItemWebSiteBinding) DataBinderMapper2.inflate(inflater8, R.layout.list_item_web_site, parent, false);
                NullChecks.checkNotNullExpressionValue("inflate(...)", binding11);
                return new WebSiteItemViewHolder(this, binding11);
        }
    }
}
