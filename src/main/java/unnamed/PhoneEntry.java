package unnamed;

/**
 * One phone number of a phone contact, as ContactManager reads it: the number and its type label.
 */
public final class PhoneEntry {
    public final String number;
    public final String label;

    public PhoneEntry(String number, String label) {
        this.number = number;
        this.label = label;
    }
}
