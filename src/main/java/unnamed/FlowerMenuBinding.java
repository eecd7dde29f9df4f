/*
 * Binds a flower menu layout that may span several root views. Views from all roots are gathered
 * into one five-slot array and handed to the base binding, and one click listener is wired on the
 * photo layout. A click hides the activity's grid if it is visible, gives click feedback when the
 * view model enables it, and opens UserActivity for the view model's user id. Dirty flags are
 * guarded by synchronized(this) and only track the one-time listener wiring, bit 0x4.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;
import com.ua.selvirex.contacthdwidgets.ui.arc_menu.ArcLayout;

public final class FlowerMenuBinding extends AbstractFlowerMenuBinding implements ClickListenerHolder {

    /**
     * Views that have ids but no tags fill slots 3 and 4. The other three slots come from tagged
     * views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(com.zalranix.contactswidget.R.id.photoImageView, 3);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.photoFrameImageView, 4);
    }

    /**
     * Starts at -1 and is narrowed to 0x4 in the constructor, before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public final ClickCallback clickCallback;

    public FlowerMenuBinding(View[] roots) {
        this(roots, mapRoots(roots));
    }

    private static Object[] mapRoots(View[] roots) {
        SparseIntArray viewsWithIds = sViewsWithIds;
        Object[] bindings = new Object[5];
        // All roots write into one shared array, so each slot is filled by whichever root contains
        // that view.
        for (int i = 0; i < roots.length; i++) {
            DataBindingBase.mapBindingsInto(roots[i], bindings, null, viewsWithIds, true);
        }
        return bindings;
    }

    private FlowerMenuBinding(View[] roots, Object[] bindings) {
        super(null, roots[0], (ArcLayout) bindings[1], (ImageView) bindings[0], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3], (FrameLayout) bindings[2]);
        arcLayout.setTag(null);
        backgroundImageView.setTag(null);
        photoLayout.setTag(null);
        for (View root : roots) {
            // Every root carries the tag, so the binding can be recovered from any of them.
            root.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        }
        // One callback object serves as the photo layout's click listener. executePendingBindings
        // attaches it once.
        this.clickCallback = new ClickCallback(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        Intent intent;
        FlowerActivity flowerActivity;
        flowerActivity = this.activity;
        if (flowerActivity != null) {
            // 0 is View.VISIBLE. A visible grid is hidden and the bar colour is set to transparent
            // before the new screen starts.
            if (flowerActivity.getBinding().gridView.getVisibility() == 0) {
                flowerActivity.getBinding().gridView.setVisibility(View.GONE);
                Window window = flowerActivity.getWindow();
                PermissionChecks.applyBarColor(window, android.R.color.transparent);
            }
            FlowerViewModel viewModel = flowerActivity.getViewModel();
            if (((Boolean) viewModel.clickFeedbackEnabled.getValue()).booleanValue()) {
                ToastUtils.performClickFeedback(viewModel.contextProvider.context);
            }
            String userId = flowerActivity.getViewModel().userId;
            intent = new Intent(flowerActivity, UserActivity.class);
            // The user id is sent under the "user_id" extra key. A null id is passed along
            // unchanged.
            intent.putExtra("user_id", userId);
            flowerActivity.startActivity(intent);
        }
    }

    @Override
    public final void executePendingBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the construction flag leads here. onFieldChange never returns true, so nothing else
        // sets a bit.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.photoLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        // There are no observed fields, so no field change ever schedules a rebind.
        return false;
    }
}
