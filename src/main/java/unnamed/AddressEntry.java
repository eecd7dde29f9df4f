package unnamed;

/**
 * One postal address of a phone contact, as ContactManager reads it: the address and its type label.
 */
public final class AddressEntry {
    public String address;
    public String label;

    public AddressEntry() {
    }

    public AddressEntry(String address, String label) {
        this.address = address;
        this.label = label;
    }
}
