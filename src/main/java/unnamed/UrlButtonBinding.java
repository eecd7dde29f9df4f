package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.zalranix.contactswidget.R;

public final class UrlButtonBinding extends ub3 implements ClickListenerHolder {
    public static final int DIRTY_COUNT = 0;
    public final MaterialButton button;
    public ClickBinding data;
    public final BindingClickListener clickListener;
    public long dirtyFlags;

    public UrlButtonBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        Object[] views = ub3.i(view, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        MaterialButton materialButton = (MaterialButton) views[1];
        this.button = materialButton;
        materialButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final void a(View view, int i) {
        ClickBinding clickBinding = this.data;
        if (clickBinding != null) {
            AppThemeUtils appThemeUtils = (AppThemeUtils) clickBinding.handler;
            String url = "";
            if (!kv2.t0("", "https://", true) && !kv2.t0("", "http://", true)) {
                url = null;
            }
            if (url == null) {
                url = "";
            }
            Uri uri = Uri.parse(url);
            uri.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            appThemeUtils.startIntent(intent);
        }
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((2 & j) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(int i, int i2, qk observable) {
        return false;
    }
}
