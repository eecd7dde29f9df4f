/*
 * sd4 implementation whose scheme is always the literal "file".
 */
package unnamed;

public final class FileSchemeProvider implements sd4
{
    @Override
    public final String getScheme() {
        return "file";
    }
}
