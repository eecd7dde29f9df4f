/*
 * Binding for a layout with a LinearLayout root and one MaterialButton, whose click builds a view
 * intent and passes it to the bound data's handler. dirtyFlags, guarded by this, records pending
 * work. invalidateAll sets bit 2 and requests a rebind; executeBindings then clears the flags and
 * attaches the click listener when that bit was set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.zalranix.contactswidget.R;

public final class UrlButtonBinding extends DataBindingBase implements ClickListenerHolder {
    public static final int DIRTY_COUNT = 0;
    public final MaterialButton button;
    public ClickBinding data;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public UrlButtonBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // mapBindings resolves two views by position. Their tags are cleared, and this binding is
        // stored on the root under R.id.dataBinding so it can be found from the view.
        Object[] views = DataBindingBase.mapBindings(view, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) views[1];
        this.button = materialButton;
        materialButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = v -> onClick(v, 1);
        // Ending with invalidateAll makes the first executeBindings attach the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Clicks are ignored while data is null. Otherwise the parsed url is wrapped in an
        // ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK (268435456), which lets it start from a
        // non-activity context. The intent is handed to data.handler rather than started here.
        ClickBinding clickBinding = this.data;
        if (clickBinding != null) {
            kotlin.jvm.functions.Function1 appThemeUtils = clickBinding.handler;
            String url = "";
            if (!kotlin.text.StringsKt.startsWith("", "https://", true) && !kotlin.text.StringsKt.startsWith("", "http://", true)) {
                url = null;
            }
            if (url == null) {
                url = "";
            }
            Uri uri = Uri.parse(url);
            uri.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            appThemeUtils.invoke(intent);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing the flags under the same lock means an invalidateAll that runs after
        // this point schedules a new pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((2 & j) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, BindingObservable observable) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }
}
