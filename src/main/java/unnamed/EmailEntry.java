package unnamed;

/**
 * One e-mail address of a phone contact, as ContactManager reads it: the address and its type label.
 */
public final class EmailEntry {
    public final String address;
    public final String label;

    public EmailEntry(String address, String label) {
        this.address = address;
        this.label = label;
    }
}
