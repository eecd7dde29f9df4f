/*
 * Handles selection callbacks from the widget editor's settings panel for one EditorSettingsView,
 * with caseIndex choosing which setting a call changes. Most cases turn the incoming Integer
 * position into an item of one BaseGallery adapter, apply that item's id through
 * setDataToCurrentWidgetAndRefresh, and then pass the view's widget to the listener, cast to
 * WidgetEditorFragment, for saveWidget. Several gallery cases first divert to openUpgradeActivity
 * when the item's useType is 2 and the view is not premium. Case 8 takes a list of buttons, case 9
 * a raw Integer and case 10 a color, and the folder mask case can start an image picker instead of
 * saving.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Background;
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount;
import com.ua.selvirex.contacthdwidgets.data.models.widget.FlowerMenu;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;
import com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType;
import com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat;
import com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting;
import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

import java.util.List;

/**
 * Every branch of invoke returns do2.a; problems surface as exceptions thrown out of invoke, never
 * as a different return value.
 */
public final class EditorSettingsClickHandler2 implements Callback {
    /**
     * Selects the branch of invoke: 0 through 17 have their own cases, and every other value,
     * negative ones included, falls to the visibility branch.
     */
    public final int caseIndex;
    /**
     * The view whose adapters, widget, listener and premium flag the branches read and update.
     */
    public final EditorSettingsView view;

    public EditorSettingsClickHandler2(EditorSettingsView editorSettingsView, int i) {
        this.caseIndex = i;
        this.view = editorSettingsView;
    }

