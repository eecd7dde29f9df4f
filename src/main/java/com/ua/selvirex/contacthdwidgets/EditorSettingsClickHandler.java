/*
 * Handles a position chosen in one of the widget editor's settings galleries, and type selects
 * which gallery. Type 0 is the detail gallery and shows the settings type at that position; any
 * other type is the top gallery of tabs. There, a tab tagged with a SettingsCategory refills the
 * detail gallery for that category and the current widget, tells the editor fragment to apply or
 * validate its page, posts a delayed tab runnable and hides all galleries. An untagged tab shows
 * its settings type directly. Every lateinit property that it reads must already be set, or an
 * UninitializedPropertyAccessException is thrown.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsTypesView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import java.util.List;

public final class EditorSettingsClickHandler implements Callback {
    public final int type;
    public final EditorSettingsTypesView view;

    /**
     * type picks the branch in invoke: 0 for the detail gallery, any other value for the tabs
     * gallery.
     */
    public EditorSettingsClickHandler(EditorSettingsTypesView editorSettingsView, int i) {
        this.type = i;
        this.view = editorSettingsView;
    }

    @Override // com.ua.selvirex.contacthdwidgets.Callback
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        EditorSettingsTypesView editorSettingsView = this.view;
        // The argument must be an Integer position; any other object fails the cast.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                // Type 0 reads the detail gallery's adapter, so the position here indexes the
                // detail items, not the category tabs.
                EditorSettingsPagerAdapter editorSettingsPagerAdapter = editorSettingsView.detailSettingsAdapter;
                if (editorSettingsPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailSettingsAdapter");
                    throw null;
                }
                SettingsType settingsType = editorSettingsPagerAdapter.getSettingsType(intValue);
                // A position with no settings type is ignored silently.
                if (settingsType != null) {
                    // The listener must be set even on this path; a null listener throws instead
                    // of being skipped.
                    EditorSettingsContract editorSettingsContract = editorSettingsView.listener;
                    if (editorSettingsContract != null) {
                        ((EditorSettingsView) editorSettingsContract).showSettingsType(settingsType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                }
                // Both branches return Unit, so the caller gets no sign of whether anything was
                // shown.
                return unit;
            default:
                // A negative position skips all work and only returns Unit.
                if (intValue >= 0) {
                    EditorSettingsPagerAdapter editorSettingsPagerAdapter2 = editorSettingsView.settingsAdapter;
                    if (editorSettingsPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                        throw null;
                    }
                    // getOrNull yields null for a position past the end, which sends that position
                    // to the plain settings-type branch below rather than failing.
                    View view = (EditorSettingsGalleryItemView) CollectionsKt.getOrNull(intValue, (List) editorSettingsPagerAdapter2.items);
                    // A tab counts as a category tab only when its view tag is a SettingsCategory;
                    // every other tab takes the settings-type branch.
                    if ((view != null ? view.getTag() : null) instanceof SettingsCategory) {
                        EditorSettingsPagerAdapter editorSettingsPagerAdapter3 = editorSettingsView.settingsAdapter;
                        if (editorSettingsPagerAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                            throw null;
                        }
                        Object tag;
                        // The category is read again with its own bounds and type checks. If that
                        // yields null, the refill is skipped, but the highlight and hiding steps
                        // below still run.
                        SettingsCategory settingsCategory = intValue >= 0 && ((List) editorSettingsPagerAdapter3.items).size() > intValue && ((tag = ((EditorSettingsGalleryItemView) ((List) editorSettingsPagerAdapter3.items).get(intValue)).getTag()) instanceof SettingsCategory) ? (SettingsCategory) tag : null;
                        if (settingsCategory != null) {
                            EditorSettingsTypeViewBinding editorSettingsTypeViewBinding = editorSettingsView.binding;
                            if (editorSettingsTypeViewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditorSettingsGallery editorSettingsGallery = editorSettingsTypeViewBinding.gallery;
                            // Setting currentIndex to -1 and deselecting every tab leaves the
                            // detail gallery with no selected tab before it is refilled.
                            editorSettingsGallery.currentIndex = -1;
                            for (int i2 = 0; i2 < editorSettingsGallery.tabContainer.getChildCount(); i2++) {
                                editorSettingsGallery.tabContainer.getChildAt(i2).setSelected(false);
                            }
                            SettingsGalleryAdapter settingsGalleryAdapter = editorSettingsView.detailSettingsAdapter;
                            if (settingsGalleryAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("detailSettingsAdapter");
                                throw null;
                            }
                            Widget widget = editorSettingsView.widget;
                            if (widget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("widget");
                                throw null;
                            }
                            // The detail views are rebuilt from the chosen category and the widget
                            // being edited, so both must be set before a category tab is tapped.
                            settingsGalleryAdapter.populateSettingsViews(settingsCategory, widget);
                            EditorSettingsTypeViewBinding editorSettingsTypeViewBinding2 = editorSettingsView.binding;
                            if (editorSettingsTypeViewBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Scrolling to the origin shows the refilled gallery from its first
                            // item instead of from the previous scroll offset.
                            editorSettingsTypeViewBinding2.gallery.scrollTo(0, 0);
                            // A category that opens a folder makes the editor fragment apply its
                            // current page; any other category makes it validate the current page.
                            if (settingsCategory.getOpenFolder()) {
                                EditorSettingsContract editorSettingsContract2 = editorSettingsView.listener;
                                if (editorSettingsContract2 != null) {
                                    // The fragment is reached through the settings view's own
                                    // settingsStateListener, a second lateinit property that must
                                    // also be set.
                                    SettingsStateListener settingsStateListener = ((EditorSettingsView) editorSettingsContract2).settingsStateListener;
                                    if (settingsStateListener == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                                        throw null;
                                    }
                                    ((WidgetEditorFragment) settingsStateListener).applyCurrentPage();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                                    throw null;
                                }
                            } else {
                                EditorSettingsContract editorSettingsContract3 = editorSettingsView.listener;
                                if (editorSettingsContract3 != null) {
                                    SettingsStateListener settingsStateListener2 = ((EditorSettingsView) editorSettingsContract3).settingsStateListener;
                                    if (settingsStateListener2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                                        throw null;
                                    }
                                    ((WidgetEditorFragment) settingsStateListener2).validateCurrentPage();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                                    throw null;
                                }
                            }
                        }
                        EditorSettingsTypeViewBinding editorSettingsTypeViewBinding3 = editorSettingsView.binding;
                        if (editorSettingsTypeViewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The tapped tab is taken at the same position from the tabs gallery's
                        // container; a position with no child fails the not-null check with a
                        // NullPointerException.
                        View childAt = editorSettingsTypeViewBinding3.typesGallery.tabContainer.getChildAt(intValue);
                        Intrinsics.checkNotNullExpressionValue("getChildAt(...)", childAt);
                        EditorSettingsTypeViewBinding editorSettingsTypeViewBinding4 = editorSettingsView.binding;
                        if (editorSettingsTypeViewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The highlight view's tag records the tapped tab that the delayed
                        // runnable below is given.
                        editorSettingsTypeViewBinding4.highlightView.setTag(childAt);
                        EditorSettingsTypeViewBinding editorSettingsTypeViewBinding5 = editorSettingsView.binding;
                        if (editorSettingsTypeViewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The runnable is posted to run 100 ms later rather than at once, and it
                        // gets the tab, the value 15 and this view.
                        editorSettingsTypeViewBinding5.highlightView.postDelayed(new CenterTabRunnable(childAt, 15, editorSettingsView), 100L);
                        EditorSettingsContract editorSettingsContract4 = editorSettingsView.listener;
                        // Every category tap ends by hiding all galleries through the listener,
                        // whether or not the category was resolved above.
                        if (editorSettingsContract4 != null) {
                            ((EditorSettingsView) editorSettingsContract4).hideAllGalleries();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("listener");
                            throw null;
                        }
                    } else {
                        EditorSettingsPagerAdapter editorSettingsPagerAdapter4 = editorSettingsView.settingsAdapter;
                        if (editorSettingsPagerAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settingsAdapter");
                            throw null;
                        }
                        // A tab without a category tag resolves to a settings type by position; a
                        // null result means nothing is shown.
                        SettingsType settingsType2 = editorSettingsPagerAdapter4.getSettingsType(intValue);
                        if (settingsType2 != null) {
                            EditorSettingsContract editorSettingsContract5 = editorSettingsView.listener;
                            if (editorSettingsContract5 != null) {
                                ((EditorSettingsView) editorSettingsContract5).showSettingsType(settingsType2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("listener");
                                throw null;
                            }
                        }
                    }
                } else {
                    int i3 = EditorSettingsTypesView.zeroIndex;
                }
                return unit;
        }
    }
}
