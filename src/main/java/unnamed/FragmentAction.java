package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor fragment's follow-ups, picked by kind. 0 and 2: after the layout tip, the save
 * button's tip. 1: a contact was dropped on a page; the page is reset. 6: the users were synced;
 * the preview lists load again. 11: the contacts were picked; the layout tip.
 */
public final class FragmentAction implements Function0<Unit> {
    public final WidgetEditorFragment fragment;
    public final byte kind;

    public FragmentAction(WidgetEditorFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 1:
                fragment.resetCurrentWidgetState();
                break;
            case 6:
                fragment.getViewModel().loadPreview();
                break;
            case 11:
                fragment.showLayoutTip();
                break;
            default:
                fragment.showSaveButtonTip();
                break;
        }
        return Unit.INSTANCE;
    }
}
