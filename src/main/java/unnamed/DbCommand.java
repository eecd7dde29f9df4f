/*
 * Sets the stored button action of one contact row, matched by user id and contact type, when
 * executed against a database connection. It prepares a parameterized UPDATE, binds the three
 * values, steps it once and returns null.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;

public final class DbCommand implements Function {
    public final byte actionId;
    public final String userId;
    public final ContactType contactType;

    public DbCommand(ContactRepository2 contactRepository2, int actionId, String userId, ContactType contactType) {
        // Narrowed to a byte, so values outside -128..127 wrap, e.g. 300 becomes 44.
        this.actionId = (byte) actionId;
        this.userId = userId;
        this.contactType = contactType;
    }

    @Override
    public final Object execute(Object obj) {
        byte actionId = this.actionId;
        String userId = this.userId;
        ContactType contactType = this.contactType;

        // The argument must be a DatabaseConnection, otherwise the cast throws ClassCastException.
        SqlStatement statement = ((DatabaseConnection) obj).prepare(
                "UPDATE Contact SET buttonActionId = ? WHERE userId = ? AND type = ?"
        );
        try {
            statement.bindLong(1, (long) actionId);
            statement.bindText(2, userId);
            statement.bindLong(3, contactType.getId());
            statement.step();
        } finally {
            statement.close();
        }

        return null;
    }
}
