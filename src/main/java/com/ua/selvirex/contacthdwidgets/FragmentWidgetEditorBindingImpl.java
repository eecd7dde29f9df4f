/*
 * Binds the widget editor screen's views to a WidgetEditorViewModel and sends its button clicks to
 * a WidgetEditorFragment. Four observable subjects on the view model (enabled, loading, error and
 * MIUI permission) are registered under ids 0 to 3. When one of them changes, onFieldChange sets a
 * matching dirty bit, and a later executeBindings pass reads the bits, recomputes only the
 * affected visibility values and applies them to the views. The constructor builds seven click
 * listeners whose ids match the cases in handleClick, and its closing invalidateAll schedules the
 * first full pass, which attaches those listeners.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.jetradarmobile.snowfall.SnowfallView;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;

import java.util.Arrays;

public final class FragmentWidgetEditorBindingImpl extends FragmentWidgetEditorBinding implements ClickHandler {
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills; the static block at the end of the class fills it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is overwritten with 64 by the invalidateAll call at the end of the
     * constructor. Every mask in executeBindings includes 0x40, so the first pass recomputes every
     * output.
     */
    public long dirtyFlags = -1L;
    public final SnowfallView snowfallView;
    public final MaterialButton primaryButton;
    public final MaterialButton shareButton;
    public final MaterialButton premiumButton;
    public final LinearLayout sharePanel;
    public final MaterialButton secondaryButton;
    public final ProgressBar progressBar;
    public final MaterialButton doneButton;
    public final MaterialButton tertiaryButton;
    public final LinearLayout editorPanelLayout;
    public final ClickListener3 tutorialClickListener;
    public final ClickListener3 infoClickListener;
    public final ClickListener3 refreshClickListener;
    public final ClickListener3 shareClickListener;
    public final ClickListener3 optionsClickListener;
    public final ClickListener3 saveClickListener;
    public final ClickListener3 removeClickListener;

    /**
     * mapBindings walks the view tree into a 22-slot array. Tagged views fill slots 0 to 15, and
     * sViewsWithIds supplies slots 16 to 21 for views found only by id.
     */
    public FragmentWidgetEditorBindingImpl(View view) {
        this(view, mapBindings(view, 22, null, sViewsWithIds));
    }

    private FragmentWidgetEditorBindingImpl(View view, Object[] objArr) {
        // The casts must agree with the view types in the layout, or construction fails with a
        // ClassCastException.
        super(null, view, (MaterialButton) objArr[21], (ImageView) objArr[16], (LinearLayout) objArr[4], (LinearLayout) objArr[19], (LinearLayout) objArr[17], (ImageView) objArr[3], (FrameLayout) objArr[0], (MaterialButton) objArr[20], (EditorSettingsView) objArr[15], (LinearLayout) objArr[6], (EditorPageIndicator) objArr[18], (ViewPager) objArr[8]);
        // Clears the tags that mapBindings used to locate the bound views, so they are not left on
        // the views afterwards.
        this.errorLayout.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        SnowfallView snowfallView = (SnowfallView) objArr[1];
        this.snowfallView = snowfallView;
        snowfallView.setTag(null);
        MaterialButton materialButton = (MaterialButton) objArr[10];
        this.primaryButton = materialButton;
        materialButton.setTag(null);
        MaterialButton materialButton2 = (MaterialButton) objArr[11];
        this.shareButton = materialButton2;
        materialButton2.setTag(null);
        MaterialButton materialButton3 = (MaterialButton) objArr[12];
        this.premiumButton = materialButton3;
        materialButton3.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[13];
        this.sharePanel = linearLayout;
        linearLayout.setTag(null);
        MaterialButton materialButton4 = (MaterialButton) objArr[14];
        this.secondaryButton = materialButton4;
        materialButton4.setTag(null);
        ProgressBar progressBar = (ProgressBar) objArr[2];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        MaterialButton materialButton5 = (MaterialButton) objArr[5];
        this.doneButton = materialButton5;
        materialButton5.setTag(null);
        MaterialButton materialButton6 = (MaterialButton) objArr[7];
        this.tertiaryButton = materialButton6;
        materialButton6.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[9];
        this.editorPanelLayout = linearLayout2;
        linearLayout2.setTag(null);
        this.settingsView.setTag(null);
        this.wallpaperHint.setTag(null);
        this.widgetViewPager.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Each listener's first argument matches a case in handleClick; for example, doneButton
        // gets refreshClickListener in executeBindings and so reaches case 2.
        this.tutorialClickListener = new ClickListener3(5, 1, this);
        this.infoClickListener = new ClickListener3(1, 1, this);
        this.refreshClickListener = new ClickListener3(2, 1, this);
        this.shareClickListener = new ClickListener3(3, 1, this);
        this.optionsClickListener = new ClickListener3(6, 1, this);
        this.saveClickListener = new ClickListener3(4, 1, this);
        this.removeClickListener = new ClickListener3(7, 1, this);
        // Placed after every field is assigned, because the rebind it schedules reads all of them.
        invalidateAll();
    }

    /**
     * Receives the id of the listener that fired. Every case does nothing when no fragment has
     * been set on the binding.
     */
    @Override
    public final void handleClick(View view, int i) {
        switch (i) {
            case 1:
                WidgetEditorFragment widgetEditorFragment = this.fragment;
                if (widgetEditorFragment != null) {
                    androidx.fragment.app.FragmentActivity activity = widgetEditorFragment.getActivity();
                    // The hint is anchored to infoButton inside the activity, so it is skipped
                    // when the activity is missing or finishing.
                    if (activity != null && !activity.isFinishing()) {
                        String string = activity.getString(com.zalranix.contactswidget.R.string.live_wallpaper_not_available);
                        NullChecks.checkNotNullValue("getString(...)", string);
                        FragmentWidgetEditorBinding fragmentWidgetEditorBinding = widgetEditorFragment.binding;
                        if (fragmentWidgetEditorBinding != null) {
                            ImageView imageView = fragmentWidgetEditorBinding.infoButton;
                            NullChecks.checkNotNullValue("infoButton", imageView);
                            GroupsDialogHelper.showHint(activity, imageView, string, null, 48);
                            return;
                        }
                        // Reached only when the fragment's own binding field is null, in place of
                        // showing the hint.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    return;
                }
                return;
            // Cases 2 and 7 both open the permission editor, from doneButton and secondaryButton
            // respectively.
            case 2:
                WidgetEditorFragment widgetEditorFragment2 = this.fragment;
                if (widgetEditorFragment2 != null) {
                    widgetEditorFragment2.openPermissionEditor();
                    return;
                }
                return;
            case 3:
                WidgetEditorFragment widgetEditorFragment3 = this.fragment;
                if (widgetEditorFragment3 != null) {
                    androidx.fragment.app.FragmentActivity requireActivity = widgetEditorFragment3.requireActivity();
                    NullChecks.checkNotNullValue("requireActivity(...)", requireActivity);
                    // Arrays.copyOf with length 1 passes only the first permission name in
                    // PermissionNames.PERMISSIONS.
                    PermissionNames.requestPermissions(requireActivity, new FragmentAction(widgetEditorFragment3, 10), new ActionHolder1(1), Arrays.copyOf(PermissionNames.PERMISSIONS, 1));
                    return;
                }
                return;
            case 4:
                WidgetEditorFragment widgetEditorFragment4 = this.fragment;
                if (widgetEditorFragment4 != null) {
                    widgetEditorFragment4.getViewModel().saveWidget();
                    return;
                }
                return;
            case 5:
                WidgetEditorFragment widgetEditorFragment5 = this.fragment;
                if (widgetEditorFragment5 != null) {
                    // Navigates only while the editor is the current back stack entry. After a
                    // first tap has moved to the tutorial, a quick second tap finds another
                    // destination on top and is ignored, so the tutorial is not pushed twice.
                    NavController navController = CollectionSizer.findNavController(widgetEditorFragment5);
                    BackStackEntry entry = navController.backStack.currentEntry();
                    if (entry != null && entry.destination.id == com.zalranix.contactswidget.R.id.widgetEditorFragment) {
                        // The bundle is built from an empty array, so the tutorial receives no
                        // arguments.
                        navController.navigate(com.zalranix.contactswidget.R.id.action_widgetEditorFragment_to_tutorialFragment, MapUtils.bundleOf(Arrays.copyOf(new IdColorPair[0], 0)), null);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                WidgetEditorFragment widgetEditorFragment6 = this.fragment;
                if (widgetEditorFragment6 != null) {
                    widgetEditorFragment6.showPinWidgetDialog();
                    return;
                }
                return;
            case 7:
                WidgetEditorFragment widgetEditorFragment7 = this.fragment;
                if (widgetEditorFragment7 != null) {
                    widgetEditorFragment7.openPermissionEditor();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. Bits that onFieldChange
        // sets during this pass therefore stay in the field for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Flags 0x1-0x8 mark changed subjects; 0x40 requests a full rebind.
        WidgetEditorViewModel viewModel = this.viewModel;
        // Starts true and is cleared when enabled is false or a live wallpaper is set.
        boolean hintCandidate = true;
        boolean wallpaperHintVisible = false;
        ContactListSubject loadingSubject;
        Boolean loadingValue;
        boolean loading;
        boolean error;
        boolean notError;
        boolean profileActive;
        boolean pinSupported;
        int snowfallVisibility;
        ContactListSubject miuiSubject;
        Boolean miuiValue;
        boolean hasMiuiPermission;
        // If none of these bits is set, no view is touched below, since every later gate needs one
        // of them or a bit derived inside this block.
        if ((0x5fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x52L) != 0L) {
                if (viewModel != null) {
                    loadingSubject = viewModel.loadingFlag;
                } else {
                    loadingSubject = null;
                }
                // Re-registers the current loadingFlag under id 1, so a later change to it returns
                // through onFieldChange as bit 0x2.
                updateRegistration(1, loadingSubject);
                if (loadingSubject != null) {
                    loadingValue = (Boolean) loadingSubject.value;
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null Boolean, from a missing view model or subject, into
                // false.
                loading = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loading = false;
                loadingSubject = null;
                loadingValue = null;
            }
            ContactListSubject errorSubject;
            if (viewModel != null) {
                errorSubject = viewModel.errorFlag;
            } else {
                errorSubject = null;
            }
            // The error subject is read on every pass that enters this block, because most outputs
            // depend on it.
            updateRegistration(2, errorSubject);
            error = ViewDataBinding.safeUnbox(errorSubject != null ? (Boolean) errorSubject.value : null);
            // Records which branch the error-dependent layout needs: 0x100 when in error, so the
            // MIUI permission is read for errorLayout below, and 0x80 otherwise.
            if ((dirtyFlags & 0x5cL) != 0L) {
                if (error) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 0x4000 when in error, so the enabled subject is read for the wallpaper hint; 0x2000
            // otherwise, where the hint is hidden without reading it.
            if ((dirtyFlags & 0x55L) != 0L) {
                if (error) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // 0x400 when not in error, so loading is re-read for the editor panel; 0x200 when in
            // error, where the panel is hidden anyway.
            long panelFlags = dirtyFlags & 0x56L;
            if (panelFlags != 0L) {
                notError = !error;
                if (panelFlags != 0L) {
                    if (!error) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                notError = false;
            }
            // isProfileActive, isPinSupported and isSupported are not registered subjects. A
            // change to them alone sets no bit, so they are re-read only on a pass carrying 0x10
            // or 0x40.
            long stateFlags = dirtyFlags & 0x50L;
            if (stateFlags != 0L) {
                boolean supported;
                if (viewModel != null) {
                    profileActive = viewModel.isProfileActive;
                    pinSupported = viewModel.widgetManager.isPinSupported();
                    supported = viewModel.isSupported;
                } else {
                    profileActive = false;
                    pinSupported = false;
                    supported = false;
                }
                if (stateFlags != 0L) {
                    dirtyFlags |= supported ? 4096L : 2048L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                snowfallVisibility = supported ? 0 : 8;
            } else {
                snowfallVisibility = 0;
                profileActive = false;
                pinSupported = false;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                if (viewModel != null) {
                    miuiSubject = viewModel.hasMiuiPermission;
                } else {
                    miuiSubject = null;
                }
                updateRegistration(3, miuiSubject);
                if (miuiSubject != null) {
                    miuiValue = (Boolean) miuiSubject.value;
                } else {
                    miuiValue = null;
                }
                hasMiuiPermission = ViewDataBinding.safeUnbox(miuiValue);
            } else {
                hasMiuiPermission = false;
                miuiSubject = null;
                miuiValue = null;
            }
        } else {
            loading = false;
            error = false;
            snowfallVisibility = 0;
            profileActive = false;
            pinSupported = false;
            notError = false;
            hasMiuiPermission = false;
            loadingSubject = null;
            loadingValue = null;
            miuiSubject = null;
            miuiValue = null;
        }
        boolean enabled;
        // The enabled subject is read only when the error branch asked for it; otherwise enabled
        // stays false.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ContactListSubject enabledSubject;
            if (viewModel != null) {
                enabledSubject = viewModel.enabledFlag;
            } else {
                enabledSubject = null;
            }
            updateRegistration(0, enabledSubject);
            enabled = ViewDataBinding.safeUnbox(enabledSubject != null ? (Boolean) enabledSubject.value : null);
        } else {
            enabled = false;
        }
        boolean panelVisible;
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                loadingSubject = viewModel.loadingFlag;
            }
            updateRegistration(1, loadingSubject);
            // Falls back to the value read earlier when no view model is set.
            loading = ViewDataBinding.safeUnbox(loadingSubject != null ? (Boolean) loadingSubject.value : loadingValue);
            panelVisible = !loading;
        } else {
            panelVisible = false;
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                miuiSubject = viewModel.hasMiuiPermission;
            }
            updateRegistration(3, miuiSubject);
            hasMiuiPermission = ViewDataBinding.safeUnbox(miuiSubject != null ? (Boolean) miuiSubject.value : miuiValue);
        }
        // True only when an error-related bit is set, error is true and hasMiuiPermission is true.
        // For example, error=true with MIUI permission=false hides errorLayout.
        boolean errorLayoutVisible = (dirtyFlags & 0x5cL) != 0L && error ? hasMiuiPermission : false;
        // The editor panel shows only when there is no error and loading is false; error=false
        // with loading=true hides it.
        if ((dirtyFlags & 0x56L) == 0L || !notError) {
            panelVisible = false;
        }
        long hintFlags = dirtyFlags & 0x55L;
        if (hintFlags != 0L) {
            // The hint needs both error and enabled. With error=true, enabled=true and no live
            // wallpaper it shows; with error=false it is hidden whatever enabled holds.
            if (!error) {
                enabled = false;
            }
            if (hintFlags != 0L) {
                dirtyFlags |= enabled ? 65536L : 32768L;
            }
            if (enabled) {
                Context context = this.root.getContext();
                NullChecks.checkNotNullParam("<this>", context);
                // The hint is hidden while a live wallpaper is set.
                if (WallpaperManager.getInstance(context).getWallpaperInfo() != null) {
                    hintCandidate = false;
                }
            } else {
                hintCandidate = false;
            }
            wallpaperHintVisible = hintCandidate;
        }
        // Each view is updated under the same mask that computed its value. A pass caused only by
        // bit 0x8 therefore touches just errorLayout and sharePanel.
        if ((dirtyFlags & 0x5cL) != 0L) {
            MapUtils.setVisible(this.errorLayout, errorLayoutVisible);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((0x40L & dirtyFlags) != 0L) {
            this.infoButton.setOnClickListener(this.infoClickListener);
            this.primaryButton.setOnClickListener(this.saveClickListener);
            this.shareButton.setOnClickListener(this.tutorialClickListener);
            this.premiumButton.setOnClickListener(this.optionsClickListener);
            this.secondaryButton.setOnClickListener(this.removeClickListener);
            this.doneButton.setOnClickListener(this.refreshClickListener);
            this.tertiaryButton.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.snowfallView.setVisibility(snowfallVisibility);
            // premiumButton shows only when the widget manager supports pinning, and settingsView
            // receives profileActive as its full-version flag.
            MapUtils.setVisible(this.premiumButton, pinSupported);
            this.settingsView.setIsFullVersion(profileActive);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            MapUtils.setVisible(this.sharePanel, hasMiuiPermission);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            MapUtils.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x56L) != 0L) {
            MapUtils.setVisible(this.editorPanelLayout, panelVisible);
        }
        // settingsView and widgetViewPager are shown exactly when error is true, the opposite of
        // editorPanelLayout.
        if ((0x54L & dirtyFlags) != 0L) {
            MapUtils.setVisible(this.settingsView, error);
            MapUtils.setVisible(this.widgetViewPager, error);
        }
        if ((dirtyFlags & 0x55L) != 0L) {
            MapUtils.setVisible(this.wallpaperHint, wallpaperHintVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i5, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    ContactListSubject contactListSubject = (ContactListSubject) obj;
                    if (i5 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                ContactListSubject contactListSubject2 = (ContactListSubject) obj;
                if (i5 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            ContactListSubject contactListSubject3 = (ContactListSubject) obj;
            if (i5 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ContactListSubject contactListSubject4 = (ContactListSubject) obj;
        if (i5 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Slots 16 to 21 hold the views that are only looked up by id, matching the 22-slot array
        // passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.zalranix.contactswidget.R.id.backgroundImageView, 16);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.editorWidgetIndicatorsLayout, 17);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.widgetIndicator, 18);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.editorActionButtonsLayout, 19);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.removeWidgetButton, 20);
        sparseIntArray.put(com.zalranix.contactswidget.R.id.addActionWidgetButton, 21);
    }
}
