/*
 * Data binding for the user screen: it maps the layout's views, shows the bound user's large photo
 * and name, and makes tapping either one open the contact through the bound UserActivity. Changes
 * are tracked as bits in mDirtyFlags: invalidateAll sets 0x10, and executeBindings reads and
 * clears the bits and refreshes only what they cover. The included toolbar binding is invalidated
 * and executed along with this one.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.io.File;

public final class UserActivityBinding extends BaseUserBinding implements ClickHandler {
    /**
     * Seven binding slots: 0 is the root layout, 1 the photo, 2 the name, 3 the included toolbar,
     * and 4 to 6 the views listed in viewsWithIds.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final ClickListener3 mCallback13;
    public final ClickListener3 mCallback14;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.dataLayout, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }

    public UserActivityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, includedLayouts, viewsWithIds));
    }

    private UserActivityBinding(View root, Object[] bindings) {
        super(null, root,
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[6],
                (ViewBindingHolder) bindings[3]);
        rootLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        ViewDataBinding toolbarBinding = adapter;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        setRootTag(root);
        // Listener ids 1 and 2 reach onClick as n; id 1 is attached to the photo and id 2 to the
        // name.
        this.mCallback13 = new ClickListener3(1, 1, this);
        this.mCallback14 = new ClickListener3(2, 1, this);
        // Marking 0x10 and requesting a rebind means the first executeBindings attaches the click
        // listeners and loads the photo and name.
        this.invalidateAll();
    }

    @Override
    public final void onClick(View v, int n) {
        // Both ids call openContact, so tapping the photo or the name does the same; a null
        // userActivity or any other id does nothing.
        if (n != 1) {
            if (n == 2) {
                UserActivity userActivity2 = this.userActivity;
                if (userActivity2 != null) {
                    userActivity2.openContact();
                    return;
                }
            }
        } else {
            UserActivity userActivity = this.userActivity;
            if (userActivity != null) {
                userActivity.openContact();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Flags are read and cleared under the lock, so a change marked during binding is kept for
        // the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        // Mask 0x14 covers bit 0x4 and the full-invalidate bit 0x10, so either one reloads the
        // photo and name, while the toolbar bit 0x1 does not.
        long userDirtyFlags = 0x14L & mDirtyFlags;
        String bigPhotoUri;
        String name;
        if (userDirtyFlags != 0L && user != null) {
            bigPhotoUri = user.getBigPhotoUri();
            name = user.getName();
        } else {
            bigPhotoUri = null;
            name = null;
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.mboundView1.setOnClickListener(this.mCallback13);
            this.mboundView2.setOnClickListener(this.mCallback14);
        }
        if (userDirtyFlags != 0L) {
            ImageView mboundView1 = this.mboundView1;
            Intrinsics.checkNotNullParameter("<this>", mboundView1);
            RequestManager requestManager = com.bumptech.glide.Glide.with(mboundView1.getContext());
            BaseRequestOptions request;
            // With no large photo URI the placeholder R.drawable.widget_no_contact_photo_0 is
            // loaded; otherwise the file from FieldDataUtil.fromString is. Either request is sized
            // to the image view's current width and height.
            if (bigPhotoUri != null) {
                File file = FieldDataUtil.fromString(bigPhotoUri);
                request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file);
            } else {
                request = requestManager.load(R.drawable.widget_no_contact_photo_0);
            }
            Intrinsics.checkNotNullExpressionValue("let(...)", request);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.d(n90.b)).q())
                    .override(mboundView1.getWidth(), mboundView1.getHeight())).into(mboundView1);
            WidgetFlow.setNameText(this.mboundView2, name);
        }
        // The toolbar's pending bindings run on every pass, even when no bit of this binding was
        // set.
        this.adapter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the toolbar binding has pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.adapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.adapter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object o) {
        // Only change 0 of field 0, the toolbar, marks bit 0x1 and reports the change as handled;
        // anything else returns false.
        if (n == 0) {
            ViewBindingHolder toolbarBinding = (ViewBindingHolder) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
}
