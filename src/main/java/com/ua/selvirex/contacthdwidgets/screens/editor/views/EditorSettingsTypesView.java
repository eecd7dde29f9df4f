package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationUtils2;
import unnamed.BindingInflater;
import unnamed.DetailSettingsAdapter;
import unnamed.EditorCallback;
import unnamed.EditorSettingsTypesBinding;
import unnamed.EditorSettingsTypesBindingImpl;
import unnamed.GalleryClickListener;
import unnamed.GalleryItem;
import unnamed.GalleryItemAdapter;
import unnamed.GalleryItemBinding3;
import unnamed.ListUtils;
import unnamed.SettingsCategory;
import unnamed.SettingsCategoryItemBinding;
import unnamed.SettingsItemsAdapter;
import unnamed.SettingsSelectionListener;
import unnamed.ValueProvider2;

/**
 * Two linked galleries. The settings gallery lists editable types and categories, and the detail
 * gallery lists the entries of the selected category.
 */
public final class EditorSettingsTypesView extends LinearLayout {
    public static final int DEFAULT_SETTINGS_STATE;

    static {
        DEFAULT_SETTINGS_STATE = 0;
    }

    public SettingsSelectionListener listener;
    public EditorSettingsTypesBinding binding;

    public DetailSettingsAdapter detailSettingsAdapter;
    public SettingsItemsAdapter settingsAdapter;
    public Widget widget;

    public EditorSettingsTypesView(Context context) {
        super(context, null);
        initViews(context);
    }

    public EditorSettingsTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        EditorSettingsTypesBinding inflated = (EditorSettingsTypesBinding) BindingInflater.inflate(
                LayoutInflater.from(context),
                R.layout.editor_settings_type_view,
                this,
                true
        );
        binding = inflated;

        // Registers this view as the binding's variable. Setting the dirty bit and notifying the
        // property make the requested rebind pick it up.
        EditorSettingsTypesBindingImpl bindingImpl = (EditorSettingsTypesBindingImpl) inflated;
        bindingImpl.settingsTypesView = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();

        // The adapters need the galleries, so they can only be created after the binding is
        // assigned. On each gallery, the listener and adapter are set before setup() runs.
        settingsAdapter = new SettingsItemsAdapter(getContext(), inflated.settingsGallery);
        EditorSettingsGallery editorSettingsGallery = binding.settingsGallery;
        // Both galleries use the same listener class and are told apart only by the byte argument:
        // 1 here, 0 for the detail gallery.
        editorSettingsGallery.itemClickListener = new GalleryClickListener(this, (byte) 1);
        editorSettingsGallery.adapter = settingsAdapter;
        editorSettingsGallery.setup();

