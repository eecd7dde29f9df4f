package unnamed;

/**
 * One postal address of a phone contact, as ContactManager reads it: the address and its type label.
 */
public final class AddressEntry {
    public final String address;
    public final String label;

    public AddressEntry(String address, String label) {
        this.address = address;
        this.label = label;
    }
}
