/*
 * Data binding for the user screen: it finds the photo, name, list and scroll views plus an
 * included toolbar binding, shows the user's photo and name, and routes taps on both to the
 * activity. Changes are tracked in dirtyFlags under the object's monitor; invalidateAll marks
 * everything dirty and requests a rebind, and executeBindings later applies the marked parts
 * before the toolbar binding applies its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.io.File;

public final class UserActivityBinding extends DataBindingBase implements ClickListenerHolder {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout dataLayout;
    /**
     * Bit 1 is set by toolbar field changes, bit 16 by invalidateAll; bits 4 and 16 refresh photo
     * and name, and only 16 re-attaches click listeners.
     */
    public long dirtyFlags;
    public final ImageView photoView;
    public final RecyclerView recyclerView;
    public final TextView nameView;
    public final ToolbarBinding toolbarBinding;
    public final BindingClickCallback clickListener1;
    public final BindingClickCallback clickListener2;
    public UserActivity activity;
    public User user;

    public UserActivityBinding(View view) {
        super(1, view, null);
        // Index 0 is the root, 1 photo, 2 name, 3 toolbar, 4 scroll view, 5 data layout, 6 list.
        Object[] bindings = DataBindingBase.mapBindings(view, 7, INCLUDES, sViewsWithIds);
        LinearLayout dataLayout = (LinearLayout) bindings[5];
        View view2 = (LinearLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        this.dataLayout = dataLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        this.dirtyFlags = -1;
        view2.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        if (this.toolbarBinding != null) {
            // Links the included toolbar binding to this one as its container.
            this.toolbarBinding.containingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.clickListener1 = new BindingClickCallback(this, 1);
        this.clickListener2 = new BindingClickCallback(this, 2);

        synchronized (this) {
            // Starts fully dirty so the first executeBindings sets listeners, photo and name.
            this.dirtyFlags = 16;
        }

        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        // Both callbacks, id 1 from the photo and id 2 from the name, open the system contact;
        // other ids do nothing.
        if (id != 1) {
            if (id == 2) {
                UserActivity userActivity = this.activity;
                if (userActivity != null) {
                    userActivity.openSystemContact();
                }
            }
        } else {
            UserActivity userActivity = this.activity;
            if (userActivity != null) {
                userActivity.openSystemContact();
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this)
        {
            // Flags are read and cleared together under the lock, so a change made during binding
            // sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        String photoUri = null;
        String name = null;
        // With no user, photoUri and name stay null, giving the placeholder image and a null name
        // text.
        if ((dirtyFlags & 0b10100) != 0 && user != null)
        {
            photoUri = user.getBigPhotoUri();
            name = user.getName();
        }
        // Example: flags 16 give 16 & 0b10100 = 16, so photo, name and listeners are all bound;
        // flags 4 skip the listeners; flags 1 only run the toolbar.
        if ((dirtyFlags & 0b10000) != 0) {
            this.photoView.setOnClickListener(this.clickListener1);
            this.nameView.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 0b10100) != 0) {
            ImageView imageView = this.photoView;
            RequestManager requests = Glide.with(imageView.getContext());
            RequestBuilder<Drawable> request;
            if (photoUri != null) {
                File photoFile = CursorUtil.fileFromPath(photoUri);
                request = requests.load(photoFile);
            } else {
                request = requests.load(R.drawable.widget_no_contact_photo_0);
            }
            // Caching is switched off on disk and in memory, so a changed photo file at the same
            // path is loaded afresh, sized to the view's current width and height.
            request.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .into(imageView);
            ActionDispatcher.setText(this.nameView, name);
        }
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            // Pending if this binding has dirty bits or the toolbar binding still has its own.
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings())
        {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        // Only field 0 of local field 0, the toolbar, marks bit 1; any other change is ignored and
        // false returned.
        if (localFieldId == 0) {
            ToolbarBinding toolbar = (ToolbarBinding) (Object) observable;

            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    static {
        // Registers the toolbar layout as the include at index 3 of root index 0.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.dataLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
}
