/*
 * Model loader whose kind selects the accepted input: 0 for byte arrays, 1 for strings starting
 * with "data:image", and any other value for files.
 */
package unnamed;

import java.io.File;

public final class MultiModelLoader implements ModelLoader {
    public final byte kind;
    public final Object model;

    public MultiModelLoader(Object model, byte kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final boolean handles(Object object) {
        switch (kind) {
            case 0:
                // The byte-array and file kinds accept every input; a wrong input type makes the
                // cast throw ClassCastException.
                byte[] bytes = (byte[]) object;
                return true;
            case 1:
                return object.toString().startsWith("data:image");
            default:
                File file = (File) object;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object data, int width, int height, DecodeOptions options) {
        byte kind = this.kind;
        Object model = this.model;

        // Each load is keyed by the input object itself, and the fetcher receives the model cast
        // to the helper for that kind.
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) data;
                return new LoadData(new ObjectKey(bytes), new DataFetcher(bytes, (ByteArrayEncoder) model, (byte) 1));

            case 1:
                return new LoadData(new ObjectKey(data), new DataFetcher(data
                        .toString(), (DeleteHelper) model));

            default:
                File file = (File) data;
                return new LoadData(new ObjectKey(file), new FileFetcher(file, (FileEncoder) model, (byte) 0));
        }
    }
}
