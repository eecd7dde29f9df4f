package unnamed;

/**
 * Turns a widget photo key into a file name that stays inside the photo directory: every
 * character other than a letter, a digit, '.', '_' or '-' becomes '_', so a key can hold no path
 * separator. The photo writer and WidgetPhotoProvider both name files through it.
 */
public final class FileNameSanitizer {
    public static String toSafeName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
