package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageFileCreator {
    public final Context context;
    public final FileFactory fileFactory;
    public TaggedDelegate pendingRequest;
    public final ImageBuffer buffer;
    public final File tempFile;

    public ImageFileCreator(Context context, FileFactory fileFactory) {
        // getClass throws NullPointerException on a null argument before any field is set.
        context.getClass();
        fileFactory.getClass();
        this.context = context;
        this.fileFactory = fileFactory;
        this.buffer = new ImageBuffer((byte) 0);
        // The temp file is created once and kept in a final field, so every use of this instance
        // shares the same file.
        this.tempFile = FileFactory.createFile(fileFactory, FileType.IMAGE_JPEG, "TempImage");
    }
}
