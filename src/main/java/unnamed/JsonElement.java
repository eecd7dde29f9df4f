/*
 * Base for JSON tree values. toString writes the element through JsonElementTypeAdapter into a
 * StringBuilder and returns the text.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonElement {
    /**
     * Throws with the concrete class's simple name unless a subclass overrides it.
     */
    public int a() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            // Lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            StringBuilder sb = new StringBuilder();
            JsonOutputWriter jsonWriter = new JsonOutputWriter(new StringBuilderWriter(sb));
            jsonWriter.strictness = 1;
            JsonElementTypeAdapter.f(jsonWriter, this);
            return sb.toString();
        } catch (IOException e) {
            // The writer only appends to an in-memory builder, so an IOException is treated as
            // impossible and turned into an AssertionError.
            throw new AssertionError(e);
        }
    }
}
