/*
 * Defines the app's SQLite database on top of the LikeOrm helper and keeps one shared helper for
 * the whole process. appendSchemes registers four model classes as tables. onUpgrade clears the
 * per-upgrade user set and then starts the library migration. onMigrationFromExistingTable is the
 * hook that edits a target table's ContentValues in place, and can also insert extra Contact rows.
 * Its version guards are cumulative and run top to bottom, so a database several versions behind
 * receives every later step in order.
 */
package com.ua.selvirex.contacthdwidgets.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.github.nrudenko.orm.CursorUtil;
import com.github.nrudenko.orm.LikeOrmSQLiteOpenHelper;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.contact.ContactManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseHelper extends LikeOrmSQLiteOpenHelper {

    /**
     * Passed to the superclass; raising it above the installed value makes SQLiteOpenHelper call
     * onUpgrade, and every oldVersion guard below is compared against the installed value.
     */
    private static final int DATABASE_VERSION = 57;
    public static final String DATABASE_NAME = "contact_hd_widgets";

    // Users that already got a contact card row during the current upgrade
    private ArrayList<String> createdCardUsers = new ArrayList<>();

    private static DatabaseHelper instance = null;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so concurrent first calls cannot build two helpers; only the first caller's
     * context is used, and contexts passed later are ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    @Override
    protected void appendSchemes(List<Class> schemes) {
        schemes.add(User.class);
        schemes.add(Contact.class);
        schemes.add(Widget.class);
        schemes.add(SimCardPhone.class);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Clearing first stops users recorded in an earlier upgrade from suppressing their contact
        // card in this one.
        createdCardUsers.clear();
        migrationOldDataToNewDB(db, oldVersion, newVersion);
    }

    @Override
    protected void onMigrationFromExistingTable(SQLiteDatabase db, int oldVersion, int newVersion, String toTable,
                                                ContentValues newValue, HashMap<String, ArrayList<ContentValues>> valuesForOldDatabase) {
        // The guards are not exclusive. For example, oldVersion 44 skips the <40 and <43 steps but
        // runs the <45, <51, <53, <56 and <57 steps.
        if (oldVersion < 40) {
            if (toTable.equals("Widget")) {
                // Copies each value from its old key to its new key; if the old key is absent,
                // getAsInteger returns null and null is stored.
                newValue.put("canEditFolderImageColor", newValue.getAsInteger("canEditFolderImageColorId"));
                newValue.put("folderImageColor", newValue.getAsInteger("folderImageColorId"));
            }
        }

        if (oldVersion < 43) {
            if (toTable.equals("Contact")) {
                // A null or empty lookupKey skips the device lookup and leaves any existing
                // contactId unchanged.
                String lookUpKey = newValue.getAsString("lookupKey");
                if (!TextUtils.isEmpty(lookUpKey)) {
                    String contactId = ContactManager.getContactIdByLookupKey(App.getInstance(), lookUpKey);
                    newValue.put("contactId", contactId);
                }
            }
        }

        if (oldVersion < 45) {
            if (toTable.equals("Widget")) {
                // A null widgetNumber skips the step. Listed numbers get the flag set to 1, and
                // other numbers keep whatever value they already had.
                Integer widgetNumber = newValue.getAsInteger("widgetNumber");
                if (widgetNumber != null) {
                    if (widgetNumber == 0
                            || widgetNumber == 1
                            || widgetNumber == 19
                            || widgetNumber == 20
                            || widgetNumber == 52
                            || widgetNumber == 34
                            || widgetNumber == 8
                            || widgetNumber == 40
                            || widgetNumber == 54
                            || widgetNumber == 55
                            || widgetNumber == 53
                            || widgetNumber == 36
                            || widgetNumber == 4
                            || widgetNumber == 39
                            || widgetNumber == 37
                            || widgetNumber == 7
                            || widgetNumber == 5) {
                        newValue.put("canShowMissedEventsBadge", 1);
                    }
                }
            }
        }

        if (oldVersion < 51) {
            if (toTable.equals("Contact")) {
                // This step runs after the <43 step, so for oldVersion below 43 the card copies
                // the contactId that was just resolved from the lookupKey.
                String lookUpKey = newValue.getAsString("lookupKey");
                String userId = newValue.getAsString("userId");
                // This creates at most one card per userId in each upgrade. For example, three
                // contacts of one user with lookup keys yield one card; contacts without a
                // lookupKey never yield one.
                if (!TextUtils.isEmpty(lookUpKey) && !createdCardUsers.contains(userId)) {
                    String openCardContactId = newValue.getAsString("contactId");
                    Contact contactCard = new Contact();
                    contactCard.setRandomUuid();
                    contactCard.setType(ContactType.contact_card.name());
                    contactCard.setUserId(userId);
                    contactCard.setContactId(openCardContactId);
                    contactCard.setLookupKey(lookUpKey);
                    // The card goes straight into the table as a separate row with a random id;
                    // the migrated row in newValue is left unchanged.
                    db.insert(toTable, null, CursorUtil.objectToContentValues(contactCard));
                    createdCardUsers.add(userId);
                }
            }
        }

        if (oldVersion < 53) {
            if (toTable.equals("User")) {
                String fullName = newValue.getAsString("name");
                if (!TextUtils.isEmpty(fullName)) {
                    // Splits on single spaces: "A B C" gives first A, last B, middle C, and words
                    // past the third are dropped. "A  B" gives an empty lastName and middleName B.
                    // A name made only of spaces yields an empty array, which the length checks
                    // guard against.
                    String[] nameArray = fullName.split(" ");
                    if (nameArray.length > 0) {
                        newValue.put("firstName", nameArray[0]);
                    }
                    if (nameArray.length > 1) {
                        newValue.put("lastName", nameArray[1]);
                    }
                    if (nameArray.length > 2) {
                        newValue.put("middleName", nameArray[2]);
                    }
                }
            }
        }

        if (oldVersion < 56) {
            if (toTable.equals("Widget")) {
                // The two number lists are checked independently, so a number in both, such as 4,
                // gets both the sort and the name flag pairs with their type ids reset to 0.
                Integer widgetNumber = newValue.getAsInteger("widgetNumber");
                if (widgetNumber != null && (widgetNumber == 4
                        || widgetNumber == 5
                        || widgetNumber == 6
                        || widgetNumber == 7
                        || widgetNumber == 8
                        || widgetNumber == 9
                        || widgetNumber == 36
                        || widgetNumber == 37
                        || widgetNumber == 38
                        || widgetNumber == 39
                        || widgetNumber == 40
                        || widgetNumber == 55
                        || widgetNumber == 53
                        || widgetNumber == 54)) {
                    newValue.put("canEditSortTypeId", 1);
                    newValue.put("sortTypeId", 0);
                }
                if (widgetNumber != null && (widgetNumber == 0
                        || widgetNumber == 1
                        || widgetNumber == 3
                        || widgetNumber == 4
                        || widgetNumber == 5
                        || widgetNumber == 7
                        || widgetNumber == 8
                        || widgetNumber == 9
                        || widgetNumber == 14
                        || widgetNumber == 16
                        || widgetNumber == 17
                        || widgetNumber == 18
                        || widgetNumber == 19
                        || widgetNumber == 20
                        || widgetNumber == 21
                        || widgetNumber == 25
                        || widgetNumber == 26
                        || widgetNumber == 29
                        || widgetNumber == 31
                        || widgetNumber == 32
                        || widgetNumber == 33
                        || widgetNumber == 36
                        || widgetNumber == 37
                        || widgetNumber == 39
                        || widgetNumber == 40
                        || widgetNumber == 42
                        || widgetNumber == 43
                        || widgetNumber == 52
                        || widgetNumber == 53
                        || widgetNumber == 54
                        || widgetNumber == 55
                        || widgetNumber == 56
                        || widgetNumber == 57)) {
                    newValue.put("canEditNameTypeId", 1);
                    newValue.put("nameTypeId", 0);
                }
            }
        }

        // For oldVersion below 56 the step above already set these values for 8 and 9, so this
        // step changes the outcome only when upgrading from exactly 56.
        if (oldVersion < 57) {
            if (toTable.equals("Widget")) {
                Integer widgetNumber = newValue.getAsInteger("widgetNumber");
                if (widgetNumber != null && (widgetNumber == 8
                        || widgetNumber == 9)) {
                    newValue.put("canEditSortTypeId", 1);
                    newValue.put("sortTypeId", 0);
                }
            }
        }
    }

    @Override
    protected void onMigrationFromOldTable(SQLiteDatabase db, int oldVersion, int newVersion, String oldTableName, HashMap<String, ArrayList<ContentValues>> allContentValues) {

    }
}
