/*
 * Declares the abstract database type that hands out four data-access objects and keeps the schema
 * migration instances as static fields, covering versions 63 through 73.
 */
package com.ua.selvirex.contacthdwidgets.data.db

abstract class AppDatabase : com.ua.selvirex.contacthdwidgets.RoomDatabaseBase() {
    /**
     * Each getter is abstract, so the concrete implementation must come from a subclass.
     */
    abstract fun getWidgetDao(): com.ua.selvirex.contacthdwidgets.WidgetDao
    abstract fun getUserDao(): com.ua.selvirex.contacthdwidgets.UserDao
    abstract fun getContactDao(): com.ua.selvirex.contacthdwidgets.ContactDao
    abstract fun getSimCardPhoneDao(): com.ua.selvirex.contacthdwidgets.SimCardPhoneDao

    companion object {
        @JvmField
        val migration63To67: com.ua.selvirex.contacthdwidgets.Migration = Migration63To67()
        @JvmField
        val migration66To67: com.ua.selvirex.contacthdwidgets.Migration = Migration66To67()

        @JvmField
        val migration67To70: com.ua.selvirex.contacthdwidgets.Migration = Migration67To70()
        @JvmField
        val migration70to71: com.ua.selvirex.contacthdwidgets.Migration = Migration70To71()
        @JvmField
        val migration71to72: com.ua.selvirex.contacthdwidgets.Migration = Migration71To72()
        @JvmField
        val migration72to73: com.ua.selvirex.contacthdwidgets.Migration = Migration72To73()
    }
}
