/*
 * Turns a click in one of the widget editor's settings lists into a change to the edited widget.
 * invoke switches on the kind byte and takes the matching adapter from the bound
 * EditorSettingsView. It looks up the clicked item, writes its id through
 * setDataToCurrentWidgetAndRefresh, and has the view's listener, cast to WidgetEditorFragment,
 * save the widget. In several kinds, an item of use type 2 opens the upgrade screen instead unless
 * the full version is active. The view's adapter, listener and widget fields must be set before a
 * click arrives. Kinds 8, 9 and 10 and a mask id of -1 take other paths.
 */
package unnamed;

import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;

import java.util.List;

public final class EditorSettingsClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; it decides which list, and so which adapter and item type, invoke
     * works with. Values 0 to 17 each have their own branch, and any other value, negatives
     * included, goes to the visibility branch.
     */
    public final byte kind;
    /**
     * The view whose adapter, listener and widget fields the branches read, and whose current
     * widget they change.
     */
    public final EditorSettingsView settingsView;
    
    public EditorSettingsClickHandler(EditorSettingsView editorSettingsView, byte kind) {
        this.kind = kind;
        this.settingsView = editorSettingsView;
    }
    
    /**
     * obj is the clicked position as an Integer for most kinds, a List for kind 8, a selected id
     * for kind 9 and the value handed to the colour handler for kind 10. Every path that does not
     * throw returns Unit.INSTANCE. When the lookup gives no item, nothing is changed or saved.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorSettingsView editorSettingsView = this.settingsView;
        switch (kind) {
            case 0: {
                // Kind 0, angle list: there is no use-type check here, so any angle item found is
                // applied at once.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.angleAdapter;
                // throwUninitializedProperty reports which field is unset. If that helper ever
                // returned, the throw null after it would raise a NullPointerException, so the
                // branch cannot go on with a null field. The same pair guards every field read
                // below.
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("angleAdapter");
                    throw null;
                }
                // When getOrNull gives null, the null check below skips both the change and the
                // save.
                com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize angleOption = (com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize) MapUtils.getOrNull(galleryAdapterBase.items, (Integer) obj);
                if (angleOption != null) {
                    // The id is set before the save below, so whatever this call writes into the
                    // widget is part of what saveWidgetChanges receives.
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(angleOption.getId());
                    // The listener is later cast to WidgetEditorFragment, so an EditorListener of
                    // any other class would fail with a ClassCastException; each saving branch
                    // relies on the same cast.
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 1: {
                int intValue = (Integer) obj;
                // Kind 1, no-photo image list: obj is unboxed to int first, so a null obj throws
                // NullPointerException before any lookup.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.noPhotoImageAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("noPhotoImageAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage photoPlaceholder = (com.ua.selvirex.contacthdwidgets.data.models.widget.NoPhotoImage) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (photoPlaceholder != null) {
                    // An item of use type 2 is applied only when isFullVersion is true. Otherwise
                    // openUpgradeActivity runs and the widget is neither changed nor saved.
                    // Example: a use-type-2 image picked on a version that is not full opens the
                    // upgrade screen, while an item of any other use type is applied at once.
                    if (photoPlaceholder.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(photoPlaceholder.getId());
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 2: {
                int intValue = (Integer) obj;
                // Kind 2, columns-count list: applied with no use-type gate, as are kinds 0, 5,
                // 11, 14, 15, 16, 17 and the visibility branch.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.columnsCountAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("columnsCountAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount columnsConfig = (com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (columnsConfig != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(columnsConfig.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 3: {
                // Kind 3, folder mask list: it reads the same Mask type as kind 13, but here an id
                // of -1 starts an image pick. Any other id is stored, then the settings-types list
                // is refreshed before saving.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.folderImageMaskAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("folderImageMaskAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Mask folderMask = (com.ua.selvirex.contacthdwidgets.data.models.widget.Mask) MapUtils.getOrNull(galleryAdapterBase.items, (Integer) obj);
                if (folderMask != null) {
                    if (folderMask.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        int value = folderMask.getId();
                        // An id of -1 is never written to the widget: it starts an image pick
                        // instead, and this branch saves nothing.
                        if (value == -1) {
                            EditorListener editorListener = editorSettingsView.listener;
                            if (editorListener == null) {
                                CommonUtils.throwUninitializedProperty("listener");
                                throw null;
                            }
                            WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) editorListener;
                            // The fragment's view model supplies the image creator, and the
                            // fragment's activity is used both to test the intent and to launch
                            // it.
                            ImageFileCreator imageFileCreator = widgetEditorFragment.getViewModel().imageFileCreator;
                            FragmentActivity activity = widgetEditorFragment.requireActivity();
                            // getClass serves as a null check: a null creator throws
                            // NullPointerException before any intent is built.
                            imageFileCreator.getClass();
                            Intent intent = new Intent("android.intent.action.PICK")
                                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            // Fall back to GET_CONTENT when no app handles PICK
                            if (!ToastUtils.canHandleIntent(activity, intent)) {
                                intent = new Intent("android.intent.action.GET_CONTENT");
                                intent.setType("image/*");
                            }
                            try {
                                // If no activity accepts the intent, showNoAppFound says so
                                // and execution still continues to the pending request below.
                                // The activity hands the answer (request 101) to the editor fragment.
                                activity.startActivityForResult(intent, 101);
                            } catch (ActivityNotFoundException e) {
                                CommonUtils.showNoAppFound(activity);
                            }
                            // The pending request is stored only after the launch. The pick result
                            // is delivered in a later callback, by which time this listener is in
                            // place.
                            ImageFileCreator imageFileCreator2 = widgetEditorFragment.getViewModel().imageFileCreator;
                            // The listener is bound to the editor fragment with kind 23. Assigning
                            // it below replaces any request the creator was still holding.
                            ImageResultListener resultListener = new ImageResultListener(widgetEditorFragment, (byte)  23);
                            // The creator is read from the view model a second time and
                            // null-checked the same way before the assignment.
                            imageFileCreator2.getClass();
                            imageFileCreator2.pendingRequest = resultListener;
                        } else {
                            editorSettingsView.setDataToCurrentWidgetAndRefresh(value);
                            // After the mask id is stored, the settings-types list is refreshed
                            // before the save. Among the item-list branches, only this one and the
                            // visibility branch do that.
                            editorSettingsView.getBinding().settingsTypesView.refreshItems();
                            EditorListener editorListener = editorSettingsView.listener;
                            if (editorListener == null) {
                                CommonUtils.throwUninitializedProperty("listener");
                                throw null;
                            }
                            Widget widget = editorSettingsView.widget;
                            if (widget == null) {
                                CommonUtils.throwUninitializedProperty("widget");
                                throw null;
                            }
                            ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                int intValue = (Integer) obj;
                // Kind 4, font list: gated by use type 2, as are kinds 1, 3, 6, 7, 12 and 13.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.fontAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("fontAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont fontOption = (com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (fontOption != null) {
                    if (fontOption.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(fontOption.getId());
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 5: {
                int intValue = (Integer) obj;
                // Kind 5, name-format list: applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.nameFormatAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("nameFormatAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat nameFormat = (com.ua.selvirex.contacthdwidgets.data.models.widget.NameFormat) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (nameFormat != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(nameFormat.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 6: {
                int intValue = (Integer) obj;
                // Kind 6, menu style list: StyleOption exposes type and id as fields rather than
                // getters.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.menuStyleAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("menuStyleAdapter");
                    throw null;
                }
                StyleOption menuStyleOption = (StyleOption) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (menuStyleOption != null) {
                    // The gate compares the type field with 2, in the same way the other gated
                    // branches compare getUseType.
                    if (menuStyleOption.type == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(menuStyleOption.id);
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 7: {
                // Kind 7, list of item counts: the position is handed to getOrNull as the Integer
                // itself rather than being unboxed into a local first.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.lastItemsCountAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("lastItemsCountAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount byteTriple = (com.ua.selvirex.contacthdwidgets.data.models.widget.ItemsCount) MapUtils.getOrNull(galleryAdapterBase.items, (Integer) obj);
                if (byteTriple != null) {
                    // The count's id is applied; premium counts (use type 2) need the full version.
                    if (byteTriple.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(byteTriple.getId());
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 8: {
                EditorSettingsView view = editorSettingsView;
                // Kind 8 receives the whole new list of button ids instead of a position, so no
                // adapter lookup or use-type gate is involved.
                List newItems = (List) obj;

                Widget widget = view.widget;
                if (widget == null) {
                    CommonUtils.throwUninitializedProperty("widget");
                    throw null;
                }
                // joinToString is called with a comma separator, empty prefix and suffix, and a
                // limit of -1, meaning no limit. A list of 3, 7 and 1 therefore becomes "3,7,1",
                // and an empty list becomes an empty string.
                widget.setButtonIds(kotlin.collections.CollectionsKt.joinToString(newItems, ",", "", "", -1, "...", null));
                EditorListener editorListener = view.listener;
                if (editorListener == null) {
                    CommonUtils.throwUninitializedProperty("listener");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.enums.SettingsType widgetEvent = com.ua.selvirex.contacthdwidgets.enums.SettingsType.BUTTONS;
                
                // The pager adapter is told about the BUTTONS change before the widget is saved.
                WidgetPagerAdapter widgetPagerAdapter = ((WidgetEditorFragment) editorListener).widgetPagerAdapter;
                if (widgetPagerAdapter != null) {
                    widgetPagerAdapter.handleEvent(widgetEvent);
                    EditorListener saveListener = view.listener;
                    if (saveListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widgetToSave = view.widget;
                    if (widgetToSave != null) {
                        ((WidgetEditorFragment) saveListener).saveWidgetChanges(widgetToSave);
                    } else {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    return unit;
                }
                // Reached only when the pager adapter is null. The button ids are already set on
                // the widget at this point, but nothing is saved.
                CommonUtils.throwUninitializedProperty("widgetPagerAdapter");
                throw null;
            }
            case 9: {
                EditorSettingsView view = editorSettingsView;
                // Kind 9 gets the id itself as obj, so there is no adapter lookup and no gate.
                Integer selectedId = (Integer) obj;

                // The id goes straight into the current widget, and then the same
                // listener-and-widget save follows as in the list branches.
                view.setDataToCurrentWidgetAndRefresh(selectedId);
                EditorListener editorListener = view.listener;
                if (editorListener != null) {
                    Widget widget = view.widget;
                    if (widget != null) {
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    } else {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                } else {
                    CommonUtils.throwUninitializedProperty("listener");
                    throw null;
                }
                return unit;
            }
            case 10: {
                // Kind 10 hands the value to EditorSettingsView.onColorItemClick; this branch
                // itself neither reads fields nor saves.
                EditorSettingsView.onColorItemClick(editorSettingsView, (Integer) obj);
                return unit;
            }
            case 11: {
                int intValue = (Integer) obj;
                // Kind 11, background list: applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.backgroundAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("backgroundAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Background backgroundOption = (com.ua.selvirex.contacthdwidgets.data.models.widget.Background) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (backgroundOption != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(backgroundOption.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 12: {
                int intValue = (Integer) obj;
                // Kind 12, background image list: gated by use type 2.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.backgroundImageAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("backgroundImageAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage backgroundImageSpec = (com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (backgroundImageSpec != null) {
                    if (backgroundImageSpec.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(backgroundImageSpec.getId());
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 13: {
                int intValue = (Integer) obj;
                // Kind 13, mask list: same Mask type as kind 3, but an id of -1 gets no special
                // handling here and is stored like any other id. Nor is the settings-types list
                // refreshed afterwards.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.maskAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("maskAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Mask folderMask = (com.ua.selvirex.contacthdwidgets.data.models.widget.Mask) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (folderMask != null) {
                    if (folderMask.getUseType() == 2 && !editorSettingsView.isFullVersion()) {
                        editorSettingsView.openUpgradeActivity();
                    } else {
                        editorSettingsView.setDataToCurrentWidgetAndRefresh(folderMask.getId());
                        EditorListener editorListener = editorSettingsView.listener;
                        if (editorListener == null) {
                            CommonUtils.throwUninitializedProperty("listener");
                            throw null;
                        }
                        Widget widget = editorSettingsView.widget;
                        if (widget == null) {
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                    }
                }
                return unit;
            }
            case 14: {
                int intValue = (Integer) obj;
                // Kind 14, message-type list: applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.messageTypeAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("messageTypeAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType messageTypeOption = (com.ua.selvirex.contacthdwidgets.data.models.widget.MessageType) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (messageTypeOption != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(messageTypeOption.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 15: {
                int intValue = (Integer) obj;
                // Kind 15, sorting list: applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.sortingAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("sortingAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting sortingOption = (com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (sortingOption != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(sortingOption.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 16: {
                int intValue = (Integer) obj;
                // Kind 16, name-position list: its Position items are applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.namePositionAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("namePositionAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Position gravityConfig = (com.ua.selvirex.contacthdwidgets.data.models.widget.Position) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (gravityConfig != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(gravityConfig.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            case 17: {
                int intValue = (Integer) obj;
                // Kind 17, click-action list: applied without a gate.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.clickActionAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("clickActionAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction clickActionData = (com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction) MapUtils.getOrNull(galleryAdapterBase.items, intValue);
                if (clickActionData != null) {
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(clickActionData.getId());
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
            default: {
                // Every kind not matched above, for example 18 or -1, lands here on the visibility
                // list.
                GalleryAdapterBase galleryAdapterBase = editorSettingsView.visibilityAdapter;
                if (galleryAdapterBase == null) {
                    CommonUtils.throwUninitializedProperty("visibilityAdapter");
                    throw null;
                }
                com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility visibilityState = (com.ua.selvirex.contacthdwidgets.data.models.widget.Visibility) MapUtils.getOrNull(galleryAdapterBase.items, (Integer) obj);
                if (visibilityState != null) {
                    // The visibility's id is stored: 0 visible, 1 hidden. The settings group
                    // is then refreshed, as in kind 3.
                    editorSettingsView.setDataToCurrentWidgetAndRefresh(visibilityState.getId());
                    editorSettingsView.getBinding().settingsTypesView.refreshItems();
                    EditorListener editorListener = editorSettingsView.listener;
                    if (editorListener == null) {
                        CommonUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    Widget widget = editorSettingsView.widget;
                    if (widget == null) {
                        CommonUtils.throwUninitializedProperty("widget");
                        throw null;
                    }
                    ((WidgetEditorFragment) editorListener).saveWidgetChanges(widget);
                }
                return unit;
            }
        }
    }
}
