package unnamed;

/**
 * One postal address of a phone contact, as ContactManager reads it: the address and its type label.
 */
public final class AddressEntry {
    public String address;
    public String label;
    /** The address as its list row shows it (ItemLabelBinding). */
    public String text;

    public AddressEntry() {
    }

    public AddressEntry(String address, String label) {
        this.address = this.text = address;
        this.label = label;
    }
}
