package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

/**
 * Room's type converter for ContactType: the table columns hold the type's id.
 */
public final class ContactTypeConverter {
    private ContactTypeConverter() {
    }

    public static ContactType toContactType(int id) {
        return ContactType.getTypeById(id);
    }

    public static int toId(ContactType type) {
        return type.getId();
    }
}
