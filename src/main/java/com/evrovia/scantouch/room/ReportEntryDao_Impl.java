/*
 * Stores and reads ReportEntry rows of report_entry_table for one RoomDatabase. One shared helper
 * turns each entry into the nine placeholders of an INSERT or UPDATE, and one cursor reader turns
 * each result row back into an entry. Writes are suspending calls that CoroutinesRoom.execute runs
 * inside a transaction, which commits only if the adapter call returns without throwing. Reads
 * either suspend once with a cancellation signal or return LiveData that the invalidation tracker
 * recomputes whenever report_entry_table changes. Each read binds its arguments into a pooled
 * RoomSQLiteQuery that must be released once no further run will use it.
 */
package com.evrovia.scantouch.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportEntryDao_Impl implements ReportEntryDao {
  // Shared by the three adapters and every query below; its invalidation tracker is what refreshes
  // the LiveData of getReportEntriesData after a write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportEntry> __insertionAdapterOfReportEntry;

  // Deletes by id alone, so the other fields of the passed entry do not have to match the stored
  // row.
  private final EntityDeletionOrUpdateAdapter<ReportEntry> __deletionAdapterOfReportEntry;

  // Rewrites every column, id and report included, of the row whose id equals the entity's id; an
  // entity with no stored row updates nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<ReportEntry> __updateAdapterOfReportEntry;

  public ReportEntryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReportEntry = new EntityInsertionAdapter<ReportEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: an entry whose id already exists is skipped.
        return "INSERT OR IGNORE INTO `report_entry_table` (`report_entry_id`,`report_entry_ean`,`report_entry_name`,`report_entry_label_id`,`report_entry_ref_number`,`report_entry_retail_price`,`report_entry_date`,`report_entry_amount`,`report_entry_report`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportEntry entity) {
        __bindReportEntry(statement, entity);
      }
    };
    this.__deletionAdapterOfReportEntry = new EntityDeletionOrUpdateAdapter<ReportEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `report_entry_table` WHERE `report_entry_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportEntry entity) {
        // The DELETE has a single placeholder, so the id goes to index 1 and no other field is
        // bound.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfReportEntry = new EntityDeletionOrUpdateAdapter<ReportEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement throws, update never
        // reaches setTransactionSuccessful, and endTransaction rolls the change back.
        return "UPDATE OR ABORT `report_entry_table` SET `report_entry_id` = ?,`report_entry_ean` = ?,`report_entry_name` = ?,`report_entry_label_id` = ?,`report_entry_ref_number` = ?,`report_entry_retail_price` = ?,`report_entry_date` = ?,`report_entry_amount` = ?,`report_entry_report` = ? WHERE `report_entry_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportEntry entity) {
        __bindReportEntry(statement, entity);
        // The 10th placeholder is the key of the WHERE clause.
        statement.bindString(10, entity.getId());
      }
    };
  }

  // Binds the nine columns in the order of the insert and update column lists (indices 1 to 9).
  private static void __bindReportEntry(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ReportEntry entity) {
    // The id is bound with bindString and no null check, unlike the other text columns, so an
    // entry must have a non-null id before it is inserted or updated.
    statement.bindString(1, entity.getId());
    __bindNullableString(statement, 2, entity.getEan());
    __bindNullableString(statement, 3, entity.getName());
    __bindNullableString(statement, 4, entity.getLabelId());
    __bindNullableString(statement, 5, entity.getRefNumber());
    // Retail price is nullable and written with bindDouble; the cursor reader takes it back with
    // getFloat.
    if (entity.getRetailPrice() == null) {
      statement.bindNull(6);
    } else {
      statement.bindDouble(6, entity.getRetailPrice());
    }
    __bindNullableString(statement, 7, entity.getDate());
    // Amount has no null branch here, and the cursor reader takes it back with getInt.
    statement.bindLong(8, entity.getAmount());
    __bindNullableString(statement, 9, entity.getReportId());
  }

  // Maps a null string to SQL NULL instead of passing null to bindString. A NULL bound into a
  // WHERE column = ? comparison is never true, which is why a null reportId in the queries below
  // finds no row.
  private static void __bindNullableString(@NonNull final SupportSQLiteProgram statement,
      final int index, @Nullable final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final ReportEntry entry, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher; the
    // explicit begin and end around the insert mean a thrown exception leaves nothing committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportEntry.insert(entry);
          // Must come after the write: if the insert throws, this line is skipped and
          // endTransaction in the finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ReportEntry entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped here, so update completes
          // normally whether or not a row with that id existed.
          __updateAdapterOfReportEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ReportEntry entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an entry that is not stored changes zero rows and still completes normally.
          __deletionAdapterOfReportEntry.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<ReportEntry>> getReportEntriesData(final String reportId) {
    // A null reportId binds NULL, and report_entry_report = NULL is never true, so the LiveData
    // then emits an empty list.
    final String _sql = "SELECT * FROM report_entry_table WHERE report_entry_report = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    // Observes report_entry_table only, and false means the read is not wrapped in a transaction.
    // The callable reruns whenever the table is invalidated while the LiveData is active, each
    // time reusing the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"report_entry_table"}, false, new Callable<List<ReportEntry>>() {
      @Override
      @Nullable
      public List<ReportEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity is the row count; the list is empty, not null, when the report has no
          // entries.
          final List<ReportEntry> _result = new ArrayList<ReportEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comEvroviaScantouchRoomReportEntry(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after a query because every later invalidation reruns call
        // with this statement; releasing it earlier would hand a pooled object back while it is
        // still in use.
        _statement.release();
      }
    });
  }

  @Override
  public Object getReportEntries(final String reportId,
      final Continuation<? super List<ReportEntry>> $completion) {
    final String _sql = "SELECT * FROM report_entry_table WHERE report_entry_report = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReportEntry>>() {
      @Override
      @NonNull
      public List<ReportEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReportEntry> _result = new ArrayList<ReportEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comEvroviaScantouchRoomReportEntry(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read does not reuse the statement, so it goes back to the pool as soon
          // as the single run ends.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Completes with null when the report has no entry with this ean; a null argument matches no
  // row.
  @Override
  public Object getReportEntry(final String reportId, final String ean,
      final Continuation<? super ReportEntry> $completion) {
    // LIMIT 1 without ORDER BY: when several entries of the report share an ean, the query does
    // not define which one is returned.
    final String _sql = "SELECT * FROM report_entry_table WHERE report_entry_report = ? AND report_entry_ean = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    _argIndex = 2;
    __bindNullableString(_statement, _argIndex, ean);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ReportEntry>() {
      @Override
      @Nullable
      public ReportEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ReportEntry _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comEvroviaScantouchRoomReportEntry(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNumberOfReportEntries(final String reportId, final String ean,
      final Continuation<? super Long> $completion) {
    // COUNT(*) yields one row even when nothing matches, so the result is 0 in that case; two
    // stored rows with report r1 and ean e give 2.
    final String _sql = "SELECT COUNT(*) FROM report_entry_table WHERE report_entry_report = ? AND report_entry_ean = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    __bindNullableString(_statement, _argIndex, reportId);
    _argIndex = 2;
    __bindNullableString(_statement, _argIndex, ean);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final long _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            // Fallback for a cursor with no row, so the method always completes with a non-null
            // Long.
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the current row into a ReportEntry. A column missing from the cursor keeps the
  // constructor default.
  private ReportEntry __entityCursorConverter_comEvroviaScantouchRoomReportEntry(
      @NonNull final Cursor cursor) {
    final ReportEntry _entity = new ReportEntry();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "report_entry_id");
    final int _cursorIndexOfEan = CursorUtil.getColumnIndex(cursor, "report_entry_ean");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "report_entry_name");
    final int _cursorIndexOfLabelId = CursorUtil.getColumnIndex(cursor, "report_entry_label_id");
    final int _cursorIndexOfRefNumber = CursorUtil.getColumnIndex(cursor, "report_entry_ref_number");
    final int _cursorIndexOfRetailPrice = CursorUtil.getColumnIndex(cursor, "report_entry_retail_price");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "report_entry_date");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "report_entry_amount");
    final int _cursorIndexOfReportId = CursorUtil.getColumnIndex(cursor, "report_entry_report");
    // SELECT * supplies every column, so in the queries shown no index is -1; the checks only
    // matter for a cursor with fewer columns.
    if (_cursorIndexOfId != -1) {
      // Read without an isNull check, in step with the binding helper, which never writes a null
      // id.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfEan != -1) {
      _entity.setEan(cursor.isNull(_cursorIndexOfEan) ? null : cursor.getString(_cursorIndexOfEan));
    }
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfLabelId != -1) {
      _entity.setLabelId(cursor.isNull(_cursorIndexOfLabelId) ? null : cursor.getString(_cursorIndexOfLabelId));
    }
    if (_cursorIndexOfRefNumber != -1) {
      _entity.setRefNumber(cursor.isNull(_cursorIndexOfRefNumber) ? null : cursor.getString(_cursorIndexOfRefNumber));
    }
    if (_cursorIndexOfRetailPrice != -1) {
      // getFloat narrows the stored REAL, so a price written as 1.1 through bindDouble reads back
      // as the nearest float to 1.1.
      _entity.setRetailPrice(cursor.isNull(_cursorIndexOfRetailPrice) ? null : cursor.getFloat(_cursorIndexOfRetailPrice));
    }
    if (_cursorIndexOfDate != -1) {
      _entity.setDate(cursor.isNull(_cursorIndexOfDate) ? null : cursor.getString(_cursorIndexOfDate));
    }
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.getInt(_cursorIndexOfAmount));
    }
    if (_cursorIndexOfReportId != -1) {
      _entity.setReportId(cursor.isNull(_cursorIndexOfReportId) ? null : cursor.getString(_cursorIndexOfReportId));
    }
    return _entity;
  }
}
