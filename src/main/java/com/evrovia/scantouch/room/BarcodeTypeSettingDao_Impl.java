/*
 * Room data access for barcode_type_settings. Both upserts write rows with INSERT OR REPLACE
 * inside a transaction run by CoroutinesRoom.execute, and the two reads return LiveData. One read
 * returns rows with no user; the other returns the rows of one user. Booleans are stored as 0 or 1
 * and mapped back on read, and every query maps the seven columns to a BarcodeTypeSetting the same
 * way.
 */
package com.evrovia.scantouch.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
public final class BarcodeTypeSettingDao_Impl implements BarcodeTypeSettingDao {
  // The one database that every write, transaction and query in this class goes through.
  private final RoomDatabase db;

  // Built once in the constructor and reused by both upsert overloads.
  private final EntityInsertionAdapter<BarcodeTypeSetting> __insertionAdapterOfBarcodeTypeSetting;

  public BarcodeTypeSettingDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBarcodeTypeSetting = new EntityInsertionAdapter<BarcodeTypeSetting>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique constraint and inserts the new
        // one, so an upsert overwrites instead of failing. The column order here fixes the bind
        // indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `barcode_type_settings` (`id`,`isEnabled`,`isDoubleScanCheckEnabled`,`isChecksumIgnoredEnabled`,`isAddLeadingZeroEnabled`,`barcodeTypeId`,`userId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BarcodeTypeSetting value) {
        // id is bound without the null check that barcodeTypeId and userId get, so it is expected
        // to be non-null.
        stmt.bindString(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDoubleScanCheckEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChecksumIgnoredEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAddLeadingZeroEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        // Nullable columns are bound as SQL NULL when the value is absent.
        if (value.getBarcodeTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcodeTypeId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
      }
    };
  }

  // Runs on Room's write path with inTransaction true. Java sees the Kotlin suspend function
  // through the extra Continuation argument and the Object return.
  @Override
  public Object upsert(final List<BarcodeTypeSetting> settings,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        db.beginTransaction();
        try {
          __insertionAdapterOfBarcodeTypeSetting.insert(settings);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object upsert(final BarcodeTypeSetting setting, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfBarcodeTypeSetting.insert(setting);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<BarcodeTypeSetting>> getBarcodeTypeSettingsData() {
    // IS NULL is needed because "= NULL" matches nothing. This query returns only rows with no
    // user, ordered by id so the list keeps a stable order.
    final String _sql = "SELECT * FROM barcode_type_settings WHERE userId IS NULL ORDER BY id ASC";
    // Takes no bind arguments, so the statement is acquired with 0 slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query whenever barcode_type_settings changes and emits the new list.
    return db.getInvalidationTracker().createLiveData(new String[]{"barcode_type_settings"}, false, new Callable<List<BarcodeTypeSetting>>() {
      @Override
      public List<BarcodeTypeSetting> call() throws Exception {
        // Runs again on each invalidation, and the finally block closes the cursor after every
        // run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfDoubleScanCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoubleScanCheckEnabled");
          final int _cursorIndexOfChecksumIgnoredEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecksumIgnoredEnabled");
          final int _cursorIndexOfAddLeadingZeroEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddLeadingZeroEnabled");
          final int _cursorIndexOfBarcodeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeTypeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // The list is sized to the row count so it never has to grow.
          final List<BarcodeTypeSetting> _result = new ArrayList<BarcodeTypeSetting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarcodeTypeSetting _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpEnabled;
            // Any non-zero value reads as true, so a stored 2 would also read as true.
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            final boolean _tmpDoubleScanCheckEnabled;
            _tmpDoubleScanCheckEnabled = _cursor.getInt(_cursorIndexOfDoubleScanCheckEnabled) != 0;
            final boolean _tmpChecksumIgnoredEnabled;
            _tmpChecksumIgnoredEnabled = _cursor.getInt(_cursorIndexOfChecksumIgnoredEnabled) != 0;
            final boolean _tmpAddLeadingZeroEnabled;
            _tmpAddLeadingZeroEnabled = _cursor.getInt(_cursorIndexOfAddLeadingZeroEnabled) != 0;
            final String _tmpBarcodeTypeId;
            // The isNull check keeps a SQL NULL as a Java null.
            if (_cursor.isNull(_cursorIndexOfBarcodeTypeId)) {
              _tmpBarcodeTypeId = null;
            } else {
              _tmpBarcodeTypeId = _cursor.getString(_cursorIndexOfBarcodeTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new BarcodeTypeSetting(_tmpId,_tmpEnabled,_tmpDoubleScanCheckEnabled,_tmpChecksumIgnoredEnabled,_tmpAddLeadingZeroEnabled,_tmpBarcodeTypeId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every re-run, so it goes back to Room's pool only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BarcodeTypeSetting>> getBarcodeTypeSettingsData(final String userId) {
    // Equality never matches NULL userId, so default settings are excluded from this result.
    final String _sql = "SELECT * FROM barcode_type_settings WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound with bindString and has no null branch, unlike the id lookup in
    // BranchDao_Impl, so callers pass a non-null value.
    _statement.bindString(_argIndex, userId);
    return db.getInvalidationTracker().createLiveData(new String[]{"barcode_type_settings"}, false, new Callable<List<BarcodeTypeSetting>>() {
      @Override
      public List<BarcodeTypeSetting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // This row mapping is the same as in the query without a user, so a column change must
          // be made in both.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfDoubleScanCheckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoubleScanCheckEnabled");
          final int _cursorIndexOfChecksumIgnoredEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecksumIgnoredEnabled");
          final int _cursorIndexOfAddLeadingZeroEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddLeadingZeroEnabled");
          final int _cursorIndexOfBarcodeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeTypeId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<BarcodeTypeSetting> _result = new ArrayList<BarcodeTypeSetting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarcodeTypeSetting _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final boolean _tmpEnabled;
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            final boolean _tmpDoubleScanCheckEnabled;
            _tmpDoubleScanCheckEnabled = _cursor.getInt(_cursorIndexOfDoubleScanCheckEnabled) != 0;
            final boolean _tmpChecksumIgnoredEnabled;
            _tmpChecksumIgnoredEnabled = _cursor.getInt(_cursorIndexOfChecksumIgnoredEnabled) != 0;
            final boolean _tmpAddLeadingZeroEnabled;
            _tmpAddLeadingZeroEnabled = _cursor.getInt(_cursorIndexOfAddLeadingZeroEnabled) != 0;
            final String _tmpBarcodeTypeId;
            if (_cursor.isNull(_cursorIndexOfBarcodeTypeId)) {
              _tmpBarcodeTypeId = null;
            } else {
              _tmpBarcodeTypeId = _cursor.getString(_cursorIndexOfBarcodeTypeId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new BarcodeTypeSetting(_tmpId,_tmpEnabled,_tmpDoubleScanCheckEnabled,_tmpChecksumIgnoredEnabled,_tmpAddLeadingZeroEnabled,_tmpBarcodeTypeId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in the first LiveData query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column is text or a 0 or 1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
