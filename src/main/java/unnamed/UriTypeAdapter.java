/*
 * Converts between URI objects and the string tokens of a reader and a writer, with null mapped in
 * both directions.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends e33
{
    @Override
    public final Object b(final xc1 reader) {
        // Token kind 9 is consumed and read as null, and the literal string "null" also yields
        // null.
        if (reader.R() == 9) {
            reader.N();
            return null;
        }
        final String text = reader.P();
        if (text.equals("null")) {
            return null;
        }
        try {
            return new URI(text);
        }
        catch (URISyntaxException cause) {
            // A malformed string is passed to ParseErrors.fail along with the reader's path and
            // the original exception.
            ParseErrors.fail(MapProviderFactory.concat("Failed parsing '", text, "' as URI; at path "), reader.s(true), cause);
            return null;
        }
    }
    
    @Override
    public final void c(final dd1 writer, final Object o) {
        final URI uri = (URI)o;
        String string;
        if (uri == null) {
            string = null;
        }
        else {
            string = uri.toString();
        }
        // A null URI passes null on to the writer's L.
        writer.L(string);
    }
}
