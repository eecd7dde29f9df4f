package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsTypesView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

/**
 * Generated-style binding of editor_settings_view, the editor's settings panel: the settings types
 * row and one control per kind of setting (galleries, seek bars, the folder name field). It binds
 * no variables; the views are found by id.
 */
public final class EditorSettingsViewBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settingsTypesView, 1);
        sViewsWithIds.put(R.id.settingsMaskGallery, 2);
        sViewsWithIds.put(R.id.settingsNoPhotoImageGallery, 3);
        sViewsWithIds.put(R.id.settingsBackgroundGallery, 4);
        sViewsWithIds.put(R.id.settingsBackgroundImageGallery, 5);
        sViewsWithIds.put(R.id.settingsColorGallery, 6);
        sViewsWithIds.put(R.id.settingsAngleGallery, 7);
        sViewsWithIds.put(R.id.settingsClickActionGallery, 8);
        sViewsWithIds.put(R.id.settingsVisibilityGallery, 9);
        sViewsWithIds.put(R.id.settingsMessageTypeGallery, 10);
        sViewsWithIds.put(R.id.settingsNamePositionGallery, 11);
        sViewsWithIds.put(R.id.settingsNameFormatGallery, 12);
        sViewsWithIds.put(R.id.settingsSortingGallery, 13);
        sViewsWithIds.put(R.id.settingsLastItemsGallery, 14);
        sViewsWithIds.put(R.id.settingsColumnsCountGallery, 15);
        sViewsWithIds.put(R.id.settingsFolderImageMaskGallery, 16);
        sViewsWithIds.put(R.id.settingsMenuStyleGallery, 17);
        sViewsWithIds.put(R.id.settingsFontGallery, 18);
        sViewsWithIds.put(R.id.settingsBorderSizeSeekBar, 19);
        sViewsWithIds.put(R.id.settingsTransparencySeekBar, 20);
        sViewsWithIds.put(R.id.settingsFolderNameSeekBar, 21);
        sViewsWithIds.put(R.id.settingsFolderNameEditText, 22);
    }

    public final EditorSettingsTypesView settingsTypesView;
    public final EditorSettingsGallery settingsMaskGallery;
    public final EditorSettingsGallery settingsNoPhotoImageGallery;
    public final EditorSettingsGallery settingsBackgroundGallery;
    public final EditorSettingsGallery settingsBackgroundImageGallery;
    public final EditorSettingsGallery settingsColorGallery;
    public final EditorSettingsGallery settingsAngleGallery;
    public final EditorSettingsGallery settingsClickActionGallery;
    public final EditorSettingsGallery settingsVisibilityGallery;
    public final EditorSettingsGallery settingsMessageTypeGallery;
    public final EditorSettingsGallery settingsNamePositionGallery;
    public final EditorSettingsGallery settingsNameFormatGallery;
    public final EditorSettingsGallery settingsSortingGallery;
    public final EditorSettingsGallery settingsLastItemsGallery;
    public final EditorSettingsGallery settingsColumnsCountGallery;
    public final EditorSettingsGallery settingsFolderImageMaskGallery;
    public final EditorSettingsGallery settingsMenuStyleGallery;
    public final EditorSettingsGallery settingsFontGallery;
    public final SeekBar settingsBorderSizeSeekBar;
    public final SeekBar settingsTransparencySeekBar;
    public final SeekBar settingsFolderNameSeekBar;
    public final EditText settingsFolderNameEditText;
    public long dirtyFlags = -1L;

    public EditorSettingsViewBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 23, null, sViewsWithIds));
    }

    private EditorSettingsViewBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        settingsTypesView = (EditorSettingsTypesView) views[1];
        settingsMaskGallery = (EditorSettingsGallery) views[2];
        settingsNoPhotoImageGallery = (EditorSettingsGallery) views[3];
        settingsBackgroundGallery = (EditorSettingsGallery) views[4];
        settingsBackgroundImageGallery = (EditorSettingsGallery) views[5];
        settingsColorGallery = (EditorSettingsGallery) views[6];
        settingsAngleGallery = (EditorSettingsGallery) views[7];
        settingsClickActionGallery = (EditorSettingsGallery) views[8];
        settingsVisibilityGallery = (EditorSettingsGallery) views[9];
        settingsMessageTypeGallery = (EditorSettingsGallery) views[10];
        settingsNamePositionGallery = (EditorSettingsGallery) views[11];
        settingsNameFormatGallery = (EditorSettingsGallery) views[12];
        settingsSortingGallery = (EditorSettingsGallery) views[13];
        settingsLastItemsGallery = (EditorSettingsGallery) views[14];
        settingsColumnsCountGallery = (EditorSettingsGallery) views[15];
        settingsFolderImageMaskGallery = (EditorSettingsGallery) views[16];
        settingsMenuStyleGallery = (EditorSettingsGallery) views[17];
        settingsFontGallery = (EditorSettingsGallery) views[18];
        settingsBorderSizeSeekBar = (SeekBar) views[19];
        settingsTransparencySeekBar = (SeekBar) views[20];
        settingsFolderNameSeekBar = (SeekBar) views[21];
        settingsFolderNameEditText = (EditText) views[22];
        setRootTag(view);
        invalidateAll();
    }

    public static EditorSettingsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EditorSettingsViewBinding) ActivityBinder.inflate(inflater, R.layout.editor_settings_view, parent, attachToParent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
