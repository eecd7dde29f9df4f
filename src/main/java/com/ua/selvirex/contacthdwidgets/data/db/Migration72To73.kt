/*
 * Upgrades schema 72 to 73 by rebuilding the Contact table with a nullable webSiteUrl column. The
 * statements run in order: clear any leftover Contact_temp, create it with the new layout, add
 * webSiteUrl to Contact so the copy's column list matches, copy every row, then drop Contact,
 * rename the temp table and recreate the composite index.
 */
package com.ua.selvirex.contacthdwidgets.data.db

internal class Migration72To73 : com.ua.selvirex.contacthdwidgets.Migration(72, 73) {
    override fun migrate(database: com.ua.selvirex.contacthdwidgets.SqliteDatabase) {
        // webSiteUrl has no default, so copied rows hold NULL there; the leading DROP means the
        // CREATE always starts from an empty Contact_temp.
        com.ua.selvirex.contacthdwidgets.SqlStatementRunner.executeAll(database, """DROP TABLE IF EXISTS Contact_temp""", """CREATE TABLE IF NOT EXISTS Contact_temp (id TEXT NOT NULL, socialId TEXT, name TEXT, nickname TEXT, 
                profileUrl TEXT, chatUrl TEXT, smallPhotoUrl TEXT NOT NULL, middlePhotoUrl TEXT NOT NULL, largePhotoUrl TEXT NOT NULL, 
                email TEXT, contactId INTEGER, lookupKey TEXT, phoneNumber TEXT, thumbnailPhotoUri TEXT, largePhotoUri TEXT, 
                buttonActionId INTEGER NOT NULL, textFieldActionId INTEGER, missedCount INTEGER NOT NULL, missedNumber TEXT, 
                lastMessageText TEXT, lastMessageDate INTEGER NOT NULL, lastNumber TEXT, unreadMessageInSeveralThread INTEGER NOT NULL, 
                onlineStatus TEXT, callType INTEGER, type INTEGER NOT NULL, userId TEXT NOT NULL, webSiteUrl TEXT, PRIMARY KEY(id))""", """ALTER TABLE Contact ADD COLUMN webSiteUrl TEXT""", """INSERT INTO Contact_temp SELECT id, socialId, name, nickname, 
                        profileUrl, chatUrl, smallPhotoUrl, middlePhotoUrl, largePhotoUrl,
                email, contactId, lookupKey, phoneNumber, thumbnailPhotoUri, largePhotoUri,
                buttonActionId, textFieldActionId, missedCount, missedNumber,
                lastMessageText, lastMessageDate, lastNumber, unreadMessageInSeveralThread,
                onlineStatus, callType, type, userId, webSiteUrl FROM Contact""")
        database.execute("DROP TABLE IF EXISTS  Contact")
        database.execute("ALTER TABLE Contact_temp RENAME TO Contact")
        // The index is unique, so building it fails if two copied rows share the same userId and
        // type.
        database.execute("""CREATE UNIQUE INDEX IF NOT EXISTS index_Contact_userId_type ON Contact (userId, type)""")
    }
}
