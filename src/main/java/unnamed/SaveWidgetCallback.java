package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the widget is saved. The editor answers its caller with RESULT_OK and the widget's id
 * (the home screen keeps a newly placed widget only then; the shortcut screens read it too), and
 * closes.
 */
public final class SaveWidgetCallback implements Function0<Unit> {
    public final WidgetEditorFragment fragment;
    public final Widget widget;
    public final byte kind;

    public SaveWidgetCallback(WidgetEditorFragment fragment, Widget widget, byte kind) {
        this.fragment = fragment;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Intent result = new Intent();
            result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.getSystemId());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
