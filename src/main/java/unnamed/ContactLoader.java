/*
 * Loads at most one row from the Contact table and turns it into a Contact, as a Kotlin Function1
 * that is handed a SQLiteConnection. The constructor fixes a key, a ContactType and a mode byte.
 * invoke uses mode to pick one of two queries, binds the key and the type's numeric id, and
 * resolves every column's index by name. It then steps once and copies each column into a new
 * Contact through its constructor and setters. Each call prepares and closes its own statement, so
 * the loader holds no state beyond its three final fields.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

/**
 * Implementing Function1 means the query runs only when invoke is called with a connection, and
 * the Contact or null it produces comes back typed as Object.
 */
public final class ContactLoader implements Function1 {
    /**
     * Selects the query in invoke: 0 matches the key against lookupKey, and every other value,
     * such as 1 or -1, matches it against userId.
     */
    public final byte mode;
    /**
     * Bound as parameter 1 of whichever query mode selects, so it is compared with lookupKey in
     * mode 0 and with userId otherwise.
     */
    public final String key;
    /**
     * Its numeric id is bound as parameter 2, so a row matches only when its stored type column
     * equals that id as well as matching the key.
     */
    public final ContactType type;

    /**
     * Only stores key, type and mode. Nothing is read from the database until invoke runs, so the
     * same instance can be invoked more than once.
     */
    public ContactLoader(ContactRepository2 repository, String key, ContactType type, byte mode) {
        this.mode = mode;
        this.key = key;
        this.type = type;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast throws ClassCastException before any
     * statement is prepared. Returns the first matching Contact, or null when no row matches.
     */
    @Override
    public final Object invoke(Object database) {
        // mode is a byte compared only with 0, so the default branch covers all 255 other values.
        switch (mode) {
            case 0 -> {
                // The placeholders are filled by position below: index 1 takes the key and index 2
                // takes the type id. The statement is prepared anew on every call.
                final SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM Contact WHERE lookupKey = ? AND type = ?");
                // From here on the statement is open, and the finally block closes it whether a
                // Contact, null or an exception leaves the try.
                try {
                    statement.bindText(1, this.key);
                    // The second placeholder gets its number from the type's getId, so only rows
                    // stored with that number can match.
                    statement.bindLong(2, this.type.getId());
                    // Every index is resolved by column name before step() runs, so the row copy
                    // below does not depend on the column order that SELECT * returns. Each later
                    // getter uses one of these values.
                    final int typeIndex = ColumnIndex.of(statement, "type");
                    final int userIdIndex = ColumnIndex.of(statement, "userId");
                    final int idIndex = ColumnIndex.of(statement, "id");
                    final int socialIdIndex = ColumnIndex.of(statement, "socialId");
                    final int nameIndex = ColumnIndex.of(statement, "name");
                    final int nicknameIndex = ColumnIndex.of(statement, "nickname");
                    final int profileUrlIndex = ColumnIndex.of(statement, "profileUrl");
                    final int chatUrlIndex = ColumnIndex.of(statement, "chatUrl");
                    final int smallPhotoUrlIndex = ColumnIndex.of(statement, "smallPhotoUrl");
                    final int middlePhotoUrlIndex = ColumnIndex.of(statement, "middlePhotoUrl");
                    final int largePhotoUrlIndex = ColumnIndex.of(statement, "largePhotoUrl");
                    final int emailIndex = ColumnIndex.of(statement, "email");
                    final int webSiteUrlIndex = ColumnIndex.of(statement, "webSiteUrl");
                    final int contactIdIndex = ColumnIndex.of(statement, "contactId");
                    final int lookupKeyIndex = ColumnIndex.of(statement, "lookupKey");
                    final int phoneNumberIndex = ColumnIndex.of(statement, "phoneNumber");
                    final int addressIndex = ColumnIndex.of(statement, "address");
                    final int thumbnailPhotoUriIndex = ColumnIndex.of(statement, "thumbnailPhotoUri");
                    final int largePhotoUriIndex = ColumnIndex.of(statement, "largePhotoUri");
                    final int buttonActionIdIndex = ColumnIndex.of(statement, "buttonActionId");
                    final int textFieldActionIdIndex = ColumnIndex.of(statement, "textFieldActionId");
                    final int missedCountIndex = ColumnIndex.of(statement, "missedCount");
                    final int missedNumberIndex = ColumnIndex.of(statement, "missedNumber");
                    final int lastMessageTextIndex = ColumnIndex.of(statement, "lastMessageText");
                    final int lastMessageDateIndex = ColumnIndex.of(statement, "lastMessageDate");
                    final int lastNumberIndex = ColumnIndex.of(statement, "lastNumber");
                    final int unreadMessageInSeveralThreadIndex = ColumnIndex.of(statement, "unreadMessageInSeveralThread");
                    final int onlineStatusIndex = ColumnIndex.of(statement, "onlineStatus");
                    final int callTypeIndex = ColumnIndex.of(statement, "callType");
                    // Declared final and assigned exactly once on each side of the if, so the
                    // compiler proves a value exists before the return.
                    final Contact _result;
                    // step() moves to the first result row and returns false when there is none.
                    // Only this first row is read. The query has no ORDER BY, so if several rows
                    // share the same lookupKey and type, SQLite decides which one comes first.
                    if (statement.step()) {
                        final ContactType _tmpType;
                        // The stored integer is narrowed to int and turned back into a ContactType
                        // by ContactTypeConverter, because the Contact constructor needs the enum.
                        _tmpType = ContactTypeConverter.toContactType((int)statement.getLong(typeIndex));
                        final String _tmpUserId;
                        _tmpUserId = statement.getText(userIdIndex);
                        // type and userId go through the constructor, so they must be read before
                        // any setter runs. Every other column is applied afterwards by a setter.
                        _result = new Contact(_tmpType, _tmpUserId);
                        final String _tmpId;
                        // id, like userId, is read with no isNull check, so this mapping relies on
                        // the row holding a value in that column.
                        _tmpId = statement.getText(idIndex);
                        _result.setId(_tmpId);
                        final String _tmpSocialId;
                        // isNull is checked before getText so that SQL NULL becomes Java null
                        // instead of being read as text. The same guard repeats for every nullable
                        // column below.
                        if (statement.isNull(socialIdIndex)) {
                            _tmpSocialId = null;
                        } else {
                            _tmpSocialId = statement.getText(socialIdIndex);
                        }
                        _result.setSocialId(_tmpSocialId);
                        final String _tmpName;
                        if (statement.isNull(nameIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = statement.getText(nameIndex);
                        }
                        _result.setName(_tmpName);
                        final String _tmpNickname;
                        if (statement.isNull(nicknameIndex)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = statement.getText(nicknameIndex);
                        }
                        _result.setNickname(_tmpNickname);
                        final String _tmpProfileUrl;
                        if (statement.isNull(profileUrlIndex)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = statement.getText(profileUrlIndex);
                        }
                        _result.setProfileUrl(_tmpProfileUrl);
                        final String _tmpChatUrl;
                        if (statement.isNull(chatUrlIndex)) {
                            _tmpChatUrl = null;
                        } else {
                            _tmpChatUrl = statement.getText(chatUrlIndex);
                        }
                        _result.setChatUrl(_tmpChatUrl);
                        final String _tmpSmallPhotoUrl;
                        // The three photo URL columns have no isNull guard, so the mapping expects
                        // them to hold text in every stored row.
                        _tmpSmallPhotoUrl = statement.getText(smallPhotoUrlIndex);
                        _result.setSmallPhotoUrl(_tmpSmallPhotoUrl);
                        final String _tmpMiddlePhotoUrl;
                        _tmpMiddlePhotoUrl = statement.getText(middlePhotoUrlIndex);
                        _result.setMiddlePhotoUrl(_tmpMiddlePhotoUrl);
                        final String _tmpLargePhotoUrl;
                        _tmpLargePhotoUrl = statement.getText(largePhotoUrlIndex);
                        _result.setLargePhotoUrl(_tmpLargePhotoUrl);
                        final String _tmpEmail;
                        if (statement.isNull(emailIndex)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = statement.getText(emailIndex);
                        }
                        _result.setEmail(_tmpEmail);
                        final String _tmpWebSiteUrl;
                        if (statement.isNull(webSiteUrlIndex)) {
                            _tmpWebSiteUrl = null;
                        } else {
                            _tmpWebSiteUrl = statement.getText(webSiteUrlIndex);
                        }
                        _result.setWebSiteUrl(_tmpWebSiteUrl);
                        // A boxed Long lets a NULL contactId reach the setter as null, which a
                        // primitive long could not carry.
                        final Long _tmpContactId;
                        if (statement.isNull(contactIdIndex)) {
                            _tmpContactId = null;
                        } else {
                            _tmpContactId = statement.getLong(contactIdIndex);
                        }
                        _result.setContactId(_tmpContactId);
                        final String _tmpLookupKey;
                        // For a row found by this query, lookupKey equals the bound key. A NULL
                        // lookupKey never satisfies the = comparison, so such rows are never
                        // returned here.
                        if (statement.isNull(lookupKeyIndex)) {
                            _tmpLookupKey = null;
                        } else {
                            _tmpLookupKey = statement.getText(lookupKeyIndex);
                        }
                        _result.setLookupKey(_tmpLookupKey);
                        final String _tmpPhoneNumber;
                        if (statement.isNull(phoneNumberIndex)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = statement.getText(phoneNumberIndex);
                        }
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpAddress;
                        if (statement.isNull(addressIndex)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = statement.getText(addressIndex);
                        }
                        _result.setAddress(_tmpAddress);
                        final String _tmpThumbnailPhotoUri;
                        if (statement.isNull(thumbnailPhotoUriIndex)) {
                            _tmpThumbnailPhotoUri = null;
                        } else {
                            _tmpThumbnailPhotoUri = statement.getText(thumbnailPhotoUriIndex);
                        }
                        _result.setThumbnailPhotoUri(_tmpThumbnailPhotoUri);
                        final String _tmpLargePhotoUri;
                        if (statement.isNull(largePhotoUriIndex)) {
                            _tmpLargePhotoUri = null;
                        } else {
                            _tmpLargePhotoUri = statement.getText(largePhotoUriIndex);
                        }
                        _result.setLargePhotoUri(_tmpLargePhotoUri);
                        final int _tmpButtonActionId;
                        // buttonActionId is a primitive int read without a null check. The (int)
                        // cast keeps the low 32 bits of the stored long, so any value within int
                        // range, such as 7, arrives unchanged.
                        _tmpButtonActionId = (int)statement.getLong(buttonActionIdIndex);
                        _result.setButtonActionId(_tmpButtonActionId);
                        // textFieldActionId uses a boxed Integer so that a NULL column reaches the
                        // setter as null instead of a number.
                        final Integer _tmpTextFieldActionId;
                        if (statement.isNull(textFieldActionIdIndex)) {
                            _tmpTextFieldActionId = null;
                        } else {
                            _tmpTextFieldActionId = (int)statement.getLong(textFieldActionIdIndex);
                        }
                        _result.setTextFieldActionId(_tmpTextFieldActionId);
                        final int _tmpMissedCount;
                        // missedCount, like buttonActionId, has no null guard and is narrowed from
                        // long to int by the cast.
                        _tmpMissedCount = (int)statement.getLong(missedCountIndex);
                        _result.setMissedCount(_tmpMissedCount);
                        final String _tmpMissedNumber;
                        if (statement.isNull(missedNumberIndex)) {
                            _tmpMissedNumber = null;
                        } else {
                            _tmpMissedNumber = statement.getText(missedNumberIndex);
                        }
                        _result.setMissedNumber(_tmpMissedNumber);
                        final String _tmpLastMessageText;
                        if (statement.isNull(lastMessageTextIndex)) {
                            _tmpLastMessageText = null;
                        } else {
                            _tmpLastMessageText = statement.getText(lastMessageTextIndex);
                        }
                        _result.setLastMessageText(_tmpLastMessageText);
                        final long _tmpLastMessageDate;
                        // The date stays a full long with no cast, so values beyond the int range
                        // are kept whole.
                        _tmpLastMessageDate = statement.getLong(lastMessageDateIndex);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpLastNumber;
                        if (statement.isNull(lastNumberIndex)) {
                            _tmpLastNumber = null;
                        } else {
                            _tmpLastNumber = statement.getText(lastNumberIndex);
                        }
                        _result.setLastNumber(_tmpLastNumber);
                        final boolean _tmpUnreadMessageInSeveralThread;
                        final int _tmp;
                        // The flag is stored as an integer and becomes a boolean by comparison
                        // with zero: 0 gives false, while 1 or 2 both give true.
                        _tmp = (int)statement.getLong(unreadMessageInSeveralThreadIndex);
                        _tmpUnreadMessageInSeveralThread = _tmp != 0;
                        _result.setUnreadMessageInSeveralThread(_tmpUnreadMessageInSeveralThread);
                        final String _tmpOnlineStatus;
                        if (statement.isNull(onlineStatusIndex)) {
                            _tmpOnlineStatus = null;
                        } else {
                            _tmpOnlineStatus = statement.getText(onlineStatusIndex);
                        }
                        _result.setOnlineStatus(_tmpOnlineStatus);
                        // callType is nullable, so it is boxed as Integer and narrowed only when
                        // the column holds a value.
                        final Integer _tmpCallType;
                        if (statement.isNull(callTypeIndex)) {
                            _tmpCallType = null;
                        } else {
                            _tmpCallType = (int)statement.getLong(callTypeIndex);
                        }
                        _result.setCallType(_tmpCallType);
                    } else {
                        // No row matched the key and type together, so the function yields null
                        // rather than throwing.
                        _result = null;
                    }
                    // Returning inside try still runs the finally block first, so the statement is
                    // closed before the caller receives the Contact.
                    return _result;
                } finally {
                    // Closing here releases the prepared statement on every exit path. Without it,
                    // each call would leave one statement open.
                    statement.close();
                }
            }
            // Reached for every nonzero mode. The column mapping below matches case 0; only the
            // WHERE column and the way the type id is obtained differ.
            default -> {
                // Looks the contact up by userId instead of lookupKey. Placeholder 1 again takes
                // the key and placeholder 2 the type id.
                final SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM Contact WHERE userId = ? AND type = ?");
                try {
                    statement.bindText(1, this.key);
                    // Here the type's number comes from ContactTypeConverter.toId, the same
                    // converter class that turns the stored type back into an enum further down.
                    statement.bindLong(2, ContactTypeConverter.toId(this.type));
                    // Indexes are again resolved by name before stepping, so the reads below
                    // follow column names, not positions in the SELECT * result.
                    final int typeIndex = ColumnIndex.of(statement, "type");
                    final int userIdIndex = ColumnIndex.of(statement, "userId");
                    final int idIndex = ColumnIndex.of(statement, "id");
                    final int socialIdIndex = ColumnIndex.of(statement, "socialId");
                    final int nameIndex = ColumnIndex.of(statement, "name");
                    final int nicknameIndex = ColumnIndex.of(statement, "nickname");
                    final int profileUrlIndex = ColumnIndex.of(statement, "profileUrl");
                    final int chatUrlIndex = ColumnIndex.of(statement, "chatUrl");
                    final int smallPhotoUrlIndex = ColumnIndex.of(statement, "smallPhotoUrl");
                    final int middlePhotoUrlIndex = ColumnIndex.of(statement, "middlePhotoUrl");
                    final int largePhotoUrlIndex = ColumnIndex.of(statement, "largePhotoUrl");
                    final int emailIndex = ColumnIndex.of(statement, "email");
                    final int webSiteUrlIndex = ColumnIndex.of(statement, "webSiteUrl");
                    final int contactIdIndex = ColumnIndex.of(statement, "contactId");
                    final int lookupKeyIndex = ColumnIndex.of(statement, "lookupKey");
                    final int phoneNumberIndex = ColumnIndex.of(statement, "phoneNumber");
                    final int addressIndex = ColumnIndex.of(statement, "address");
                    final int thumbnailPhotoUriIndex = ColumnIndex.of(statement, "thumbnailPhotoUri");
                    final int largePhotoUriIndex = ColumnIndex.of(statement, "largePhotoUri");
                    final int buttonActionIdIndex = ColumnIndex.of(statement, "buttonActionId");
                    final int textFieldActionIdIndex = ColumnIndex.of(statement, "textFieldActionId");
                    final int missedCountIndex = ColumnIndex.of(statement, "missedCount");
                    final int missedNumberIndex = ColumnIndex.of(statement, "missedNumber");
                    final int lastMessageTextIndex = ColumnIndex.of(statement, "lastMessageText");
                    final int lastMessageDateIndex = ColumnIndex.of(statement, "lastMessageDate");
                    final int lastNumberIndex = ColumnIndex.of(statement, "lastNumber");
                    final int unreadMessageInSeveralThreadIndex = ColumnIndex.of(statement, "unreadMessageInSeveralThread");
                    final int onlineStatusIndex = ColumnIndex.of(statement, "onlineStatus");
                    final int callTypeIndex = ColumnIndex.of(statement, "callType");
                    final Contact _result;
                    // Only the first matching row is turned into a Contact, and a false result
                    // from step() leaves _result null.
                    if (statement.step()) {
                        final ContactType _tmpType;
                        _tmpType = ContactTypeConverter.toContactType((int)statement.getLong(typeIndex));
                        final String _tmpUserId;
                        _tmpUserId = statement.getText(userIdIndex);
                        // For a row found by this query, the userId passed to the constructor
                        // equals the key, because a NULL userId never satisfies the = comparison.
                        _result = new Contact(_tmpType, _tmpUserId);
                        final String _tmpId;
                        _tmpId = statement.getText(idIndex);
                        _result.setId(_tmpId);
                        final String _tmpSocialId;
                        if (statement.isNull(socialIdIndex)) {
                            _tmpSocialId = null;
                        } else {
                            _tmpSocialId = statement.getText(socialIdIndex);
                        }
                        _result.setSocialId(_tmpSocialId);
                        final String _tmpName;
                        if (statement.isNull(nameIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = statement.getText(nameIndex);
                        }
                        _result.setName(_tmpName);
                        final String _tmpNickname;
                        if (statement.isNull(nicknameIndex)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = statement.getText(nicknameIndex);
                        }
                        _result.setNickname(_tmpNickname);
                        final String _tmpProfileUrl;
                        if (statement.isNull(profileUrlIndex)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = statement.getText(profileUrlIndex);
                        }
                        _result.setProfileUrl(_tmpProfileUrl);
                        final String _tmpChatUrl;
                        if (statement.isNull(chatUrlIndex)) {
                            _tmpChatUrl = null;
                        } else {
                            _tmpChatUrl = statement.getText(chatUrlIndex);
                        }
                        _result.setChatUrl(_tmpChatUrl);
                        final String _tmpSmallPhotoUrl;
                        _tmpSmallPhotoUrl = statement.getText(smallPhotoUrlIndex);
                        _result.setSmallPhotoUrl(_tmpSmallPhotoUrl);
                        final String _tmpMiddlePhotoUrl;
                        _tmpMiddlePhotoUrl = statement.getText(middlePhotoUrlIndex);
                        _result.setMiddlePhotoUrl(_tmpMiddlePhotoUrl);
                        final String _tmpLargePhotoUrl;
                        _tmpLargePhotoUrl = statement.getText(largePhotoUrlIndex);
                        _result.setLargePhotoUrl(_tmpLargePhotoUrl);
                        final String _tmpEmail;
                        if (statement.isNull(emailIndex)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = statement.getText(emailIndex);
                        }
                        _result.setEmail(_tmpEmail);
                        final String _tmpWebSiteUrl;
                        if (statement.isNull(webSiteUrlIndex)) {
                            _tmpWebSiteUrl = null;
                        } else {
                            _tmpWebSiteUrl = statement.getText(webSiteUrlIndex);
                        }
                        _result.setWebSiteUrl(_tmpWebSiteUrl);
                        // contactId stays a nullable Long, read with getLong only after the isNull
                        // test, so no narrowing happens for it.
                        final Long _tmpContactId;
                        if (statement.isNull(contactIdIndex)) {
                            _tmpContactId = null;
                        } else {
                            _tmpContactId = statement.getLong(contactIdIndex);
                        }
                        _result.setContactId(_tmpContactId);
                        final String _tmpLookupKey;
                        // Unlike in case 0, lookupKey is not constrained by the WHERE clause here,
                        // so a NULL column yields a null lookupKey on the returned Contact.
                        if (statement.isNull(lookupKeyIndex)) {
                            _tmpLookupKey = null;
                        } else {
                            _tmpLookupKey = statement.getText(lookupKeyIndex);
                        }
                        _result.setLookupKey(_tmpLookupKey);
                        final String _tmpPhoneNumber;
                        if (statement.isNull(phoneNumberIndex)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = statement.getText(phoneNumberIndex);
                        }
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpAddress;
                        if (statement.isNull(addressIndex)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = statement.getText(addressIndex);
                        }
                        _result.setAddress(_tmpAddress);
                        final String _tmpThumbnailPhotoUri;
                        if (statement.isNull(thumbnailPhotoUriIndex)) {
                            _tmpThumbnailPhotoUri = null;
                        } else {
                            _tmpThumbnailPhotoUri = statement.getText(thumbnailPhotoUriIndex);
                        }
                        _result.setThumbnailPhotoUri(_tmpThumbnailPhotoUri);
                        final String _tmpLargePhotoUri;
                        if (statement.isNull(largePhotoUriIndex)) {
                            _tmpLargePhotoUri = null;
                        } else {
                            _tmpLargePhotoUri = statement.getText(largePhotoUriIndex);
                        }
                        _result.setLargePhotoUri(_tmpLargePhotoUri);
                        final int _tmpButtonActionId;
                        // This is the same narrowing as in case 0: the stored long is cut to int,
                        // so only values within int range come back unchanged.
                        _tmpButtonActionId = (int)statement.getLong(buttonActionIdIndex);
                        _result.setButtonActionId(_tmpButtonActionId);
                        final Integer _tmpTextFieldActionId;
                        if (statement.isNull(textFieldActionIdIndex)) {
                            _tmpTextFieldActionId = null;
                        } else {
                            _tmpTextFieldActionId = (int)statement.getLong(textFieldActionIdIndex);
                        }
                        _result.setTextFieldActionId(_tmpTextFieldActionId);
                        final int _tmpMissedCount;
                        _tmpMissedCount = (int)statement.getLong(missedCountIndex);
                        _result.setMissedCount(_tmpMissedCount);
                        final String _tmpMissedNumber;
                        if (statement.isNull(missedNumberIndex)) {
                            _tmpMissedNumber = null;
                        } else {
                            _tmpMissedNumber = statement.getText(missedNumberIndex);
                        }
                        _result.setMissedNumber(_tmpMissedNumber);
                        final String _tmpLastMessageText;
                        if (statement.isNull(lastMessageTextIndex)) {
                            _tmpLastMessageText = null;
                        } else {
                            _tmpLastMessageText = statement.getText(lastMessageTextIndex);
                        }
                        _result.setLastMessageText(_tmpLastMessageText);
                        final long _tmpLastMessageDate;
                        // lastMessageDate is copied as a long with no null check and no cast.
                        _tmpLastMessageDate = statement.getLong(lastMessageDateIndex);
                        _result.setLastMessageDate(_tmpLastMessageDate);
                        final String _tmpLastNumber;
                        if (statement.isNull(lastNumberIndex)) {
                            _tmpLastNumber = null;
                        } else {
                            _tmpLastNumber = statement.getText(lastNumberIndex);
                        }
                        _result.setLastNumber(_tmpLastNumber);
                        final boolean _tmpUnreadMessageInSeveralThread;
                        final int _tmp;
                        // Any nonzero stored value, for example -1, becomes true after the
                        // comparison with zero.
                        _tmp = (int)statement.getLong(unreadMessageInSeveralThreadIndex);
                        _tmpUnreadMessageInSeveralThread = _tmp != 0;
                        _result.setUnreadMessageInSeveralThread(_tmpUnreadMessageInSeveralThread);
                        final String _tmpOnlineStatus;
                        if (statement.isNull(onlineStatusIndex)) {
                            _tmpOnlineStatus = null;
                        } else {
                            _tmpOnlineStatus = statement.getText(onlineStatusIndex);
                        }
                        _result.setOnlineStatus(_tmpOnlineStatus);
                        final Integer _tmpCallType;
                        if (statement.isNull(callTypeIndex)) {
                            _tmpCallType = null;
                        } else {
                            _tmpCallType = (int)statement.getLong(callTypeIndex);
                        }
                        // callType is the last column copied, so all 29 resolved column indexes
                        // have now each been read once.
                        _result.setCallType(_tmpCallType);
                    } else {
                        // null here means no row had this userId together with the bound type.
                        _result = null;
                    }
                    // As in case 0, returning from inside try still lets the finally block run
                    // before the value leaves invoke.
                    return _result;
                } finally {
                    // Closes the statement prepared for the userId query on a found row, on an
                    // empty result and on any exception thrown while reading.
                    statement.close();
                }
            }
        }
    }
}
