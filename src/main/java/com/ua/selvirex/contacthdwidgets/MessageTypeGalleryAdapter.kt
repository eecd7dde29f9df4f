/*
 * Supplies the editor gallery with one item view per message type. createItemViews and getItems
 * both read MessageTypes.map, so the views come out in the order of the map's values and the map's
 * keys identify them.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView
import unnamed.ActivityBinder
import unnamed.EditorMessageTypeGalleryViewBinding
import unnamed.GalleryAdapterBase

class MessageTypeGalleryAdapter(
    context: Context,
    gallery: EditorSettingsGallery,
    isEditMode: Boolean
) : GalleryAdapterBase<MessageType>(context, gallery, isEditMode) {

    override fun createItemViews(): ArrayList<EditorSettingsGalleryItemView> {
        val messageTypes = MessageTypes.map.values
        // Capacity is preset to the number of types, so the list never has to grow.
        val views = ArrayList<EditorSettingsGalleryItemView>(messageTypes.size)
        for (messageType in messageTypes) {
            val binding = ActivityBinder.inflate(
                inflater,
                R.layout.editor_message_type_gallery_view,
                null,
                false
            ) as EditorMessageTypeGalleryViewBinding
            // Assigning the type alone does not redraw the view; the dirty bit, the change notice
            // and the rebind request below push it into the view before it is added.
            binding.messageType = messageType
            // Mark the message type as changed and schedule a rebind
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 1L
            }
            binding.notifyPropertyChanged(24)
            binding.requestRebind()
            views.add(binding.root as EditorSettingsGalleryItemView)
        }
        return views
    }

    override fun getItems(): Map<Int, MessageType> {
        return MessageTypes.map
    }
}
