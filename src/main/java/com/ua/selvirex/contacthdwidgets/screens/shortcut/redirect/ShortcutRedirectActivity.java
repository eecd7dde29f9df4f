package com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.RedirectLambda;
import unnamed.ReflectionSupport;
import unnamed.ShortcutRedirectViewModel;
import unnamed.ViewModelLazy;
import unnamed.WidgetIntentHandler;

/**
 * Activity with no layout that hands its launching intent to the handler and finishes at once.
 */
public final class ShortcutRedirectActivity extends BaseActivity {
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionSupport.classOf(ShortcutRedirectViewModel.class), new RedirectLambda(this, (byte) 1), new RedirectLambda(this, (byte) 0), new RedirectLambda(this, (byte) 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetIntentHandler intentHandler = ((ShortcutRedirectViewModel) this.viewModel.getValue()).intentHandler;
        Intent intent = getIntent();
        intentHandler.handle(intent, null);
        // finish() runs inside onCreate, so the activity never stays in the task.
        finish();
    }
}
