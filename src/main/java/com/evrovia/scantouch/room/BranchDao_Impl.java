/*
 * Room data access for the branches table. It offers a single and a list insert that replace
 * conflicting rows, a delete of every row, a one-off suspend read of all branches, and a LiveData
 * lookup by id. Writes run in a transaction through CoroutinesRoom.execute. The delete borrows one
 * precompiled statement and returns it on each call.
 */
package com.evrovia.scantouch.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchDao_Impl implements BranchDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Branch> __insertionAdapterOfBranch;

  // A compiled DELETE shared across calls, which deleteAll must always pair acquire with release
  // on.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert overwrite a conflicting row instead of throwing.
        return "INSERT OR REPLACE INTO `branches` (`id`,`updatedAt`,`uploadType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Branch value) {
        // id has no null branch, unlike updatedAt and uploadType, so it is expected to be
        // non-null.
        stmt.bindString(1, value.getId());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedAt());
        }
        if (value.getUploadType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUploadType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM branches";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Branch branch, final Continuation<? super Unit> arg1) {
    // The single insert still runs in an explicit transaction with inTransaction true.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfBranch.insert(branch);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final List<Branch> branch, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All branches in the list are committed together or rolled back together if one insert
        // throws.
        db.beginTransaction();
        try {
          __insertionAdapterOfBranch.insert(branch);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the pool even when the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so an empty table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getBranches(final Continuation<? super List<Branch>> arg0) {
    // Ordered by id so callers get a stable order.
    final String _sql = "SELECT * FROM branches ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query; false means the read runs
    // without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpUploadType;
            if (_cursor.isNull(_cursorIndexOfUploadType)) {
              _tmpUploadType = null;
            } else {
              _tmpUploadType = _cursor.getString(_cursorIndexOfUploadType);
            }
            _item = new Branch(_tmpId,_tmpUpdatedAt,_tmpUploadType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This read runs only once, so the statement is released right away, unlike the LiveData
          // query, which keeps it until finalize.
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<Branch> getBranchData(final String id) {
    // In SQLite "==" means the same as "=". A null id is bound as NULL, which matches no row, so
    // the LiveData emits null.
    final String _sql = "SELECT * FROM branches WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"branches"}, false, new Callable<Branch>() {
      @Override
      public Branch call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUploadType = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadType");
          final Branch _result;
          // Only the first row is used. With no matching row the result is null, which is also
          // what is emitted after the branch is deleted.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpUploadType;
            if (_cursor.isNull(_cursorIndexOfUploadType)) {
              _tmpUploadType = null;
            } else {
              _tmpUploadType = _cursor.getString(_cursorIndexOfUploadType);
            }
            _result = new Branch(_tmpId,_tmpUpdatedAt,_tmpUploadType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for every re-run of the live query and released only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column is stored as text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
