/*
 * Function object whose invoke call runs one of several operations chosen by the kind byte, all
 * keyed on the stored string. Most kinds take a SQLite connection and either delete rows from
 * Contact, User or Widget by that key or load one SimCardPhone or User row into an entity; kind 2
 * compares a holder's value with the string, and kind 4 uses the string as a line prefix. Each
 * prepared statement is closed in a finally block, so a failing bind or step still releases it.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;

public final class SimCardPhoneQuery implements Function1 {
    public final byte kind;
    public final String phoneNumber;

    public SimCardPhoneQuery(String phoneNumber, byte kind) {
        this.kind = kind;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 5 and every value outside 0 to 6 are deletes returning null; kinds 3 and 6
        // return the loaded entity, or null when no row matches.
        switch (this.kind) {
            case 0:
                // Kind 0 binds the string as a userId, removing every Contact row with that
                // userId.
                final SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("DELETE FROM Contact WHERE userId = ?");
                try {
                    // The string is bound as text to the single placeholder, which is position 1.
                    prepare.bindText(1, this.phoneNumber);
                    prepare.step();
                    return null;
                }
                finally {
                    prepare.close();
                }
            case 1:
                // Kind 1 removes the Contact whose id equals the string.
                final SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("DELETE FROM Contact WHERE id = ?");
                try {
                    prepare2.bindText(1, this.phoneNumber);
                    prepare2.step();
                    return null;
                }
                finally {
                    prepare2.close();
                }
            case 2:
                // Null-safe equality, so two nulls also match; the result is returned as a boxed
                // Boolean.
                return java.util.Objects.equals(((ValueHolder)obj).peekValue(), this.phoneNumber);
            case 3: {
                final SQLiteStatement simQuery = ((SQLiteConnection) obj).prepare("SELECT * FROM SimCardPhone WHERE phoneNumber = ? LIMIT 1");
                try {
                    simQuery.bindText(1, this.phoneNumber);
                    // Column indices are resolved by name before stepping, so a result missing any
                    // of these columns throws before any row is read.
                    final int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(simQuery, "phoneNumber");
                    final int imeiSimIndex = SQLiteStatementUtil.getColumnIndexOrThrow(simQuery, "imeiSim");
                    final int slotIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(simQuery, "slotId");
                    final int operatorNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(simQuery, "operatorName");
                    final int simNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(simQuery, "simNumber");
                    // LIMIT 1 plus a single step reads at most one row; with no match null is
                    // returned after the finally block closes the statement.
                    if (simQuery.step()) {
                        final SimCardPhone phone = new SimCardPhone(simQuery.getText(phoneNumberIndex));
                        phone.setImeiSim(simQuery.getText(imeiSimIndex));
                        // slotId is read as a long and narrowed to int, so values beyond the int
                        // range wrap.
                        phone.setSlotId((int) simQuery.getLong(slotIdIndex));
                        phone.setOperatorName(simQuery.getText(operatorNameIndex));
                        phone.setSimNumber(simQuery.getText(simNumberIndex));
                        return phone;
                    }
                    return null;
                }
                finally {
                    simQuery.close();
                }
            }
            case 4: {
                // Blank lines keep their own text when at least as long as the prefix; other lines get the prefix
                final String line = (String) obj;
                if (kotlin.text.StringsKt.isBlank(line)) {
                    return line.length() >= this.phoneNumber.length() ? line : this.phoneNumber;
                }
                return this.phoneNumber.concat(line);
            }
            case 5:
                // Kind 5 removes the User row whose id equals the string.
                final SQLiteStatement prepare3 = ((SQLiteConnection) obj).prepare("DELETE FROM User WHERE id = ?");
                try {
                    prepare3.bindText(1, this.phoneNumber);
                    prepare3.step();
                    return null;
                }
                finally {
                    prepare3.close();
                }
            case 6: {
                final SQLiteStatement userQuery = ((SQLiteConnection) obj).prepare("SELECT * FROM User WHERE id = ? LIMIT 1");
                // user stays null unless a row is found, and is returned only after the statement
                // has been closed.
                User user = null;
                try {
                    userQuery.bindText(1, this.phoneNumber);
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "id");
                    final int contactIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "contactId");
                    final int lookupKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "lookupKey");
                    final int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "name");
                    final int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "firstName");
                    final int lastNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "lastName");
                    final int middleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "middleName");
                    final int littlePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "littlePhotoUri");
                    final int smallPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "smallPhotoUri");
                    final int middlePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "middlePhotoUri");
                    final int bigPhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "bigPhotoUri");
                    final int circlePhotoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "circlePhotoUri");
                    final int flowerMenuIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(userQuery, "flowerMenuIds");
                    if (userQuery.step()) {
                        final String id = userQuery.getText(idIndex);
                        final long contactId = userQuery.getLong(contactIdIndex);
                        final String lookupKey = userQuery.getText(lookupKeyIndex);
                        user = new User(id, contactId, lookupKey);
                        user.setName(userQuery.getText(nameIndex));
                        user.setFirstName(userQuery.getText(firstNameIndex));
                        user.setLastName(userQuery.getText(lastNameIndex));
                        user.setMiddleName(userQuery.getText(middleNameIndex));
                        // The five photo URI columns are checked for SQL NULL and stored as null
                        // in that case; the other text columns are read with getText directly.
                        user.setLittlePhotoUri(userQuery.isNull(littlePhotoUriIndex) ? null : userQuery.getText(littlePhotoUriIndex));
                        user.setSmallPhotoUri(userQuery.isNull(smallPhotoUriIndex) ? null : userQuery.getText(smallPhotoUriIndex));
                        user.setMiddlePhotoUri(userQuery.isNull(middlePhotoUriIndex) ? null : userQuery.getText(middlePhotoUriIndex));
                        user.setBigPhotoUri(userQuery.isNull(bigPhotoUriIndex) ? null : userQuery.getText(bigPhotoUriIndex));
                        user.setCirclePhotoUri(userQuery.isNull(circlePhotoUriIndex) ? null : userQuery.getText(circlePhotoUriIndex));
                        user.setFlowerMenuIds(userQuery.getText(flowerMenuIdsIndex));
                    }
                }
                finally {
                    userQuery.close();
                }
                return user;
            }
            default:
                // Any kind value not matched above, such as 7, deletes the Widget row with this
                // id.
                final SQLiteStatement prepare4 = ((SQLiteConnection) obj).prepare("DELETE FROM Widget WHERE id = ?");
                try {
                    prepare4.bindText(1, this.phoneNumber);
                    prepare4.step();
                    return null;
                }
                finally {
                    prepare4.close();
                }
        }
    }
}
