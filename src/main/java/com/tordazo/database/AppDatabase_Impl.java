/*
 * Builds the open helper for schema version 1. A new database gets its premium_state table plus a
 * master row holding the identity hash. On every open, the existing table is checked column by
 * column against the expected layout. When the database is opened, mDatabase is set and the
 * invalidation tracker is initialised before any user callback runs. The tracker watches
 * premium_state alone. clearAllTables empties that table in a transaction, checkpoints the log and
 * vacuums. premiumStateDao creates its DAO once, lazily, under a lock.
 */
package com.tordazo.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tordazo.database.dao.PremiumStateDao;
import com.tordazo.database.dao.PremiumStateDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder looks up by name. It creates and
 * validates the premium_state table, and its invalidation tracker watches that table so the DAO's
 * flow emits again after every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in premiumStateDao; volatile so the unlocked first read sees a
  // fully built DAO.
  private volatile PremiumStateDao _premiumStateDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is schema version 1; the same identity hash is passed as both the current and
    // the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the primary key; isPremiumState is a NOT NULL integer, which is how a boolean is
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `premium_state` (`id` INTEGER NOT NULL, `isPremiumState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room compares the hash kept at row id 42 with the expected one on open, to detect a
        // changed schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bee0fffeae072d8b1fafcaf543afe4e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a destructive migration; registered callbacks are told after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `premium_state`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the callbacks run, so they can already use the database and the tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Any FTS sync triggers are removed before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected layout: id is a NOT NULL INTEGER at primary-key position 1, and isPremiumState
        // is a NOT NULL INTEGER outside the key (0); neither has a default.
        final HashMap<String, TableInfo.Column> _columnsPremiumState = new HashMap<String, TableInfo.Column>(2);
        _columnsPremiumState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPremiumState.put("isPremiumState", new TableInfo.Column("isPremiumState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPremiumState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPremiumState = new TableInfo("premium_state", _columnsPremiumState, _foreignKeysPremiumState, _indicesPremiumState);
        final TableInfo _existingPremiumState = TableInfo.read(db, "premium_state");
        // On any mismatch the result is invalid and carries both layouts, so Room refuses to open
        // the database instead of using a schema it does not know.
        if (!_infoPremiumState.equals(_existingPremiumState)) {
          return new RoomOpenHelper.ValidationResult(false, "premium_state(com.tordazo.database.entity.PremiumState).\n"
                  + " Expected:\n" + _infoPremiumState + "\n"
                  + " Found:\n" + _existingPremiumState);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5bee0fffeae072d8b1fafcaf543afe4e", "5bee0fffeae072d8b1fafcaf543afe4e");
    // The database file name comes from the configuration; the configured factory builds the
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so premium_state is the only table watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "premium_state");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction; endTransaction in finally closes it even when the
      // delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `premium_state`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the write-ahead log back into the database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the converter classes it declares it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PremiumStateDao.class, PremiumStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: there is no auto-migration spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: there is no auto-migration.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PremiumStateDao premiumStateDao() {
    // Fast path without locking; the lock on this database then ensures only one DAO is ever
    // created.
    if (_premiumStateDao != null) {
      return _premiumStateDao;
    } else {
      synchronized(this) {
        if(_premiumStateDao == null) {
          _premiumStateDao = new PremiumStateDao_Impl(this);
        }
        return _premiumStateDao;
      }
    }
  }
}
