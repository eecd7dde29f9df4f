/*
 * Binds one selectable contact row. The public contact and selection fields feed executeBindings,
 * which writes two text views, loads a circular photo into an ImageView through Glide and sets a
 * flag on a checkbox. A dirty bit mask, guarded by synchronizing on the binding, records what must
 * be rebound. Bit 0x4 comes from invalidateAll and lies in both masks 5 and 6, so a full
 * invalidation redoes both the contact branch and the selection branch. The constructor looks up
 * the views and ends with invalidateAll, so the first rebind covers everything.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ContactSelectAdapter;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;

public final class ContactItemBinding extends DataBindingBase {
    public final TextView nameView;
    public final CheckBox checkBox;
    public final TextView detailView;
    public final ImageView photoView;
    public SystemContact contact;
    public ContactSelectAdapter selection;
    /**
     * Tested against 5 for contact work and against 6 for selection work; zero means nothing is
     * pending, which is what hasPendingBindings checks.
     */
    public long dirtyFlags;
    
    public static final int VERSION = 0;

    public ContactItemBinding(View view) {
        super(0, view, null);
        // Slots 0 to 4 of the mapped views are the root LinearLayout, the photo, the detail text,
        // the name text and the checkbox. The casts below throw ClassCastException if the layout
        // puts different views in those slots.
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, null);
        TextView tv0 = (TextView) bindings[3];
        CheckBox cb0 = (CheckBox) bindings[4];
        TextView tv1 = (TextView) bindings[2];
        ImageView imageView = (ImageView) bindings[1];
        this.nameView = tv0;
        this.checkBox = cb0;
        this.detailView = tv1;
        this.photoView = imageView;
        // All bits stay set until invalidateAll at the end of the constructor narrows the mask to
        // 0x4.
        this.dirtyFlags = -1L;
        this.nameView.setTag(null);
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        this.photoView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared inside the lock, so a field dirtied while this method
            // runs sets a fresh bit and is picked up by a later rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Contact data
        SystemContact contact = this.contact;
        ContactSelectAdapter selection = this.selection;

        boolean hasDetail = false;
        String name = null;
        String thumbnailUri = null;
        String phoneData = null;

        if ((dirtyFlags & 5L) != 0L) {
            // With a null contact the three strings stay null, so null is passed for both texts
            // and the placeholder image loads.
            if (contact != null) {
                name = contact.getName();
                thumbnailUri = contact.getThumbnailPhotoUri();
                phoneData = contact.getAdditionalData();
            }
            // TextUtils.isEmpty is true for null as well as for an empty string, so hasDetail is
            // false in both cases.
            hasDetail = !TextUtils.isEmpty(phoneData);
        }

        boolean isSelected = false;
        if ((dirtyFlags & 6L) != 0L) {
            // The checkbox shows unless the list only picks one contact. A null selection yields
            // true.
            isSelected = !(selection != null ? selection.readOnly : false);
        }

        if ((dirtyFlags & 5L) != 0L) {
            UserSorter.setFlag(nameView, hasDetail);
            ActionDispatcher.setText(nameView, phoneData);
            ActionDispatcher.setText(detailView, name);

            ImageView imageView = photoView;
            Context context = imageView.getContext();

            RequestBuilder<Drawable> builder;
            // A null thumbnail URI loads the bundled placeholder drawable instead. The same
            // drawable is also set as the error image, so a URI that fails to load falls back to
            // it too.
            if (thumbnailUri != null) {
                RequestManager imageManager = Glide.with(context);
                builder = imageManager.load(thumbnailUri);
            } else {
                RequestManager imageManager = Glide.with(context);
                builder = imageManager.load(R.drawable.widget_no_contact_photo_0);
            }

            // With no disk cache and no memory cache, each rebind decodes the image again. The
            // target size is the ImageView's width and height at the moment of binding.
            RequestBuilder<Drawable> options = builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .override(imageView.getWidth(), imageView.getHeight())
                    .transform(new CircleCrop()).error(R.drawable.widget_no_contact_photo_0);

            options.into(imageView);
        }

        if ((dirtyFlags & 6L) != 0L) {
            UserSorter.setFlag(checkBox, isSelected);
        }
    }
}
