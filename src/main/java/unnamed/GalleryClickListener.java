package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsTypesView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps in the two rows of the settings types view; the argument is the tapped position. Kind 0 is
 * the category row: the setting there is opened. Kind 1 is the first row: a category fills the
 * category row and reveals it under the tapped item, a setting is opened.
 */
public final class GalleryClickListener implements Function1<Object, Unit> {
    public final EditorSettingsTypesView view;
    public final byte kind;

    public GalleryClickListener(EditorSettingsTypesView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object position) {
        int index = (Integer) position;
        if (kind == 0) {
            SettingsType type = view.detailSettingsAdapter.itemHolderAt(index);
            if (type != null) {
                view.listener.onSettingSelected(type);
            }
            return Unit.INSTANCE;
        }
        if (index < 0) {
            return Unit.INSTANCE;
        }
        Object tag = index < view.settingsAdapter.items.size() ? ((View) view.settingsAdapter.items.get(index)).getTag() : null;
        if (!(tag instanceof SettingsCategory)) {
            SettingsType type = view.settingsAdapter.itemHolderAt(index);
            if (type != null) {
                view.listener.onSettingSelected(type);
            }
            return Unit.INSTANCE;
        }
        SettingsCategory category = (SettingsCategory) tag;
        EditorSettingsGallery detailGallery = view.binding.detailGallery;
        detailGallery.setCurrentIndex(-1);
        view.detailSettingsAdapter.populateSettingsViews(category, view.widget);
        detailGallery.scrollTo(0, 0);
        WidgetEditorFragment fragment = (WidgetEditorFragment) ((EditorSettingsView) view.listener).listener;
        // Categories whose settings show inside an open folder open it; the others check the page.
        if (category.getOpenFolder()) {
            fragment.resetCurrentWidgetState();
        } else {
            fragment.validateCurrentWidget();
        }
        final View item = view.binding.settingsGallery.itemsContainer.getChildAt(index);
        final View container = view.binding.container;
        container.setTag(item);
        container.postDelayed(() -> {
            int[] location = new int[2];
            item.getLocationInWindow(location);
            AnimationUtils2.circularReveal(container, location[0] + item.getWidth() / 2, item.getBottom() / 2);
        }, 100L);
        ((EditorSettingsView) view.listener).hideAllSettingViews();
        return Unit.INSTANCE;
    }
}