    /**
     * obj must be an Integer in every case except 8, which expects a List; any other type fails
     * with ClassCastException at the cast. A null Integer fails when it is unboxed, except in case
     * 10, which passes it on unchanged.
     */
    @Override // com.ua.selvirex.contacthdwidgets.Callback
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The position reported by the angle gallery; it indexes angleAdapter.items.
                int intValue = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView = this.view;
                BaseGallery baseGallery = editorSettingsView.angleAdapter;
                // An adapter that was never assigned ends the call with an exception, from g31.Z
                // or from the throw null after it, so nothing is applied or saved.
                if (baseGallery == null) {
                    g31.Z("angleAdapter");
                    throw null;
                }
                // A null from getOrNull leaves the widget untouched and unsaved, and the call
                // still returns do2.a.
                Object orNull = MapUtils.getOrNull(baseGallery.items, intValue);
                if (orNull != null) {
                    // Angle sizes have no premium gate, so any item found is applied; saveWidget
                    // is only called after setDataToCurrentWidgetAndRefresh has run.
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(((AngleSize) orNull).getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    // The widget is read after the listener check, so a null in either stops the
                    // save even though the new value was already applied to the view.
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidget(widget);
                }
                return do2.a;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView2 = this.view;
                BaseGallery baseGallery2 = editorSettingsView2.noPhotoImageAdapter;
                if (baseGallery2 == null) {
                    g31.Z("noPhotoImageAdapter");
                    throw null;
                }
                Object orNull2 = MapUtils.getOrNull(baseGallery2.items, intValue2);
                if (orNull2 != null) {
                    // The cast assumes noPhotoImageAdapter holds NoPhotoImage items; any other
                    // item type fails here with ClassCastException.
                    NoPhotoImage noPhotoImage = (NoPhotoImage) orNull2;
                    // A useType 2 image chosen while isPremium is false opens the upgrade screen
                    // and skips both the apply and the save; useType 2 with isPremium true, or any
                    // other useType, falls through to the else branch and is applied normally.
                    if (noPhotoImage.getUseType() == 2 && !editorSettingsView2.isPremium) {
                        editorSettingsView2.openUpgradeActivity();
                    } else {
                        editorSettingsView2.setDataToCurrentWidgetAndRefresh(noPhotoImage.getId());
                        EditorListener editorListener2 = editorSettingsView2.listener;
                        if (editorListener2 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget2 = editorSettingsView2.widget;
                        if (widget2 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener2).saveWidget(widget2);
                    }
                }
                return do2.a;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView3 = this.view;
                BaseGallery baseGallery3 = editorSettingsView3.columnsCountAdapter;
                if (baseGallery3 == null) {
                    g31.Z("columnsCountAdapter");
                    throw null;
                }
                // Same flow as the angle case, for the column count: no premium check, and a null
                // item skips both the apply and the save.
                Object orNull3 = MapUtils.getOrNull(baseGallery3.items, intValue3);
                if (orNull3 != null) {
                    editorSettingsView3.setDataToCurrentWidgetAndRefresh(((ColumnsCount) orNull3).getId());
                    EditorListener editorListener3 = editorSettingsView3.listener;
                    if (editorListener3 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget3 = editorSettingsView3.widget;
                    if (widget3 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener3).saveWidget(widget3);
                }
                return do2.a;
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView4 = this.view;
                BaseGallery baseGallery4 = editorSettingsView4.folderImageMaskAdapter;
                if (baseGallery4 == null) {
                    g31.Z("folderImageMaskAdapter");
                    throw null;
                }
                Object orNull4 = MapUtils.getOrNull(baseGallery4.items, intValue4);
                if (orNull4 != null) {
                    // Folder masks have three outcomes: the upgrade screen for a locked premium
                    // mask, an image picker when the mask id is -1, otherwise apply, refresh and
                    // save.
                    Mask mask = (Mask) orNull4;
                    if (mask.getUseType() == 2 && !editorSettingsView4.isPremium) {
                        editorSettingsView4.openUpgradeActivity();
                    } else if (mask.getId() == -1) {
                        EditorListener editorListener4 = editorSettingsView4.listener;
                        if (editorListener4 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        // The listener must be a WidgetEditorFragment; the picker is launched from
                        // its activity and its view model supplies the result holder.
                        final WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) editorListener4;
                        ResultCallbackHolder resultCallbackHolder = widgetEditorFragment.getViewModel().resultHolder;
                        FragmentActivity activity = widgetEditorFragment.requireActivity();
                        g31.o("requireActivity(...)", activity);
                        // getClass() makes a null resultHolder fail with NullPointerException
                        // here, before any picker is started.
                        resultCallbackHolder.getClass();
                        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        if (!IntentUtils.canResolve(activity, intent)) {
                            intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("image/*");
                        }
                        try {
                            // Request code 101 matches the code the result callback below passes
                            // to onActivityResult.
                            activity.startActivityForResult(intent, 101);
                        } catch (ActivityNotFoundException e2) {
                            // When the launch fails, ActivityNotFoundHandler handles it and
                            // execution continues, so the callback below is still installed.
                            ActivityNotFoundHandler.handle(activity);
                        }
                        // The callback is installed after the launch call returns; whatever result
                        // arrives is forwarded as request 101 with RESULT_OK, regardless of the
                        // code the picker actually returned.
                        ResultCallbackHolder resultCallbackHolder2 = widgetEditorFragment.getViewModel().resultHolder;
                        resultCallbackHolder2.getClass();
                        // The picked image is handed back to the fragment
                        resultCallbackHolder2.resultCallback = (Callback) data -> {
                            widgetEditorFragment.onActivityResult(101, Activity.RESULT_OK, (Intent) data);
                            return do2.a;
                        };
                    } else {
                        // Unlike most gallery cases, this one also refreshes binding.contentView
                        // after applying the mask and before saving.
                        editorSettingsView4.setDataToCurrentWidgetAndRefresh(mask.getId());
                        editorSettingsView4.binding.contentView.refresh();
                        EditorListener editorListener5 = editorSettingsView4.listener;
                        if (editorListener5 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget4 = editorSettingsView4.widget;
                        if (widget4 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener5).saveWidget(widget4);
                    }
                }
                return do2.a;
            case 4:
                int intValue5 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView5 = this.view;
                BaseGallery baseGallery5 = editorSettingsView5.fontAdapter;
                if (baseGallery5 == null) {
                    g31.Z("fontAdapter");
                    throw null;
                }
                Object orNull5 = MapUtils.getOrNull(baseGallery5.items, intValue5);
                if (orNull5 != null) {
                    // Fonts follow the same gate as the other premium galleries: useType 2 needs
                    // isPremium, and any other useType is applied straight away.
                    TextFont textFont = (TextFont) orNull5;
                    if (textFont.getUseType() == 2 && !editorSettingsView5.isPremium) {
                        editorSettingsView5.openUpgradeActivity();
                    } else {
                        // Applying and saving happen only in the else branch, so a blocked premium
                        // font leaves the widget's current font in place.
                        editorSettingsView5.setDataToCurrentWidgetAndRefresh(textFont.getId());
                        EditorListener editorListener6 = editorSettingsView5.listener;
                        if (editorListener6 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget5 = editorSettingsView5.widget;
                        if (widget5 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener6).saveWidget(widget5);
                    }
                }
                return do2.a;
            case 5:
                int intValue6 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView6 = this.view;
                BaseGallery baseGallery6 = editorSettingsView6.nameFormatAdapter;
                if (baseGallery6 == null) {
                    g31.Z("nameFormatAdapter");
                    throw null;
                }
                Object orNull6 = MapUtils.getOrNull(baseGallery6.items, intValue6);
                if (orNull6 != null) {
                    // Name formats carry no useType check, so every item found is applied and
                    // saved.
                    editorSettingsView6.setDataToCurrentWidgetAndRefresh(((NameFormat) orNull6).getId());
                    EditorListener editorListener7 = editorSettingsView6.listener;
                    if (editorListener7 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget6 = editorSettingsView6.widget;
                    if (widget6 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener7).saveWidget(widget6);
                }
                return do2.a;
            case 6:
                int intValue7 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView7 = this.view;
                BaseGallery baseGallery7 = editorSettingsView7.menuStyleAdapter;
                if (baseGallery7 == null) {
                    g31.Z("menuStyleAdapter");
                    throw null;
                }
                Object orNull7 = MapUtils.getOrNull(baseGallery7.items, intValue7);
                if (orNull7 != null) {
                    FlowerMenu flowerMenu = (FlowerMenu) orNull7;
                    // Menu styles with useType 2 are offered only to premium users; others are
                    // sent to openUpgradeActivity and the current style stays.
                    if (flowerMenu.getUseType() == 2 && !editorSettingsView7.isPremium) {
                        editorSettingsView7.openUpgradeActivity();
                    } else {
                        editorSettingsView7.setDataToCurrentWidgetAndRefresh(flowerMenu.getId());
                        EditorListener editorListener8 = editorSettingsView7.listener;
                        if (editorListener8 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget7 = editorSettingsView7.widget;
                        if (widget7 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener8).saveWidget(widget7);
                    }
                }
                return do2.a;
            case 7:
                int intValue8 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView8 = this.view;
                BaseGallery baseGallery8 = editorSettingsView8.lastItemsCountAdapter;
                if (baseGallery8 == null) {
                    g31.Z("lastItemsCountAdapter");
                    throw null;
                }
                Object orNull8 = MapUtils.getOrNull(baseGallery8.items, intValue8);
                if (orNull8 != null) {
                    ItemsCount itemsCount = (ItemsCount) orNull8;
                    // Item counts are gated too; for example useType 1 is applied whatever
                    // isPremium holds, while useType 2 without premium only opens the upgrade
                    // screen.
                    if (itemsCount.getUseType() == 2 && !editorSettingsView8.isPremium) {
                        editorSettingsView8.openUpgradeActivity();
                    } else {
                        editorSettingsView8.setDataToCurrentWidgetAndRefresh(itemsCount.getId());
                        EditorListener editorListener9 = editorSettingsView8.listener;
                        if (editorListener9 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget8 = editorSettingsView8.widget;
                        if (widget8 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener9).saveWidget(widget8);
                    }
                }
                return do2.a;
            case 8:
                // Receives the whole new list of buttons rather than a position, so no adapter
                // lookup or premium check happens.
                List list = (List) obj;
                EditorSettingsView editorSettingsView9 = this.view;
                g31.p("newButtons", list);
                Widget widget9 = editorSettingsView9.widget;
                if (widget9 == null) {
                    g31.Z("widget");
                    throw null;
                }
                // The list is passed to es.Y with "," and the result is stored as the widget's
                // buttonIds before anything is notified.
                widget9.setButtonIds(es.Y(list, ",", null, null, null, 62));
                EditorListener editorListener10 = editorSettingsView9.listener;
                if (editorListener10 == null) {
                    g31.Z("listener");
                    throw null;
                }
                SettingsType settingsType = SettingsType.BUTTONS;
                final WidgetEditorFragment widgetEditorFragment2 = (WidgetEditorFragment) editorListener10;
                g31.p("settingsType", settingsType);
                // The pager adapter is notified with SettingsType.BUTTONS after the ids are
                // stored; a null widgetPagerAdapter ends the call after the ids were set but
                // before the save.
                WidgetPagerAdapter widgetPagerAdapter = widgetEditorFragment2.widgetPagerAdapter;
                if (widgetPagerAdapter == null) {
                    g31.Z("widgetPagerAdapter");
                    throw null;
                }
                widgetPagerAdapter.notifySettingsChanged(settingsType);
                EditorListener editorListener11 = editorSettingsView9.listener;
                if (editorListener11 == null) {
                    g31.Z("listener");
                    throw null;
                }
                // The widget is saved last, after both the new button ids and the pager
                // notification.
                Widget widget10 = editorSettingsView9.widget;
                if (widget10 == null) {
                    g31.Z("widget");
                    throw null;
                }
                ((WidgetEditorFragment) editorListener11).saveWidget(widget10);
                return do2.a;
            case 9:
                // The Integer is applied as is, with no gallery lookup or premium check; a null
                // value fails at intValue() before the widget is touched.
                Integer num = (Integer) obj;
                num.intValue();
                EditorSettingsView editorSettingsView10 = this.view;
                editorSettingsView10.setDataToCurrentWidgetAndRefresh(num);
                EditorListener editorListener12 = editorSettingsView10.listener;
                if (editorListener12 == null) {
                    g31.Z("listener");
                    throw null;
                }
                Widget widget11 = editorSettingsView10.widget;
                if (widget11 == null) {
                    g31.Z("widget");
                    throw null;
                }
                ((WidgetEditorFragment) editorListener12).saveWidget(widget11);
                return do2.a;
            case 10:
                // Color choice is delegated entirely to EditorSettingsView.handleColorSelected,
                // which receives the view and the boxed value; this branch calls no save itself.
                EditorSettingsView.handleColorSelected(this.view, (Integer) obj);
                return do2.a;
            case 11:
                int intValue9 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView11 = this.view;
                BaseGallery baseGallery9 = editorSettingsView11.backgroundAdapter;
                if (baseGallery9 == null) {
                    g31.Z("backgroundAdapter");
                    throw null;
                }
                Object orNull9 = MapUtils.getOrNull(baseGallery9.items, intValue9);
                if (orNull9 != null) {
                    Background background = (Background) orNull9;
                    // Backgrounds with useType 2 need isPremium; for example useType 1 is applied
                    // at once whatever the premium flag holds.
                    if (background.getUseType() == 2 && !editorSettingsView11.isPremium) {
                        editorSettingsView11.openUpgradeActivity();
                    } else {
                        editorSettingsView11.setDataToCurrentWidgetAndRefresh(background.getId());
                        EditorListener editorListener13 = editorSettingsView11.listener;
                        if (editorListener13 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget12 = editorSettingsView11.widget;
                        if (widget12 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener13).saveWidget(widget12);
                    }
                }
                return do2.a;
            case 12:
                int intValue10 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView12 = this.view;
                BaseGallery baseGallery10 = editorSettingsView12.backgroundImageAdapter;
                if (baseGallery10 == null) {
                    g31.Z("backgroundImageAdapter");
                    throw null;
                }
                Object orNull10 = MapUtils.getOrNull(baseGallery10.items, intValue10);
                if (orNull10 != null) {
                    BackgroundImage backgroundImage = (BackgroundImage) orNull10;
                    // Background images use the same gate, checked on the found item before any
                    // change is made to the widget.
                    if (backgroundImage.getUseType() == 2 && !editorSettingsView12.isPremium) {
                        editorSettingsView12.openUpgradeActivity();
                    } else {
                        editorSettingsView12.setDataToCurrentWidgetAndRefresh(backgroundImage.getId());
                        EditorListener editorListener14 = editorSettingsView12.listener;
                        if (editorListener14 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget13 = editorSettingsView12.widget;
                        if (widget13 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener14).saveWidget(widget13);
                    }
                }
                return do2.a;
            case 13:
                int intValue11 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView13 = this.view;
                BaseGallery baseGallery11 = editorSettingsView13.maskAdapter;
                if (baseGallery11 == null) {
                    g31.Z("maskAdapter");
                    throw null;
                }
                Object orNull11 = MapUtils.getOrNull(baseGallery11.items, intValue11);
                if (orNull11 != null) {
                    // This mask branch has no id -1 picker and no contentView refresh, so every
                    // mask that passes the premium check is applied and saved.
                    Mask mask2 = (Mask) orNull11;
                    if (mask2.getUseType() == 2 && !editorSettingsView13.isPremium) {
                        editorSettingsView13.openUpgradeActivity();
                    } else {
                        editorSettingsView13.setDataToCurrentWidgetAndRefresh(mask2.getId());
                        EditorListener editorListener15 = editorSettingsView13.listener;
                        if (editorListener15 == null) {
                            g31.Z("listener");
                            throw null;
                        }
                        Widget widget14 = editorSettingsView13.widget;
                        if (widget14 == null) {
                            g31.Z("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener15).saveWidget(widget14);
                    }
                }
                return do2.a;
            case 14:
                int intValue12 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView14 = this.view;
                BaseGallery baseGallery12 = editorSettingsView14.messageTypeAdapter;
                if (baseGallery12 == null) {
                    g31.Z("messageTypeAdapter");
                    throw null;
                }
                Object orNull12 = MapUtils.getOrNull(baseGallery12.items, intValue12);
                if (orNull12 != null) {
                    // Message types are applied without a premium check; a null item skips both
                    // the apply and the save.
                    editorSettingsView14.setDataToCurrentWidgetAndRefresh(((MessageType) orNull12).getId());
                    EditorListener editorListener16 = editorSettingsView14.listener;
                    if (editorListener16 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget15 = editorSettingsView14.widget;
                    if (widget15 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener16).saveWidget(widget15);
                }
                return do2.a;
            case 15:
                int intValue13 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView15 = this.view;
                BaseGallery baseGallery13 = editorSettingsView15.sortingAdapter;
                if (baseGallery13 == null) {
                    g31.Z("sortingAdapter");
                    throw null;
                }
                Object orNull13 = MapUtils.getOrNull(baseGallery13.items, intValue13);
                if (orNull13 != null) {
                    // Sorting options are applied and saved directly once found in sortingAdapter.
                    editorSettingsView15.setDataToCurrentWidgetAndRefresh(((Sorting) orNull13).getId());
                    EditorListener editorListener17 = editorSettingsView15.listener;
                    if (editorListener17 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget16 = editorSettingsView15.widget;
                    if (widget16 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener17).saveWidget(widget16);
                }
                return do2.a;
            case 16:
                int intValue14 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView16 = this.view;
                BaseGallery baseGallery14 = editorSettingsView16.namePositionAdapter;
                if (baseGallery14 == null) {
                    g31.Z("namePositionAdapter");
                    throw null;
                }
                Object orNull14 = MapUtils.getOrNull(baseGallery14.items, intValue14);
                if (orNull14 != null) {
                    // Name positions come from namePositionAdapter and are applied without any
                    // gate.
                    editorSettingsView16.setDataToCurrentWidgetAndRefresh(((Position) orNull14).getId());
                    EditorListener editorListener18 = editorSettingsView16.listener;
                    if (editorListener18 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget17 = editorSettingsView16.widget;
                    if (widget17 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener18).saveWidget(widget17);
                }
                return do2.a;
            case 17:
                int intValue15 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView17 = this.view;
                BaseGallery baseGallery15 = editorSettingsView17.clickActionAdapter;
                if (baseGallery15 == null) {
                    g31.Z("clickActionAdapter");
                    throw null;
                }
                Object orNull15 = MapUtils.getOrNull(baseGallery15.items, intValue15);
                if (orNull15 != null) {
                    // Click actions follow the same ungated flow: look up, apply, then save.
                    editorSettingsView17.setDataToCurrentWidgetAndRefresh(((ClickAction) orNull15).getId());
                    EditorListener editorListener19 = editorSettingsView17.listener;
                    if (editorListener19 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget18 = editorSettingsView17.widget;
                    if (widget18 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener19).saveWidget(widget18);
                }
                return do2.a;
            // Reached for caseIndex 18 and for any value not matched above; it handles visibility.
            default:
                int intValue16 = ((Integer) obj).intValue();
                EditorSettingsView editorSettingsView18 = this.view;
                BaseGallery baseGallery16 = editorSettingsView18.visibilityAdapter;
                if (baseGallery16 == null) {
                    g31.Z("visibilityAdapter");
                    throw null;
                }
                Object orNull16 = MapUtils.getOrNull(baseGallery16.items, intValue16);
                if (orNull16 != null) {
                    editorSettingsView18.setDataToCurrentWidgetAndRefresh(((Visibility) orNull16).getId());
                    // Visibility is one of two settings here that also refresh binding.contentView
                    // before the save; the other is the folder mask branch.
                    editorSettingsView18.binding.contentView.refresh();
                    EditorListener editorListener20 = editorSettingsView18.listener;
                    if (editorListener20 == null) {
                        g31.Z("listener");
                        throw null;
                    }
                    Widget widget19 = editorSettingsView18.widget;
                    if (widget19 == null) {
                        g31.Z("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener20).saveWidget(widget19);
                }
                return do2.a;
        }
    }
}
