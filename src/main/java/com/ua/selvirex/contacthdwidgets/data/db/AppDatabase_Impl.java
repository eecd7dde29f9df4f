/*
 * Concrete Room database that backs AppDatabase. It registers the five tables with the
 * invalidation tracker and hands schema opening to DatabaseCallback2. It declares no
 * auto-migrations and no type converters. It creates each DAO on first request and keeps it for
 * the life of the database object. All five DAO getters use the same double-checked locking on
 * this instance, so concurrent first calls return one shared DAO rather than several.
 */
package com.ua.selvirex.contacthdwidgets.data.db;

import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import unnamed.ContactRepository;
import unnamed.ContactRepository2;
import unnamed.DatabaseCallback2;
import unnamed.SimCardDao;
import unnamed.WidgetDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAOs start null until first use; volatile makes a non-null value read outside the lock
  // refer to a fully constructed DAO.
  public volatile WidgetDao _widgetDao;

  public volatile ContactRepository _userDao;

  public volatile ContactRepository2 _contactDao;

  public volatile SimCardDao _simCardPhoneDao;

  public volatile WidgetClickActionDao _widgetClickActionDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables and no views to map onto base tables.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Observers of queries over any of these five tables are notified when a write touches them; a
    // new table must be added here to be tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Widget","User","Contact","SimCardPhone","WidgetClickAction");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new DatabaseCallback2(this);
  }

  @Override
  public final void clearAllTables() {
    // Empties all five tables listed; the false argument tells Room that no foreign-key handling
    // is needed around the delete.
    performClear(false, "Widget", "User", "Contact", "SimCardPhone", "WidgetClickAction");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // An empty list means Room applies no auto-migrations for this database.
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Every DAO maps to the same empty list, which records that none of them needs a type
    // converter.
    final List _converters = Collections.EMPTY_LIST;
    _typeConvertersMap.put(WidgetDao.class, _converters);
    _typeConvertersMap.put(ContactRepository.class, _converters);
    _typeConvertersMap.put(ContactRepository2.class, _converters);
    _typeConvertersMap.put(SimCardDao.class, _converters);
    _typeConvertersMap.put(WidgetClickActionDao.class, _converters);
    return _typeConvertersMap;
  }

  @Override
  public final ContactRepository2 getContactDao() {
    // Fast path with no lock once the DAO exists.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      // The lock is this database, shared by all five getters; the second null check stops two
      // threads that both saw null from creating two DAOs.
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactRepository2(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public final SimCardDao getSimCardPhoneDao() {
    if (_simCardPhoneDao != null) {
      return _simCardPhoneDao;
    } else {
      synchronized(this) {
        if(_simCardPhoneDao == null) {
          _simCardPhoneDao = new SimCardDao(this);
        }
        return _simCardPhoneDao;
      }
    }
  }

  @Override
  public final ContactRepository getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new ContactRepository(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final WidgetClickActionDao getWidgetClickActionDao() {
    if (_widgetClickActionDao != null) {
      return _widgetClickActionDao;
    } else {
      synchronized(this) {
        if(_widgetClickActionDao == null) {
          _widgetClickActionDao = new WidgetClickActionDao(this);
        }
        return _widgetClickActionDao;
      }
    }
  }

  @Override
  public final WidgetDao getWidgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao(this);
        }
        return _widgetDao;
      }
    }
  }
}
