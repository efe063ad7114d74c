/*
 * Stores and reads a PremiumState row in the premium_state table through Room. The insertion
 * adapter built in the constructor turns an entity into an INSERT OR REPLACE statement with the
 * boolean written as 1 or 0, and updatePremiumState runs it inside a transaction. getPremiumState
 * and getPremiumStateFlow run the same SELECT and map only the first row back to an entity. The
 * flow re-runs the query whenever Room reports a write to premium_state.
 */
package com.tordazo.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordazo.database.entity.PremiumState;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumStateDao_Impl implements PremiumStateDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; its SQL comes from createQuery.
  private final EntityInsertionAdapter<PremiumState> __insertionAdapterOfPremiumState;

  public PremiumStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumState = new EntityInsertionAdapter<PremiumState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists, so saving with the same id keeps a
        // single row instead of failing on the key.
        return "INSERT OR REPLACE INTO `premium_state` (`id`,`isPremiumState`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PremiumState value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0. The readers map any nonzero value back to true.
        _tmp = value.isPremiumState() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void updatePremiumState(final PremiumState premiumState) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremiumState.insert(premiumState);
      // Without this mark, endTransaction rolls back. If insert throws, the table is left
      // unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PremiumState getPremiumState() {
    final String _sql = "SELECT * FROM premium_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsPremiumState = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumState");
      final PremiumState _result;
      // Reads only the first row. An empty table gives null, and any extra rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsPremiumState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPremiumState);
        _tmpIsPremiumState = _tmp != 0;
        _result = new PremiumState(_tmpId,_tmpIsPremiumState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception, so the cursor is closed and the pooled statement goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<PremiumState> getPremiumStateFlow() {
    final String _sql = "SELECT * FROM premium_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time Room sees a write to premium_state. Each change emits a
    // new value, which is null when the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"premium_state"}, new Callable<PremiumState>() {
      @Override
      public PremiumState call() throws Exception {
        // The statement is not released after each run, because every emission reuses it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsPremiumState = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumState");
          final PremiumState _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsPremiumState;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPremiumState);
            _tmpIsPremiumState = _tmp != 0;
            _result = new PremiumState(_tmpId,_tmpIsPremiumState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement returns to the pool only when the garbage collector finalizes this
        // callable.
        _statement.release();
      }
    });
  }

  // Returns an empty list: the mapping above uses only int and boolean columns, so no type
  // converters are declared.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
