package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;

/**
 * Binding of fragment_widget_editor: the pages of widget previews with the two drop slots over
 * them, the page tabs, the settings panel, and the loading cover.
 */
public abstract class FragmentWidgetEditorBinding extends DataBindingBase {
    public final FrameLayout rootLayout;
    public final ImageView emptyImage;
    public final FrameLayout slotContainer;
    public final ViewPager viewPager;
    public final View firstSlot;
    public final View secondSlot;
    public final EditorPageIndicator pageIndicator;
    public final EditorSettingsView widgetEditor;

    /** The settings panel under the name the panel's own code uses. */
    public final EditorSettingsView getSettingsGroup() {
        return widgetEditor;
    }
    public final FrameLayout containerLogo;
    /** Shown while no contact is dragged (the page tabs), and the drop slots shown while one is. */
    public final View idleStateView;
    public final View dragStateView;
    public WidgetEditorFragment fragment;
    public WidgetEditorViewModel viewModel;

    protected FragmentWidgetEditorBinding(Object component, View root, int localFieldCount, Object[] views) {
        super(component, root, localFieldCount);
        rootLayout = (FrameLayout) views[0];
        emptyImage = (ImageView) views[1];
        slotContainer = (FrameLayout) views[2];
        viewPager = (ViewPager) views[3];
        firstSlot = (View) views[4];
        secondSlot = (View) views[5];
        pageIndicator = (EditorPageIndicator) views[6];
        widgetEditor = (EditorSettingsView) views[7];
        containerLogo = (FrameLayout) views[8];
        idleStateView = root.findViewById(com.zalranix.contactswidget.R.id.pageIndicator);
        dragStateView = root.findViewById(com.zalranix.contactswidget.R.id.dragStateView);
    }
}
