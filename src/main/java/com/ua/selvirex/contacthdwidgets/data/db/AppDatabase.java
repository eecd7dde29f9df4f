/*
 * Abstract Room database that exposes five DAO accessors and a chain of nine single-step schema
 * migrations from version 70 to version 79. The concrete subclass supplies the DAO instances. The
 * static initializer builds each migration once at class load, so every caller shares the same
 * migration objects.
 */
package com.ua.selvirex.contacthdwidgets.data.db;

import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;

import unnamed.ContactRepository;
import unnamed.ContactRepository2;
import unnamed.DatabaseMigration;
import unnamed.RoomDatabase;
import unnamed.SimCardDao;
import unnamed.WidgetDao;

public abstract class AppDatabase extends RoomDatabase {
  /**
   * One migration per consecutive version pair; to move from 70 to 79, all nine are needed in
   * order, because none of them skips a version.
   */
  public static final DatabaseMigration migration70To71;
  public static final DatabaseMigration migration71To72;
  public static final DatabaseMigration migration72To73;
  public static final DatabaseMigration migration73To74;
  public static final DatabaseMigration migration74To75;
  public static final DatabaseMigration migration75To76;
  public static final DatabaseMigration migration76To77;
  public static final DatabaseMigration migration77To78;
  public static final DatabaseMigration migration78To79;
  public abstract ContactRepository2 getContactDao();

  public abstract SimCardDao getSimCardPhoneDao();

  public abstract ContactRepository getUserDao();

  public abstract WidgetClickActionDao getWidgetClickActionDao();

  public abstract WidgetDao getWidgetDao();

  static {
    // Each step gets a distinct third byte argument, 0 through 8 in version order;
    // DatabaseMigration uses it to tell the steps apart, so a new step needs a byte not used
    // before.
    DatabaseMigration migration = new DatabaseMigration(70, 71, (byte) 0);
    // The local copies only alias the new object, so each public field holds exactly the instance
    // created on the line before it.
    DatabaseMigration migration2 = migration;
    migration70To71 = migration2;
    DatabaseMigration migration3 = new DatabaseMigration(71, 72, (byte) 1);
    DatabaseMigration migration4 = migration3;
    migration71To72 = migration4;
    DatabaseMigration migration5 = new DatabaseMigration(72, 73, (byte) 2);
    DatabaseMigration migration6 = migration5;
    migration72To73 = migration6;
    DatabaseMigration migration7 = new DatabaseMigration(73, 74, (byte) 3);
    DatabaseMigration migration8 = migration7;
    migration73To74 = migration8;
    DatabaseMigration migration9 = new DatabaseMigration(74, 75, (byte) 4);
    DatabaseMigration migration10 = migration9;
    migration74To75 = migration10;
    DatabaseMigration migration11 = new DatabaseMigration(75, 76, (byte) 5);
    DatabaseMigration migration12 = migration11;
    migration75To76 = migration12;
    DatabaseMigration migration13 = new DatabaseMigration(76, 77, (byte) 6);
    DatabaseMigration migration14 = migration13;
    migration76To77 = migration14;
    DatabaseMigration migration15 = new DatabaseMigration(77, 78, (byte) 7);
    DatabaseMigration migration16 = migration15;
    migration77To78 = migration16;
    DatabaseMigration migration17 = new DatabaseMigration(78, 79, (byte) 8);
    DatabaseMigration migration18 = migration17;
    migration78To79 = migration18;
  }
}