        detailSettingsAdapter = new DetailSettingsAdapter(getContext(), binding.detailGallery);
        EditorSettingsGallery editorSettingsGallery2 = binding.detailGallery;
        editorSettingsGallery2.itemClickListener = new GalleryClickListener(this, (byte) 0);
        editorSettingsGallery2.adapter = detailSettingsAdapter;
        editorSettingsGallery2.setup();
    }

    /**
     * Returns false when there is nothing to close. Otherwise it hides the panel, resets the
     * selection and returns true. listener must be an EditorSettingsView whose own listener is a
     * WidgetEditorFragment, or the casts below throw ClassCastException.
     */
    public final boolean collapse() {
        // Nothing to collapse while the panel is hidden and no settings type is open
        if (binding.container.getVisibility() != View.VISIBLE) {
            if (getCurrentSettingsType() == GalleryItem.NONE || getCurrentSettingsType() == GalleryItem.NO_PANEL) {
                return false;
            }
        }
        // The container's tag is the view the reveal started from. With the tag at x = 100, width
        // 60 and bottom 200, the hide is centred on (130, 100). Without a tag the container is not
        // animated.
        View tag = (View) binding.container.getTag();
        if (tag != null) {
            int[] array = new int[2];
            tag.getLocationInWindow(array);
            int x = array[0];
            int centerX = x + tag.getWidth() / 2;
            int centerY = tag.getBottom() / 2;
            AnimationUtils2.circularHide(binding.container, centerX, centerY, new ValueProvider2((byte) 0));
        }
        ((EditorSettingsView) listener).hideAllSettingViews();
        EditorCallback callback = ((EditorSettingsView) listener).listener;
        ((WidgetEditorFragment) callback).validateCurrentWidget();
        EditorSettingsGallery currentItemView = binding.settingsGallery;
        // -1 marks no selection. Clearing every child's selected state keeps the old item from
        // staying highlighted.
        currentItemView.currentItemIndex = -1;

        ViewGroup itemContainer = currentItemView.itemContainer;
        int count = itemContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            itemContainer.getChildAt(i).setSelected(false);
        }
        
        return true;
    }

    /**
     * Rebuilds the settings gallery from widget, which must be set first. Entries follow
     * GalleryItem declaration order.
     */
    public final void refreshItems() {
        SettingsItemsAdapter itemsAdapter = settingsAdapter;
        List items = new ArrayList<>();
        List<SettingsCategory> addedCategories = new ArrayList<>();
        List<GalleryItem> editableTypes = new ArrayList<>();
        for (GalleryItem type : GalleryItem.values()) {
            // NONE is never listed, even if the widget reports it as editable.
            if (type != GalleryItem.NONE && widget.abilityToEdit(type)) {
                editableTypes.add(type);
            }
        }
        for (GalleryItem type : editableTypes) {
            SettingsCategory category = type.category;
            if (category == SettingsCategory.NONE) {
                // Types without a category get their own cached item view
                SparseArray itemViews = itemsAdapter.itemViews;
                // Item views are cached per type id in the adapter, so repeated refreshes reuse
                // inflated views instead of inflating new ones.
                View view = (EditorSettingsGalleryItemView) itemViews.get(type.id);
                if (view == null) {
                    GalleryItemBinding3 itemBinding = (GalleryItemBinding3) BindingInflater.inflate(
                            itemsAdapter.inflater, R.layout.editor_settings_type_item_view, null, false);
                    itemBinding.setItem(type);
                    itemBinding.setHighlighted(Boolean.TRUE);
                    view = (EditorSettingsGalleryItemView) itemBinding.root;
                    view.setTag(type);
                    itemViews.put(type.id, view);
                }
                items.add(view);
                continue;
            }
            // Categorised types are shown once per category
            if (!addedCategories.contains(category)) {
                addedCategories.add(type.category);
                SettingsCategory newCategory = type.category;
                View view = (EditorSettingsGalleryItemView) itemsAdapter.categoryViews.get(newCategory.id);
                if (view == null) {
                    SettingsCategoryItemBinding categoryBinding = (SettingsCategoryItemBinding) BindingInflater.inflate(
                            itemsAdapter.inflater, R.layout.editor_settings_category_item_view, null, false);
                    categoryBinding.category = newCategory;
                    // category and highlighted use separate dirty bits, so each needs its own
                    // notification before rebinding.
                    synchronized (categoryBinding) {
                        categoryBinding.dirtyFlags |= 1L;
                    }
                    categoryBinding.notifyPropertyChanged(24);
                    categoryBinding.requestRebind();
                    categoryBinding.highlighted = Boolean.TRUE;
                    synchronized (categoryBinding) {
                        categoryBinding.dirtyFlags |= 2L;
                    }
                    categoryBinding.notifyPropertyChanged(32);
                    categoryBinding.requestRebind();
                    view = (EditorSettingsGalleryItemView) categoryBinding.root;
                    view.setTag(newCategory);
                    itemsAdapter.categoryViews.put(newCategory.id, view);
                }
                items.add(view);
            }
        }
        // Replacing the list and calling setup() rebuilds the gallery's item views.
        itemsAdapter.items = items;
        itemsAdapter.gallery.setup();

        GalleryItemAdapter adapter = settingsAdapter;

        // The current index is kept across the rebuild and read against the new list. If it lands
        // on a category, the detail gallery reloads that category for the current widget.
        List list = adapter.items;
        EditorSettingsGallery gallery = adapter.gallery;
        EditorSettingsGalleryItemView editorSettingsGalleryItemView =
                (EditorSettingsGalleryItemView) ListUtils.getOrNull(gallery.getCurrentItemIndex(), list);
        Object tag;
        if (editorSettingsGalleryItemView != null) {
            tag = editorSettingsGalleryItemView.getTag();
        } else {
            tag = null;
        }

        SettingsCategory settingsCategory = null;
        if (tag instanceof SettingsCategory) {
            settingsCategory = (SettingsCategory) tag;
        }
        if (settingsCategory != null) {
            detailSettingsAdapter.showCategory(settingsCategory, widget);
        }
    }

    /**
     * When a category is selected, the answer comes from the detail gallery. Otherwise it comes
     * from the settings gallery itself.
     */
    public final GalleryItem getCurrentSettingsType() {
        GalleryItemAdapter settingsAdapterCurrent = settingsAdapter;
        List settingsAdapterCurrentItems = settingsAdapterCurrent.items;
        EditorSettingsGallery settingsAdapterCurrentGallery = settingsAdapterCurrent.gallery;
        int i = settingsAdapterCurrentGallery.getCurrentItemIndex();
        Object tag = null;
        View view =
                (EditorSettingsGalleryItemView) ListUtils.getOrNull(i, settingsAdapterCurrentItems);
        if (view != null) {
            tag = view.getTag();
        }

        if (tag instanceof SettingsCategory) {
            return detailSettingsAdapter.currentItemHolder();
        }
        return settingsAdapter.currentItemHolder();
    }

    public final void setItemSelectedListener(SettingsSelectionListener settingsSelectionListener) {
        this.listener = settingsSelectionListener;
    }

    /**
     * Every widget change rebuilds the item list.
     */
    public final void setWidget(Widget widget) {
        this.widget = widget;
        refreshItems();
    }
}
