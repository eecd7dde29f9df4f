/*
 * Routes a list-row or snackbar click to the right callback, using the byte kind fixed at
 * construction. Most kinds read the clicked view holder's position, look that index up in the
 * adapter's backing list and pass the item to the adapter's listener only when the lookup gives a
 * non-null value. Kinds 16 and 17 also update the adapter's selection list and refresh the row
 * before notifying. No state is kept between clicks apart from what these branches write into the
 * adapters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.CallLogModel;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener shared by several list adapters; {@code kind} selects which
 * adapter and view holder pair {@code holder} and {@code source} are.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 have their own branch; any other byte value, negative ones included, falls to
     * the default menu-entry branch.
     */
    public final byte kind;
    /**
     * Cast to the adapter type (or snackbar, or ListenerOwner for kind 10) that kind expects; a
     * mismatched pairing fails with ClassCastException only when a click arrives, not at
     * construction.
     */
    public final Object holder;
    /**
     * Usually the view holder whose position is read; for kind 14 it is a wrapped click listener
     * and for kind 10 the clicked item.
     */
    public final Object source;

    /**
     * Nothing is checked here, so any combination of holder, source and kind is accepted.
     */
    public DispatchingClickListener(final Object holder, final Object source, final byte kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                // For SimpleListAdapter the listener sits in first and the list in second; a null
                // lookup result means no callback fires.
                GridEntry entry = (GridEntry) CollectionUtils.getOrNull(((GridEntryHolder) this.source).getPosition(), (List) adapter.second);
                if (entry != null) {
                    ((GridEntryClickListener) adapter.first).onItemClick(entry);
                }
                break;
            }
            case 1: {
                CallLogAdapter adapter = (CallLogAdapter) this.holder;
                final CallLogModel callLogModel = (CallLogModel) CollectionUtils.getOrNull(((CallLogHolder) this.source).getPosition(), adapter.items);
                if (callLogModel != null) {
                    adapter.listener.onItemClick(callLogModel);
                }
                break;
            }
            case 2: {
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                // Same first/second layout as kind 0, with the list cast to ArrayList.
                OptionItem item = (OptionItem) CollectionUtils.getOrNull(((OptionItemHolder) this.source).getPosition(), (ArrayList) adapter.second);
                if (item != null) {
                    ((OptionItemClickListener) adapter.first).onItemClick(item);
                }
                break;
            }
            // Kinds 3 to 5 hand the raw position straight to handleClick, with no lookup or null
            // check in this class; each differs only in the holder type cast.
            case 3:
                ((WidgetListAdapter) this.holder).handleClick(((ActionRowHolder) this.source).getPosition());
                break;
            case 4:
                ((WidgetListAdapter) this.holder).handleClick(((InfoRowHolder) this.source).getPosition());
                break;
            case 5:
                ((WidgetListAdapter) this.holder).handleClick(((FooterRowHolder) this.source).getPosition());
                break;
            case 6: {
                WidgetListAdapter adapter = (WidgetListAdapter) this.holder;
                // Kind 6 goes to the same WidgetListAdapter as kinds 3 to 5, but resolves a Widget
                // from its list and calls its listener instead of handleClick.
                Widget widget = (Widget) CollectionUtils.getOrNull(((WidgetItemHolder) this.source).getPosition(), adapter.widgets);
                if (widget != null) {
                    adapter.listener.onItemClick(widget);
                }
                break;
            }
            case 7: {
                WidgetChooserAdapter adapter = (WidgetChooserAdapter) this.holder;
                Widget widget = (Widget) CollectionUtils.getOrNull(((WidgetChooserHolder) this.source).getPosition(), adapter.widgets);
                if (widget != null) {
                    ((WidgetChooserListener) adapter.listener).onItemClick(widget);
                }
                break;
            }
            case 8: {
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                // Here the roles of first and second are reversed: the WidgetType list is in first
                // and the listener in second.
                WidgetType type = (WidgetType) CollectionUtils.getOrNull(((WidgetTypeHolder) this.source).getPosition(), (ArrayList) adapter.first);
                if (type != null) {
                    ((WidgetTypeClickListener) adapter.second).onItemClick(type);
                }
                break;
            }
            case 9: {
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                SettingEntry entry = (SettingEntry) CollectionUtils.getOrNull(((SettingEntryHolder) this.source).getPosition(), (List) adapter.second);
                if (entry != null) {
                    ((SettingEntryClickListener) adapter.first).onItemClick(entry);
                }
                break;
            }
            case 10:
                // All work is delegated; holder and source are passed through as the listener
                // owner and the clicked item.
                ClickDispatch.handle((ListenerOwner) this.holder, (ClickedItem) this.source);
                break;
            case 11: {
                UserListAdapter adapter = (UserListAdapter) this.holder;
                BaseViewHolder viewHolder = (UserHolder) this.source;
                List users = adapter.users;
                User user = (User) CollectionUtils.getOrNull(viewHolder.getPosition(), users);
                if (user != null) {
                    adapter.listener.onItemClick(user);
                }
                break;
            }
            case 12: {
                DetailEntryAdapter adapter = (DetailEntryAdapter) this.holder;
                // This branch and kind 13 test bounds directly: a negative position, or one at or
                // past the list size, leaves entry null and suppresses the callback.
                int position = ((DetailEntryHolder) this.source).getPosition();
                DetailEntry entry = null;
                if (position >= 0 && position < adapter.entries.size()) {
                    entry = (DetailEntry) adapter.entries.get(position);
                }
                if (entry != null) {
                    adapter.listener.onItemClick(entry);
                }
                break;
            }
            case 13: {
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                int position = ((SimCardPhoneHolder) this.source).getPosition();
                SimCardPhone phone = null;
                // The list in second is both bounds-checked and read, with the listener taken from
                // first as in the other SimpleListAdapter kinds.
                if (position >= 0 && position < ((List) adapter.second).size()) {
                    phone = (SimCardPhone) ((List) adapter.second).get(position);
                }
                if (phone != null) {
                    ((SimCardPhoneClickListener) adapter.first).onItemClick(phone);
                }
                break;
            }
            case 14: {
                // The wrapped listener runs first, and dispatchDismiss(1) is then called after it
                // returns.
                DismissibleBar bar = (ActionSnackbar) this.holder;
                ((View.OnClickListener) this.source).onClick(view);
                bar.dispatchDismiss(1);
                break;
            }
            case 15: {
                SocialFriendAdapter adapter = (SocialFriendAdapter) this.holder;
                SocialFriend friend = (SocialFriend) CollectionUtils.getOrNull(((SocialFriendHolder) this.source).getPosition(), adapter.friends);
                if (friend != null) {
                    adapter.listener.onItemClick(friend);
                }
                break;
            }
            case 16: {
                SystemContactAdapter adapter = (SystemContactAdapter) this.holder;
                // This is the adapter's own list, not a copy, so adding or removing keys below
                // changes the adapter's selection state directly.
                ArrayList selectedKeys = adapter.selectedLookupKeys;
                BaseViewHolder viewHolder = (SystemContactHolder) this.source;
                List contacts = adapter.contacts;
                SystemContact contact = (SystemContact) CollectionUtils.getOrNull(viewHolder.getPosition(), contacts);
                if (contact != null) {
                    // In single-select mode the contact goes to listener and the selection list is
                    // left untouched.
                    if (adapter.singleSelect) {
                        adapter.listener.onItemClick(contact);
                    } else {
                        // Toggle the contact's selection by its lookup key
                        String lookupKey = contact.getLookupKey();
                        if (selectedKeys.contains(lookupKey)) {
                            selectedKeys.remove(contact.getLookupKey());
                        } else {
                            selectedKeys.add(contact.getLookupKey());
                        }
                        // The key list is changed before refreshItem so the rebound row sees the
                        // new state; selectionListener is told afterwards. Unlike kind 17, there
                        // is no upper limit on how many keys can be selected.
                        adapter.refreshItem(viewHolder.getPosition());
                        adapter.selectionListener.onItemClick(contact);
                    }
                }
                break;
            }
            case 17: {
                UserSelectAdapter adapter = (UserSelectAdapter) this.holder;
                BaseViewHolder viewHolder = (UserSelectHolder) this.source;
                User user = (User) CollectionUtils.getOrNull(viewHolder.getPosition(), adapter.users);
                UserClickListener multiSelectListener = adapter.multiSelectListener;
                if (user != null) {
                    boolean singleSelect = adapter.singleSelect;
                    ArrayList selectedIds = adapter.selectedIds;
                    // Single-select clears the list and adds one id, so afterwards it holds just
                    // this user, for example [7, 9] becomes [12] on clicking user 12; no row
                    // refresh is requested here.
                    if (singleSelect) {
                        selectedIds.clear();
                        adapter.selectedIds.add(user.getId());
                        adapter.singleSelectListener.onItemClick(user);
                    } else {
                        boolean contains = selectedIds.contains(user.getId());
                        ArrayList ids = adapter.selectedIds;
                        // Deselecting is always allowed, even when the list is at the cap.
                        if (contains) {
                            ids.remove(user.getId());
                            adapter.refreshItem(viewHolder.getPosition());
                            multiSelectListener.onItemClick(user);
                        } else if (ids.size() < 50) {
                            adapter.selectedIds.add(user.getId());
                            adapter.refreshItem(viewHolder.getPosition());
                            multiSelectListener.onItemClick(user);
                        } else {
                            // At the cap only a toast is shown; the list, the row and
                            // multiSelectListener are left as they were.
                            Context context = viewHolder.itemView.getContext();
                            ToastUtils.showToast(context, R.string.maximum_profiles_selected);
                        }
                    }
                }
                break;
            }
            default: {
                // Reached for every kind not matched above, using the same listener-in-first,
                // list-in-second layout.
                SimpleListAdapter adapter = (SimpleListAdapter) this.holder;
                MenuEntry entry = (MenuEntry) CollectionUtils.getOrNull(((MenuEntryHolder) this.source).getPosition(), (List) adapter.second);
                if (entry != null) {
                    ((MenuEntryClickListener) adapter.first).onItemClick(entry);
                }
                break;
            }
        }
    }
}
