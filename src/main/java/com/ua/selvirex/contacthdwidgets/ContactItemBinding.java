/*
 * Data binding for one contact row: it finds a root LinearLayout, a CheckBox, a separator View and
 * a nested RecyclerView, and on each executeBindings pass derives the CheckBox and separator
 * visibility from the bound ContactWidgetClickHandler. The dirtyFlags bitmask records what needs
 * recomputing; executeBindings takes and clears it under the lock, then adds intermediate bits
 * while it evaluates the handler's appWidgetId and contactType. setChecked, the
 * CheckedChangeCallback method, copies a checked state into the handler's ready field.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class ContactItemBinding extends ContactItemBindingBase implements CheckedChangeCallback {
    /**
     * Maps the recyclerView id to slot 3 of the four-slot array that mapBindings fills.
     */
    public static final SparseIntArray indexMap;
    public final CheckBox checkBox;
    public final PreferenceCheckListener checkedListener;
    public long dirtyFlags;
    public final View separator;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexMap = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public ContactItemBinding(View view) {
        this(view, BindingBase.mapBindings(view, 4, null, indexMap));
    }

    /**
     * Slot 0 is the root LinearLayout, 1 the CheckBox, 2 the separator and 3 the RecyclerView.
     * dirtyFlags starts at -1 and invalidateAll lowers it to 4, so the first executeBindings
     * recomputes visibility and attaches the listener.
     */
    private ContactItemBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[1];
        this.checkBox = checkBox;
        checkBox.setTag(null);
        View view2 = (View) bindings[2];
        this.separator = view2;
        view2.setTag(null);
        setRootTag(view);
        this.checkedListener = new PreferenceCheckListener(this);
        invalidateAll();
    }

    @Override
    public final void setChecked(boolean b) {
        ContactWidgetClickHandler handler = this.clickHandler;
        if (handler != null) {
            handler.ready = b;
        }
    }

    // The check box shows for call and SMS contacts of a placed widget; the separator shows otherwise.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactWidgetClickHandler handler = this.clickHandler;
        // Bit 4, set by invalidateAll, or bit 1 triggers recomputation; otherwise neither
        // visibility is touched.
        long handlerFlags = dirtyFlags & 5L;
        ContactType contactType = null;
        boolean separatorVisible = true;
        boolean checkBoxVisible = false;
        boolean hasWidgetId;
        boolean noWidgetId;
        // A missing handler counts like a null appWidgetId. A present id sets 0x10 and 0x20, which
        // lead to the contact type checks; a null id sets 8 and 0x40, which lead to none.
        if (handlerFlags != 0L) {
            Integer appWidgetId;
            if (handler != null) {
                appWidgetId = handler.appWidgetId;
            } else {
                appWidgetId = null;
            }
            hasWidgetId = appWidgetId != null;
            noWidgetId = appWidgetId == null;
            if (handlerFlags != 0L) {
                if (hasWidgetId) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (noWidgetId) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            noWidgetId = false;
            hasWidgetId = false;
        }
        boolean notCall;
        boolean isCall;
        // Example with an id present and type SMS: notCall is true so 0x400 is set, isCall is
        // false so 0x80 is set; then notSms is false and callOrSms true, giving a visible CheckBox
        // and a hidden separator.
        if ((dirtyFlags & 0x30L) != 0L) {
            if (handler != null) {
                contactType = handler.contactType;
            }
            long notCallFlags = dirtyFlags & 0x20L;
            if (notCallFlags != 0L) {
                notCall = contactType != ContactType.CALL;
                if (notCallFlags != 0L) {
                    if (notCall) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                notCall = false;
            }
            long callFlags = dirtyFlags & 0x10L;
            if (callFlags != 0L) {
                isCall = contactType == ContactType.CALL;
                if (callFlags != 0L) {
                    if (isCall) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                isCall = false;
            }
        } else {
            isCall = false;
            notCall = false;
        }
        // For a type that is neither CALL nor SMS, 0x400 and 0x80 are both set, notSms becomes
        // true and callOrSms false, so the separator shows and the CheckBox hides.
        boolean notSms = (dirtyFlags & 0x400L) != 0L && contactType != ContactType.SMS;
        boolean callOrSms = (dirtyFlags & 0x80L) != 0L && contactType == ContactType.SMS;
        if ((0x10L & dirtyFlags) != 0L) {
            if (isCall) {
                callOrSms = true;
            }
        } else {
            callOrSms = false;
        }
        if ((dirtyFlags & 0x20L) == 0L || !notCall) {
            notSms = false;
        }
        // With a null id, checkBoxVisible stays false and separatorVisible keeps its starting
        // true.
        long bindFlags = dirtyFlags & 5L;
        if (bindFlags != 0L) {
            if (hasWidgetId) {
                checkBoxVisible = callOrSms;
            }
            if (!noWidgetId) {
                separatorVisible = notSms;
            }
        } else {
            separatorVisible = false;
        }
        if (bindFlags != 0L) {
            ViewBindings.setVisible(this.checkBox, checkBoxVisible);
            ViewBindings.setVisible(this.separator, separatorVisible);
        }
        // The listener is attached only when bit 4 is set, not on every pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.checkBox.setOnCheckedChangeListener(this.checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
