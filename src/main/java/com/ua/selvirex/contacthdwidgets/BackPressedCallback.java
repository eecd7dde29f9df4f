package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import unnamed.BaseDrawerChildFragment;

/**
 * Merged back-press callback; kind picks what back does. Kind 0 (a screen shown in the drawer)
 * asks the screen first. Kind 1 (the main screen): the screens shown inside it handle back first
 * with their own callbacks; what reaches this one closes it.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                // A screen inside the drawer: when it lets the press through, the next callback
                // (the main screen's) gets it.
                BaseDrawerChildFragment fragment = (BaseDrawerChildFragment) owner;
                if (fragment.shouldHandleBack()) {
                    setEnabled(false);
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
                return;
            }
            case 4: {
                // editor: the widget editor closes its open settings first; otherwise back leaves
                // without saving (the result stays RESULT_CANCELED).
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) owner;
                androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(com.zalranix.contactswidget.R.id.nav_host_fragment);
                androidx.fragment.app.Fragment shown = host != null ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
                if (shown instanceof com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment
                        && ((com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment) shown).shouldHandleBack()) {
                    return;
                }
                activity.finish();
                return;
            }
            default:
                ((Activity) owner).finish();
        }
    }
}
