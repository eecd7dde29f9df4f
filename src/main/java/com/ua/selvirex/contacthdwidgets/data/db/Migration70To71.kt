/*
 * Upgrades schema 70 to 71 by rebuilding the User table with a new isPhotoFromContactBook flag. A
 * temp table is created, the old table gains the column so its rows can be copied, and then the
 * temp table replaces it and the id index is rebuilt.
 */
package com.ua.selvirex.contacthdwidgets.data.db

internal class Migration70To71 : com.ua.selvirex.contacthdwidgets.Migration(70, 71) {
    override fun migrate(database: com.ua.selvirex.contacthdwidgets.SqliteDatabase) {
        // The ALTER must run before the INSERT, because the SELECT reads isPhotoFromContactBook
        // from User; existing rows get the default 0.
        com.ua.selvirex.contacthdwidgets.SqlStatementRunner.executeAll(database, "DROP TABLE IF EXISTS User_temp", """CREATE TABLE IF NOT EXISTS User_temp (id TEXT NOT NULL, contactId INTEGER NOT NULL, lookupKey TEXT NOT NULL, name TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, middleName TEXT NOT NULL, matrixValues TEXT, gender TEXT NOT NULL, originPhotoUri TEXT, littlePhotoUri TEXT, smallPhotoUri TEXT, middlePhotoUri TEXT, bigPhotoUri TEXT, circlePhotoUri TEXT, isPhotoFromContactBook INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(id))""", """ALTER TABLE User ADD COLUMN isPhotoFromContactBook INTEGER DEFAULT 0 NOT NULL""", """INSERT INTO User_temp SELECT id, contactId, lookupKey, name, firstName, lastName, middleName, matrixValues, gender, originPhotoUri, littlePhotoUri, smallPhotoUri, middlePhotoUri, bigPhotoUri, circlePhotoUri, isPhotoFromContactBook FROM User""")
        database.execute("DROP TABLE IF EXISTS User")
        database.execute("ALTER TABLE User_temp RENAME TO User")
        database.execute("CREATE UNIQUE INDEX IF NOT EXISTS index_User_id ON User (id)")
    }
}
