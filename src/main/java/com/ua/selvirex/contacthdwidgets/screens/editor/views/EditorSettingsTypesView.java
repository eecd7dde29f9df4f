/*
 * Shows the editor's settings pickers as two galleries. The top gallery lists each setting the
 * current widget allows editing, with types that share a category merged into one entry, and the
 * detail gallery is refilled for whichever category is picked. setWidget stores the widget and
 * rebuilds the top gallery at once. Each item view carries its SettingsType or SettingsCategory as
 * a tag, and refreshItems and getCurrentSettingsType read that tag to decide which adapter
 * answers. collapse clears the top selection and hands off to the listener, which must be an
 * EditorSettingsView.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EditorSettingsGalleryItemBinding;
import com.ua.selvirex.contacthdwidgets.SettingsGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBinder;
import unnamed.AnimationUtils2;
import unnamed.EditorSettingsTypesBinding;
import unnamed.EditorSettingsTypesBindingImpl;
import unnamed.GalleryClickListener;
import unnamed.GalleryItemAdapter;
import unnamed.GalleryItemBinding3;
import unnamed.ItemSelectedListener;
import unnamed.MapUtils;
import unnamed.SettingsItemsAdapter;

public final class EditorSettingsTypesView extends LinearLayout {
    public static final int DEFAULT_SETTINGS_STATE;

    static {
        DEFAULT_SETTINGS_STATE = 0;
    }

    public ItemSelectedListener listener;
    public EditorSettingsTypesBinding binding;

    /**
     * Feeds the detail gallery; settingsAdapter feeds the top gallery.
     */
    public SettingsGalleryAdapter detailSettingsAdapter;
    public SettingsItemsAdapter settingsAdapter;
    /**
     * Null until setWidget is called; refreshItems dereferences it.
     */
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
        EditorSettingsTypesBinding inflated = (EditorSettingsTypesBinding) ActivityBinder.inflate(
                LayoutInflater.from(context),
                R.layout.editor_settings_type_view,
                this,
                true
        );
        binding = inflated;

        // Sets this view as the binding's variable, marks it dirty under the binding's lock, and
        // requests a rebind so the layout's expressions pick it up.
        EditorSettingsTypesBindingImpl bindingImpl = (EditorSettingsTypesBindingImpl) inflated;
        bindingImpl.settingsTypesView = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();

        settingsAdapter = new SettingsItemsAdapter(getContext(), inflated.settingsGallery);
        EditorSettingsGallery editorSettingsGallery = binding.settingsGallery;
        // Both galleries get the same listener class, told apart by the byte argument: 1 for the
        // top gallery and 0 for the detail gallery.
        editorSettingsGallery.listener = new GalleryClickListener(this, (byte) 1);
        editorSettingsGallery.adapter = settingsAdapter;
        editorSettingsGallery.updateItems();

        detailSettingsAdapter = new SettingsGalleryAdapter(getContext(), binding.detailGallery);
        EditorSettingsGallery editorSettingsGallery2 = binding.detailGallery;
        editorSettingsGallery2.listener = new GalleryClickListener(this, (byte) 0);
        editorSettingsGallery2.adapter = detailSettingsAdapter;
        editorSettingsGallery2.updateItems();
    }

    /**
     * Returns false only when the panel is hidden and the current type is NONE or PROFILE; in
     * every other case it runs the collapse and returns true.
     */
    public final boolean collapse() {
        // Nothing to collapse while the panel is hidden and no settings type is open
        if (binding.container.getVisibility() != View.VISIBLE) {
            if (getCurrentSettingsType() == SettingsType.NONE || getCurrentSettingsType() == SettingsType.PROFILE) {
                return false;
            }
        }
        // The container's tag, when set, must be a View and anchors the hide animation. Example: a
        // tag at window x 100 and 60 wide, with bottom 80, gives centre (130, 40).
        View tag = (View) binding.container.getTag();
        if (tag != null) {
            int[] array = new int[2];
            tag.getLocationInWindow(array);
            int x = array[0];
            int centerX = x + tag.getWidth() / 2;
            int centerY = tag.getBottom() / 2;
            AnimationUtils2.circularHide(binding.container, centerX, centerY);
        }
        ((EditorSettingsView) listener).hideAllSettingViews();
        ((WidgetEditorFragment) ((EditorSettingsView) listener).listener).validateCurrentWidget();
        EditorSettingsGallery currentItemView = binding.settingsGallery;
        // -1 marks no selection; the loop below clears each item view's selected state to match.
        currentItemView.currentIndex = -1;

        ViewGroup itemContainer = currentItemView.itemsContainer;
        int count = itemContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            itemContainer.getChildAt(i).setSelected(false);
        }
        
        return true;
    }

    /**
     * Rebuilds the settings gallery from widget, which must be set first. Entries follow
     * SettingsType declaration order.
     */
    public final void refreshItems() {
        SettingsItemsAdapter itemsAdapter = settingsAdapter;
        List items = new ArrayList<>();
        List<SettingsCategory> addedCategories = new ArrayList<>();
        List<SettingsType> editableTypes = new ArrayList<>();
        // First pass: keeps, in declaration order, each type other than NONE that the widget
        // reports as editable.
        for (SettingsType type : SettingsType.values()) {
            if (type != SettingsType.NONE && widget.abilityToEdit(type)) {
                editableTypes.add(type);
            }
        }
        // Second pass: a type without a category gets its own entry, and typed categories collapse
        // to one entry at the position of their first type. Example: A (no category), B and C
        // (category X), D (no category) give entries [A, X, D].
        for (SettingsType type : editableTypes) {
            SettingsCategory category = type.getCategory();
            if (category == SettingsCategory.NONE) {
                // Types without a category get their own cached item view
                SparseArray itemViews = itemsAdapter.itemViews;
                // Item views are cached in the adapter by type id, and category views by category
                // id, so later refreshes reuse the same views instead of inflating new ones.
                View view = (EditorSettingsGalleryItemView) itemViews.get(type.getTypeId());
                if (view == null) {
                    GalleryItemBinding3 itemBinding = (GalleryItemBinding3) ActivityBinder.inflate(
                            itemsAdapter.inflater, R.layout.editor_settings_type_item_view, null, false);
                    itemBinding.setItem(type);
                    itemBinding.setSelected(Boolean.TRUE);
                    view = (EditorSettingsGalleryItemView) itemBinding.getRoot();
                    // The tag is what getCurrentSettingsType and the lookup below inspect to tell
                    // a plain type from a category.
                    view.setTag(type);
                    itemViews.put(type.getTypeId(), view);
                }
                items.add(view);
                continue;
            }
            // Categorised types are shown once per category
            if (!addedCategories.contains(category)) {
                addedCategories.add(type.getCategory());
                SettingsCategory newCategory = type.getCategory();
                View view = (EditorSettingsGalleryItemView) itemsAdapter.categoryViews.get(newCategory.getTypeId());
                if (view == null) {
                    EditorSettingsGalleryItemBinding categoryBinding = (EditorSettingsGalleryItemBinding) ActivityBinder.inflate(
                            itemsAdapter.inflater, R.layout.editor_settings_category_item_view, null, false);
                    categoryBinding.category = newCategory;
                    // category and selected use separate dirty bits, so each needs its own
                    // notification before rebinding.
                    synchronized (categoryBinding) {
                        categoryBinding.mDirtyFlags |= 1L;
                    }
                    categoryBinding.notifyPropertyChanged(24);
                    categoryBinding.requestRebind();
                    categoryBinding.selected = Boolean.TRUE;
                    synchronized (categoryBinding) {
                        categoryBinding.mDirtyFlags |= 2L;
                    }
                    categoryBinding.notifyPropertyChanged(32);
                    categoryBinding.requestRebind();
                    view = (EditorSettingsGalleryItemView) categoryBinding.getRoot();
                    view.setTag(newCategory);
                    itemsAdapter.categoryViews.put(newCategory.getTypeId(), view);
                }
                items.add(view);
            }
        }
        // Replaces the adapter's whole item list, then asks the gallery to redraw from it.
        itemsAdapter.items = items;
        itemsAdapter.gallery.updateItems();

        GalleryItemAdapter adapter = settingsAdapter;

        // The entry at the gallery's current index is looked up in the new list. Only a category
        // entry refills the detail gallery, so a plain type or no entry leaves the detail gallery
        // as it was.
        List list = adapter.items;
        EditorSettingsGallery gallery = adapter.gallery;
        EditorSettingsGalleryItemView editorSettingsGalleryItemView =
                (EditorSettingsGalleryItemView) MapUtils.getOrNull(list, gallery.getCurrentItemIndex());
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
            detailSettingsAdapter.populateSettingsViews(settingsCategory, widget);
        }
    }

    /**
     * Resolves the selected top entry the same way refreshItems does. A category entry defers to
     * the detail adapter for the concrete type; otherwise the top adapter answers.
     */
    public final SettingsType getCurrentSettingsType() {
        GalleryItemAdapter settingsAdapterCurrent = settingsAdapter;
        List settingsAdapterCurrentItems = settingsAdapterCurrent.items;
        EditorSettingsGallery settingsAdapterCurrentGallery = settingsAdapterCurrent.gallery;
        int i = settingsAdapterCurrentGallery.getCurrentItemIndex();
        Object tag = null;
        View view =
                (EditorSettingsGalleryItemView) MapUtils.getOrNull(settingsAdapterCurrentItems, i);
        if (view != null) {
            tag = view.getTag();
        }

        if (tag instanceof SettingsCategory) {
            return detailSettingsAdapter.currentItemHolder();
        }
        return settingsAdapter.currentItemHolder();
    }

    public final void setItemSelectedListener(ItemSelectedListener settingsSelectionListener) {
        this.listener = settingsSelectionListener;
    }

    /**
     * Setting the widget triggers an immediate rebuild, which is how refreshItems gets its
     * non-null widget.
     */
    public final void setWidget(Widget widget) {
        this.widget = widget;
        refreshItems();
    }
}
