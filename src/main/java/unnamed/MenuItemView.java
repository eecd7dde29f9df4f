package unnamed;

/**
 * A view bound to one ItemData, read and replaced through these accessors.
 */
public interface MenuItemView {
    ItemData getItemData();

    void setItemData(ItemData itemData);
}
