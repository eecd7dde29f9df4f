package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The image pick's load (requests 101-104), by kind: 0 it starts (the editor waiting for the
 * picture shows its loading cover); 1 it failed (logged, the cover goes). The picture itself goes
 * to ImagePickedCallback.
 */
public final class ImagePickerLambda implements Function1 {
    public final ImageFileCreator picker;
    public final byte kind;

    public ImagePickerLambda(ImageFileCreator picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageResultListener pendingRequest = this.picker.pendingRequest;
        switch (this.kind) {
            case 0:
                if (pendingRequest != null) {
                    ((WidgetEditorFragment) pendingRequest.target).getViewModel().canEdit.set(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                AppLogger.INSTANCE.logError((Throwable) obj, "Picked image");
                if (pendingRequest != null) {
                    ((WidgetEditorFragment) pendingRequest.target).getViewModel().canEdit.set(Boolean.FALSE);
                }
                this.picker.buffer.clear();
                return Unit.INSTANCE;
        }
    }
}
