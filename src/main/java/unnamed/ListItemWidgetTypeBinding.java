package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.zalranix.contactswidget.R;

/** Binding of list_item_widget_type: a widget type's picture (views[1]) and name (views[2]). */
public final class ListItemWidgetTypeBinding extends DataBindingBase {
    public static final int INIT_MARKER = 0;
    public final ImageView imageView;
    public final TextView nameView;
    public WidgetType item;
    public long mDirtyFlags;

    public ListItemWidgetTypeBinding(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 3, null, null);
        ((View) views[0]).setTag(null);
        imageView = (ImageView) views[1];
        imageView.setTag(null);
        nameView = (TextView) views[2];
        nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L && item != null) {
            imageView.setImageResource(item.getImageResId());
            nameView.setText(item.getFullNameResId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
