/*
 * Keeps three loosely typed fields (count, payload, holder) whose meaning depends on which
 * constructor or factory built the instance, and each method casts them to the types its role
 * expects. A method therefore works only on an instance created for that role; for example,
 * logDebug needs the (tag, prefixes) constructor, add needs the byte/kind constructor's default
 * branch, and put needs the (size, kind) array branch. The Room callbacks expect holder to be a
 * MultiTypeHolder wrapping the AppDatabase_Impl and payload to be the DatabaseSettings. onOpen
 * sets payload to null, so onMigrate must run before onOpen if it is to see any settings.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared holder used in several roles: complex color, logger, chunked list,
 * key/value builder, HSV color state and the Room open/migrate delegate.
 */
public final class RoomOpenDelegate {

    /**
     * Role-dependent integer: default color for a complex color, lowest enabled log priority for
     * the logger, fill index of the current chunk, number of key/value entries, or alpha for the
     * HSV state.
     */
    public int count;

    /**
     * Role-dependent main value: a Shader, a log tag, the head chunk, the flat key/value array, an
     * HSV float array or DatabaseSettings.
     */
    public Object payload;
    /**
     * Role-dependent companion: a ColorStateList, a log prefix, the current chunk, a listener
     * list, a pending failure, a Long or a MultiTypeHolder.
     */
    public Object holder;

