/*
 * Adjusts system bar appearance through a WindowInsetsController and, when a window has been
 * assigned, mirrors the change in the decor view's system UI visibility flags. setEnabledState
 * drives the light navigation bar state and setVisibleState the light status bar state;
 * refreshState and resetState forward single calls to helper classes. window is null after
 * construction, so until a caller sets it only the insets controller is changed.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class ModernWindowController extends InsetsControllerBase {
    public Window window;
    public final WindowInsetsController insetsController;

    public ModernWindowController(WindowInsetsController insetsController, MigrationMap map) {
        this.insetsController = insetsController;
    }

    @Override
    public final void setEnabledState(boolean statusBarsEnabled) {
        Window window = this.window;
        if (statusBarsEnabled) {
            if (window != null) {
                View decorView = window.getDecorView();
                int iSystemUiVisibility = decorView.getSystemUiVisibility();
                // OR-ing in 0x10 sets that one bit and keeps every other visibility flag.
                decorView.setSystemUiVisibility(iSystemUiVisibility | 0x10);
            }
            WindowInsetsHelper.setLightNavigationBars(this.insetsController);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                int iSystemUiVisibility2 = decorView2.getSystemUiVisibility();
                // -17 equals ~0x10, so the AND clears only the bit set in the true branch.
                decorView2.setSystemUiVisibility(iSystemUiVisibility2 & -17);
            }
            WindowInsetsHelper.clearLightNavigationBars(this.insetsController);
        }
    }

    @Override
    public final void setVisibleState(boolean statusBarsEnabled) {
        Window window = this.window;
        if (statusBarsEnabled) {
            if (window != null) {
                View decorView = window.getDecorView();
                int iSystemUiVisibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(iSystemUiVisibility | 0x2000);
            }
            WindowInsetsHelper.setLightStatusBars(this.insetsController);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                int iSystemUiVisibility2 = decorView2.getSystemUiVisibility();
                // -8193 equals ~0x2000, clearing only the bit that the true branch sets.
                decorView2.setSystemUiVisibility(iSystemUiVisibility2 & -8193);
            }
            WindowInsetsHelper.clearLightStatusBars(this.insetsController);
        }
    }

    @Override
    public final void refreshState() {
        // Passes type 1 to InsetsControllerApi.hide; the window's decor flags are left untouched
        // here.
        InsetsControllerApi.hide(this.insetsController, 1);
    }

    @Override
    public final void resetState() {
        WindowInsetsHelper.setTransientBarsBehavior(this.insetsController);
    }
}
