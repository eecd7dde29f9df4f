/*
 * The concrete database class that buildDatabase loads by name and creates through its default
 * constructor. It hands out the four DAOs, each created on first request and then reused, and
 * builds the open helper from the configuration it is given. Static helpers read impl.f, set
 * impl.a and call impl.a(database) for code outside the class.
 */
package com.ua.selvirex.contacthdwidgets.db;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.AppDatabaseOpenHelperDelegate;
import com.ua.selvirex.contacthdwidgets.B;
import com.ua.selvirex.contacthdwidgets.C;
import com.ua.selvirex.contacthdwidgets.ContactDao;
import com.ua.selvirex.contacthdwidgets.ContactDao_Impl;
import com.ua.selvirex.contacthdwidgets.K;
import com.ua.selvirex.contacthdwidgets.N;
import com.ua.selvirex.contacthdwidgets.S;
import com.ua.selvirex.contacthdwidgets.SimCardPhoneDao;
import com.ua.selvirex.contacthdwidgets.SimCardPhoneDao_Impl;
import com.ua.selvirex.contacthdwidgets.UserDao;
import com.ua.selvirex.contacthdwidgets.UserDao_Impl;
import com.ua.selvirex.contacthdwidgets.V;
import com.ua.selvirex.contacthdwidgets.WidgetDao;
import com.ua.selvirex.contacthdwidgets.WidgetDao_Impl;

import java.util.List;

public class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO assigned under the lock in its getter is seen fully built by another
     * thread that reads the field on the unlocked fast path.
     */
    public volatile ContactDao _contactDao;
    public volatile SimCardPhoneDao _simCardPhoneDao;
    public volatile UserDao _userDao;
    public volatile WidgetDao _widgetDao;

    // Accessors for the open helper delegate, which lives outside this package.
    public static List getCallbackSet(AppDatabase_Impl impl) {
        // Each of the six accessors returns the same impl.f list rather than a copy, so a change
        // made through one is seen through all the others.
        return impl.f;
    }

    public static List getCallbackValues(AppDatabase_Impl impl) {
        return impl.f;
    }

    public static List getCallbackList(AppDatabase_Impl impl) {
        return impl.f;
    }

    public static List getCallbackItems(AppDatabase_Impl impl) {
        return impl.f;
    }

    public static List getCallbackEntries(AppDatabase_Impl impl) {
        return impl.f;
    }

    public static List getCallbacks(AppDatabase_Impl impl) {
        return impl.f;
    }

    public static B setDatabaseHandle(AppDatabase_Impl impl, B database) {
        // Returns its argument, so a caller can store the handle and use it in one expression.
        impl.a = database;
        return database;
    }

    public static void initializeDatabase(AppDatabase_Impl impl, B database) {
        impl.a(database);
    }

    @Override
    public S c() {
        // Names the four tables that the create helpers in AppDatabase build.
        return new S(this, "Widget", "User", "Contact", "SimCardPhone");
    }

    @Override
    public C a(N configuration) {
        // The delegate gets this object and 67, the end version of every migration field in
        // AppDatabase.
        V openHelper = new V(configuration, new AppDatabaseOpenHelperDelegate(this, 67), "52b3dc7b4f5cbd2cd9c94c8f253e3af1", "fc016fe1c636fc7fedbef306da8fd913");
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        C.b helperConfiguration = new C.b(context, name, openHelper);
        // configuration.a must hold a K, otherwise this cast throws ClassCastException.
        return ((K) configuration.a).a(helperConfiguration);
    }

    @Override
    public WidgetDao getWidgetDao() {
        WidgetDao widgetDao;
        // Double-checked: the unlocked read returns an existing DAO, and the re-check under the
        // lock makes two racing threads create only one WidgetDao_Impl. All four getters lock on
        // this, so a first-time creation in one briefly blocks the others.
        if (this._widgetDao != null) {
            return this._widgetDao;
        }
        synchronized (this) {
            if (this._widgetDao == null) {
                this._widgetDao = new WidgetDao_Impl(this);
            }
            widgetDao = this._widgetDao;
        }
        return widgetDao;
    }

    @Override
    public ContactDao getContactDao() {
        ContactDao contactDao;
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ContactDao_Impl(this);
            }
            contactDao = this._contactDao;
        }
        return contactDao;
    }

    @Override
    public UserDao getUserDao() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override
    public SimCardPhoneDao getSimCardPhoneDao() {
        SimCardPhoneDao simCardPhoneDao;
        if (this._simCardPhoneDao != null) {
            return this._simCardPhoneDao;
        }
        synchronized (this) {
            if (this._simCardPhoneDao == null) {
                this._simCardPhoneDao = new SimCardPhoneDao_Impl(this);
            }
            simCardPhoneDao = this._simCardPhoneDao;
        }
        return simCardPhoneDao;
    }
}
