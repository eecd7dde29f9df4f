package unnamed;

/**
 * One web site of a phone contact, as ContactManager reads it.
 */
public final class WebsiteEntry {
    public final String url;

    public WebsiteEntry(String url) {
        this.url = url;
    }
}
