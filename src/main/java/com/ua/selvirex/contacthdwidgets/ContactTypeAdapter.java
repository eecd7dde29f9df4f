/*
 * Recycler adapter that shows one row for each editable contact type, for a user screen. The
 * constructor fixes the row list once from the sorted type values. onCreateViewHolder inflates a
 * row layout, and onBindViewHolder fills it from the type and, when user is set, from the user's
 * contact of that type. The user field can be replaced later, but rows read it only when bound, so
 * new data shows only after the rows are rebound.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.util.ArrayList;
import java.util.Map;

import unnamed.DataBinderMapper2;
import unnamed.MapUtils;

public final class ContactTypeAdapter extends RecyclerAdapterBase {
    public final UserActivity activity;
    /**
     * Editable subset of ContactType's sorted values, kept in sorted order; its size is the item
     * count and each index is a row position.
     */
    public final ArrayList editableTypes;
    public final UserActivityListener onSettingsClick;
    public final UserActivityListener onTypeClick;
    public User user;

    @Override
    public final long getItemId(int i) {
        // With stable ids switched on, the position itself is the id, which holds only because
        // editableTypes is never changed after construction.
        return i;
    }

    public ContactTypeAdapter(UserActivity userActivity, UserActivityListener userActivityListener, UserActivityListener userActivityListener2) {
        this.activity = userActivity;
        this.onTypeClick = userActivityListener;
        this.onSettingsClick = userActivityListener2;
        Iterable<ContactType> sortedValues = ContactType.Companion.getSortedValues();
        ArrayList arrayList = new ArrayList();
        for (ContactType contactType : sortedValues) {
            if (contactType.getEditable()) {
                arrayList.add(contactType);
            }
        }
        this.editableTypes = arrayList;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.editableTypes.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        SimpleViewBindingBase simpleViewBindingBase = ((ContactTypeViewHolder) baseViewHolder).binding;
        // A position outside the list gives null, and the row is then left untouched instead of
        // throwing.
        ContactType contactType = (ContactType) MapUtils.getOrNull(this.editableTypes, i);
        if (contactType != null) {
            User user = this.user;
            // Contact stays null when there is no user, no contacts map or no entry for this type;
            // each of these cases falls back to the type's default title and hides the settings
            // button.
            Contact contact = null;
            if (user != null) {
                Map<ContactType, Contact> contacts = user.getContacts();
                if (contacts != null) {
                    contact = contacts.get(contactType);
                }
            }
            if (contact != null) {
                simpleViewBindingBase.titleView.setText(contact.getActionName(this.activity));
            } else {
                simpleViewBindingBase.titleView.setText(contactType.getTextResId());
            }
            ImageView imageView = simpleViewBindingBase.iconView;
            g31.o("icon", imageView);
            MapUtils.applyTint(imageView, contactType.getColorResId());
            simpleViewBindingBase.iconView.setImageResource(contactType.getImageResId());
            View view = simpleViewBindingBase.actionIcon;
            g31.o("settingsButton", view);
            // 0 is View.VISIBLE and 8 is View.GONE, so the settings button takes space only when
            // the row has a contact.
            view.setVisibility(contact != null ? 0 : 8);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SimpleViewBindingBase.DEFAULT_ID;
        SimpleViewBindingBase simpleViewBindingBase = (SimpleViewBindingBase) DataBinderMapper2.inflate(from, com.zalranix.contactswidget.R.layout.list_item_contact_type, viewGroup, false);
        g31.o("inflate(...)", simpleViewBindingBase);
        return new ContactTypeViewHolder(this, simpleViewBindingBase);
    }
}
