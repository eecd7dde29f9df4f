/*
 * Defines every action a contact widget can offer, each with a stored numeric id, a display order,
 * an icon, label and colour resource, the package of the app it opens (empty for built-in actions)
 * and flags for pricing, editing, visibility, flower layout and sync. The Companion turns stored
 * ids back into constants, falling back to NONE, and lists the visible types in orderId order.
 * Each constant is a single shared instance, and several fields have setters, so a setter's change
 * is seen by every later lookup, sort and toButton call.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public enum ContactType {
    NONE(0, 0, true, 0, R.string.none, R.color.black, "", false, true, false, false),

    CONTACT_CARD(18, 1, true, R.drawable.ic_baseline_account_card_36, R.string.system_contact_card, R.color.contact_type_contact_card, "", false, true, true, true),
    CALL(1, 2, true, R.drawable.ic_baseline_local_phone_36, R.string.call, R.color.contact_type_call, "", true, true, true, true),
    SMS(2, 3, true, R.drawable.ic_baseline_message_36, R.string.sms, R.color.contact_type_sms, "", true, true, true, true),
    CALL_SMS_LIST(10, 4, true, R.drawable.ic_baseline_view_list_36, R.string.call_sms_list, 0, "", false, true, false, false),
    EMAIL(3, 5, true, R.drawable.ic_baseline_email_36, R.string.email, R.color.contact_type_email, "", true, true, true, true),
    WEB_SITE(21, 6, true, R.drawable.ic_baseline_web_36, R.string.web_site, R.color.contact_type_web, "", true, true, true, true),
    ADDRESS(23, 7, true, R.drawable.ic_baseline_location_36, R.string.address, R.color.contact_type_address, "", true, true, true, true),


    WHATSAPP(7, 8, false, R.drawable.ic_baseline_whatsapp_36, R.string.whatsapp, R.color.contact_type_whatsapp, "com.whatsapp", true, true, true, true),
    WHATSAPP_BUSINESS(19, 9, false, R.drawable.ic_baseline_whatsapp_business_36, R.string.whatsapp_business, R.color.contact_type_whatsapp, "com.whatsapp.w4b", true, true, true, true),
    TELEGRAM(15, 10, false, R.drawable.ic_baseline_telegram_36, R.string.telegram, R.color.contact_type_telegram, "org.telegram.messenger", true, true, true, true),
    VIBER(8, 11, false, R.drawable.ic_baseline_viber_36, R.string.viber, R.color.contact_type_viber, "com.viber.voip", true, true, true, true),
    GOOGLE_MEET(22, 12, false, R.drawable.ic_baseline_google_duo_36, R.string.google_duo, R.color.contact_type_google_duo, "com.google.android.apps.tachyon", true, true, true, true),
    SKYPE(4, 13, false, R.drawable.ic_baseline_skype_36, R.string.skype, R.color.contact_type_skype, "com.skype.raider", true, true, true, true),
    SIGNAL(20, 14, false, R.drawable.ic_baseline_signal_36, R.string.signal, R.color.contact_type_signal, "org.thoughtcrime.securesms", true, true, true, true),
    INSTAGRAM(14, 15, false, R.drawable.ic_baseline_instagram_36, R.string.instagram, R.color.contact_type_instagram, "com.instagram.android", true, true, true, false),
    FB(5, 16, false, R.drawable.ic_baseline_facebook_36, R.string.facebook, R.color.contact_type_facebook, "com.facebook.katana", true, true, true, false),
    VK(6, 17, false, R.drawable.ic_baseline_vk_36, R.string.vkontakte, R.color.contact_type_vkontakte, "com.vkontakte.android", true, true, true, true),
    ODKL(13, 18, false, R.drawable.ic_baseline_odkl_36, R.string.odnoklassniki, R.color.contact_type_odnoklassniki, "ru.ok.android", true, true, true, false),
    TWITTER(12, 19, false, R.drawable.ic_baseline_twitter_36, R.string.twitter, R.color.contact_type_twitter, "com.twitter.android", true, true, true, false),
    LINE(17, 20, false, R.drawable.ic_baseline_line_36, R.string.line, R.color.contact_type_line, "jp.naver.line.android", true, false, true, false);

    /**
     * Built once when the enum class initialises, from values(), so it holds the constants in
     * declaration order from NONE to LINE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Lookup key for getTypeById; the declared ids are unique but not contiguous (9, 11 and 16 are
     * unused) and do not follow declaration order, so code must compare this value rather than
     * ordinal().
     */
    private int id;
    /**
     * Sort key for getSortedValues; as declared it runs from 0 to 20 in declaration order.
     */
    private int orderId;
    /**
     * True for NONE through ADDRESS, which name no app package, and false for every type that
     * carries one.
     */
    private boolean isFree;
    private int imageResId;
    private int textResId;
    private int colorResId;
    /**
     * Empty for built-in actions and an app package otherwise; setPackageName keeps it non-null.
     */
    private String packageName;

    /**
     * Not final, unlike the three flags below, so setEditable can change it at run time; declared
     * false for NONE, CONTACT_CARD and CALL_SMS_LIST.
     */
    private boolean editable;
    /**
     * LINE is the only declared type with visible false, which keeps it out of getSortedValues and
     * makes MenuButtonType.showButton return false for it.
     */
    private final boolean visible;
    /**
     * False for NONE and CALL_SMS_LIST, true for all other constants.
     */
    private final boolean visibleInFlower;
    /**
     * False for NONE, CALL_SMS_LIST, INSTAGRAM, FB, ODKL, TWITTER and LINE, true for the rest.
     */
    private final boolean syncable;

    ContactType(int id, int orderId, boolean isFree, int imageResId, int textResId, int colorResId, String packageName, boolean editable, boolean visible, boolean visibleInFlower, boolean syncable) {
        this.id = id;
        this.orderId = orderId;
        this.isFree = isFree;
        this.imageResId = imageResId;
        this.textResId = textResId;
        this.colorResId = colorResId;
        this.packageName = packageName;
        this.editable = editable;
        this.visible = visible;
        this.visibleInFlower = visibleInFlower;
        this.syncable = syncable;
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with its default value
    ContactType(int id, int orderId, boolean isFree, int imageResId, int textResId, int colorResId, String packageName, boolean editable, boolean visible, boolean visibleInFlower, boolean syncable, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 8, 16 and 32 give 0, bit 4 gives false, bit 64 gives an empty package name,
        // bits 128, 256 and 512 give true and bit 1024 gives false; for example mask 64 with
        // "com.whatsapp" passes "" instead.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : orderId, (mask & 4) != 0 ? false : isFree, (mask & 8) != 0 ? 0 : imageResId, (mask & 16) != 0 ? 0 : textResId, (mask & 32) != 0 ? 0 : colorResId, (mask & 64) != 0 ? "" : packageName, (mask & 128) != 0 ? true : editable, (mask & 256) != 0 ? true : visible, (mask & 512) != 0 ? true : visibleInFlower, (mask & 1024) != 0 ? false : syncable);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getColorResId() {
        return this.colorResId;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final int getOrderId() {
        return this.orderId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean getSyncable() {
        return this.syncable;
    }

    public final int getTextResId() {
        return this.textResId;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean getVisibleInFlower() {
        return this.visibleInFlower;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    /**
     * This and the other setters change the shared constant itself, so the new value shows up
     * wherever the type is used afterwards, including toButton, getSortedValues and getTypeById.
     */
    public final void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    public final void setFree(boolean isFree) {
        this.isFree = isFree;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public final void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public final void setPackageName(String packageName) {
        // Rejects null with an exception before the assignment, so the field keeps its old value
        // when the call fails.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public final Button toButton() {
        // Reads the current icon and label ids, so a Button made after setImageResId or
        // setTextResId carries the new resources.
        return new Button(this, this.imageResId, this.textResId);
    }

    /** The look-up by id, as Kotlin callers write it. */
    public static ContactType getTypeById(Integer typeId) {
        return Companion.getTypeById(typeId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Fallback returned by getTypeById for a null or unmatched id.
         */
        public final ContactType defaultValue() {
            return ContactType.NONE;
        }

        public final List<ContactType> getSortedValues() {
            // Filters on visible before sorting; with the declared values the result is the 20
            // types from NONE to TWITTER, with LINE left out.
            ContactType[] values = ContactType.values();
            Collection<ContactType> arrayList = new ArrayList<>();
            for (ContactType contactType : values) {
                if (contactType.getVisible()) {
                    arrayList.add(contactType);
                }
            }
            // Sorting on orderId rather than relying on declaration order keeps the list right
            // after setOrderId; sortedWith returns a new list and keeps tied entries in their
            // filtered order.
            return CollectionsKt.sortedWith(arrayList, (Comparator<ContactType>) (first, second) -> ComparisonsKt.compareValues(first.getOrderId(), second.getOrderId()));
        }

        public final ContactType getTypeById(Integer typeId) {
            // Linear scan on each constant's current id; a null typeId never matches, so it and
            // any unused id such as 9 fall through to NONE, and if two constants shared an id the
            // earlier-declared one would be returned.
            for (ContactType contactType : ContactType.values()) {
                int id = contactType.getId();
                if (typeId != null && typeId.intValue() == id) {
                    return contactType;
                }
            }

            return defaultValue();
        }

        /** getTypeById, under the name the contact-action code calls. */
        public final ContactType fromId(Integer typeId) {
            return getTypeById(typeId);
        }
    }
}