    /**
     * Plain assignment of all three fields with no checks, so a later cast in the method that uses
     * them decides whether the types fit.
     */
    public RoomOpenDelegate(int count, String holder, ArrayList payload) {
        this.count = count;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Builds either a ColorStateList from a selector root or a Shader from a gradient root, and
     * returns them in the (shader, colorStateList, color) form that isStateful reads.
     */
    public static RoomOpenDelegate fromXml(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(id);
        AttributeSet attributes = Xml.asAttributeSet(parser);
        int type;
        // Skips text and other events until the first START_TAG (2) or END_DOCUMENT (1), so
        // leading whitespace or comments before the root element are allowed.
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListParser.parse(resources, parser, attributes, theme);
            // A selector yields no shader, so payload stays null; count keeps the list's default
            // color.
            return new RoomOpenDelegate(null, colorStateList, colorStateList.getDefaultColor());
        }
        String name2 = parser.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        TypedArray attrs = DbUtil.obtainAttributes(resources, theme, attributes, GradientAttrs.GRADIENT_COLOR);
        // Every gradient attribute is read from the typed array only when it is present in the
        // android namespace; otherwise 0 is used, so a missing startColor becomes transparent
        // black.
        float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? attrs.getFloat(8, 0.0f) : 0.0f;
        float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? attrs.getFloat(9, 0.0f) : 0.0f;
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? attrs.getFloat(10, 0.0f) : 0.0f;
        float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? attrs.getFloat(11, 0.0f) : 0.0f;
        float centerX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? attrs.getFloat(3, 0.0f) : 0.0f;
        float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? attrs.getFloat(4, 0.0f) : 0.0f;
        int gradientType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? attrs.getInt(2, 0) : 0;
        int startColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? attrs.getColor(0, 0) : 0;
        boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? attrs.getColor(7, 0) : 0;
        int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? attrs.getColor(1, 0) : 0;
        int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? attrs.getInt(6, 0) : 0;
        float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? attrs.getFloat(5, 0.0f) : 0.0f;
        attrs.recycle();
        // Items must be direct children of the gradient element; for a root at depth 1 that is
        // depth 2.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG above the item depth is the gradient's own closing tag, which ends the
            // scan before any sibling content is read.
            if (depth < innerDepth && next == 3) {
                break;
            }
            // Only <item> start tags at the child depth count, so any deeper or differently named
            // elements are ignored.
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray itemAttrs = DbUtil.obtainAttributes(resources, theme, attributes, GradientAttrs.GRADIENT_COLOR_ITEM);
                boolean hasColor = itemAttrs.hasValue(0);
                boolean hasOffset = itemAttrs.hasValue(1);
                // Both color and offset are required for each item, because a missing offset would
                // leave the stop arrays without a matching position.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = itemAttrs.getColor(0, 0);
                float offset = itemAttrs.getFloat(1, 0.0f);
                itemAttrs.recycle();
                // colors and offsets are appended together, so index i in both lists describes the
                // same stop.
                colors.add(Integer.valueOf(color));
                offsets.add(Float.valueOf(offset));
            }
        }
        // Explicit <item> stops take priority; only when none exist are startColor, optional
        // centerColor and endColor used as two or three stops.
        DecodeContext stops = colors.size() > 0 ? new DecodeContext(colors, offsets) : null;
        if (stops == null) {
            stops = hasCenterColor ? new DecodeContext(startColor, centerColor, endColor) : new DecodeContext(startColor, endColor);
        }
        Shader shader;
        // Type 1 selects radial and type 2 selects sweep; any other value, including the default
        // 0, gives a linear gradient.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
        } else {
            // A radial gradient needs a positive radius, so a missing gradientRadius (read as 0)
            // is rejected here instead of being passed to RadialGradient.
            if (gradientRadius <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            // Tile mode 1 maps to REPEAT and 2 to MIRROR; every other value falls back to CLAMP,
            // the same mapping as for the linear case.
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? (tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR) : Shader.TileMode.REPEAT);
        }
        // A gradient has no color state list and a default color of 0, so isStateful returns false
        // for it.
        return new RoomOpenDelegate(shader, null, 0);
    }

    /**
     * Deletes the file backing a database, logging instead of throwing if the deletion fails.
     */
    public static void deleteDatabaseFile(String fileName) {
        // An in-memory database has no file to delete.
        if (fileName.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trim leading and trailing whitespace to see whether the name is blank
        int end = fileName.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = Checks.compare(fileName.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        // A name made only of whitespace or control characters trims to an empty range, so nothing
        // is deleted.
        if (fileName.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
        try {
            // SQLiteDatabase.deleteDatabase also removes the journal and other companion files
            // next to the named file.
            SQLiteDatabase.deleteDatabase(new File(fileName));
            return;
        }
        catch (Exception exception) {
            Log.w("SupportSQLite", "delete failed: ", exception);
            return;
        }
    }

    /**
     * Each chunk has five slots: four hold items and slot 4 links to the next chunk, so payload
     * stays at the head while holder moves to the tail.
     */
    public void add(Object item) {
        int count = this.count;
        // When the four data slots are full, a new chunk is linked in and filling restarts at
        // index 0; the fifth item lands at index 0 of the second chunk.
        if (count == 4) {
            Object[] chunk = new Object[5];
            ((Object[]) this.holder)[4] = chunk;
            this.holder = chunk;
            count = 0;
        }
        ((Object[]) this.holder)[count] = item;
        this.count = count + 1;
    }

    /**
     * Packs payload as a String, holder as a Long and count into a TokenResult; holder must
     * already hold a Long or the cast fails.
     */
    public TokenResult createRecord() {
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        String str = (String) this.payload;
        long value = (Long) this.holder;
        int count = this.count;
        return new TokenResult(count, str, value);
    }

    public Descriptor buildDescriptor() {
        // holder holds a PendingFailure when one was recorded; it is thrown before any descriptor
        // is built.
        PendingFailure failure = (PendingFailure) this.holder;
        if (failure != null) {
            throw failure.toException();
        }
        // The builder itself is passed to Descriptor.create, and holder is read again afterwards,
        // so a failure stored there by then is thrown instead of returning the descriptor.
        Descriptor descriptor = Descriptor.create(this.count, (Object[]) this.payload, this);
        PendingFailure laterFailure = (PendingFailure) this.holder;
        if (laterFailure != null) {
            throw laterFailure.toException();
        }
        return descriptor;
    }

    /**
     * Writes a debug message under the stored tag, prefixed by the stored "[a,b] " prefix.
     */
    public void logDebug(String format, Object... args) {
        // count holds the lowest priority enabled for the tag; DEBUG is 3, so the message is
        // written only when VERBOSE (2) or DEBUG is enabled, and a count of 8 (none enabled)
        // suppresses it.
        if (count <= 3) {
            String tag = (String) this.payload;
            // Formatting happens only when there are arguments, so a message with a literal % and
            // no arguments is logged unchanged.
            String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
            Log.d(tag, ((String) this.holder).concat(message));
        }
    }

    /**
     * Replaces the HSV value component with the argument, keeps the stored hue and saturation, and
     * returns the relative luminance on a 0 to 1 scale.
     */
    public float luminance(float alpha) {
        float[] colorData = (float[]) this.payload;
        int convertedColor = Color.HSVToColor(new float[]{colorData[0], colorData[1], alpha});
        // Uses the Rec. 709 weights; for saturation 0 and value 1 the color is white (255, 255,
        // 255), giving (0.2126 + 0.7152 + 0.0722) * 255 / 255 = 1.0.
        return (0.2126F * (float) Color.red(convertedColor) + 0.7152F * (float) Color.green(convertedColor) + 0.0722F * (float) Color.blue(convertedColor)) / 255.0F;
    }

    public boolean isStateful() {
        // A shader-backed color never counts as stateful; only a selector whose ColorStateList
        // changes with state does.
        if (this.payload == null) {
            ColorStateList colorStateList = (ColorStateList) this.holder;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls every listener in holder with this instance, except the one passed in, which is
     * compared by identity so that the caller is not notified of its own change.
     */
    public void notifyObservers(JcListener observer) {
        ArrayList listeners = (ArrayList) this.holder;
        // The size is read once, so listeners added during the loop are not called in this pass.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            JcListener listener = (JcListener) listeners.get(i);
            if (listener != observer) {
                listener.onResult(this);
            }
        }
    }

    public void onPreMigrate(SupportDb db) {
    }

    /**
     * Creates the schema on a new database, checks any tables that already exist, and records the
     * identity hash that onOpen checks later.
     */
    public void onCreate(SupportDb db) {
        try {
            MultiTypeHolder helper = (MultiTypeHolder) this.holder;
            // Counts every sqlite_master entry except android_metadata; a count of 0 means a fresh
            // database, anything else means a pre-populated one.
            Cursor query = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
            boolean isEmpty;
            try {
                isEmpty = query.moveToFirst() && query.getInt(0) == 0;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CursorUtils.closeFinally(query, e);
                }
            }
            query.close();
            // createTables runs even on a pre-populated database; the validation that follows
            // checks the resulting schema only in that case.
            MultiTypeHolder.createTables(db);
            if (!isEmpty) {
                ValidationResult validationResult = MultiTypeHolder.validateSchema(db);
                if (!validationResult.valid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + validationResult.errors);
                }
            }
            // Row 42 of room_master_table holds the schema identity hash that onOpen compares
            // against.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aadbe809a912b32e7b603efd4ecc376d')");
            List callbacks = ((AppDatabase_Impl) helper.database).callbacks;
            if (callbacks != null) {
                Iterator iterator = callbacks.iterator();
                if (iterator.hasNext()) {
                    throw Failures.unexpectedElement(iterator);
                }
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Verifies or records the schema identity, attaches the open database to AppDatabase_Impl and
     * sets up the invalidation tracker once.
     */
    public void onOpen(SupportDb db) {
        try {
            Cursor query = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
            boolean hasMasterTable;
            try {
                // The query selects 1 only when the master table exists, so a first row with a
                // nonzero value means it is present.
                hasMasterTable = query.moveToFirst() && query.getInt(0) != 0;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CursorUtils.closeFinally(query, e);
                }
            }
            query.close();
            if (hasMasterTable) {
                Cursor cursor = db.queryPrepared(new SimpleQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 3));
                String identityHash;
                try {
                    // A missing row yields null, which matches neither accepted hash and so fails
                    // the check below.
                    identityHash = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CursorUtils.closeFinally(cursor, e);
                    }
                }
                cursor.close();
                // Either of the two listed hashes is accepted; any other value, including null,
                // stops the open with an exception.
                if (!"aadbe809a912b32e7b603efd4ecc376d".equals(identityHash) && !"bc2a16f92dd8e0f22370b88032a8e8bd".equals(identityHash)) {
                    throw new IllegalStateException(Texts.concat("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: aadbe809a912b32e7b603efd4ecc376d, found: ", identityHash));
                }
            } else {
                // Without a master table the database was not created by onCreate, so its schema
                // is validated before the hash row is written for later opens.
                ValidationResult validationResult = MultiTypeHolder.validateSchema(db);
                if (!validationResult.valid) {
                    throw new IllegalStateException("Pre-packaged database has an invalid schema: " + validationResult.errors);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aadbe809a912b32e7b603efd4ecc376d')");
            }
            MultiTypeHolder helper = (MultiTypeHolder) this.holder;
            ((AppDatabase_Impl) helper.database).database = db;
            TableChangeTracker invalidationTracker = ((AppDatabase_Impl) helper.database).invalidationTracker;
            // The lock and the initialized flag make the temp table, the triggers and the cleanup
            // statement get set up once, even if onOpen runs again.
            synchronized (invalidationTracker.lock) {
                if (invalidationTracker.initialized) {
                    Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
                } else {
                    db.execSQL("PRAGMA temp_store = MEMORY;");
                    db.execSQL("PRAGMA recursive_triggers='ON';");
                    // The modification log is a TEMP table, so it exists only for this connection
                    // and is recreated on each new connection's first open.
                    db.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                    invalidationTracker.syncTriggers(db);
                    // The precompiled statement resets rows flagged as invalidated back to 0 after
                    // they have been handled.
                    invalidationTracker.cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                    invalidationTracker.initialized = true;
                }
            }
            List callbacks = ((AppDatabase_Impl) helper.database).callbacks;
            if (callbacks != null) {
                Iterator iterator = callbacks.iterator();
                if (iterator.hasNext()) {
                    throw Failures.unexpectedElement(iterator);
                }
            }
            // Clears the DatabaseSettings reference, so a later onMigrate on this instance would
            // find no settings and end in the missing-migration exception.
            this.payload = null;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Applies a chain of registered migrations when one can be found, otherwise drops and
     * recreates the tables when destructive fallback is allowed, and otherwise throws.
     */
    public void onMigrate(SupportDb db, int oldVersion, int newVersion) throws IOException {
        MultiTypeHolder helper = (MultiTypeHolder) this.holder;
        DatabaseSettings settings = (DatabaseSettings) this.payload;
        if (settings != null) {
            MigrationMap migrationMap = settings.migrations;
            Iterable migrations;
            findPath:
            {
                // Equal versions need no steps and use the empty list; otherwise a path is built
                // greedily from oldVersion towards newVersion.
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList path = new ArrayList<>();
                    int start = oldVersion;
                    while (upgrade ? start < newVersion : start > newVersion) {
                        TreeMap treeMap = (TreeMap) ((LinkedHashMap) migrationMap.byStartVersion).get(start);
                        if (treeMap != null) {
                            // Upgrades scan targets from highest to lowest, so each step takes the
                            // largest jump that does not pass newVersion; downgrades scan from
                            // lowest, taking the largest jump downward.
                            Iterator targetVersions = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                            boolean found;
                            while (true) {
                                if (!targetVersions.hasNext()) {
                                    found = false;
                                    break;
                                }
                                Integer target = (Integer) targetVersions.next();
                                if (upgrade) {
                                    Checks.checkNamedNotNull("targetVersion", target);
                                    int key = target;
                                    // For an upgrade a target must lie in (start, newVersion];
                                    // with migrations 1→2, 1→3 and 3→4 going from 1 to 4, 1→3 is
                                    // taken and then 3→4.
                                    if (start + 1 > key || key > newVersion) {
                                        continue;
                                    }
                                } else {
                                    Checks.checkNamedNotNull("targetVersion", target);
                                    int key = target;
                                    // For a downgrade a target must lie in [newVersion, start), so
                                    // the path never overshoots the requested version.
                                    if (newVersion > key || key >= start) {
                                        continue;
                                    }
                                }
                                Object migration = treeMap.get(target);
                                Checks.checkNotNull(migration);
                                path.add(migration);
                                start = target;
                                found = true;
                                break;
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // If any version along the way has no usable target, there is no complete
                        // path and the code falls through to the destructive fallback or the
                        // exception.
                        migrations = null;
                        break findPath;
                    }
                    migrations = path;
                } else {
                    migrations = EmptyListHolder.EMPTY;
                }
            }
            if (migrations != null) {
                StringList stringList = new StringList(10);
                // All trigger names are collected before any are dropped, so the schema is not
                // changed while its cursor is still open.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        stringList.add(cursor.getString(0));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CursorUtils.closeFinally(cursor, e);
                    }
                }
                cursor.close();
                stringList.checkMutable();
                // The list is made read-only before it is iterated; an empty list is replaced by
                // the shared EMPTY instance.
                stringList.readOnly = true;
                ListIterator triggerIterator = (stringList.length <= 0 ? StringList.EMPTY : stringList).listIterator(0);
                while (true) {
                    StringListIterator triggers = (StringListIterator) triggerIterator;
                    if (!triggers.hasNext()) {
                        break;
                    }
                    String triggerName = (String) triggers.next();
                    Checks.checkNamedNotNull("triggerName", triggerName);
                    // Only triggers whose names start with room_fts_content_sync_ are dropped,
                    // with a case-sensitive prefix match.
                    if (StringUtils2.startsWith(triggerName, "room_fts_content_sync_", false)) {
                        db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                    }
                }
                Iterator steps = migrations.iterator();
                while (steps.hasNext()) {
                    ((MigrationStep) steps.next()).migrate(db);
                }
                // The schema is validated only after every step has run, so a bad chain fails once
                // at the end, not part way through.
                ValidationResult validationResult = MultiTypeHolder.validateSchema(db);
                if (!validationResult.valid) {
                    throw new IllegalStateException("Migration didn't properly handle: " + validationResult.errors);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aadbe809a912b32e7b603efd4ecc376d')");
                return;
            }
        }
        DatabaseSettings fallbackSettings = (DatabaseSettings) this.payload;
        if (fallbackSettings != null) {
            boolean migrationRequired;
            // Destruction is allowed on a downgrade when allowDestructiveOnDowngrade is set, or
            // when requireMigration is off; otherwise it is allowed only if oldVersion is listed
            // in migrationNotRequiredFrom.
            if ((oldVersion <= newVersion || !fallbackSettings.allowDestructiveOnDowngrade) && fallbackSettings.requireMigration) {
                Set notRequiredFrom = fallbackSettings.migrationNotRequiredFrom;
                migrationRequired = notRequiredFrom == null || !notRequiredFrom.contains(oldVersion);
            } else {
                migrationRequired = false;
            }
            if (!migrationRequired) {
                // The five entity tables are dropped and then created again by createTables, which
                // loses all stored rows.
                db.execSQL("DROP TABLE IF EXISTS `Widget`");
                db.execSQL("DROP TABLE IF EXISTS `User`");
                db.execSQL("DROP TABLE IF EXISTS `Contact`");
                db.execSQL("DROP TABLE IF EXISTS `SimCardPhone`");
                db.execSQL("DROP TABLE IF EXISTS `WidgetClickAction`");
                List callbacks = ((AppDatabase_Impl) helper.database).callbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        throw Failures.unexpectedElement(iterator);
                    }
                }
                MultiTypeHolder.createTables(db);
                return;
            }
        }
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    /**
     * Appends one entry to the flat array, with the key at 2*count and the value at 2*count+1.
     */
    public void put(Object key, Object value) {
        // Growth happens only when the next pair does not fit; for example, count 3 needs 8 slots,
        // so a 6-slot array is enlarged.
        int currentSize = 2 * (this.count + 1);
        Object[] currentKeyValue = (Object[]) this.payload;
        if (currentSize > currentKeyValue.length) {
            this.payload = Arrays.copyOf(currentKeyValue, Capacities.newCapacity(currentKeyValue.length, currentSize));
        }
        // Null checks run after any growth, so a rejected entry may still leave the array larger
        // while count stays unchanged.
        FlowResult.checkEntryNotNull(key, value);
        Object[] newKeyValue = (Object[]) this.payload;
        int index = this.count;
        newKeyValue[index * 2] = key;
        newKeyValue[index * 2 + 1] = value;
        this.count = index + 1;
    }

    /**
     * Grows the array once for all incoming entries, then adds each Map.Entry through put, so the
     * entries keep their order.
     */
    public void putAll(Collection entries) {
        if (entries != null) {
            int currentSize = 2 * (this.count + entries.size());
            Object[] currentKeyValue = (Object[]) this.payload;
            if (currentSize > currentKeyValue.length) {
                this.payload = Arrays.copyOf(currentKeyValue, Capacities.newCapacity(currentKeyValue.length, currentSize));
            }
        }

        for (Object obj : entries) {
            Map.Entry entry = (Map.Entry) obj;
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Creates a logger: the prefixes become "[a,b] " (empty when none are given) and the tag is
     * limited to 23 characters.
     */
    public RoomOpenDelegate(String tag, String... prefixes) {
        int length = prefixes.length;
        String prefix;
        if (length == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < length; i++) {
                String part = prefixes[i];
                // A comma is added only once something follows '[', so "x","y" gives "[x,y] "; an
                // empty first part also drops the comma before the next one.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            prefix = builder.append("] ").toString();
        }
        this.holder = prefix;
        this.payload = tag;
        int tagLength = tag.length();
        Object[] formatArgs = {tag, 23};
        if (tagLength > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }
        // Lowest log priority enabled for the tag
        int level;
        // Tries priorities from VERBOSE (2) to ASSERT (7) and stops at the first one enabled; if
        // none are, level ends at 8.
        for (level = 2; level <= 7 && !Log.isLoggable((String) this.payload, level); level++) {}
        this.count = level;
    }

    public RoomOpenDelegate(byte marker, int kind) {
        // Kind 6 builds an HSV color state starting from transparent black with an empty listener
        // list; any other kind starts a chunked list whose head and tail are the same five-slot
        // chunk.
        switch (kind) {
            case 6: {
                float[] hsv = {0.0F, 0.0F, 0.0F};
                this.payload = hsv;
                this.holder = new ArrayList<>();
                Color.colorToHSV(0, hsv);
                // Alpha of color 0 is 0, so the state starts fully transparent.
                this.count = Color.alpha(0);
                return;
            }
            default:
                this.holder = this.payload = new Object[5];
                return;
        }
    }

    /**
     * Wraps an already built shader or color state list; fromXml passes exactly one of the two as
     * non-null.
     */
    public RoomOpenDelegate(Shader shader, ColorStateList colorStateList, int defaultColor) {
        this.payload = shader;
        this.holder = colorStateList;
        this.count = defaultColor;
    }

    /**
     * Kind 7 keeps only the given count; any other kind prepares a key/value array with room for
     * size pairs and no entries yet.
     */
    public RoomOpenDelegate(int size, int kind) {
        switch (kind) {
            case 7:
                this.count = size;
                return;
            default:
                this.payload = new Object[size * 2];
                this.count = 0;
                return;
        }
    }

    public RoomOpenDelegate() {}

    /**
     * Rethrows any throwable, checked or not, without wrapping it, since the unchecked cast to T
     * is erased at runtime; the declared return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
