package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.ImageFormat;
import com.ua.selvirex.contacthdwidgets.PhotoFileWriter;

import java.io.File;

/**
 * The editor's image pick (requests 101-104; the fragment and PickedImageLoader name it
 * ImagePickerHandler and ResultCallbackHolder): the temp file a picked picture is copied into, the
 * editor waiting for it (pendingRequest, set by the panel) and the pick's running load (buffer).
 */
public final class ImageFileCreator {
    public final Context context;
    public final PhotoFileWriter fileFactory;
    public ImageResultListener pendingRequest;
    public final TaskObserver buffer;
    public final File tempFile;

    public ImageFileCreator(Context context, PhotoFileWriter fileFactory) {
        // getClass throws NullPointerException on a null argument before any field is set.
        context.getClass();
        fileFactory.getClass();
        this.context = context;
        this.fileFactory = fileFactory;
        this.buffer = new TaskObserver((byte) 0);
        // The temp file is created once and kept in a final field, so every use of this instance
        // shares the same file.
        this.tempFile = PhotoFileWriter.buildTargetFile(fileFactory, ImageFormat.IMAGE_JPEG, "TempImage");
    }
}
