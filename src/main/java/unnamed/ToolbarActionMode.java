/*
 * Action mode hosted by a WindowDecorActionBar: it owns a MenuBuilder whose item selections come
 * back here and go on to the callback's wrapped ActionModeCallbackWrapper, while title, subtitle,
 * custom view and title-optional state live on the bar's context view. finish and invalidate act
 * only while the bar's actionMode is this instance; finish runs or defers the destroy callback,
 * drops the callback, animates the bar out of the mode and clears actionMode, so later calls and
 * menu events do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuItemListener {

    public final Context context;

    public final MenuBuilder menu;

    /**
     * Set in the constructor and nulled by finish; onMenuItemSelected and onMenuModeChanged check
     * it, so menu events after finish are dropped.
     */
    public WidgetUtils callback;

    /**
     * Weak, so the mode does not keep the custom view alive; null until setCustomView is called.
     */
    public WeakReference customViewRef;

    public final WindowDecorActionBar actionBar;

    public ToolbarActionMode(WindowDecorActionBar actionBar, Context context, WidgetUtils widgetUtils) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = widgetUtils;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.showAsActionIfRoom = true;
        this.menu = menuBuilder;
        // Registering this as the menu's callback sends menu events to onMenuItemSelected and
        // onMenuModeChanged below.
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        WindowDecorActionBar windowDecorActionBar = this.actionBar;
        // A mode already finished, or replaced by a newer one, is ignored, since the bar's
        // actionMode is cleared or reassigned.
        if (windowDecorActionBar.actionMode != this) {
            return;
        }
        // While the bar defers destruction it keeps this mode and its callback so
        // onDestroyActionMode can be called later; otherwise the callback is told now.
        if (windowDecorActionBar.deferModeDestroy) {
            windowDecorActionBar.deferredDestroyActionMode = this;
            windowDecorActionBar.deferredModeDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        this.callback = null;
        windowDecorActionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = windowDecorActionBar.contextView;
        if (actionBarContextView.E == null) {
            actionBarContextView.e();
        }
        windowDecorActionBar.overlayLayout.setHideOnContentScrollEnabled(windowDecorActionBar.hideOnContentScroll);
        // Cleared last, which makes a second finish or a later invalidate return at the guard.
        windowDecorActionBar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterCompat(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        WidgetUtils widgetUtils = this.callback;
        if (widgetUtils != null) {
            // The wrapped callback is cast to ActionModeCallbackWrapper; its onActionItemClicked
            // result says whether the click was handled.
            return ((ActionModeCallbackWrapper) widgetUtils.wrappedCallback).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void invalidate() {
        WindowDecorActionBar windowDecorActionBar = this.actionBar;
        if (windowDecorActionBar.actionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // Item-change dispatch stays stopped while the callback prepares the menu, and the finally
        // block restarts it even if onPrepareActionMode throws.
        menuBuilder.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.M;
    }

    @Override
    public final void onMenuModeChanged(MenuBuilder menuBuilder) {
        if (this.callback != null) {
            // Re-runs prepare before the overflow menu is shown, when the context view has a
            // presenter.
            invalidate();
            OverflowMenuPresenter presenter = this.actionBar.contextView.x;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final void setCustomView(View view) {
        WindowDecorActionBar windowDecorActionBar = this.actionBar;
        windowDecorActionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // Resolves the resource with the bar's context, then uses the CharSequence overload.
        setSubtitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptionalHint = z;
        this.actionBar.contextView.setTitleOptional(z);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.actionBar.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.actionBar.contextView.setTitle(title);
    }
}
