package com.ua.selvirex.contacthdwidgets

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs SQL statements on a database one after another, as the migrations write them.
 */
object SqlStatementRunner {
    @JvmStatic
    fun executeAll(database: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach { database.execSQL(it) }
    }
}
