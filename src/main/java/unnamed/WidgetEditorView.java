/*
 * Builds the editor page for a widget. The constructor inflates the single or group page layout
 * according to the widget type and binds the widget and this view into it. It then sizes and
 * configures the preview view found in that binding. Later calls forward listeners, users and
 * modes to the preview view, or preview mode to the binding. isSingle is fixed at construction and
 * decides which binding type applyPreview casts to, so a binding passed to setBinding must be of
 * the matching type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.List;

public final class WidgetEditorView extends LinearLayout {
    public LayoutInflater inflater;
    public final boolean isSingle;
    public WidgetPreviewView widgetView;
    public DataBindingBase binding;

    public WidgetEditorView(Context context, Widget widget, EditorMode mode, WidgetViewBinder viewBinder, boolean previewMode) {
        super(context);
        // These getClass calls are null checks; the widget is not checked here but is dereferenced
        // just below.
        context.getClass();
        mode.getClass();
        viewBinder.getClass();
        this.inflater = LayoutInflater.from(context);
        boolean single = isSingle = widget.getWidgetType().isSingle();
        LayoutInflater inflater = this.inflater;
        WidgetPreviewView preview;
        if (single) {
            SingleWidgetPageBinding singleBinding = (SingleWidgetPageBinding) BindingInflater.inflate(inflater,
                    R.layout.editor_single_widget_page_view, this, true);
            SingleWidgetPageBindingImpl singleImpl = (SingleWidgetPageBindingImpl) singleBinding;
            singleImpl.widget = widget;
            // The widget field is marked dirty under the binding's own lock, and notifyChange and
            // rebind then apply it. The editor view below follows the same steps with its own flag
            // bit.
            synchronized (singleImpl) {
                singleImpl.dirtyFlags |= 1L;
            }
            singleImpl.notifyChange(24);
            singleImpl.rebind();
            SingleWidgetPageBindingImpl singleImpl1 = (SingleWidgetPageBindingImpl) singleBinding;
            singleImpl1.editorView = this;
            synchronized (singleImpl1) {
                singleImpl1.dirtyFlags |= 4L;
            }
            singleImpl1.notifyChange(13);
            singleImpl1.rebind();
            // The page binding always starts in preview mode, whatever previewMode is; that
            // argument only sets the preview view's mode and height.
            singleBinding.setPreviewMode(Boolean.TRUE);
            preview = singleBinding.widgetView;
            preview.getClass();
            this.widgetView = preview;
            binding = singleBinding;
        } else {
            GroupWidgetPageBinding groupBinding = (GroupWidgetPageBinding) BindingInflater.inflate(inflater,
                    R.layout.editor_group_widget_page_view, this, true);
            GroupWidgetPageBindingImpl groupImpl = (GroupWidgetPageBindingImpl) groupBinding;
            groupImpl.widget = widget;
            synchronized (groupImpl) {
                groupImpl.dirtyFlags |= 1L;
            }
            groupImpl.notifyChange(24);
            groupImpl.rebind();
            GroupWidgetPageBindingImpl groupImpl1 = (GroupWidgetPageBindingImpl) groupBinding;
            groupImpl1.editorView = this;
            synchronized (groupImpl1) {
                groupImpl1.dirtyFlags |= 4L;
            }
            groupImpl1.notifyChange(13);
            groupImpl1.rebind();
            groupBinding.setPreviewMode(Boolean.TRUE);
            preview = groupBinding.widgetView;
            preview.getClass();
            this.widgetView = preview;
            binding = groupBinding;
        }
        // The cast needs FrameLayout.LayoutParams, which the preview has when its parent in the
        // layout is a FrameLayout; any other params type throws ClassCastException.
        ViewGroup.LayoutParams layoutParams = preview.getLayoutParams();
        layoutParams.getClass();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.width = widget.getWidgetType().getWidgetWidth(context);
        if (previewMode) {
            // -2 is WRAP_CONTENT, so in preview mode the height follows the content instead of the
            // widget type's height.
            params.height = -2;
        } else {
            params.height = widget.getWidgetType().getWidgetHeight(context);
        }
        // 17 is Gravity.CENTER, which centres the preview in its frame.
        params.gravity = 17;
        WidgetPreviewView widgetView = this.widgetView;
        View root = binding.root;
        root.getClass();
        // The page root, preview mode, builder and editor mode are all set before bindWidget, so
        // binding runs with them in place.
        widgetView.setPageView(root);
        this.widgetView.setPreviewMode(previewMode);
        this.widgetView.setWidgetViewBuilder(viewBinder);
        this.widgetView.setEditorMode(mode);
        this.widgetView.bindWidget(widget);
    }

    /**
     * Puts the preview back into its default state.
     */
    public static void resetState(WidgetEditorView view) {
        view.getClass();
        // Throws NullPointerException for a null view before it touches the preview.
        view.widgetView.reset();
    }

    public final void applyPreview(boolean previewMode) {
        DataBindingBase binding = this.binding;
        if (isSingle) {
            // The cast type follows isSingle, as set in the constructor.
            binding.getClass();
            ((SingleWidgetPageBinding) binding).setPreviewMode(previewMode);
            return;
        }
        binding.getClass();
        ((GroupWidgetPageBinding) binding).setPreviewMode(previewMode);
    }

    public final DataBindingBase getBinding() {
        return binding;
    }

    public final LayoutInflater getInflater$app() {
        return inflater;
    }

    public final WidgetPreviewView getWidgetView() {
        return widgetView;
    }

    public final void setBinding(DataBindingBase binding) {
        // Rejects null; the new binding is only stored here, not inflated or attached.
        binding.getClass();
        this.binding = binding;
    }

    public final void setDragAndDropListener(DragAndDropListener dragAndDropListener) {
        dragAndDropListener.getClass();
        widgetView.setDragAndDropListener(dragAndDropListener);
    }

    public final void setInflater$app(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public final void setUserList(List<User> list) {
        list.getClass();
        widgetView.setUsers(list);
    }

    public final void setWidgetClickListener(WidgetClickListener widgetClickListener) {
        widgetClickListener.getClass();
        widgetView.setWidgetClickListener(widgetClickListener);
    }

    public final void setWidgetView(WidgetPreviewView widgetView) {
        widgetView.getClass();
        this.widgetView = widgetView;
    }

    /**
     * Premium content can be edited on the page only while editable.
     */
    public final void setEditable(boolean editable) {
        widgetView.setEnabled(editable);
    }

    /**
     * Binds the whole preview again, with the users set last.
     */
    public static void applyUserList(WidgetEditorView view) {
        view.widgetView.bindItem(SettingsType.NONE);
    }

    public static void refresh(WidgetEditorView view) {
        // Same call as applyUserList: the preview is bound again with SettingsType.NONE.
        view.widgetView.bindItem(SettingsType.NONE);
    }
}
