/*
 * Adapter that lists a menu's non-action items while leaving out the currently expanded item. The
 * excluded item's list index is cached in excludedIndex, and getItem and getCount use it to shift
 * positions. notifyDataSetChanged recomputes that index before views refresh.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {

    public final MenuListPresenter host;
    /**
     * Index of the expanded item within nonActionItems, or -1 when nothing is excluded.
     */
    public int excludedIndex = -1;


    public MenuItemAdapter(MenuListPresenter host) {
        super();
        this.host = host;
        syncExcludedIndex();
    }

    /**
     * Looks the expanded item up by identity in the freshly flagged list, and stores -1 when there
     * is no expanded item or it is not among the non-action items.
     */
    public final void syncExcludedIndex() {
        MenuBuilder menuBuilder = host.menu;
        MenuItemImpl expanded = menuBuilder.expandedItem;
        if (expanded != null) {
            menuBuilder.flagActionItems();
            ArrayList list = menuBuilder.nonActionItems;
            int i = 0;
            for (int size = list.size(); i < size; ++i) {
                if ((MenuItemImpl) list.get(i) == expanded) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }

        this.excludedIndex = -1;
    }

    @Override
    public MenuItemImpl getItem(final int position) {
        MenuBuilder menu = host.menu;
        menu.flagActionItems();
        ArrayList items = menu.nonActionItems;
        int index = position;
        // Positions at or after the hidden item skip over it. Example: with items [A, B, C] and B
        // excluded at 1, position 0 maps to A and position 1 maps to index 2, which is C.
        if (excludedIndex >= 0 && position >= excludedIndex) {
            index = position + 1;
        }

        return (MenuItemImpl) items.get(index);
    }

    @Override
    public int getCount() {
        MenuBuilder menuBuilder = host.menu;
        menuBuilder.flagActionItems();
        ArrayList items = menuBuilder.nonActionItems;
        // One fewer row is reported when an item is excluded, matching the shift in getItem.
        return excludedIndex < 0 ? items.size() :  items.size() - 1;
    }

    @Override
    public long getItemId(final int position) {
        return (long) position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view;
        View setItemData;

        // Recycled rows are reused, so convertView must already be a MenuItemView inflated by this
        // adapter.
        if (convertView == null) {
            setItemData = host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        } else {
            setItemData = convertView;
        }

        view = setItemData;
        ((MenuItemView) setItemData).setItemData(getItem(position));
        return view;
    }


    @Override
    public void notifyDataSetChanged() {
        // The excluded index must be refreshed first, otherwise getCount and getItem would use a
        // stale offset after the menu changes.
        syncExcludedIndex();
        super.notifyDataSetChanged();
    }

}
