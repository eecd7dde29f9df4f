/*
 * Builds a two-level tab strip of widget settings. The top gallery has one tab for each editable
 * type without a category and one tab for each category. The detail gallery shows the types of the
 * selected category. setWidget must run before updateSettingsGallery, and setItemSelectedListener
 * must run before hideDetailSettings, because both read lateinit fields. Tab views are cached in
 * the adapter's maps by typeId, so repeated updates reuse existing views instead of inflating new
 * ones.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.ua.selvirex.contacthdwidgets.EditorSettingsAdapter
import com.ua.selvirex.contacthdwidgets.EditorSettingsClickHandler
import com.ua.selvirex.contacthdwidgets.EditorSettingsContract
import com.ua.selvirex.contacthdwidgets.EditorSettingsGalleryItemBinding
import com.ua.selvirex.contacthdwidgets.EditorSettingsTypeItemViewBinding
import com.ua.selvirex.contacthdwidgets.EditorSettingsTypeViewBinding
import com.ua.selvirex.contacthdwidgets.SettingsGalleryAdapter
import com.ua.selvirex.contacthdwidgets.WidgetUtils2
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory
import com.ua.selvirex.contacthdwidgets.enums.SettingsType
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView

class EditorSettingsTypesView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: EditorSettingsTypeViewBinding
    private lateinit var widget: Widget
    private val settingsAdapter: EditorSettingsAdapter
    private val detailSettingsAdapter: SettingsGalleryAdapter
    private lateinit var listener: EditorSettingsContract
    /**
     * If the selected top tab is tagged with a category, the type comes from the detail adapter;
     * otherwise it comes from the top adapter. An index out of range makes getOrNull return null,
     * which falls back to the top adapter.
     */
    val currentSettingsType: SettingsType
        get() = if (settingsAdapter.items.getOrNull(settingsAdapter.binding.currentItemIndex)?.tag is SettingsCategory) {
            detailSettingsAdapter.settingsType
        } else {
            settingsAdapter.settingsType
        }

    init {
        binding = EditorSettingsTypeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Makes this view available to the layout's data binding expressions.
        binding.editor = this

        settingsAdapter = EditorSettingsAdapter(context, binding.settingsGallery)
        settingsAdapter.binding.tabStrategy = EditorSettingsClickHandler(this, 1)
        settingsAdapter.binding.adapter = settingsAdapter
        settingsAdapter.binding.populateTabs()

        detailSettingsAdapter = SettingsGalleryAdapter(context, binding.detailSettingsGallery)
        detailSettingsAdapter.binding.tabStrategy = EditorSettingsClickHandler(this, 0)
        detailSettingsAdapter.binding.adapter = detailSettingsAdapter
        detailSettingsAdapter.binding.populateTabs()
    }

    fun setItemSelectedListener(listener: EditorSettingsContract) {
        this.listener = listener
    }

    fun setWidget(widget: Widget) {
        this.widget = widget
        updateSettingsGallery()
    }

    fun updateSettingsGallery() {
        val items = mutableListOf<View>()
        val categories = mutableListOf<SettingsCategory>()
        // NONE is never shown, and only types the widget reports as editable are kept.
        val settingsTypes = SettingsType
            .values()
            .filter { it != SettingsType.NONE && widget.abilityToEdit(it) }

        for (settingsType: SettingsType in settingsTypes) {
            // Types without a category each get their own tab, while types with a category share
            // one tab per category. For example, A (no category), B (X) and C (X) give the tabs A
            // and X.
            if (settingsType.category == SettingsCategory.NONE) {
                // A new view is inflated only on a cache miss. Its tag holds the type so that
                // currentSettingsType and the category check below can tell tabs apart.
                val itemView: EditorSettingsGalleryItemView = settingsAdapter.itemViews[settingsType.typeId] ?: run {
                    (EditorSettingsTypeItemViewBinding.inflate(settingsAdapter.inflater, null, false).apply {
                        setSettingsType(settingsType)
                        setSelected(true)
                    }.root as EditorSettingsGalleryItemView).apply { tag = settingsType }.also {
                        settingsAdapter.itemViews.put(settingsType.typeId, it)
                    }
                }
                items += itemView
            } else if (!categories.contains(settingsType.category)) {
                categories += settingsType.category
                val itemView: EditorSettingsGalleryItemView = settingsAdapter.categoryViews[settingsType.category.typeId] ?: run {
                    (EditorSettingsGalleryItemBinding.inflate(settingsAdapter.inflater, null, false).apply {
                        category = settingsType.category
                        selected = true
                    }.root as EditorSettingsGalleryItemView).apply { tag = settingsType.category }.also {
                        settingsAdapter.categoryViews.put(settingsType.category.typeId, it)
                    }
                }
                items += itemView
            }
        }

        settingsAdapter.items = items
        // Tabs are rebuilt from the new item list, which replaces the old list completely.
        settingsAdapter.binding.populateTabs()

        (settingsAdapter.items.getOrNull(settingsAdapter.binding.currentItemIndex)?.tag as? SettingsCategory)?.let {
            detailSettingsAdapter.populateSettingsViews(it, widget)
        }
    }

    fun hideDetailSettings(): Boolean {
        // Because && binds tighter than ||, this reads as: detail layout visible, or the current
        // type is neither NONE nor PROFILE. It returns true when it cleared something and false
        // when it did nothing.
        if (binding.detailSettingsLayout.visibility == View.VISIBLE || currentSettingsType != SettingsType.NONE && currentSettingsType != SettingsType.PROFILE) {
            (binding.detailSettingsLayout.tag as View?)?.let {
                val location = IntArray(2)
                it.getLocationInWindow(location)
                val x = location[zeroIndex] + it.width / 2
                val y = it.bottom / 2

                WidgetUtils2.revealView(binding.detailSettingsLayout, x, y) {}
            }
            listener.hideAllGalleries()
            (listener as EditorSettingsView).listener.validateCurrentPage()
            binding.settingsGallery.apply {
                // Index -1 together with deselecting every child leaves no top tab shown as
                // selected.
                currentIndex = -1
                tabContainer.children.forEach { it.isSelected = false }
            }
            return true
        }
        return false
    }

    companion object {
        const val zeroIndex = 0
    }
}
