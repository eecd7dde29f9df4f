package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.SimpleViewBindingBase;

/**
 * The binding of a row of the contact's screen (list_item_contact_type): the type's icon, its
 * title and its settings button in the row's layout. It binds no variables: the adapter fills the
 * views.
 */
public final class ListItemContactTypeBinding extends SimpleViewBindingBase {
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayout containerLayout = contentLayout;
    public long dirtyFlags;

    public ListItemContactTypeBinding(BindingComponent component, View root, ImageView icon, LinearLayout layout, ImageView settingsButton, TextView title) {
        super(component, root, icon, layout, settingsButton, title);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
